package tv.selridor.ptools.config;

import java.util.Properties;

/**
 * A component that carries its own properties.
 */
public interface pHasComponentProperties {
	/**
	 * Settings carried per component; the i18n tests put font keys here.
	 */
	public Properties getComponentProperties ();
}
