/*
 * Read-write big icon, with a property name for announcing its change.
 */
package tv.selridor.swing;

import javax.swing.Icon;

public interface pHasBigIcon {
	/**
	 * null,{javax.swing.Icon}
	 */
	public static final String PNAME_NOTIFY_BIGICON = "tv.selridor.swing.pHasBigIcon.bigIcon";

	public Icon getBigIcon();

	public void setBigIcon(Icon p_bigIcon);
}
