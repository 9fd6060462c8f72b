/*
 * Checks putValue on pSimpleSwingObject: it returns the previous value, a replaced key keeps its
 * first position (so "z" stays before "a"), and null removes the key.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class pSimpleSwingObjectTest {
	@Test
	public void putReturnsPreviousAndNullRemoves() {
		pSimpleSwingObject i_store = new pSimpleSwingObject();
		assertNull(i_store.putValue("z", 1));
		i_store.putValue("a", 2);
		assertEquals(1, i_store.putValue("z", 3));
		assertEquals(Arrays.asList("z", "a"), i_store.keyList());
		assertEquals(3, i_store.putValue("z", null));
		assertNull(i_store.getValue("z"));
		assertEquals(Arrays.asList("a"), i_store.keyList());
	}
}
