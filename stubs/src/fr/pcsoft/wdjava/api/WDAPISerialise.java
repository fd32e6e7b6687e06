// Stand-in for the WL runtime's Serialise / Deserialise functions (the real runtime is not part of
// this repository). One XML form, worked out from what the app does to the serialised text: the
// root is <DOCUMENT>, each array element is an element named after its structure (the app renames
// the server's "struc_site" to its own structure name, e.g. "strucsoc1"), and each member is a bare
// element named after the member (<Societes>, <titre_controle>, <chapitre> are renamed by the app).
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import android.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Serialise(value, buffer, format) and Deserialise(variable, buffer, format). The app passes 512
 * for its exchanges and 1024 for some answers of the second service: both are read and written in
 * the one XML form below, encoded in ISO-8859-1 (one byte a character, so that the app's renames
 * of accented names, done on the buffer as a text, match):
 * <pre>
 * &lt;?xml version="1.0" encoding="ISO-8859-1"?&gt;
 * &lt;DOCUMENT&gt;
 * 	&lt;strucsoc1&gt;
 * 		&lt;IDSociete&gt;12&lt;/IDSociete&gt;
 * 		&lt;photo&gt;(binary members in base 64)&lt;/photo&gt;
 * 	&lt;/strucsoc1&gt;
 * 	&lt;element&gt;20240101000000000&lt;/element&gt;  (an element of a simple type)
 * &lt;/DOCUMENT&gt;
 * </pre>
 * Reading ignores the element names of array elements and finds members by name (exact, then in
 * lower case without accents); anything after the end of the root is ignored.
 */
public class WDAPISerialise
{
	private static final String RACINE = "DOCUMENT";
	private static final String ELEMENT = "element";

	public static WDObjet serialise(WDObjet valeur, WDObjet destination, int format)
	{
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<" + RACINE + ">\n");
		WDObjet v = valeur.getValeur();
		if (v instanceof WDTableauSimple)
			ecrireElements(sb, (WDTableauSimple) v, 1);
		else
			ecrire(sb, nomElement(v), v, 1);
		sb.append("</" + RACINE + ">\n");
		destination.setValeur(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
		return WDObjet.NULL;
	}

	public static WDObjet deserialise(WDObjet destination, WDObjet source, int format)
	{
		Element racine = lireDocument(source.getValeur().getDonneeBinaire());
		WDObjet v = destination.getValeur();
		if (v instanceof WDTableauSimple)
			lire(v, racine);
		else
		{
			List<Element> l = enfants(racine);
			lire(v, l.isEmpty() ? racine : l.get(0));
		}
		return WDObjet.NULL;
	}

	private static Element lireDocument(byte[] octets)
	{
		String texte = new String(octets, StandardCharsets.ISO_8859_1);
		int fin = texte.indexOf("</" + RACINE + ">");
		if (fin >= 0) texte = texte.substring(0, fin + RACINE.length() + 3);
		try
		{
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			db.setErrorHandler(new DefaultHandler());
			return db.parse(new ByteArrayInputStream(texte.getBytes(StandardCharsets.ISO_8859_1))).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new WDException("Désérialisation impossible : " + e.getMessage(), e);
		}
	}

	// ---- writing ----
	private static String nomElement(WDObjet v)
	{
		if (!(v instanceof WDStructure)) return ELEMENT;
		String nom = v.getClass().getSimpleName();
		return nom.startsWith("GWDC") ? nom.substring(4) : nom;
	}

	private static void ecrireElements(StringBuilder sb, WDTableauSimple t, int niveau)
	{
		for (int i = 1; i <= t.getNbElements(); i++)
		{
			WDObjet e = t.get(i).getValeur();
			ecrire(sb, nomElement(e), e, niveau);
		}
	}

	private static void ecrire(StringBuilder sb, String nom, WDObjet v, int niveau)
	{
		for (int i = 0; i < niveau; i++) sb.append('\t');
		sb.append('<').append(nom).append('>');
		if (v instanceof WDStructure || v instanceof WDTableauSimple)
		{
			sb.append('\n');
			if (v instanceof WDTableauSimple)
				ecrireElements(sb, (WDTableauSimple) v, niveau + 1);
			else
				for (WDClasse.Membre m : ((WDStructure) v).getMembres())
					if (m.m_bSerialisable && m.m_refMembre != null)
						ecrire(sb, nomMembre(m), m.m_refMembre.getValeur(), niveau + 1);
			for (int i = 0; i < niveau; i++) sb.append('\t');
		}
		else if (v.isMemoBinaire())
			sb.append(Base64.encodeToString(v.getDonneeBinaire(), Base64.NO_WRAP));
		else
			echapper(sb, v.getString());
		sb.append("</").append(nom).append(">\n");
	}

	private static String nomMembre(WDClasse.Membre m)
	{
		return m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL;
	}

	/** Characters beyond ISO-8859-1, carriage returns and markup become character references. */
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

	// ---- reading ----
	private static List<Element> enfants(Element e)
	{
		List<Element> l = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) l.add((Element) n);
		return l;
	}

	private static void lire(WDObjet cible, Element e)
	{
		if (cible instanceof WDTableauSimple)
		{
			WDTableauSimple t = (WDTableauSimple) cible;
			t.supprimerTout();
			for (Element f : enfants(e))
				lire(t.ajouterElement(), f);
		}
		else if (cible instanceof WDStructure)
		{
			List<Element> l = enfants(e);
			for (WDClasse.Membre m : ((WDStructure) cible).getMembres())
			{
				Element f = m.m_bSerialisable && m.m_refMembre != null ? chercher(l, nomMembre(m)) : null;
				if (f != null) lire(m.m_refMembre.getValeur(), f);
			}
		}
		else if (cible.isMemoBinaire())
			cible.setValeur(Base64.decode(e.getTextContent(), Base64.DEFAULT));
		else
			cible.setValeur(e.getTextContent());
	}

	private static Element chercher(List<Element> l, String nom)
	{
		for (Element f : l)
			if (f.getTagName().equals(nom)) return f;
		String n = WDStructure.normaliser(nom);
		for (Element f : l)
			if (WDStructure.normaliser(f.getTagName()).equals(n)) return f;
		return null;
	}
}
