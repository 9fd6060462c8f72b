/*
 * Holds named values in a map created on demand, like pDefaultSwingObject, but notifies no one of
 * changes.
 */
package tv.selridor.swing.util;

import java.beans.PropertyChangeListener;
import java.util.List;

import tv.selridor.ptools.lang.util.pCharSequenceUtil;
import tv.selridor.ptools.util.pSmallHashMap_WithHashIndex;

public class pSimpleSwingObject implements pSwingObject {
	private pSmallHashMap_WithHashIndex<CharSequence,Object> m_data_values;

	@Override
	public Object getValue(CharSequence p_key) {
		if (this.m_data_values != null) return this.m_data_values.get( p_key );
		return null;
	}

	@Override
	public Object putValue(String p_key, Object p_value) {
		// The map is created even when the first put is a removal.
		if (this.m_data_values == null) this.m_data_values = new pSmallHashMap_WithHashIndex<CharSequence, Object>( 16 );
		// Returns the previous value, or null if the key was absent.
		if (p_value != null) return this.m_data_values.put( p_key, p_value );
		else return this.m_data_values.remove( p_key );
	}

	public List<CharSequence> keyList() { 
		return this.m_data_values != null ? this.m_data_values.keyList() : pCharSequenceUtil.CHARSEQUENCES_EMPTY_LIST;
	}

	public void clear() {
		if (this.m_data_values != null) this.m_data_values.clear();
	}

	/**
	 * Listeners are discarded, so value changes are never reported.
	 */
	@Override
	public void addPropertyChangeListener(PropertyChangeListener p_listener) {
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener p_listener) {
	}
}
