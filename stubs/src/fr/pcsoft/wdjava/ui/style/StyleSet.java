// Stand-in for the WL runtime's set of style properties (the real runtime is not part of this
// repository): its own values, then those of the style it falls back on.
package fr.pcsoft.wdjava.ui.style;

import java.util.HashMap;
import java.util.Map;

public class StyleSet extends Style
{
	private final Map<Integer, Object> m_proprietes = new HashMap<Integer, Object>();
	private final Style m_parent;

	public StyleSet()
	{
		this(null);
	}

	public StyleSet(Style parent)
	{
		m_parent = parent;
	}

	@Override
	public Object getProperty(int property, boolean inherit)
	{
		Object v = m_proprietes.get(property);
		if (v == null && inherit && m_parent != null)
			v = m_parent.getProperty(property, true);
		return v;
	}

	/** The same as getProperty. */
	public Object getAttribute(int property, boolean inherit)
	{
		return getProperty(property, inherit);
	}

	public void setProperty(int property, Object value)
	{
		m_proprietes.put(property, value);
	}
}
