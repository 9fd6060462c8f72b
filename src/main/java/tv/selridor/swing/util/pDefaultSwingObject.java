/*
 * Stores named values in a map created on demand and fires a property change through the inherited
 * change support whenever putValue alters a value. The nested Timer subclass owns its own instance
 * and forwards value and listener calls to it, so a Swing timer can carry values and report their
 * changes too.
 */
package tv.selridor.swing.util;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.Timer;

import tv.selridor.ptools.lang.util.pCharSequenceUtil;
import tv.selridor.ptools.util.pChangeSupportHost;
import tv.selridor.ptools.util.pSmallHashMap_WithHashIndex;

public class pDefaultSwingObject extends pChangeSupportHost implements pSwingObject {
	/**
	 * Null until the first non-null value is stored; getValue, keyList and clear each cope with
	 * that null.
	 */
	private pSmallHashMap_WithHashIndex<CharSequence,Object> m_data_values;

	public static class pTimer_DefaultSwingObject extends Timer implements pSwingObject {
		private static final long serialVersionUID = -2093124271533122705L;
		private pDefaultSwingObject m_data = new pDefaultSwingObject();
		
		public pTimer_DefaultSwingObject(boolean p_repeats, int delay, ActionListener listener) {
			super( delay, listener );
			this.setRepeats( p_repeats );
		}
		
		/* (non-Javadoc)
		 * @see tv.selridor.swing.util.pSwingObject#getValue(java.lang.CharSequence)
		 */
		@Override
		public Object getValue(CharSequence p_key) {
			return m_data.getValue( p_key );
		}
		
		/* (non-Javadoc)
		 * @see tv.selridor.swing.util.pSwingObject#putValue(java.lang.String, java.lang.Object)
		 */
		@Override
		public Object putValue(String p_key, Object p_value) {
			return m_data.putValue( p_key, p_value );
		}
		
		@Override
		public void addPropertyChangeListener(PropertyChangeListener listener) {
			this.m_data.addPropertyChangeListener( listener );
		}
		
		@Override
		public void removePropertyChangeListener(PropertyChangeListener listener) {
			this.m_data.removePropertyChangeListener( listener );
		}
	}
	
	@Override
	public Object getValue(CharSequence p_key) {
		if (this.m_data_values != null) return this.m_data_values.get( p_key );
		return null;
	}

	/**
	 * Stores the value, or removes the key when the value is null, and fires a
	 * property change when the value actually changed.
	 */
	@Override
	public Object putValue(String p_key, Object p_value) {
		Object i_old;
		if (this.m_data_values == null) {
			// Removing from a map that does not exist yet changes nothing, so no map is created
			// and no event is fired.
			if (p_value == null) return null;
			this.m_data_values = new pSmallHashMap_WithHashIndex<CharSequence, Object>( 16 );
		}
		if (p_value != null) i_old = this.m_data_values.put( p_key, p_value );
		else i_old = this.m_data_values.remove( p_key );
		// No event when nothing changed: putting null for a missing key returns null silently, and
		// putting "a"=1 over "a"=1 returns 1 without firing.
		if (i_old == null && p_value == null) return i_old;
		if (i_old != null && p_value != null && i_old.equals( p_value )) return i_old;
		// The key doubles as the property name, and a removal is reported with a null new value.
		this.firePropertyChange( p_key, i_old, p_value );
		return i_old;
	}

	public List<CharSequence> keyList() { 
		return this.m_data_values != null ? this.m_data_values.keyList() : pCharSequenceUtil.CHARSEQUENCES_EMPTY_LIST;
	}

	/**
	 * Empties the map without firing any property change; the map itself is kept for later puts.
	 */
	public void clear() {
		if (this.m_data_values != null) this.m_data_values.clear();
	}
}
