// Replacement for the company's sync web services service_ifairyguard and service_ifairyguard20
// (the server is not part of this repository): a small HTTP server on 127.0.0.1 that answers every
// method the app calls from the tables it keeps in a data folder. It is also the licence server of
// verification_device_contAndroid, and it never hands out an activation key.
package replacement.ws;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The server. Wire form (see fr.pcsoft.wdjava.ws.WDWSClientJNI): POST /&lt;service&gt;/&lt;method&gt;,
 * the parameters in the body, the answer's WL type in the X-WL-Type header (B, E, T or X).
 * <p>
 * Data: one file a table, &lt;folder&gt;/&lt;table in lower case&gt;.xml, in the app's XML form (rows
 * under &lt;DOCUMENT&gt;, one element a column). A table's rows are read from its file when first
 * used; tables that a call changes are written back. Tests reach the live rows with table(name).
 * <ul>
 * <li>devices: one row a registered tablet {cle_logiciel, base, login, mot_de_passe, serveur,
 * stomper, ident_tablette, societe}; verification_device_contAndroid answers the rows of the key it
 * is sent (cle_activation always empty) and ConversionBufferConnect accepts the connections
 * {serveur, base_donnees, utilisateur, mot_de_passe} that match a row (serveur, base, login,
 * mot_de_passe), answering a session token that every later call sends back as its connection.</li>
 * <li>the tables the app's imports read, named after the local file each fills (societes, site,
 * agent, prises_de_service, ...; see METHODES), columns named as the server names the members
 * (the app renames some, e.g. société → societe);</li>
 * <li>the tables the uploads fill, named after the method (Import_note, ...), plus
 * f_donneeagenda and ligne_critique_fic, which the app sends and fetches back;</li>
 * <li>maj_planning (a row with en_cours = 1 means a planning update is running) and log_synchro.</li>
 * </ul>
 */
public class ServeurWS
{
	/**
	 * method, answer, table, parameters by position: cx (the connection), date (a serialised date:
	 * rows whose date_modif... column is older are left out), ">col" / ">=col" (rows whose col is
	 * above / at least the value, sorted on col), "@table" (a serialised array whose rows are
	 * stored in table; "*": a row replaces the stored row of the same id, its first column when
	 * named id..., or the stored row equal to it), "-" (not used), or
	 * a column name (stored on each row of the upload). Answers: xml (the rows), zip (the rows as
	 * the text file of a zip), zip- (the same, or nothing when no row is left), bool (1 when
	 * stored), entier (1 when stored, else 0), id (the number of the first row stored), texte
	 * ("Vrai" when stored, else "Faux").
	 */
	private static final String[][] METHODES = {
		{ "export_société", "xml", "societes", "date,cx" },
		{ "export_activite", "xml", "activite_local", "date,cx" },
		{ "export_secteur_site", "xml", "secteur_site_local", "date,cx" },
		{ "export_secteur_agent", "xml", "secteur_agent_local", "date,cx" },
		{ "export_client", "xml", "client", "date,cx" },
		{ "site_export", "xml", "site", "date,cx" },
		{ "site_export_ID", "xml", "site", "date,cx,-,-" },
		{ "profile_prestation_export", "xml", "profile_prestation", "date,cx" },
		{ "profile_prestation_export_ID", "xml", "profile_prestation", "date,cx,-,-,-" },
		{ "export_Agent2", "xml", "agent", "date,cx" },
		{ "export_Agent2ID", "xml", "agent", "date,cx,-,-,-" },
		{ "agent_export_ZIP_2018", "zip-", "agent", "-,date,cx,-,-,-,>IDAgent,-" },
		{ "PriseService", "xml", "prises_de_service", "cx,-,-" },
		{ "PriseService_zip_80ID", "zip", "prises_de_service", "cx,-,-,-" },
		{ "PriseService_zip_80ID2018", "zip", "prises_de_service", "cx,-,-,-,>IDPrise_de_service" },
		{ "export_base_controle", "xml", "base_de_controle", "date,cx,>=IDBase_de_controle" },
		{ "export_base_controleID", "xml", "base_de_controle", "date,cx,>=IDBase_de_controle,-,-,-" },
		{ "export_commentaire", "xml", "commentaire_controle", "date,cx" },
		{ "export_libelle", "xml", "libelle_controle", "-,cx" },
		{ "export_titre", "xml", "titre_controle", "-,cx" },
		{ "export_chapitre", "xml", "chapitre", "-,cx" },
		{ "export_matrice_annexe", "xml", "matrice_annexe_site_local", "-,cx" },
		{ "export_formulaire", "xml", "configuration_controle_agent", "-,cx" },
		{ "export_droit_formulaire", "xml", "f_droit_formulaire", "cx" },
		{ "export_feuille_de_routeand", "xml", "table_controle_a_effectuer", "-,cx" },
		{ "export_document", "xml", "document_local", "date,cx,>=IDDocument_cs" },
		{ "export_questionnaire", "xml", "questionnaire_loc", "-,cx" },
		{ "export_titre_questionnaire", "xml", "titre_controle_connaissance_local", "-,cx" },
		{ "export_question_questionnaire", "xml", "question_questionnaire_agent_local", "-,cx" },
		{ "Export_OPTION", "xml", "f_option", "date,cx" },
		{ "Export_OPTION4", "xml", "f_option4", "date,cx" },
		{ "Export_OPTION5", "xml", "f_option5", "date,cx" },
		{ "export_option_site", "xml", "f_option_site", "cx" },
		{ "export_OptionLib", "xml", "factionfaute", "date,cx" },
		{ "export_form_doc", "xml", "f_document_pers", "cx" },
		{ "export_form_doc_ligne", "xml", "f_ligne_document_pers", "cx" },
		{ "export_param_soc", "xml", "f_param_soc", "cx" },
		{ "export_param2", "xml", "f_params2", "cx" },
		{ "export_article", "xml", "articles", "date,cx" },
		{ "export_fam_article", "xml", "categ_articles", "date,cx" },
		{ "export_lien_inter_site", "xml", "f_lien_inter_form_site", "cx" },
		{ "export_form_doc_intervention", "xml", "f_doc_intervention", "cx" },
		{ "export_inter_doc_ligne", "xml", "f_ligne_document_intervention", "cx" },
		{ "export_base_intervention", "xml", "f_reponse_tete_intervention", "date,cx,>=IDF_REPONSE_TETE_DOC" },
		{ "export_ligne_tab_doc", "xml", "f_ligne_tableau_document", "cx" },
		{ "export_Carte_prof", "xml", "carte_prof", "date,cx" },
		{ "export_legendeForm", "xml", "legendeformulaire", "-,cx" },
		{ "export_Liste", "xml", "f_champsliste", "cx" },
		{ "export_imageliste", "xml", "f_imagefichier", "date,cx" },
		{ "export_LogoClient", "xml", "f_logoclient", "date,cx" },
		{ "export_agenda", "xml", "f_agenda", "-,cx" },
		{ "export_Dagenda", "xml", "f_donneeagenda", "-,cx" },
		{ "ExportVersTabCrit", "xml", "ligne_critique_fic", "cx" },
		{ "export_FICHIERMULTI", "xml", "f_fichiermulti", "-,cx" },
		{ "exportPDSCOM", "xml", "f_pdsverscomete", "cx" },
		{ "Export_DateDOCPERS", "xml", "datedocpers", ">IDDOC,cx" },
		{ "Export_DateQCM", "xml", "dateqcm2", ">IDQCM,cx" },
		{ "export_droit_site", "xml", "f_droits_sites", "cx" },
		{ "export_profile_aff", "xml", "f_profil_affectation", "cx" },
		{ "Export_F_NOTE_FORMULAIRE", "xml", "f_note_formulaire", "cx" },
		{ "export_signature", "xml", "f_signature", "-,cx" },
		{ "export_lien_utilisateur_comete", "xml", "f_lien_agent_utilisateur", "-,cx" },
		{ "export_droit_utilisateurAndroid", "xml", "droit_utilisateur", "-,cx" },
		{ "Import_photo_controle", "bool", "", "@Import_photo_controle,cx" },
		{ "Import_base_controleresol", "bool", "", "@Import_base_controleresol,cx,identifiant_tablet" },
		{ "Import_commentaire_controle", "bool", "", "@Import_commentaire_controle,cx" },
		{ "Import_feuille_routeand", "bool", "", "@Import_feuille_routeand,cx" },
		{ "Import_base_qcm", "bool", "", "@Import_base_qcm,cx,@Import_base_qcm_commentaire,identifiant_tablet" },
		{ "Import_base_qcm_unite", "id", "", "@Import_base_qcm_unite,cx,@Import_base_qcm_unite_commentaire,societe_envoi" },
		{ "Import_photo_QCM", "bool", "", "@Import_photo_QCM,cx" },
		{ "Import_ligne_critiqueresol", "bool", "", "@Import_ligne_critiqueresol,cx,@Import_ligne_critiqueresol_photos" },
		{ "Import_note", "bool", "", "@Import_note,cx" },
		{ "Import_photo_controle_satisfaction", "bool", "", "@Import_photo_controle_satisfaction,cx" },
		{ "Import_base_controle_safisfaction", "bool", "", "@Import_base_controle_safisfaction,cx,identifiant_tablet" },
		{ "Import_Suivi_GPS", "bool", "", "@Import_Suivi_GPS,cx" },
		{ "Import_commentaire_controle_satisfaction", "bool", "", "@Import_commentaire_controle_satisfaction,cx" },
		{ "Import_agent_option", "texte", "", "@Import_agent_option,cx,societe_envoi" },
		{ "Import_GOSPORT", "bool", "", "@Import_GOSPORT,cx,identifiant_tablet" },
		{ "Import_photo_agent", "bool", "", "@Import_photo_agent,cx" },
		{ "Import_base_doc_perso", "bool", "", "@Import_base_doc_perso,@Import_base_doc_perso_lignes,cx,identifiant_tablet,@Import_base_doc_perso_cellules" },
		{ "Import_base_doc_perso_unite", "id", "", "@Import_base_doc_perso_unite,@Import_base_doc_perso_unite_lignes,cx,identifiant_tablet,@Import_base_doc_perso_unite_cellules" },
		{ "Import_base_doc_intervention", "bool", "", "@Import_base_doc_intervention,@Import_base_doc_intervention_lignes,cx,identifiant_tablet" },
		{ "Import_BaseAgenda", "bool", "", "@f_donneeagenda*,cx,societe_envoi" },
		{ "Import_BaseAgendaModif", "bool", "", "@f_donneeagenda*,cx,societe_envoi" },
		{ "Import_baseContMag", "bool", "", "@Import_baseContMag,cx,identifiant_tablet" },
		{ "Import_photo_magasin", "bool", "", "@Import_photo_magasin,cx" },
		{ "Import_baseLContMag", "bool", "", "@Import_baseLContMag,cx,identifiant_tablet" },
		{ "Import_LOGBUTTON", "bool", "", "@Import_LOGBUTTON,cx" },
		{ "Import_PDSEFFEC", "bool", "", "@Import_PDSEFFEC,cx" },
		{ "import_ligneCritiqueEc", "entier", "", "cx,@ligne_critique_fic*" },
	};
	/** The methods called before a connection exists (they send no connection). */
	private static final Set<String> SANS_CONNEXION = new HashSet<String>(java.util.Arrays.asList(
		"monping", "ConversionBufferConnect", "verification_device_contAndroid", "log_synchro_proc"));

	private final HttpServer m_serveur;
	private final File m_dossier;
	private final Map<String, List<Map<String, String>>> m_tables = new HashMap<String, List<Map<String, String>>>();
	private final Set<String> m_jetons = new HashSet<String>();
	private final SecureRandom m_hasard = new SecureRandom();

	private ServeurWS(int port, File dossier) throws IOException
	{
		m_dossier = dossier;
		dossier.mkdirs();
		m_serveur = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		m_serveur.createContext("/", this::traiter);
	}

	/** Starts a server on 127.0.0.1:port keeping its tables in dossier. */
	public static ServeurWS start(int port, File dossier) throws IOException
	{
		ServeurWS s = new ServeurWS(port, dossier);
		s.m_serveur.start();
		return s;
	}

	public void stop()
	{
		m_serveur.stop(0);
	}

	/** Start command: ServeurWS [port (18080)] [data folder (serveur-ws)]. */
	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		File dossier = new File(args.length > 1 ? args[1] : "serveur-ws");
		start(port, dossier);
		System.out.println("Serveur web 127.0.0.1:" + port + ", données " + dossier.getAbsolutePath());
	}

	/** The live rows of a table (read from its file when first asked for). */
	public synchronized List<Map<String, String>> table(String nom)
	{
		String cle = nom.toLowerCase(Locale.ROOT);
		List<Map<String, String>> t = m_tables.get(cle);
		if (t == null)
		{
			t = Collections.synchronizedList(new ArrayList<Map<String, String>>());
			File f = new File(m_dossier, cle + ".xml");
			if (f.isFile())
			{
				try { t.addAll(DocumentXML.lire(Files.readAllBytes(f.toPath()))); }
				catch (IOException e) { throw new IllegalStateException("Table " + f + " illisible", e); }
			}
			m_tables.put(cle, t);
		}
		return t;
	}

	/** Writes a table back to its file. */
	public synchronized void sauver(String nom) throws IOException
	{
		Files.write(new File(m_dossier, nom.toLowerCase(Locale.ROOT) + ".xml").toPath(), DocumentXML.ecrire(table(nom)));
	}

	// ---- HTTP ----
	private void traiter(HttpExchange ex) throws IOException
	{
		try
		{
			String chemin = ex.getRequestURI().getPath();
			String methode = chemin.substring(chemin.lastIndexOf('/') + 1);
			List<byte[]> p = lireParametres(ex.getRequestBody());
			synchronized (this)
			{
				if (!SANS_CONNEXION.contains(methode) && !connecte(p))
					repondre(ex, 401, "T", "Connexion inconnue".getBytes(StandardCharsets.UTF_8));
				else
				{
					Object[] r = executer(methode, p);
					repondre(ex, 200, (String) r[0], (byte[]) r[1]);
				}
			}
		}
		catch (Exception e)
		{
			repondre(ex, 500, "T", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
		}
		finally
		{
			ex.close();
		}
	}

	private static void repondre(HttpExchange ex, int code, String type, byte[] corps) throws IOException
	{
		ex.getResponseHeaders().set("X-WL-Type", type);
		ex.sendResponseHeaders(code, corps.length == 0 ? -1 : corps.length);
		if (corps.length > 0)
			try (OutputStream o = ex.getResponseBody()) { o.write(corps); }
	}

	/** The parameters as bytes (a text's bytes are UTF-8; a parameter sent as none is null). */
	private static List<byte[]> lireParametres(InputStream in) throws IOException
	{
		DataInputStream d = new DataInputStream(in);
		int n = d.readInt();
		List<byte[]> l = new ArrayList<byte[]>();
		for (int i = 0; i < n; i++)
		{
			int type = d.readByte();
			byte[] b = new byte[d.readInt()];
			d.readFully(b);
			l.add(type == 'N' ? null : b);
		}
		return l;
	}

	private static String texte(List<byte[]> p, int i)
	{
		return i < p.size() && p.get(i) != null ? new String(p.get(i), StandardCharsets.UTF_8) : "";
	}

	private boolean connecte(List<byte[]> p)
	{
		for (byte[] b : p)
			if (b != null && m_jetons.contains(new String(b, StandardCharsets.ISO_8859_1))) return true;
		return false;
	}

	// ---- methods ----
	/** {X-WL-Type, bytes} of the answer. */
	private Object[] executer(String methode, List<byte[]> p) throws IOException
	{
		switch (methode)
		{
			case "monping":
				return texte("1234");
			case "ConversionBufferConnect":
				return connexion(p);
			case "verification_device_contAndroid":
			{
				List<Map<String, String>> l = new ArrayList<Map<String, String>>();
				for (Map<String, String> d : table("devices"))
					if (texte(p, 0).equals(colonne(d, "cle_logiciel")))
					{
						Map<String, String> r = new LinkedHashMap<String, String>(d);
						r.remove("cle_logiciel");
						r.put("cle_activation", "");
						l.add(r);
					}
				return new Object[] { "X", DocumentXML.ecrire(l) };
			}
			case "verification_maj_encours":
				for (Map<String, String> r : table("maj_planning"))
					if (vrai(colonne(r, "en_cours"))) return booleen(false);
				return booleen(true);
			case "verification_nbpds":
				return new Object[] { "E", String.valueOf(table("prises_de_service").size()).getBytes(StandardCharsets.UTF_8) };
			case "envoi_DateServ":
				return texte(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date()));
			case "log_synchro_proc":
			{
				Map<String, String> r = new LinkedHashMap<String, String>();
				r.put("societe", texte(p, 0));
				r.put("utilisateur", texte(p, 1));
				r.put("identifiant_tablet", texte(p, 2));
				r.put("version", texte(p, 3));
				r.put("date", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date()));
				table("log_synchro").add(r);
				sauver("log_synchro");
				return booleen(true);
			}
			case "site_Sup_plusactif":
				for (Map<String, String> s : table("site"))
					if (nombre(colonne(s, "id_site_comete")) == nombre(texte(p, 1)))
						return booleen(colonne(s, "site_actif") == null || vrai(colonne(s, "site_actif")));
				return booleen(false);
			default:
				for (String[] m : METHODES)
					if (m[0].equals(methode))
						return m[1].startsWith("xml") || m[1].startsWith("zip") ? exporter(m, p) : importer(m, p);
				throw new IOException("Méthode inconnue : " + methode);
		}
	}

	/** Checks the connection buffer {serveur, base_donnees, utilisateur, mot_de_passe} against the devices. */
	private Object[] connexion(List<byte[]> p) throws IOException
	{
		List<Map<String, String>> l = DocumentXML.lire(p.isEmpty() || p.get(0) == null ? new byte[0] : p.get(0));
		Map<String, String> c = l.isEmpty() ? new HashMap<String, String>() : l.get(0);
		for (Map<String, String> d : table("devices"))
			if (egal(colonne(d, "serveur"), colonne(c, "serveur")) && egal(colonne(d, "base"), colonne(c, "base_donnees"))
				&& egal(colonne(d, "login"), colonne(c, "utilisateur")) && egal(colonne(d, "mot_de_passe"), colonne(c, "mot_de_passe")))
			{
				byte[] b = new byte[16];
				m_hasard.nextBytes(b);
				StringBuilder jeton = new StringBuilder();
				for (byte x : b) jeton.append(String.format("%02x", x));
				m_jetons.add(jeton.toString());
				return new Object[] { "X", jeton.toString().getBytes(StandardCharsets.ISO_8859_1) };
			}
		throw new IOException("Connexion refusée");
	}

	private Object[] exporter(String[] m, List<byte[]> p) throws IOException
	{
		String[] params = m[3].split(",");
		String date = "";
		String colonneCurseur = null;
		boolean inclus = false;
		double curseur = 0;
		for (int i = 0; i < params.length; i++)
		{
			if (params[i].equals("date") && i < p.size() && p.get(i) != null)
			{
				List<Map<String, String>> d = DocumentXML.lire(p.get(i));
				date = d.isEmpty() ? "" : chiffres(d.get(0).values().iterator().next());
			}
			else if (params[i].startsWith(">"))
			{
				inclus = params[i].startsWith(">=");
				colonneCurseur = params[i].substring(inclus ? 2 : 1);
				curseur = nombre(texte(p, i));
			}
		}
		List<Map<String, String>> lignes = new ArrayList<Map<String, String>>();
		for (Map<String, String> r : table(m[2]))
		{
			String d = dateModification(r);
			if (!date.isEmpty() && d != null && !d.isEmpty() && chiffres(d).compareTo(date) < 0) continue;
			if (colonneCurseur != null)
			{
				double v = nombre(colonne(r, colonneCurseur));
				if (inclus ? v < curseur : v <= curseur) continue;
			}
			lignes.add(r);
		}
		if (colonneCurseur != null)
		{
			final String c = colonneCurseur;
			lignes.sort((a, b) -> Double.compare(nombre(colonne(a, c)), nombre(colonne(b, c))));
		}
		byte[] doc = DocumentXML.ecrire(lignes);
		if (m[1].equals("xml")) return new Object[] { "X", doc };
		if (m[1].equals("zip-") && lignes.isEmpty()) return new Object[] { "X", new byte[0] };
		return new Object[] { "X", DocumentXML.zip(m[2] + ".txt", doc) };
	}

	private Object[] importer(String[] m, List<byte[]> p) throws IOException
	{
		String[] params = m[3].split(",");
		Map<String, String> ajouts = new LinkedHashMap<String, String>();
		for (int i = 0; i < params.length; i++)
			if (!params[i].startsWith("@") && !params[i].equals("cx") && !params[i].equals("-"))
				ajouts.put(params[i], texte(p, i));
		int premier = 0;
		boolean lu = true;
		for (int i = 0; i < params.length; i++)
		{
			if (!params[i].startsWith("@") || i >= p.size() || p.get(i) == null || p.get(i).length == 0) continue;
			boolean remplacer = params[i].endsWith("*");
			String nom = params[i].substring(1, params[i].length() - (remplacer ? 1 : 0));
			List<Map<String, String>> recues;
			try { recues = DocumentXML.lire(p.get(i)); }
			catch (IOException e) { lu = false; continue; }
			List<Map<String, String>> t = table(nom);
			for (Map<String, String> r : recues)
			{
				r.putAll(ajouts);
				int n = remplacer ? indiceMemeId(t, r) : -1;
				if (n >= 0) t.set(n, r);
				else t.add(r);
				if (premier == 0) premier = n >= 0 ? n + 1 : t.size();
			}
			sauver(nom);
		}
		switch (m[1])
		{
			case "texte": return texte(lu ? "Vrai" : "Faux");
			case "entier": return new Object[] { "E", (lu ? "1" : "0").getBytes(StandardCharsets.UTF_8) };
			case "id": return new Object[] { "E", String.valueOf(lu ? premier : 0).getBytes(StandardCharsets.UTF_8) };
			default: return booleen(lu);
		}
	}

	/**
	 * The stored row whose first column (an id: its name starts with "id") equals the row's; for
	 * rows without such an id, the stored row equal to it; or -1.
	 */
	private static int indiceMemeId(List<Map<String, String>> t, Map<String, String> r)
	{
		if (r.isEmpty()) return -1;
		String cle = r.keySet().iterator().next();
		if (!cle.toLowerCase(Locale.ROOT).startsWith("id")) return t.indexOf(r);
		for (int i = 0; i < t.size(); i++)
			if (egal(colonne(t.get(i), cle), r.get(cle))) return i;
		return -1;
	}

	// ---- values ----
	private static Object[] texte(String s) { return new Object[] { "T", s.getBytes(StandardCharsets.UTF_8) }; }
	private static Object[] booleen(boolean b) { return new Object[] { "B", (b ? "1" : "0").getBytes(StandardCharsets.UTF_8) }; }

	/** A column by name, in any case and with or without accents. */
	private static String colonne(Map<String, String> r, String nom)
	{
		String v = r.get(nom);
		if (v != null) return v;
		String n = sansAccent(nom);
		for (Map.Entry<String, String> e : r.entrySet())
			if (sansAccent(e.getKey()).equals(n)) return e.getValue();
		return null;
	}

	/** The row's modification date: its first column named date_modif... (or datemodification). */
	private static String dateModification(Map<String, String> r)
	{
		for (Map.Entry<String, String> e : r.entrySet())
		{
			String n = sansAccent(e.getKey());
			if (n.startsWith("date_modif") || n.equals("datemodification")) return e.getValue();
		}
		return null;
	}

	private static String sansAccent(String s)
	{
		return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** A date or date-time as its 17 digits AAAAMMJJHHMMSSmmm (missing digits are zeros). */
	private static String chiffres(String s)
	{
		StringBuilder sb = new StringBuilder(s.replaceAll("[^0-9]", ""));
		while (sb.length() < 17) sb.append('0');
		return sb.substring(0, 17);
	}

	private static double nombre(String s)
	{
		try { return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim().replace(',', '.')); }
		catch (NumberFormatException e) { return 0; }
	}

	private static boolean vrai(String s)
	{
		String v = s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
		return !(v.isEmpty() || v.equals("0") || v.equals("faux") || v.equals("false") || v.equals("non"));
	}

	private static boolean egal(String a, String b)
	{
		return (a == null ? "" : a).equals(b == null ? "" : b);
	}
}
