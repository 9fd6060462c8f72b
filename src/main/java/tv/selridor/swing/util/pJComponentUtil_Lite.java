/*
 * Finds the top-level container for a component or an action event's source, following popup menu
 * items back to the component that opened the popup.
 */
package tv.selridor.swing.util;

import java.awt.Container;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class pJComponentUtil_Lite {
	/**
	 * Same as {@link javax.swing.JComponent#getTopLevelAncestor()} but with
	 * support for more objects, like {@link java.awt.event.ActionEvent}.
	 */
	public static Container getTopLevelAncestor(Object p_component) {
		if (p_component == null) return null;
		// Unwraps the event so the checks below apply to whatever fired it.
		if (p_component instanceof ActionEvent) p_component = ((ActionEvent)p_component).getSource();
		if (p_component instanceof Panel) return (Container)p_component;
		if (p_component instanceof Window) return (Container)p_component;
		// A popup item's ancestors end at the popup, so the search restarts from the popup's
		// invoker, which may itself be another popup item.
		if (p_component instanceof JMenuItem && ((JMenuItem)p_component).getParent() instanceof JPopupMenu) {
			JPopupMenu i_menu = (JPopupMenu)((JMenuItem)p_component).getParent();
			return getTopLevelAncestor( i_menu.getInvoker() );
		}
		if (p_component instanceof JComponent ) return ((JComponent)p_component).getTopLevelAncestor();
		return null;
	}
}
