// Stand-in for the WL runtime's message catalogue, under the name the scanner receiver and the
// storage settings use (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.ressources.messages;

public class MessageCatalog extends fr.pcsoft.wdjava.core.text.messages.Messages
{
}
