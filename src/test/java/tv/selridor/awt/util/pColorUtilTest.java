/*
 * Checks pColorUtil.parse: three comma-separated components give an RGB colour, null, empty or
 * two-part text gives null, and a component above 255 throws IllegalArgumentException.
 */
package tv.selridor.awt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;

import org.junit.Test;

public class pColorUtilTest {
	@Test
	public void parsesThreeComponents() {
		assertEquals(new Color(12, 34, 56), pColorUtil.parse("12, 34, 56"));
	}

	@Test
	public void noColourForMissingOrUnmatchedText() {
		assertNull(pColorUtil.parse(null));
		assertNull(pColorUtil.parse(""));
		assertNull(pColorUtil.parse("12, 34"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void componentOver255Throws() {
		pColorUtil.parse("256,0,0");
	}
}
