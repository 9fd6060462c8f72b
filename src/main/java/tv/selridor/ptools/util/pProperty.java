package tv.selridor.ptools.util;

import java.io.Serializable;
import java.util.Properties;

/**
 * A named property with a default value.
 */
public class pProperty implements Serializable {
	private static final long serialVersionUID = -6388512283409613551L;
	private String m_name;
	private String m_default;

	public pProperty (String p_name, String p_default) {
		m_name = p_name;
		m_default = p_default;
	}

	public String getDefaultValue () {
		return m_default;
	}

	/**
	 * The value stored under the name, else the default, also for null properties.
	 */
	public String getValue (Properties p_properties) {
		if (p_properties == null)
			return m_default;
		// Only String values count: getProperty skips a non-String entry and returns the default.
		return p_properties.getProperty (m_name, m_default);
	}
}
