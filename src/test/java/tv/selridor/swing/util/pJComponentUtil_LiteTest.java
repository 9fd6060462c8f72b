/*
 * Checks getTopLevelAncestor: a parentless component is its own top level, an event resolves
 * through its source, and a popup menu item resolves through the popup's invoker. Null, a
 * non-component, and a menu item outside any invoked popup all give null.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Panel;
import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Test;

public class pJComponentUtil_LiteTest {
	@Test
	public void resolvesEventsAndPopupItemsToTheTopLevel() {
		Panel i_panel = new Panel();
		assertSame(i_panel, pJComponentUtil_Lite.getTopLevelAncestor(i_panel));
		assertSame(i_panel, pJComponentUtil_Lite.getTopLevelAncestor(new ActionEvent(i_panel, 0, "go")));
		JPopupMenu i_popup = new JPopupMenu();
		JMenuItem i_item = i_popup.add("open");
		i_popup.setInvoker(i_panel);
		assertSame(i_panel, pJComponentUtil_Lite.getTopLevelAncestor(new ActionEvent(i_item, 0, "open")));
	}

	@Test
	public void nullAndOtherTypesGiveNull() {
		assertNull(pJComponentUtil_Lite.getTopLevelAncestor(null));
		assertNull(pJComponentUtil_Lite.getTopLevelAncestor("text"));
		assertNull(pJComponentUtil_Lite.getTopLevelAncestor(new JMenuItem()));
	}
}
