/*
 * Checks that pChangeListenerHost calls a listener added twice only once and skips removed ones. A
 * throwing listener is logged through the pStaticTraceImpl logger instead of escaping
 * fireChangeEvent.
 */
package tv.selridor.swing;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.Test;

import tv.selridor.ptools.trace.pStaticTraceImpl;

public class pChangeListenerHostTest {
	@Test
	public void eachListenerOnceAndAFailureIsTraced() {
		pChangeListenerHost i_host = new pChangeListenerHost();
		List<String> i_calls = new ArrayList<String>();
		ChangeListener i_failing = e -> { throw new IllegalStateException("boom"); };
		ChangeListener i_counting = e -> i_calls.add("counted");
		ChangeListener i_removed = e -> i_calls.add("removed");
		i_host.addChangeListener(i_failing);
		i_host.addChangeListener(i_counting);
		i_host.addChangeListener(i_counting);
		i_host.addChangeListener(i_removed);
		i_host.removeChangeListener(i_removed);

		List<LogRecord> i_records = new ArrayList<LogRecord>();
		Logger i_logger = Logger.getLogger(pStaticTraceImpl.class.getName());
		Handler i_handler = new Handler() {
			public void publish(LogRecord p_record) { i_records.add(p_record); }
			public void flush() {}
			public void close() {}
		};
		// Parent handlers are turned off so that the expected failure reaches only this handler.
		i_logger.setUseParentHandlers(false);
		i_logger.addHandler(i_handler);
		try {
			i_host.fireChangeEvent("[host] ", new ChangeEvent(this));
		} finally {
			i_logger.removeHandler(i_handler);
			i_logger.setUseParentHandlers(true);
		}
		// One call: the duplicate added nothing and the removed listener stayed silent.
		assertEquals(1, i_calls.size());
		assertEquals(1, i_records.size());
		assertEquals("boom", i_records.get(0).getThrown().getMessage());
	}
}
