// Replacement for the sync server's data exchange format (the company's server is not part of this
// repository): rows of a table in the XML form the app's Serialise/Deserialise use (see
// fr.pcsoft.wdjava.api.WDAPISerialise), and a zip holding such a document as its one text file.
package replacement.ws;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/** A document is a list of rows; a row maps column names to their text (binary columns in base 64). */
final class DocumentXML
{
	private static final String RACINE = "DOCUMENT";
	/** The element name the server gives each row (the app renames it to its own structure's name). */
	private static final String LIGNE = "struc_site";

	private DocumentXML() { }

	static byte[] ecrire(List<Map<String, String>> lignes)
	{
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<" + RACINE + ">\n");
		for (Map<String, String> ligne : lignes)
		{
			sb.append('\t').append('<').append(LIGNE).append(">\n");
			for (Map.Entry<String, String> c : ligne.entrySet())
			{
				sb.append("\t\t<").append(c.getKey()).append('>');
				echapper(sb, c.getValue() == null ? "" : c.getValue());
				sb.append("</").append(c.getKey()).append(">\n");
			}
			sb.append("\t</").append(LIGNE).append(">\n");
		}
		sb.append("</" + RACINE + ">\n");
		return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	private static void echapper(StringBuilder sb, String s)
	{
		for (int i = 0; i < s.length(); )
		{
			int c = s.codePointAt(i);
			i += Character.charCount(c);
			if (c == '&') sb.append("&amp;");
			else if (c == '<') sb.append("&lt;");
			else if (c == '>') sb.append("&gt;");
			else if (c == '\r' || c > 0xFF) sb.append("&#").append(c).append(';');
			else sb.append((char) c);
		}
	}

	/**
	 * The rows of a document: each child of the root is a row, each of its children a column. An
	 * element of a simple type (no children) is a row of one column, "element". Anything after the
	 * root's end is ignored. Throws IOException when the bytes are no such document.
	 */
	static List<Map<String, String>> lire(byte[] octets) throws IOException
	{
		String texte = new String(octets, StandardCharsets.ISO_8859_1);
		int fin = texte.indexOf("</" + RACINE + ">");
		if (fin >= 0) texte = texte.substring(0, fin + RACINE.length() + 3);
		Element racine;
		try
		{
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			db.setErrorHandler(new DefaultHandler());
			racine = db.parse(new ByteArrayInputStream(texte.getBytes(StandardCharsets.ISO_8859_1))).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new IOException("Document illisible : " + e.getMessage(), e);
		}
		List<Map<String, String>> lignes = new ArrayList<Map<String, String>>();
		for (Element e : enfants(racine))
		{
			Map<String, String> ligne = new LinkedHashMap<String, String>();
			List<Element> colonnes = enfants(e);
			if (colonnes.isEmpty()) ligne.put("element", e.getTextContent());
			for (Element c : colonnes) ligne.put(c.getTagName(), c.getTextContent());
			lignes.add(ligne);
		}
		return lignes;
	}

	private static List<Element> enfants(Element e)
	{
		List<Element> l = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) l.add((Element) n);
		return l;
	}

	/** A zip archive holding one file of that name and content. */
	static byte[] zip(String nomFichier, byte[] contenu) throws IOException
	{
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(b))
		{
			z.putNextEntry(new ZipEntry(nomFichier));
			z.write(contenu);
			z.closeEntry();
		}
		return b.toByteArray();
	}
}
