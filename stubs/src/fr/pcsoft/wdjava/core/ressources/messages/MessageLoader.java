// Stand-in for the WL runtime's message catalogue, under the name the barcode and notification
// pieces use (the real runtime is not part of this repository).
package fr.pcsoft.wdjava.core.ressources.messages;

public class MessageLoader extends fr.pcsoft.wdjava.core.text.messages.Messages
{
	public static String getLibelle(String key, String... args)
	{
		return getLabel(key, args);
	}
}
