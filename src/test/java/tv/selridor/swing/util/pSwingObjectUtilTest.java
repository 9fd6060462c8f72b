/*
 * Checks pSwingObjectUtil lookups: getValue reads a store directly or through an object that
 * supplies one, and gives null for other objects. getBooleanValue is true only for a stored
 * Boolean.TRUE, so a missing key or the text "true" gives false.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class pSwingObjectUtilTest {
	@Test
	public void getValueFromStoreOrOwner() {
		pSimpleSwingObject i_store = new pSimpleSwingObject();
		i_store.putValue("k", "v");
		pHasSwingObject i_owner = () -> i_store;
		assertEquals("v", pSwingObjectUtil.getValue(i_store, "k"));
		assertEquals("v", pSwingObjectUtil.getValue(i_owner, "k"));
		assertNull(pSwingObjectUtil.getValue("other", "k"));
	}

	@Test
	public void onlyABooleanTrueIsTrue() {
		pSimpleSwingObject i_store = new pSimpleSwingObject();
		i_store.putValue("yes", Boolean.TRUE);
		i_store.putValue("text", "true");
		assertTrue(pSwingObjectUtil.getBooleanValue(i_store, "yes"));
		assertFalse(pSwingObjectUtil.getBooleanValue(i_store, "missing"));
		assertFalse(pSwingObjectUtil.getBooleanValue(i_store, "text"));
	}
}
