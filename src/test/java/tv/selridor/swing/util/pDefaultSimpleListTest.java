/*
 * Checks pDefaultSimpleList with a listener registered in the constructor, so each test's fresh
 * list is watched from the start and every event must have the list itself as source. One test
 * walks through each mutator and the event it must fire. The other checks that the array and list
 * copies follow the contents in insertion order, or sorted when a comparator is passed, and that
 * null applies no sorting.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import tv.selridor.beans.pAbstractPropertyChangeListener;
import tv.selridor.swing.util.pSwingUtil.pDefaultSimpleList;

public class pDefaultSimpleListTest {
	private final List<String> m_events = new ArrayList<String>();
	private final pDefaultSimpleList<String> m_list = new pDefaultSimpleList<String>("list");

	public pDefaultSimpleListTest() {
		new pAbstractPropertyChangeListener() {
			private static final long serialVersionUID = 1L;

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				assertSame(m_list, evt.getSource());
				m_events.add(evt.getPropertyName() + ":" + evt.getNewValue());
			}
		}.register((pSwingObject)m_list, "*");
	}

	@Test
	public void everyChangeReachesTheListener() {
		m_list.addElement("b");
		m_list.insertElementAt("a", 0);
		// The true flag adds "c" without an "added" event, as the expected list shows.
		m_list.addElement("c", true);
		m_list.updateElement("z");
		m_list.updateElement("c");
		assertTrue(m_list.removeElement("c"));
		// Index 0 now holds "a", inserted in front of "b", so "removed:a" follows.
		m_list.removeElementAt(0);
		m_list.clear();
		assertEquals(Arrays.asList("added:b", "added:a", "updated:c", "removed:c", "removed:a", "cleared:null"), m_events);
	}

	@Test
	public void objectListFollowsTheSize() {
		assertEquals(0, m_list.getObjectList().length);
		assertTrue(m_list.getObjectList(null).isEmpty());
		m_list.addElement("b");
		assertArrayEquals(new Object[] { "b" }, m_list.getObjectList());
		assertEquals(Collections.singletonList("b"), m_list.getObjectList(null));
		m_list.addElement("a");
		m_list.addElement("c");
		assertArrayEquals(new Object[] { "b", "a", "c" }, m_list.getObjectList());
		assertEquals(Arrays.asList("a", "b", "c"), m_list.getObjectList(Comparator.naturalOrder()));
		m_list.removeElementAt(0);
		m_list.removeElementAt(0);
		assertArrayEquals(new Object[] { "c" }, m_list.getObjectList());
		String[] i_array = m_list.toArray(new String[0]);
		assertArrayEquals(new String[] { "c" }, i_array);
	}
}
