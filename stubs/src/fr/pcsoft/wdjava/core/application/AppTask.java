// Stand-in for the WL runtime's end-of-application task, under the name the storage piece uses (the
// real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.application;

public abstract class AppTask extends ApplicationCallback
{
}
