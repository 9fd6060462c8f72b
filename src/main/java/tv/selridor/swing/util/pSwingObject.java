/*
 * Adds property change listener registration to the value access of pHasValues.
 */
package tv.selridor.swing.util;

import java.beans.PropertyChangeListener;

import tv.selridor.ptools.util.pHasValues;

public interface pSwingObject extends pHasValues {
	public void addPropertyChangeListener(PropertyChangeListener p_listener);

	public void removePropertyChangeListener(PropertyChangeListener p_listener);
}
