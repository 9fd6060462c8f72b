/*
 * Contract for adding and removing property change listeners, either for all properties or for one
 * named property; pChangeSupportHost implements it by delegation.
 */
package tv.selridor.ptools.util;

import java.beans.PropertyChangeListener;

public interface pHasChangeSupport {
	public void addPropertyChangeListener (PropertyChangeListener p_listener);

	public void addPropertyChangeListener (String p_name, PropertyChangeListener p_listener);

	public void removePropertyChangeListener (PropertyChangeListener p_listener);

	public void removePropertyChangeListener (String p_name, PropertyChangeListener p_listener);
}
