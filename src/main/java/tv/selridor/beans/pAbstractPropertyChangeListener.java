/*
 * Lets a subclass receive property change events from several kinds of sources through its one
 * abstract propertyChange method. Each register overload records a source and property name pair
 * in its own lazily created list and attaches a listener. Container and pHasChangeSupport sources
 * share one lazily created delegate, while Action and pSwingObject sources get the target object
 * itself, which filters by name before forwarding. The name "*" stands for every property. All
 * list and delegate access runs under m_lock_registration, and dispose detaches every recorded
 * pair and drops the lists and the delegate, after which register starts afresh.
 */
package tv.selridor.beans;

import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.Action;

import tv.selridor.ptools.string.pString;
import tv.selridor.ptools.util.pHasChangeSupport;
import tv.selridor.ptools.util.pObject;
import tv.selridor.swing.util.pSwingObject;

public abstract class pAbstractPropertyChangeListener
implements Serializable, pObject.pCanDispose {
	private static final long serialVersionUID = 2397363020732161934L;
	/**
	 * Each of these four lists is null until its first registration and again after dispose; under
	 * the targets' equals, no list holds two equal entries.
	 */
	private ArrayList<pContainerTarget> m_targets_container;
	private ArrayList<pHasChangeSupportTarget> m_targets_hassupporttarget;
	private ArrayList<pActionTarget> m_targets_action;
	private ArrayList<pSwingObjectTarget> m_targets_swingobjects;
	/**
	 * Transient, so it is not serialized; getDelegate creates it on demand.
	 */
	private transient PropertyChangeListener m_delegate;

	/**
	 * Records one Container registration; static because it only holds data and never forwards
	 * events.
	 */
	private static class pContainerTarget
	implements Serializable {
		private static final long serialVersionUID = -2098316890077288444L;
		private Container m_container;
		private String m_property_name;

		public pContainerTarget (Container p_container, String p_property_name) {
			m_container = p_container;
			m_property_name = p_property_name;
		}

		/**
		 * Hashes the name alone, which stays consistent with equals because equal targets share a
		 * name; register and unregister reject null names, so this never sees null.
		 */
		@Override
		public int hashCode () {
			return m_property_name.hashCode ();
		}

		@Override
		public boolean equals (Object p_obj) {
			if (p_obj instanceof pContainerTarget) {
				// Sources compare by identity and names by value, so the same Container under "a"
				// and under "b" makes two distinct targets.
				if (((pContainerTarget)p_obj).m_container == m_container &&
						((pContainerTarget)p_obj).m_property_name.equals (m_property_name))
					return true;
				return false;
			}
			// Any other type falls back to Object identity, which is false for an object that is
			// not a target.
			return super.equals (p_obj);
		}
	}

	/**
	 * Same shape and equality rules as pContainerTarget, for pHasChangeSupport sources.
	 */
	private static class pHasChangeSupportTarget
	implements Serializable {
		private static final long serialVersionUID = 7746406666201894659L;
		private pHasChangeSupport m_container;
		private String m_property_name;
		public pHasChangeSupportTarget (pHasChangeSupport p_container, String p_property_name) {
			m_container = p_container;
			m_property_name = p_property_name;
		}

		@Override
		public int hashCode () {
			return m_property_name.hashCode ();
		}

		@Override
		public boolean equals (Object p_obj) {
			if (p_obj instanceof pHasChangeSupportTarget) {
				if (((pHasChangeSupportTarget)p_obj).m_container == m_container &&
						((pHasChangeSupportTarget)p_obj).m_property_name.equals (m_property_name))
					return true;
				return false;
			}
			return super.equals (p_obj);
		}
	}

	/**
	 * Non-static so it can forward to the enclosing listener; this object is itself the listener
	 * attached to the source.
	 */
	private class pSwingObjectTarget
	implements Serializable, PropertyChangeListener {
		private static final long serialVersionUID = 4662414312258569385L;
		private pSwingObject m_container;
		private String m_property_name;

		public pSwingObjectTarget (pSwingObject p_container, String p_property_name) {
			m_container = p_container;
			m_property_name = p_property_name;
		}

		@Override
		public int hashCode () {
			return m_property_name.hashCode ();
		}

		@Override
		public boolean equals (Object p_obj) {
			if (p_obj instanceof pSwingObjectTarget) {
				if (((pSwingObjectTarget)p_obj).m_container == m_container &&
						((pSwingObjectTarget)p_obj).m_property_name.equals (m_property_name))
					return true;
				return false;
			}
			return super.equals (p_obj);
		}

		public void propertyChange (PropertyChangeEvent evt) {
			if (evt != null) {
				// Attached without a property name, so it sees every event from the source and
				// must filter here: "*" passes all of them, any other name only the events
				// carrying that name.
				if (m_property_name.equals ("*") ||
						pString.equals (evt.getPropertyName (), m_property_name))
					pAbstractPropertyChangeListener.this.propertyChange (evt);
			}
		}
	}

	/**
	 * Twin of pSwingObjectTarget for Swing Action sources.
	 */
	private class pActionTarget
	implements Serializable, PropertyChangeListener {
		private static final long serialVersionUID = 1577246374119786290L;
		private Action m_container;
		private String m_property_name;

		public pActionTarget (Action p_container, String p_property_name) {
			m_container = p_container;
			m_property_name = p_property_name;
		}

		@Override
		public int hashCode () {
			return m_property_name.hashCode ();
		}

		@Override
		public boolean equals (Object p_obj) {
			if (p_obj instanceof pActionTarget) {
				if (((pActionTarget)p_obj).m_container == m_container &&
						((pActionTarget)p_obj).m_property_name.equals (m_property_name))
					return true;
				return false;
			}
			return super.equals (p_obj);
		}

		public void propertyChange (PropertyChangeEvent evt) {
			if (evt != null) {
				if (m_property_name.equals ("*") ||
						pString.equals (evt.getPropertyName (), m_property_name))
					pAbstractPropertyChangeListener.this.propertyChange (evt);
			}
		}
	}

	/**
	 * Guards the four target lists and the lazy delegate; an array, so that it serializes.
	 */
	private Object m_lock_registration = new Object [0];

	/**
	 * Walks each of the four lists, detaching every pair, then clears and nulls the list; a list
	 * that is already null is skipped, so a second dispose does nothing.
	 */
	@Override
	public void dispose () {
		synchronized (m_lock_registration) {
			if (m_targets_container != null) {
				pContainerTarget i_target;
				for (int i = 0, i_len = m_targets_container.size (); i < i_len; i ++) {
					i_target = m_targets_container.get (i);
					unregisterImpl (i_target.m_container, i_target.m_property_name);
				}
				m_targets_container.clear ();
			}
			m_targets_container = null;

			if (m_targets_hassupporttarget != null) {
				pHasChangeSupportTarget i_target;
				for (int i = 0, i_len = m_targets_hassupporttarget.size (); i < i_len; i ++) {
					i_target = m_targets_hassupporttarget.get (i);
					unregisterImpl (i_target.m_container, i_target.m_property_name);
				}
				m_targets_hassupporttarget.clear ();
			}
			m_targets_hassupporttarget = null;

			if (m_targets_action != null) {
				pActionTarget i_target;
				for (int i = 0, i_len = m_targets_action.size (); i < i_len; i ++) {
					i_target = m_targets_action.get (i);
					unregisterImpl (i_target);
				}
				m_targets_action.clear ();
			}
			m_targets_action = null;

			if (m_targets_swingobjects != null) {
				pSwingObjectTarget i_target;
				for (int i = 0, i_len = m_targets_swingobjects.size (); i < i_len; i ++) {
					i_target = m_targets_swingobjects.get (i);
					unregisterImpl (i_target);
				}
				m_targets_swingobjects.clear ();
			}
			m_targets_swingobjects = null;

			// This must come after the loops: unregisterImpl fetches the delegate, and clearing it
			// first would make getDelegate hand out a new instance that no source holds.
			m_delegate = null;
		}
	}

	/**
	 * Ignores a null source or name; the first registration of this kind creates its list with
	 * room for four.
	 */
	public void register (Container p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			if (m_targets_container == null)
				m_targets_container = new ArrayList<pContainerTarget> (4);
			pContainerTarget i_target = new pContainerTarget (p_target, p_name);
			// A duplicate pair is already attached, so it is neither recorded nor added again.
			if (m_targets_container.contains (i_target))
				return;
			m_targets_container.add (i_target);

			// For "*" the delegate is attached for all properties, otherwise only for the named
			// one, so the delegate itself never has to filter.
			if (p_name.equals ("*"))
				p_target.addPropertyChangeListener (getDelegate ());
			else
				p_target.addPropertyChangeListener (p_name, getDelegate ());
		}
	}

	/**
	 * Same steps as the Container overload, against a pHasChangeSupport source.
	 */
	public void register (pHasChangeSupport p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			if (m_targets_hassupporttarget == null)
				m_targets_hassupporttarget = new ArrayList<pHasChangeSupportTarget> (4);
			pHasChangeSupportTarget i_target = new pHasChangeSupportTarget (p_target, p_name);
			if (m_targets_hassupporttarget.contains (i_target))
				return;
			m_targets_hassupporttarget.add (i_target);

			if (p_name.equals ("*"))
				p_target.addPropertyChangeListener (getDelegate ());
			else
				p_target.addPropertyChangeListener (p_name, getDelegate ());
		}
	}

	/**
	 * Unlike the first two overloads, the source gets a new pActionTarget rather than the shared
	 * delegate, so each pair has its own listener.
	 */
	public void register (Action p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			if (m_targets_action == null)
				m_targets_action = new ArrayList<pActionTarget> (4);
			pActionTarget i_target = new pActionTarget (p_target, p_name);
			if (m_targets_action.contains (i_target))
				return;
			m_targets_action.add (i_target);

			// The stored target is the listener added, so unregister removes that instance.
			p_target.addPropertyChangeListener (i_target);
		}
	}

	/**
	 * Same steps as the Action overload, for a pSwingObject source.
	 */
	public void register (pSwingObject p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			if (m_targets_swingobjects == null)
				m_targets_swingobjects = new ArrayList<pSwingObjectTarget> (4);
			pSwingObjectTarget i_target = new pSwingObjectTarget (p_target, p_name);
			if (m_targets_swingobjects.contains (i_target))
				return;
			m_targets_swingobjects.add (i_target);

			p_target.addPropertyChangeListener (i_target);
		}
	}

	public void unregister (Container p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			// Read under the lock; null means nothing of this kind was ever registered, or
			// dispose ran.
			if (m_targets_container == null)
				return;
			pContainerTarget i_target = new pContainerTarget (p_target, p_name);
			if (!m_targets_container.contains (i_target))
				return;
			// The source is detached before the record is dropped, and only a recorded pair is
			// touched, so an unknown pair or a repeated call does nothing.
			unregisterImpl (p_target, p_name);
			m_targets_container.remove (i_target);
		}
	}

	public void unregister (pHasChangeSupport p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			if (m_targets_hassupporttarget == null)
				return;
			pHasChangeSupportTarget i_target = new pHasChangeSupportTarget (p_target, p_name);
			if (!m_targets_hassupporttarget.contains (i_target))
				return;
			unregisterImpl (p_target, p_name);
			m_targets_hassupporttarget.remove (i_target);
		}
	}

	public void unregister (Action p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			if (m_targets_action == null)
				return;
			pActionTarget i_target = new pActionTarget (p_target, p_name);
			if (!m_targets_action.contains (i_target))
				return;
			// indexOf finds the recorded entry equal to the probe i_target, and that recorded
			// object, not the probe, is what gets detached.
			unregisterImpl (m_targets_action.get (m_targets_action.indexOf (i_target)));
			m_targets_action.remove (i_target);
		}
	}

	public void unregister (pSwingObject p_target, String p_name) {
		if (p_target == null)
			return;
		if (p_name == null)
			return;

		synchronized (m_lock_registration) {
			if (m_targets_swingobjects == null)
				return;
			pSwingObjectTarget i_target = new pSwingObjectTarget (p_target, p_name);
			if (!m_targets_swingobjects.contains (i_target))
				return;
			unregisterImpl (m_targets_swingobjects.get (m_targets_swingobjects.indexOf (i_target)));
			m_targets_swingobjects.remove (i_target);
		}
	}

	/**
	 * Mirrors register's choice: a "*" pair was added without a name, so it is removed without
	 * one, and a named pair by its name; both calls pass the same delegate instance.
	 */
	private void unregisterImpl (Container p_target, String p_name) {
		if (p_name.equals ("*"))
			p_target.removePropertyChangeListener (getDelegate ());
		else
			p_target.removePropertyChangeListener (p_name, getDelegate ());
	}

	private void unregisterImpl (pHasChangeSupport p_target, String p_name) {
		if (p_name.equals ("*"))
			p_target.removePropertyChangeListener (getDelegate ());
		else
			p_target.removePropertyChangeListener (p_name, getDelegate ());
	}

	/**
	 * Removes the target object itself, since that object is the listener register attached.
	 */
	private void unregisterImpl (pActionTarget p_target) {
		p_target.m_container.removePropertyChangeListener (p_target);
	}

	private void unregisterImpl (pSwingObjectTarget p_target) {
		p_target.m_container.removePropertyChangeListener (p_target);
	}

	/**
	 * Creates the delegate once and then returns the same instance, so removal passes the very
	 * object that was added; every call comes from inside a block locked on m_lock_registration,
	 * which keeps two threads from each creating one.
	 */
	private PropertyChangeListener getDelegate () {
		if (m_delegate == null)
			m_delegate = new PropertyChangeListener () {
			// Forwards every event unfiltered; for these sources the filtering comes from how the
			// delegate was attached.
			public void propertyChange (PropertyChangeEvent p_event) {
				pAbstractPropertyChangeListener.this.propertyChange (p_event);
			}
		};
		return m_delegate;
	}

	/**
	 * Receives each forwarded event, on whatever thread the source fires it.
	 */
	public abstract void propertyChange (PropertyChangeEvent evt);
}
