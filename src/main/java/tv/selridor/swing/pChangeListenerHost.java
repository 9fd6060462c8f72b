/*
 * Keeps an ordered set of change listeners without duplicates and notifies them one by one. Adding
 * and removing rebuild a snapshot array under a private lock. Firing loops over that snapshot
 * without holding the lock, so a listener may add or remove listeners during a notification
 * without disturbing the loop.
 */
package tv.selridor.swing;

import java.util.ArrayList;
import java.util.Objects;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import tv.selridor.ptools.trace.pStaticTraceImpl;

public class pChangeListenerHost {
	public static final ChangeListener[] LISTENER_EMPTY_ARRAY = new ChangeListener[0];

	/**
	 * Created on the first add and null until then.
	 */
	private ArrayList<ChangeListener> m_data_listeners;
	/**
	 * Replaced with a fresh array on every change and never altered in place, so an array handed
	 * out earlier keeps its contents.
	 */
	private ChangeListener[] m_data_listener_array = LISTENER_EMPTY_ARRAY;
	private Object m_lock_listeners = new Object();

	public void addChangeListener(ChangeListener p_listener) {
		if (p_listener == null) return;
		synchronized (this.m_lock_listeners) {
			if (this.m_data_listeners == null) this.m_data_listeners = new ArrayList<ChangeListener>(1);
			// A listener already present by equals is ignored.
			if (!this.m_data_listeners.contains(p_listener)) {
				this.m_data_listeners.add(p_listener);
				this.m_data_listener_array = this.m_data_listeners.toArray(LISTENER_EMPTY_ARRAY);
			}
		}
	}

	public void removeChangeListener(ChangeListener p_listener) {
		if (p_listener == null) return;
		synchronized(this.m_lock_listeners) {
			if (this.m_data_listeners == null) return;
			this.m_data_listeners.remove(p_listener);
			this.m_data_listener_array = this.m_data_listeners.toArray(LISTENER_EMPTY_ARRAY);
		}
	}

	public ChangeListener[] getChangeListeners() {
		synchronized(this.m_lock_listeners) {
			return this.m_data_listener_array;
		}
	}

	/**
	 * Notifies every listener; a failing listener is traced and does not stop the others.
	 */
	public void fireChangeEvent(String p_trace_prefix, ChangeEvent p_event) {
		// Uses the snapshot taken at call time, so a listener added during this loop is first
		// notified on the next fire.
		for (ChangeListener i_listener : this.getChangeListeners()) {
			try {
				i_listener.stateChanged(p_event);
			} catch (Throwable ex) {
				if (pStaticTraceImpl.isErrorEnabled()) pStaticTraceImpl.error(p_trace_prefix, "Failed to notify listener: ", Objects.toString(i_listener), ex);
			}
		}
	}
}
