package tv.selridor.ptools.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Property change support whose events carry the container as their source; the host itself is
 * the container until setContainer names another.
 */
public class pChangeSupportHost implements pHasChangeSupport {
	/**
	 * The support's own source is this host, but every fired event names m_container instead.
	 */
	private PropertyChangeSupport m_support = new PropertyChangeSupport (this);
	private Object m_container = this;

	public void setContainer (Object p_container) {
		// A null container makes the PropertyChangeEvent constructor throw on the next fire.
		m_container = p_container;
	}

	@Override
	public void addPropertyChangeListener (PropertyChangeListener p_listener) {
		m_support.addPropertyChangeListener (p_listener);
	}

	@Override
	public void addPropertyChangeListener (String p_name, PropertyChangeListener p_listener) {
		m_support.addPropertyChangeListener (p_name, p_listener);
	}

	@Override
	public void removePropertyChangeListener (PropertyChangeListener p_listener) {
		m_support.removePropertyChangeListener (p_listener);
	}

	@Override
	public void removePropertyChangeListener (String p_name, PropertyChangeListener p_listener) {
		m_support.removePropertyChangeListener (p_name, p_listener);
	}

	/**
	 * Fires nothing when both values are equal and not null.
	 */
	public void firePropertyChange (String p_name, Object p_old, Object p_new) {
		// The event is built here so its source is the container; null old and null new still
		// fire.
		m_support.firePropertyChange (new PropertyChangeEvent (m_container, p_name, p_old, p_new));
	}
}
