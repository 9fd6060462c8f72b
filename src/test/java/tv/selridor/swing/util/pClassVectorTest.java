/*
 * Checks that pClassVector.contains accepts a stored class or any subclass, such as Integer for
 * Number, but not a class that only implements a stored interface, such as String with
 * CharSequence.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tv.selridor.swing.util.pSwingUtil.pClassVector;

public class pClassVectorTest {
	@Test
	public void matchesClassOrSuperclassButNotInterface() {
		pClassVector i_classes = new pClassVector();
		i_classes.add(Number.class);
		i_classes.add(CharSequence.class);
		assertTrue(i_classes.contains(Number.class));
		assertTrue(i_classes.contains(Integer.class));
		assertFalse(i_classes.contains(String.class));
	}
}
