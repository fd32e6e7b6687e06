// Stand-in for the WL runtime's message catalogue, under the name the camera and scanner use (the
// real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.ressources.messages;

public class Messages extends fr.pcsoft.wdjava.core.text.messages.Messages
{
}
