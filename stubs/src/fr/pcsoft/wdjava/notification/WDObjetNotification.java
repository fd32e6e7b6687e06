// Stand-in for the WL runtime's base of its notification types (the real runtime is not part of this
// repository): the properties a property map of this package lists are kept by name and travel in
// a Parcel as texts.
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.EnumMap;
import java.util.Map;

abstract class WDObjetNotification extends WDObjet implements Parcelable
{
	protected final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<EWDPropriete, WDObjet>(EWDPropriete.class);

	WDObjetNotification()
	{
	}

	WDObjetNotification(Parcel source)
	{
		int n = source.readInt();
		for (int i = 0; i < n; i++)
		{
			EWDPropriete p = EWDPropriete.values()[source.readInt()];
			m_proprietes.put(p, new WDChaine(source.readString()));
		}
	}

	/** The index of the property in the type's map (0: not a property of the type). */
	abstract int indexPropriete(EWDPropriete p);

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (indexPropriete(p) == 0)
			return super.getProp(p);
		WDObjet v = m_proprietes.get(p);
		return v != null ? v : new WDChaine("");
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (indexPropriete(p) == 0)
			super.setProp(p, v);
		else
			m_proprietes.put(p, v.getValeur());
	}

	String texte(EWDPropriete p)
	{
		WDObjet v = m_proprietes.get(p);
		return v == null ? "" : v.getString();
	}

	boolean booleen(EWDPropriete p, boolean defaut)
	{
		WDObjet v = m_proprietes.get(p);
		return v == null ? defaut : v.getBoolean();
	}

	int entier(EWDPropriete p, int defaut)
	{
		WDObjet v = m_proprietes.get(p);
		return v == null ? defaut : v.getInt();
	}

	@Override
	public String getString()
	{
		return "";
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(m_proprietes.size());
		for (Map.Entry<EWDPropriete, WDObjet> e : m_proprietes.entrySet())
		{
			dest.writeInt(e.getKey().ordinal());
			dest.writeString(e.getValue().getString());
		}
	}
}
