/*
 * Boolean property stored as text; reading yields true only for "true" in any case, so other
 * stored text reads false.
 */
package tv.selridor.ptools.util;

import java.util.Properties;

public class pBooleanProperty extends pProperty {
	private static final long serialVersionUID = 2830474384907715208L;

	public pBooleanProperty (String p_name, boolean p_default) {
		super (p_name, Boolean.toString (p_default));
	}

	public boolean getBoolean (Properties p_properties) {
		return Boolean.parseBoolean (getValue (p_properties));
	}
}
