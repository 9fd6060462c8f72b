/*
 * Read-write small icon, with a property name for announcing its change.
 */
package tv.selridor.swing;

import javax.swing.Icon;

public interface pHasSmallIcon {
	/**
	 * null,{javax.swing.Icon}
	 */
	public static final String PNAME_NOTIFY_SMALLICON = "tv.selridor.swing.pHasSmallIcon.smallIcon";

	public Icon getSmallIcon();

	public void setSmallIcon(Icon p_smallIcon);
}
