// Stand-in for the WL runtime's barcode type (the real runtime is not part of this repository): its
// type (a WL barcode type code), content, content type, options and raw value; its value is its
// content.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDCodeBarres extends WDObjet
{
	private int m_type;
	private String m_contenu;
	private int m_typeContenu = 0;
	private int m_options = 0;

	public WDCodeBarres()
	{
		this(0, "");
	}

	public WDCodeBarres(int type, String contenu)
	{
		m_type = type;
		m_contenu = contenu == null ? "" : contenu;
	}

	@Override
	public String getString()
	{
		return m_contenu;
	}

	@Override
	public void setValeur(String v)
	{
		m_contenu = v == null ? "" : v;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (PropertyCodeMap.propertyCodes[p.ordinal()])
		{
			case 1: return new WDEntier4(m_type);
			case 2: return new WDEntier4(m_typeContenu);
			case 3: return new WDEntier4(m_options);
			case 4:
			case 5: return new WDChaine(m_contenu);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (PropertyCodeMap.propertyCodes[p.ordinal()])
		{
			case 1: m_type = v.getInt(); break;
			case 2: m_typeContenu = v.getInt(); break;
			case 3: m_options = v.getInt(); break;
			case 4:
			case 5: m_contenu = v.getString(); break;
			default: super.setProp(p, v);
		}
	}
}
