/*
 * Command-line demo: the first argument is read as a colour and stored under "color", the other
 * arguments go into a list, and one catch-all listener prints each change event from both until it
 * is disposed.
 */
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import tv.selridor.awt.util.pColorUtil;
import tv.selridor.beans.pAbstractPropertyChangeListener;
import tv.selridor.swing.util.pDefaultSwingObject;
import tv.selridor.swing.util.pSwingObject;
import tv.selridor.swing.util.pSwingUtil.pDefaultSimpleList;

/**
 * Parses a colour, stores it and fills a list, printing each change that a listener receives.
 */
public class Example {
	public static void main(String[] p_args) {
		// With no arguments null is parsed, which the colour tests show yields no colour.
		Color i_color = pColorUtil.parse(p_args.length > 0 ? p_args[0] : null);
		if (i_color == null) System.out.println("no colour: " + (p_args.length > 0 ? p_args[0] : "(none given)"));
		else System.out.println("colour: " + i_color);

		pDefaultSwingObject i_store = new pDefaultSwingObject();
		pDefaultSimpleList<String> i_list = new pDefaultSimpleList<String>();
		pAbstractPropertyChangeListener i_listener = new pAbstractPropertyChangeListener() {
			private static final long serialVersionUID = 1L;

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				System.out.println("event " + evt.getPropertyName() + ": " + evt.getNewValue());
			}
		};
		i_listener.register((pSwingObject)i_store, "*");
		i_listener.register((pSwingObject)i_list, "*");

		// A null colour for an absent key fires no event, so nothing is printed for it.
		i_store.putValue("color", i_color);
		for (int i = 1; i < p_args.length; i++) i_list.addElement(p_args[i]);
		// Removing the first list argument adds one "removed" event after the "added" ones.
		if (p_args.length > 1) i_list.removeElement(p_args[1]);
		System.out.println("list: " + i_list.values());
		i_listener.dispose();
	}
}
