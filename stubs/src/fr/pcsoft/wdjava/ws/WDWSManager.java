// Stand-in for the WL runtime's web-service registry (the real runtime is not part of this
// repository). A declared service is reached at the address its description file holds: the raw
// resource the project associates with the description's path (one line, e.g.
// http://127.0.0.1:18080/service_ifairyguard), a setting that points at this machine.
package fr.pcsoft.wdjava.ws;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDUi;

public class WDWSManager
{
	private static final Map<String, String> ms_descriptions = new HashMap<String, String>();
	private static final Map<String, WDWSClientJNI> ms_clients = new HashMap<String, WDWSClientJNI>();

	/** Declares a service by its name and the path of its description file. */
	public static synchronized void declarerWebService(String nom, String cheminDescription)
	{
		ms_descriptions.put(nom.toLowerCase(), cheminDescription);
	}

	/** The client of a declared service. */
	public static synchronized WDWSClientJNI getClientWS(String nom, String nomService)
	{
		WDWSClientJNI c = ms_clients.get(nom.toLowerCase());
		if (c == null)
		{
			c = new WDWSClientJNI(nom);
			ms_clients.put(nom.toLowerCase(), c);
		}
		return c;
	}

	/** The base address of a service: the first line of its description's raw resource. */
	static String getAdresse(String nom)
	{
		String chemin;
		synchronized (WDWSManager.class) { chemin = ms_descriptions.get(nom.toLowerCase()); }
		int id = chemin == null ? 0 : WDProjet.getInstance().getIdRessource(chemin);
		Context ctx = WDUi.getContexteApplication();
		if (id == 0 || ctx == null)
			throw new WDException("Service web " + nom + " non déclaré");
		try (BufferedReader r = new BufferedReader(new InputStreamReader(ctx.getResources().openRawResource(id), StandardCharsets.UTF_8)))
		{
			String ligne = r.readLine();
			return ligne == null ? "" : ligne.trim();
		}
		catch (java.io.IOException e)
		{
			throw new WDException("Description du service web " + nom + " illisible", e);
		}
	}
}
