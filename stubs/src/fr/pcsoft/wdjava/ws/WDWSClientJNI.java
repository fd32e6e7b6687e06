// Stand-in for the WL runtime's web-service client (the real runtime is not part of this
// repository). A call is one HTTP POST to <service address>/<method>; the body holds the
// parameters, the answer comes back with its WL type in the X-WL-Type header:
//   body   = int count, then per parameter: byte kind ('N' none, 'T' text in UTF-8, 'X' bytes),
//            int length, the bytes (java.io.DataOutputStream)
//   answer = the bytes of the value; X-WL-Type: B (boolean "1"/"0"), E (integer), T (UTF-8 text),
//            X (buffer). Any other HTTP status is an error answer.
package fr.pcsoft.wdjava.ws;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The client of one declared service. ErreurDetectee tells whether the last call failed. */
public class WDWSClientJNI
{
	private final String m_strService;
	/** The service's base address, read from its description at the first call. */
	private String m_strAdresse;

	WDWSClientJNI(String service) { m_strService = service; }

	/**
	 * Calls a method with its parameters, or with one entity (its members are the parameters; the
	 * answer is then the "...Response" entity holding "...Result"). A failed call (no server, an
	 * error answer) sets ErreurDetectee and answers an empty buffer.
	 */
	public WDObjet invoquerMethode(String methode, WDObjet... parametres)
	{
		WDXSDEntiteJNI entite = parametres != null && parametres.length == 1 && parametres[0] != null
			&& parametres[0].getValeur() instanceof WDXSDEntiteJNI ? (WDXSDEntiteJNI) parametres[0].getValeur() : null;
		List<WDObjet> valeurs = new ArrayList<WDObjet>();
		if (entite != null) valeurs.addAll(entite.getValeurs());
		else if (parametres != null) for (WDObjet p : parametres) valeurs.add(p);
		WDObjet reponse;
		try
		{
			reponse = appeler(methode, valeurs);
			WDObjet.ErreurDetectee.setValeur(false);
		}
		catch (Exception e)
		{
			reponse = new WDBuffer();
			WDObjet.ErreurDetectee.setValeur(true);
		}
		if (entite == null) return reponse;
		WDXSDEntiteJNI r = new WDXSDEntiteJNI(m_strService, null, null, entite.getType() + "Response");
		r.get(entite.getType() + "Result").setValeur(reponse);
		return r;
	}

	private WDObjet appeler(String methode, List<WDObjet> valeurs) throws Exception
	{
		ByteArrayOutputStream corps = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(corps);
		out.writeInt(valeurs.size());
		for (WDObjet p : valeurs)
		{
			WDObjet v = p == null ? null : p.getValeur();
			byte[] b = v == null ? new byte[0] : v.isMemoBinaire() ? v.getDonneeBinaire() : v.getString().getBytes(StandardCharsets.UTF_8);
			out.writeByte(v == null ? 'N' : v.isMemoBinaire() ? 'X' : 'T');
			out.writeInt(b.length);
			out.write(b);
		}
		if (m_strAdresse == null) m_strAdresse = WDWSManager.getAdresse(m_strService);
		HttpURLConnection c = (HttpURLConnection) new URL(m_strAdresse + "/" + URLEncoder.encode(methode, "UTF-8")).openConnection();
		try
		{
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setConnectTimeout(10000);
			c.setReadTimeout(120000);
			c.setRequestProperty("Content-Type", "application/octet-stream");
			try (OutputStream o = c.getOutputStream()) { corps.writeTo(o); }
			if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new java.io.IOException("Erreur " + c.getResponseCode() + " du service " + m_strService + "." + methode);
			ByteArrayOutputStream lu = new ByteArrayOutputStream();
			try (InputStream in = c.getInputStream())
			{
				byte[] tampon = new byte[8192];
				for (int n; (n = in.read(tampon)) > 0; ) lu.write(tampon, 0, n);
			}
			byte[] b = lu.toByteArray();
			String type = c.getHeaderField("X-WL-Type");
			String texte = new String(b, StandardCharsets.UTF_8);
			if ("B".equals(type)) return new WDBooleen("1".equals(texte));
			if ("E".equals(type)) return new WDEntier4(Long.parseLong(texte.trim()));
			if ("T".equals(type)) return new WDChaine(texte);
			return new WDBuffer(b);
		}
		finally
		{
			c.disconnect();
		}
	}
}
