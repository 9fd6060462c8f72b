/*
 * Groups Swing-side helpers as static nested types: a class vector that matches by superclass, a
 * task base class with input, output, timing and key-value state, two observable lists (one on a
 * Vector, one on a Hashtable with an optional sorted view), and a Thread subclass with cooperative
 * pause and abort flags. Task and thread meet in pThread's constructor, which stores the thread
 * under METADATA_THREAD in any pSwingObject runnable, so isAborted can find the thread from the
 * task later. The lists change their contents, then fire added, removed or cleared events, then
 * stamp a modification time.
 */
package tv.selridor.swing.util;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Future;

import tv.selridor.ptools.data.pDefaultHasID;
import tv.selridor.ptools.data.pHasID;
import tv.selridor.ptools.event.pDefaultErrorEventHandler;
import tv.selridor.ptools.event.pErrorEventHandler;
import tv.selridor.ptools.event.pHasErrorEventHandler;
import tv.selridor.ptools.lang.util.pLongUtil;
import tv.selridor.ptools.string.pString;
import tv.selridor.ptools.util.pChangeSupportHost;
import tv.selridor.ptools.util.pHasChangeSupportHost;
import tv.selridor.ptools.util.pHasEndTime;
import tv.selridor.ptools.util.pHasLastModified;
import tv.selridor.ptools.util.pHasStartTime;
import tv.selridor.ptools.util.pHasTitle;
import tv.selridor.ptools.util.pObject;
import tv.selridor.ptools.util.pSimpleListListenerHost;

/**
 * Only a holder for nested types and two colour getters; the private constructor blocks instances.
 * The suppression covers the raw Comparator parameters and unchecked casts below.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class pSwingUtil {

	// A Vector of classes whose contains(Class) also succeeds when a superclass of the argument
	// was added: with Number added, contains(Integer.class) climbs from Integer to Number and
	// returns true. Interfaces are not checked, since getSuperclass only follows the class chain.
	public static class pClassVector extends Vector<Class<?>> {

		private static final long serialVersionUID = -1583796223954255974L;

		public pClassVector() {
			// Starts with capacity 1 and grows by one slot each time it fills.
			super(1, 1);
		}

		// Matches the class itself or any of its superclasses.
		public boolean contains(Class<?> p_class) {
			boolean i_result = super.contains(p_class);
			// Climbs one superclass per pass; Object's superclass is null, which ends the search
			// with false. A null argument with no null element stored throws NullPointerException
			// at getSuperclass.
			while (!i_result) {
				p_class = p_class.getSuperclass();
				if (p_class == null) {
					return false;
				}
				i_result = super.contains(p_class);
			}
			return i_result;
		}
	}

	// Base for background tasks: holds the input array given at construction, an output slot set
	// after work, start and end times, the Future of its submission and a key-value map made on
	// first put. Subclasses supply run().
	public static abstract class pRunnable extends pDefaultHasID implements Runnable, pHasChangeSupportHost, pSwingObject, pHasTitle, pHasStartTime, pHasEndTime, pHasErrorEventHandler {


		/**
		 * Only one of the single and array outputs is held at a time; each setOutputData overload
		 * clears the other.
		 */
		private Object m_data[];
		private Object m_data_output;
		private Object m_data_outputs[];
		/**
		 * Guards only the lazy creation of the change-support host.
		 */
		private Object m_lock = new Object();
		private pChangeSupportHost m_host_changeSupport;
		private Hashtable<String, Object> m_data_values;
		/**
		 * -1 marks a time that has not been set.
		 */
		private long m_start_time = -1;
		private long m_end_time = -1;
		private Future<?> m_data_future;
		/**
		 * Created with the task, so getErrorEventHandler is non-null unless a caller sets null.
		 */
		private pErrorEventHandler m_data_error_handler = new pDefaultErrorEventHandler();

		private String m_title;

		public String getTitle() {
			return m_title;
		}

		public void setTitle(final String p_title) {
			m_title = p_title;
		}

		public static class pExecutionFailure extends Exception {

			private static final long serialVersionUID = 2299463068948355429L;

		}

		public pRunnable(final Object[] p_data) {
			// Both id-less constructors use the literal id "default", so such tasks share one id.
			this("default", p_data);
		}

		public pRunnable(final Object p_data) {
			// A single object is wrapped in a one-element array so getData(0) returns it; a null
			// argument gives {null}, not a null array.
			this("default", new Object[] { p_data });
		}

		public pRunnable(final String p_id, final Object[] p_data) {
			super(p_id);
			m_data = p_data;
		}

		public pRunnable(final String p_id, final Object p_data) {
			super(p_id);
			m_data = new Object[] { p_data };
		}

		public Future<?> getFuture() {
			return m_data_future;
		}

		public void setFuture(final Future<?> p_future) {
			m_data_future = p_future;
		}

		public void setOutputData(final Object p_data) {
			m_data_output = p_data;
			m_data_outputs = null;
		}

		public void setOutputData(final Object p_data[]) {
			m_data_output = null;
			m_data_outputs = p_data;
		}

		/**
		 * A single output answers only index 0: after setOutputData(x), getOutputData(0) is x and
		 * getOutputData(1) is null. An array output answers any in-range index and gives null
		 * otherwise.
		 */
		public Object getOutputData(final int n) {
			if (m_data_output != null && n == 0) {
				return m_data_output;
			}
			if (m_data_outputs != null) {
				return ((n >= 0) && (n < m_data_outputs.length)) ? m_data_outputs[n] : null;
			}
			return null;
		}

		public pErrorEventHandler getErrorEventHandler() {
			return m_data_error_handler;
		}

		public void setErrorEventHandler(final pErrorEventHandler p_handler) {
			m_data_error_handler = p_handler;
		}

		@Override
		public pChangeSupportHost getChangeSupport() {
			// Synchronized so two threads asking at once get one shared host; the reference is
			// read after the block.
			synchronized (m_lock) {
				if (m_host_changeSupport == null) {
					m_host_changeSupport = new pChangeSupportHost() {

						@Override
						public void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
							// Status notifications are also stored under "notify.status" before
							// listeners are told, so getValue returns the latest status later.
							if (propertyName.equals("notify.status")) {
								putValue("notify.status", newValue);
							}
							super.firePropertyChange(propertyName, oldValue, newValue);
						}

					};
					// The container is the task itself, not the anonymous host.
					m_host_changeSupport.setContainer(this);
				}
			}
			return m_host_changeSupport;
		}

		public Object[] getData() {
			return m_data;
		}

		public Object getData(final int n) {
			final Object i_in[] = getData();
			// A null input array or an out-of-range index gives null rather than an exception.
			return ((i_in != null) && (n >= 0) && (n < i_in.length)) ? i_in[n] : null;
		}

		@Override
		public abstract void run();

		@Override
		public Object getValue(final CharSequence p_key) {
			// The map exists only after the first putValue, so earlier reads return null.
			if (m_data_values != null) {
				return m_data_values.get(p_key);
			}
			return null;
		}

		@Override
		public Object putValue(final String p_key, final Object p_value) {
			// Hashtable rejects null keys and values, so putting a null value throws
			// NullPointerException.
			if (m_data_values == null) {
				m_data_values = new Hashtable<String, Object>();
			}
			return m_data_values.put(p_key, p_value);
		}

		/**
		 * Both listener methods are empty; adding or removing a listener on the task itself has no
		 * effect.
		 */
		@Override
		public void addPropertyChangeListener(final PropertyChangeListener p_listener) {
		}

		@Override
		public void removePropertyChangeListener(final PropertyChangeListener p_listener) {
		}

		public Set<String> getKeys() {
			// Gives a shared empty set before any value is stored, otherwise the map's live key
			// view.
			return m_data_values != null ? m_data_values.keySet() : pString.STRINGS_EMPTY_SET;
		}

		@Override
		public long getStartTime() {
			return m_start_time;
		}

		@Override
		public void setStartTime(final long p_time) {
			m_start_time = p_time;
		}

		@Override
		public long getEndTime() {
			return m_end_time;
		}

		@Override
		public void setEndTime(final long p_time) {
			m_end_time = p_time;
		}

	}

	public static interface pObjectFactory<K, V> {

		public V createInstance(K key);

	}

	public static interface pObserver<T> {

		public void finished(T source, Object data);

	}

	// Observable list on a Vector that is created on first insertion, so each read treats a
	// missing Vector as empty. Mutators fire an event and then call updated() to stamp
	// lastModified.
	public static class pDefaultSimpleList<T> extends pSimpleListListenerHost implements pSwingObject {

		private Vector<T> m_data;
		private Object m_data_array[];
		private long m_lastModified = System.currentTimeMillis();
		/**
		 * Created on demand by getMetaData; protected so subclasses can set their own.
		 */
		protected pSwingObject m_data_metadata;

		public pDefaultSimpleList() {
			this(null);
		}

		public pDefaultSimpleList(final String p_id) {
			super(p_id);
		}

		public pDefaultSimpleList(final int initCapacity) {

		}

		public pSwingObject getMetaData() {
			if (m_data_metadata == null) {
				m_data_metadata = new pDefaultSwingObject();
			}
			return m_data_metadata;
		}

		/**
		 * Values below 1 are ignored; otherwise creates the Vector with that capacity or grows the
		 * existing one. Adders pass 1 so the Vector exists before they use it.
		 */
		public void ensureCapacity(final int c) {
			if (c < 1) {
				return;
			}
			if (m_data == null) {
				m_data = new Vector<T>(c);
			} else {
				m_data.ensureCapacity(c);
			}
		}

		public long lastModified() {
			return m_lastModified;
		}

		public void addElement(final T p_value) {
			addElement(p_value, false);
		}

		/**
		 * Keeps m_data_array as a one-element snapshot when exactly one element is held, reusing a
		 * length-1 array in place; for any other size it drops the cache so getObjectList rebuilds
		 * it.
		 */
		private void cacheArray() {
			if (m_data == null) {
				m_data_array = null;
			} else {
				if (m_data.size() == 1) {
					if (m_data_array != null && m_data_array.length == 1) {
						m_data_array[0] = m_data.firstElement();
					} else {
						m_data_array = new Object[] { m_data.firstElement() };
					}
				} else {
					m_data_array = null;
				}
			}
		}

		/**
		 * With p_loading true the element is stored and the cache updated, but no event fires and
		 * lastModified stays unchanged, which suits bulk loading.
		 */
		public void addElement(final T p_value, final boolean p_loading) {
			ensureCapacity(1);
			m_data.addElement(p_value);
			cacheArray();
			if (!p_loading) {
				fireObjectAddedEvent(p_value);
				updated();
			}
		}

		public void insertElementAt(final T p_value, final int p_pos) {
			ensureCapacity(1);
			// Vector.insertElementAt throws ArrayIndexOutOfBoundsException when p_pos is greater
			// than the size.
			m_data.insertElementAt(p_value, p_pos);
			cacheArray();
			fireObjectAddedEvent(p_value);
			updated();
		}

		public int indexOf(final T p_value) {
			return (m_data == null) ? -1 : m_data.indexOf(p_value);
		}

		public T elementAt(final int p_index) {
			// A missing Vector gives null, but an out-of-range index, or first/last on an empty
			// Vector, throws from Vector.
			return (m_data == null) ? null : m_data.elementAt(p_index);
		}

		public T firstElement() {
			return (m_data == null) ? null : m_data.firstElement();
		}

		public T lastElement() {
			return (m_data == null) ? null : m_data.lastElement();
		}

		public void updateElement(final T p_value) {
			// Fires only for an element already present and leaves lastModified unchanged.
			if (contains(p_value)) {
				fireUpdatedEvent(p_value);
			}
		}

		public boolean removeElement(final T p_value) {
			if (m_data == null) {
				return false;
			}
			final boolean i_result = m_data.removeElement(p_value);
			if (i_result) {
				cacheArray();
				fireObjectRemovedEvent(p_value);
				updated();
			}
			return i_result;
		}

		public void removeElementAt(final int p_index) {
			if (m_data == null) {
				return;
			}
			// The element is read before removal so listeners receive the removed value.
			final T i_value = m_data.elementAt(p_index);
			m_data.removeElementAt(p_index);
			cacheArray();
			fireObjectRemovedEvent(i_value);
			updated();
		}

		public void clear() {
			// Clearing a list that never held a Vector fires no event.
			if (m_data == null) {
				return;
			}
			m_data.clear();
			cacheArray();
			fireClearedEvent();
			updated();
		}

		public boolean contains(final T p_value) {
			return m_data == null ? false : m_data.contains(p_value);
		}

		public Collection<T> values() {
			// Returns the live Vector; changes made through it fire no events and do not touch the
			// cached array.
			return m_data == null ? new Vector<T>() : m_data;
		}

		public Object[] getObjectList() {
			if (m_data == null) {
				return pObject.OBJECTS_EMPTY_ARRAY;
			}
			// Size 1 returns the array cacheArray keeps; larger sizes build an array once and
			// reuse it until a mutator here drops it. Callers share the returned array.
			switch (m_data.size()) {
			case 0:
				return pObject.OBJECTS_EMPTY_ARRAY;
			case 1:
				return m_data_array;
			}
			if (m_data_array != null) {
				return m_data_array;
			}
			return m_data_array = m_data.toArray(pObject.OBJECTS_EMPTY_ARRAY);
		}

		public T[] toArray(final T[] p_array) {
			if (m_data == null) {
				// An empty list's toArray returns p_array itself, with slot 0 set to null when it
				// has room.
				return pObject.OBJECT_EMPTY_LIST.toArray(p_array);
			}
			return m_data.toArray(p_array);
		}

		public List<Object> getObjectList(final Comparator p_comparator) {
			if (m_data == null) {
				return pObject.OBJECT_EMPTY_LIST;
			}
			switch (m_data.size()) {
			case 0:
				return pObject.OBJECT_EMPTY_LIST;
			case 1:
				// A single element comes back as an immutable singleton and the comparator is not
				// used.
				return Collections.singletonList(m_data.get(0));
			}
			if (p_comparator != null) {
				// Sorts a copy, so the list's own order is unchanged.
				final ArrayList<Object> i_sorted = new ArrayList<Object>(m_data);
				Collections.sort(i_sorted, p_comparator);
				return i_sorted;
			}
			return new ArrayList<Object>(m_data);
		}

		public int size() {
			return m_data == null ? 0 : m_data.size();
		}

		public void shuffle() {
			if (m_data != null) {
				// shuffle and sort reorder in place without events or a new timestamp.
				Collections.shuffle(m_data);
			}
		}

		public void sort(final Comparator<? super T> c) {
			if (m_data != null) {
				Collections.sort(m_data, c);
			}
		}

		public void setElementAt(final T value, final int p_pos) {
			if (m_data != null) {
				m_data.setElementAt(value, p_pos);
			}
		}

		@Override
		public Object getValue(final CharSequence p_key) {
			// Metadata calls go to a separate object, created on first use.
			return getMetaData().getValue(p_key);
		}

		@Override
		public Object putValue(final String p_key, final Object p_value) {
			return getMetaData().putValue(p_key, p_value);
		}

		protected void updated() {
			m_lastModified = System.currentTimeMillis();
		}

	}

	// Observable keyed map on a Hashtable. A read-only flag makes put, remove, clear and putValue
	// do nothing. Once setComparator gets a non-null sorter, a Vector of values is kept alongside
	// and getObjectList returns it in sorted order.
	public static class pDefaultHashtableSimpleList<K, V> extends pSimpleListListenerHost implements pSwingObject, pHasLastModified {

		private Hashtable<K, V> m_data;
		private long m_data_last_modified = System.currentTimeMillis();
		/**
		 * Set only by the boolean constructor; the capacity constructor leaves it false.
		 */
		private boolean m_data_readonly = false;
		private pDefaultSwingObject m_data_metadata;
		/**
		 * Only stored and returned here.
		 */
		private boolean m_contains_duplicates = false;
		private Comparator m_sorter;
		private Vector<V> m_values_sorted;

		public pDefaultHashtableSimpleList() {
			this(false);
		}

		public pDefaultHashtableSimpleList(final int initialCapacity) {
			m_data = new Hashtable<K, V>(initialCapacity);
		}

		public pDefaultHashtableSimpleList(final boolean p_readonly) {
			m_data_readonly = p_readonly;
			m_data = new Hashtable<K, V>();
		}

		/**
		 * A non-null sorter builds the value Vector from current contents on first use and sorts
		 * it. A null sorter only stores null; an existing Vector is kept and still updated by
		 * putFast but no longer sorted.
		 */
		public void setComparator(final Comparator p_sorter) {
			m_sorter = p_sorter;
			if (m_sorter != null) {
				if (m_values_sorted == null) {
					if (m_data != null) {
						m_values_sorted = new Vector<V>(m_data.values());
					} else {
						m_values_sorted = new Vector<V>();
					}
				}
				Collections.sort(m_values_sorted, m_sorter);
			}
		}

		public boolean containsDuplicates() {
			return m_contains_duplicates;
		}

		public void containsDuplicates(final boolean p_set) {
			m_contains_duplicates = p_set;
		}

		public pDefaultSwingObject getMetaData() {
			if (m_data_metadata == null) {
				m_data_metadata = new pDefaultSwingObject();
			}
			return m_data_metadata;
		}

		public boolean isReadOnly() {
			return m_data_readonly;
		}

		@Override
		public long lastModified() {
			return m_data_last_modified;
		}

		public V get(final K p_key) {
			return m_data.get(p_key);
		}

		public void putFast(final K p_key, final V p_value) {
			// The key is checked first so the old value is taken out of the sorted Vector only
			// when a key is replaced; Vector.remove drops the first equal entry. Every put then
			// re-sorts the whole Vector. This method skips the read-only check, events and the
			// timestamp.
			final boolean i_contains = m_data.containsKey(p_key);
			final V i_old = m_data.put(p_key, p_value);
			if (m_values_sorted != null) {
				if (i_contains) {
					m_values_sorted.remove(i_old);
				}
				m_values_sorted.add(p_value);
				if (m_sorter != null) {
					Collections.sort(m_values_sorted, m_sorter);
				}
			}
		}

		public void put(final K p_key, final V p_value) {
			if (isReadOnly()) {
				return;
			}
			putImpl(p_key, p_value);
		}

		/**
		 * The protected Impl methods skip the read-only check that the public methods apply.
		 */
		protected void putImpl(final K p_key, final V p_value) {
			putFast(p_key, p_value);
			fireObjectAddedEvent(p_value);
			updated();
		}

		public V remove(final K p_key) {
			if (isReadOnly()) {
				return null;
			}
			return removeImpl(p_key);
		}

		protected V removeImpl(final K p_key) {
			// Gives null for an absent key and then fires nothing and keeps the timestamp; a null
			// key makes Hashtable throw NullPointerException.
			final V i_value = m_data.remove(p_key);
			if (m_values_sorted != null) {
				m_values_sorted.remove(i_value);
			}
			if (i_value != null) {
				fireObjectRemovedEvent(i_value);
				updated();
			}
			return i_value;
		}

		public void clear() {
			if (isReadOnly()) {
				return;
			}
			clearImpl();
		}

		protected void clearImpl() {
			// Fires the cleared event even when the map was already empty.
			m_data.clear();
			if (m_values_sorted != null) {
				m_values_sorted.clear();
			}
			fireClearedEvent();
			updated();
		}

		public Set<K> keySet() {
			// keySet and values are live Hashtable views, so changes through them fire no events.
			return m_data.keySet();
		}

		public Collection<V> values() {
			return m_data.values();
		}

		public Object[] getObjectList() {
			// Without a sorted Vector the array follows Hashtable iteration order, which is
			// unspecified.
			if (m_values_sorted != null) {
				return m_values_sorted.toArray(pObject.OBJECTS_EMPTY_ARRAY);
			}
			return m_data.values().toArray(pObject.OBJECTS_EMPTY_ARRAY);
		}

		public List<Object> getObjectList(final Comparator p_comparator) {
			if (p_comparator != null) {
				final ArrayList<Object> i_sorted = new ArrayList<Object>(m_data.values());
				Collections.sort(i_sorted, p_comparator);
				return i_sorted;
			}
			return new ArrayList<Object>(m_data.values());
		}

		public int size() {
			return m_data.size();
		}

		public boolean containsKey(final K key) {
			return m_data.containsKey(key);
		}

		public boolean containsValue(final V value) {
			return m_data.containsValue(value);
		}

		@Override
		public Object getValue(final CharSequence p_key) {
			return getMetaData().getValue(p_key);
		}

		@Override
		public Object putValue(final String p_key, final Object p_value) {
			// Read-only also blocks metadata writes, while metadata reads still work.
			if (isReadOnly()) {
				return null;
			}
			return getMetaData().putValue(p_key, p_value);
		}

		/**
		 * Fires an update only for a non-null value currently stored and does not change the
		 * timestamp; containsValue scans every entry.
		 */
		public void updated(final V p_value) {
			if (p_value == null) {
				return;
			}
			if (!containsValue(p_value)) {
				return;
			}
			fireUpdatedEvent(p_value);
		}

		public void updated() {
			m_data_last_modified = System.currentTimeMillis();
		}

	}

	// Thread with an id, title, change-support host made on demand, and cooperative pause and
	// abort. The worker must call isThreadPaused and isThreadAborted (or the static isAborted)
	// itself, and pause and abort act only after setCanPause or setCanAbort enables them.
	public static class pThread extends Thread implements pHasChangeSupportHost, pHasID, Comparable<pThread> {

		public static final String METADATA_THREAD = "metadata.thread";

		private String m_title;
		private Object m_lock = new Object();
		private pChangeSupportHost m_host_changeSupport;
		private String m_id;
		/**
		 * One static counter shared by all pThreads supplies ids when none is given.
		 */
		private static pLongUtil.pID m_id_next = new pLongUtil.pID();

		private boolean m_flag_running = false;
		private boolean m_flag_canpause = false;
		private boolean m_flag_paused = false;
		private boolean m_flag_canabort = false;
		private boolean m_flag_aborted = false;

		public pThread(final ThreadGroup p_group, final Runnable p_runnable) {
			this(null, p_group, p_runnable);
		}

		public pThread(final String p_id, final ThreadGroup p_group, final Runnable p_runnable) {
			super(p_group, p_runnable);
			m_id = p_id != null ? p_id : m_id_next.next();
			// The thread registers itself in the task's values so code holding only the task can
			// reach it.
			if (p_runnable instanceof pSwingObject) {
				((pSwingObject) p_runnable).putValue(METADATA_THREAD, this);
			}
		}

		public String getTitle() {
			return m_title;
		}

		public void setTitle(final String p_title) {
			m_title = p_title;
		}

		public boolean canPause() {
			return m_flag_canpause;
		}

		public void setCanPause(final boolean p_set) {
			m_flag_canpause = p_set;
		}

		public boolean canAbort() {
			return m_flag_canabort;
		}

		public void setCanAbort(final boolean p_set) {
			m_flag_canabort = p_set;
		}

		@Override
		public String getID() {
			return m_id;
		}

		@Override
		public pChangeSupportHost getChangeSupport() {
			synchronized (m_lock) {
				if (m_host_changeSupport == null) {
					m_host_changeSupport = new pChangeSupportHost();
					m_host_changeSupport.setContainer(this);
				}
			}
			return m_host_changeSupport;
		}

		/**
		 * Running threads sort before idle ones. Within the same state, ids that both parse to
		 * base-10 numbers of 0 or more compare numerically, so "9" precedes "10"; otherwise they
		 * compare as strings, where "10" precedes "9". An exception while comparing falls through
		 * to the string comparison.
		 */
		public int compareTo(final pThread o) {
			try {
				if (!o.running() && running()) {
					return -1;
				}
				if (o.running() && !running()) {
					return +1;
				}
				final long i_a = pLongUtil.parseLong(getID(), 10, -1);
				final long i_b = pLongUtil.parseLong(o.getID(), 10, -1);
				if (i_a >= 0 && i_b >= 0) {
					return i_a < i_b ? -1 : (i_a > i_b ? +1 : 0);
				}
			} catch (final Exception e) {
			}
			return getID().compareTo(o.getID());
		}

		@Override
		public void run() {
			m_flag_running = true;
			super.run();
			m_flag_running = false;
		}

		public boolean running() {
			return m_flag_running;
		}

		/**
		 * Blocks the caller on this thread's monitor while the pause flag is set, until
		 * resumeThread clears it and notifies; returns at once when not paused. An interrupt ends
		 * the wait with InterruptedException.
		 */
		public void isThreadPaused() throws InterruptedException {
			synchronized (this) {
				while (m_flag_paused) {
					wait();
				}
			}
		}

		public void pauseThread() {
			if (!canPause()) {
				return;
			}
			// The worker only stops at its next isThreadPaused() call.
			synchronized (this) {
				m_flag_paused = true;
			}
		}

		public void resumeThread() {
			if (!canPause()) {
				return;
			}
			synchronized (this) {
				m_flag_paused = false;
				// Threads joining this one wait on the same monitor, so all are woken.
				notifyAll();
			}
		}

		/**
		 * Synchronized so a flag set by abortThread on another thread is seen here.
		 */
		public synchronized boolean isThreadAborted() {
			return m_flag_aborted;
		}

		/**
		 * Abort is one-way; no method clears the flag.
		 */
		public synchronized void abortThread() {
			if (!canAbort()) {
				return;
			}
			m_flag_aborted = true;
		}

		/**
		 * Checks the calling thread first, so inside a pThread the argument is ignored. Otherwise
		 * it uses the pThread stored under METADATA_THREAD in the task, as when the task runs on
		 * an executor thread. Without either it returns false.
		 */
		public static boolean isAborted(final Object p_runnable) {
			final Thread i_thread = currentThread();
			if (i_thread instanceof pThread) {
				return ((pThread) i_thread).isThreadAborted();
			}
			if (p_runnable instanceof pSwingObject) {
				final Object i_th = ((pSwingObject) p_runnable).getValue(METADATA_THREAD);
				if (i_th instanceof pThread) {
					return ((pThread) i_th).isThreadAborted();
				}
			}
			return false;
		}

	}

	private pSwingUtil() {
	}

	// Fixed colours; no look-and-feel lookup takes place.
	public static Color getTextColor() {
		return Color.BLACK;
	}

	public static Color getDisabledTextColor() {
		return Color.GRAY;
	}

}
