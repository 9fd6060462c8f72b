package tv.selridor.ptools.util;

import tv.selridor.ptools.data.pHasID;

/**
 * Tells property change listeners of a list's changes: each event has the list as its source, the
 * kind as its name ("added", "removed", "updated" or "cleared") and the element as its new value.
 */
public class pSimpleListListenerHost extends pChangeSupportHost implements pHasID {
	private String m_id;

	public pSimpleListListenerHost () {
		// No id, so getID returns null.
		this (null);
	}

	public pSimpleListListenerHost (String p_id) {
		m_id = p_id;
	}

	@Override
	public String getID () {
		return m_id;
	}

	public void fireObjectAddedEvent (Object p_value) {
		// The old value is always null, so the support never drops these events as equal.
		firePropertyChange ("added", null, p_value);
	}

	public void fireObjectRemovedEvent (Object p_value) {
		firePropertyChange ("removed", null, p_value);
	}

	public void fireUpdatedEvent (Object p_value) {
		firePropertyChange ("updated", null, p_value);
	}

	public void fireClearedEvent () {
		// Null to null still fires, since the support drops only equal non-null values.
		firePropertyChange ("cleared", null, null);
	}
}
