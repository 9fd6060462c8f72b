/*
 * Runs one script against four source kinds (a Swing container, a pDefaultSimpleList through its
 * change support, an Action and a swing object store): register one property twice, change another
 * property that must be filtered out, change the named one, which must arrive once, unregister,
 * change it again unseen, register "*" so any name passes, then dispose and change once more
 * unseen. The listener records only property names, so each final list holds exactly the two
 * events that got through.
 */
package tv.selridor.beans;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;

import org.junit.Test;

import tv.selridor.ptools.util.pHasChangeSupport;
import tv.selridor.swing.util.pDefaultSwingObject;
import tv.selridor.swing.util.pSwingObject;
import tv.selridor.swing.util.pSwingUtil.pDefaultSimpleList;

public class pAbstractPropertyChangeListenerTest {
	private final List<String> m_names = new ArrayList<String>();
	/**
	 * JUnit builds a fresh test object for each method, so every test starts with an empty m_names
	 * and a new listener.
	 */
	private final pAbstractPropertyChangeListener m_listener = new pAbstractPropertyChangeListener() {
		private static final long serialVersionUID = 1L;

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			m_names.add(evt.getPropertyName());
		}
	};

	@Test
	public void containerPassesOnlyTheNamedPropertyUntilUnregistered() {
		JPanel i_panel = new JPanel();
		m_listener.register(i_panel, "name");
		// Duplicate registration; the single expected "name" shows it must not double delivery.
		m_listener.register(i_panel, "name");
		i_panel.setEnabled(false);
		i_panel.setName("a");
		// One unregister undoes both registrations, since "b" is not expected.
		m_listener.unregister(i_panel, "name");
		i_panel.setName("b");
		m_listener.register(i_panel, "*");
		i_panel.setEnabled(true);
		m_listener.dispose();
		i_panel.setName("c");
		assertEquals(Arrays.asList("name", "enabled"), m_names);
	}

	@Test
	public void changeSupportSourceFollowsItsRegistration() {
		pDefaultSimpleList<String> i_list = new pDefaultSimpleList<String>();
		// The cast selects the pHasChangeSupport overload of register for this list.
		m_listener.register((pHasChangeSupport)i_list, "added");
		m_listener.register((pHasChangeSupport)i_list, "added");
		i_list.addElement("a");
		i_list.clear();
		m_listener.unregister((pHasChangeSupport)i_list, "added");
		i_list.addElement("b");
		m_listener.register((pHasChangeSupport)i_list, "*");
		i_list.removeElement("b");
		m_listener.dispose();
		i_list.addElement("c");
		assertEquals(Arrays.asList("added", "removed"), m_names);
	}

	@Test
	public void actionSourceFollowsItsRegistration() {
		Action i_action = new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
			}
		};
		m_listener.register(i_action, Action.NAME);
		m_listener.register(i_action, Action.NAME);
		i_action.putValue(Action.SHORT_DESCRIPTION, "tip");
		i_action.putValue(Action.NAME, "open");
		m_listener.unregister(i_action, Action.NAME);
		i_action.putValue(Action.NAME, "close");
		m_listener.register(i_action, "*");
		i_action.putValue(Action.SHORT_DESCRIPTION, "other");
		m_listener.dispose();
		i_action.putValue(Action.NAME, "quit");
		assertEquals(Arrays.asList(Action.NAME, Action.SHORT_DESCRIPTION), m_names);
	}

	@Test
	public void swingObjectSourceFollowsItsRegistration() {
		pDefaultSwingObject i_store = new pDefaultSwingObject();
		m_listener.register((pSwingObject)i_store, "color");
		m_listener.register((pSwingObject)i_store, "color");
		i_store.putValue("size", 1);
		i_store.putValue("color", "red");
		m_listener.unregister((pSwingObject)i_store, "color");
		i_store.putValue("color", "blue");
		m_listener.register((pSwingObject)i_store, "*");
		i_store.putValue("size", 2);
		m_listener.dispose();
		i_store.putValue("color", "green");
		assertEquals(Arrays.asList("color", "size"), m_names);
	}
}
