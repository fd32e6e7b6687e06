// Stand-in for the WL runtime's typed web-service entity (the real runtime is not part of this
// repository): the request or the response of a method described by the service, here
// ConversionBufferConnect {bufConnect} and ConversionBufferConnectResponse {ConversionBufferConnectResult}.
package fr.pcsoft.wdjava.ws;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

/** An entity of the service: named members (buffers), made when first read, kept in that order. */
public class WDXSDEntiteJNI extends WDObjet
{
	private final String m_strService;
	private final String m_strType;
	private final List<String> m_noms = new ArrayList<String>();
	private final List<WDObjet> m_valeurs = new ArrayList<WDObjet>();

	public WDXSDEntiteJNI(String service, String espaceDeNoms, String schema, String type)
	{
		m_strService = service;
		m_strType = type;
	}

	public String getType() { return m_strType; }
	public String getService() { return m_strService; }

	public WDObjet get(String nom)
	{
		for (int i = 0; i < m_noms.size(); i++)
			if (m_noms.get(i).equalsIgnoreCase(nom)) return m_valeurs.get(i);
		WDObjet v = new WDBuffer();
		m_noms.add(nom);
		m_valeurs.add(v);
		return v;
	}

	/** The member values in the order they were set: the parameters of the call. */
	public List<WDObjet> getValeurs() { return m_valeurs; }

	public String getString() { return m_strType; }
}
