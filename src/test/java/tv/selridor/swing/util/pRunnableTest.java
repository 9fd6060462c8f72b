/*
 * Checks the data slots and status channel of pRunnable. Input comes from the constructor array
 * and output from setOutputData, given one value or an array; indexes outside either give null,
 * not an exception. A "notify.status" event fired through the change support reaches its listeners
 * with the runnable as source and is also stored as a value under that key.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import tv.selridor.swing.util.pSwingUtil.pRunnable;

public class pRunnableTest {
	private final pRunnable m_task = new pRunnable(new Object[] { "in0", "in1" }) {
		@Override
		public void run() {
			// Reads input slot 0 and stores one output, so output index 1 stays empty.
			setOutputData(getData(0) + "-done");
		}
	};

	@Test
	public void inputAndOutputData() {
		assertEquals("in1", m_task.getData(1));
		assertNull(m_task.getData(2));
		assertNull(m_task.getData(-1));
		m_task.run();
		assertEquals("in0-done", m_task.getOutputData(0));
		assertNull(m_task.getOutputData(1));
		m_task.setOutputData(new Object[] { "a", "b" });
		assertEquals("a", m_task.getOutputData(0));
		assertEquals("b", m_task.getOutputData(1));
		assertNull(m_task.getOutputData(2));
	}

	@Test
	public void statusReachesListenersAndIsStored() {
		assertTrue(m_task.getKeys().isEmpty());
		List<PropertyChangeEvent> i_events = new ArrayList<PropertyChangeEvent>();
		m_task.getChangeSupport().addPropertyChangeListener("notify.status", i_events::add);
		m_task.getChangeSupport().firePropertyChange("notify.status", null, "half way");
		// This name neither reaches the listener nor becomes a stored key.
		m_task.getChangeSupport().firePropertyChange("other", null, "x");
		assertEquals(1, i_events.size());
		assertSame(m_task, i_events.get(0).getSource());
		assertEquals("half way", i_events.get(0).getNewValue());
		assertEquals("half way", m_task.getValue("notify.status"));
		assertEquals(Collections.singleton("notify.status"), m_task.getKeys());
	}
}
