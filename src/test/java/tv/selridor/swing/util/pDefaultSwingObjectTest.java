/*
 * Checks pDefaultSwingObject as a key-value store that fires a property event, with itself as
 * source, only on a real change. An equal re-put or null for a missing key fires nothing, null for
 * a held key removes it and reports the old value going to null, and clear is silent. The timer
 * variant must pass values and listeners through to its own store.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import tv.selridor.swing.util.pDefaultSwingObject.pTimer_DefaultSwingObject;

public class pDefaultSwingObjectTest {
	private final List<PropertyChangeEvent> m_events = new ArrayList<PropertyChangeEvent>();
	private final PropertyChangeListener m_listener = evt -> m_events.add(evt);

	@Test
	public void storesValuesAndFiresOnlyOnRealChange() {
		pDefaultSwingObject i_store = new pDefaultSwingObject();
		assertTrue(i_store.keyList().isEmpty());
		i_store.addPropertyChangeListener(m_listener);
		assertNull(i_store.putValue("b", "x"));
		i_store.putValue("a", 1);
		assertEquals("x", i_store.putValue("b", "x"));
		i_store.putValue("c", null);
		assertEquals(Arrays.asList("b", "a"), i_store.keyList());
		assertEquals("x", i_store.putValue("b", null));
		assertNull(i_store.getValue("b"));
		// Three events: "b" and "a" added, then "b" removed; the repeated "x" and the null "c"
		// fired none.
		assertEquals(3, m_events.size());
		PropertyChangeEvent i_removed = m_events.get(2);
		assertSame(i_store, i_removed.getSource());
		assertEquals("b", i_removed.getPropertyName());
		assertEquals("x", i_removed.getOldValue());
		assertNull(i_removed.getNewValue());
		i_store.clear();
		assertNull(i_store.getValue("a"));
		assertEquals(3, m_events.size());
	}

	@Test
	public void timerDelegatesValuesAndListenersToItsStore() {
		pTimer_DefaultSwingObject i_timer = new pTimer_DefaultSwingObject(false, 10, null);
		i_timer.addPropertyChangeListener(m_listener);
		i_timer.putValue("k", "v");
		assertEquals("v", i_timer.getValue("k"));
		i_timer.removePropertyChangeListener(m_listener);
		// The listener is removed, so this put is stored but not reported, leaving one event.
		i_timer.putValue("k", "w");
		assertEquals(1, m_events.size());
		assertEquals("v", m_events.get(0).getNewValue());
	}
}
