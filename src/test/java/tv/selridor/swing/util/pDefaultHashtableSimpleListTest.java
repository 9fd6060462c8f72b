/*
 * Checks pDefaultHashtableSimpleList, a keyed list that reports changes as "added", "updated",
 * "removed" and "cleared" events carrying the value. The first test pins the silent cases:
 * putFast, updating a value not held, removing an absent key, and on a read-only list every change
 * except putFast. The second test checks the sorted copy: with a comparator set, getObjectList
 * follows its order through replacements and removals, and clearing the comparator returns to
 * insertion order.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import tv.selridor.beans.pAbstractPropertyChangeListener;
import tv.selridor.swing.util.pSwingUtil.pDefaultHashtableSimpleList;

public class pDefaultHashtableSimpleListTest {
	private final List<String> m_events = new ArrayList<String>();

	/**
	 * Registers a catch-all listener that writes "name:newValue" into the shared m_events, then
	 * hands the list back.
	 */
	private <K, V> pDefaultHashtableSimpleList<K, V> listened(pDefaultHashtableSimpleList<K, V> p_list) {
		new pAbstractPropertyChangeListener() {
			private static final long serialVersionUID = 1L;

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				m_events.add(evt.getPropertyName() + ":" + evt.getNewValue());
			}
		}.register((pSwingObject)p_list, "*");
		return p_list;
	}

	@Test
	public void changesReachTheListenerUnlessSilentOrReadOnly() {
		pDefaultHashtableSimpleList<String, String> i_list = listened(new pDefaultHashtableSimpleList<String, String>());
		i_list.put("a", "A");
		i_list.putFast("b", "B");
		i_list.updated("B");
		// "Z" is not held, so no event follows.
		i_list.updated("Z");
		assertEquals("A", i_list.remove("a"));
		assertNull(i_list.remove("a"));
		i_list.clear();
		assertEquals(Arrays.asList("added:A", "updated:B", "removed:A", "cleared:null"), m_events);

		pDefaultHashtableSimpleList<String, String> i_readonly = listened(new pDefaultHashtableSimpleList<String, String>(true));
		i_readonly.putFast("k", "V");
		i_readonly.put("k", "W");
		assertNull(i_readonly.remove("k"));
		i_readonly.clear();
		assertNull(i_readonly.putValue("meta", 1));
		assertEquals("V", i_readonly.get("k"));
		assertNull(i_readonly.getValue("meta"));
		// Still four: the read-only list is listened to but fired nothing.
		assertEquals(4, m_events.size());
	}

	@Test
	public void sortedCopyFollowsReplacementsAndRemovals() {
		pDefaultHashtableSimpleList<String, Integer> i_list = new pDefaultHashtableSimpleList<String, Integer>();
		i_list.put("x", 5);
		i_list.setComparator(Comparator.naturalOrder());
		i_list.put("y", 3);
		i_list.put("z", 9);
		// Replacing x's 5 with 7 drops 5 from the sorted copy, giving 3, 7, 9.
		i_list.put("x", 7);
		assertArrayEquals(new Object[] { 3, 7, 9 }, i_list.getObjectList());
		i_list.remove("z");
		assertArrayEquals(new Object[] { 3, 7 }, i_list.getObjectList());
		assertEquals(Arrays.asList(7, 3), i_list.getObjectList(Comparator.reverseOrder()));

		pDefaultHashtableSimpleList<String, Object> i_plain = new pDefaultHashtableSimpleList<String, Object>();
		i_plain.setComparator(Comparator.comparing(Object::hashCode));
		i_plain.setComparator(null);
		Object i_a = new Object(), i_b = new Object();
		i_plain.put("a", i_a);
		i_plain.put("b", i_b);
		assertArrayEquals(new Object[] { i_a, i_b }, i_plain.getObjectList());
	}
}
