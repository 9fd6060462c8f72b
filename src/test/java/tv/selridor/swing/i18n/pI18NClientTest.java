/*
 * Checks the font handling of pI18NClient.setText. Text with a character above 255 swaps in
 * another family with the label's style and size, and plain text restores the very Font set
 * before. Component properties can name the family or, with "i18n.auto.change.font" set to "false"
 * on the label or on a passed parent, veto the swap so that the original font returns.
 */
package tv.selridor.swing.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.util.Properties;

import javax.swing.JLabel;

import org.junit.Test;

import tv.selridor.ptools.config.pHasComponentProperties;

public class pI18NClientTest {
	/**
	 * Label carrying its own properties, the interface through which the client reads
	 * per-component settings.
	 */
	private static class pLabel extends JLabel implements pHasComponentProperties {
		private static final long serialVersionUID = 1L;
		private final Properties m_properties = new Properties();

		public Properties getComponentProperties() {
			return m_properties;
		}
	}

	private final Font m_font = new Font(Font.DIALOG, Font.BOLD, 17);

	@Test
	public void unicodeTextSwitchesTheFamilyAndPlainTextRestoresIt() {
		JLabel i_label = new JLabel();
		i_label.setFont(m_font);
		pI18NClient i_client = new pI18NClient();
		i_client.setText(i_label, "\u65e5\u672c");
		Font i_font = i_label.getFont();
		assertEquals("Arial Unicode MS", i_font.getName());
		assertEquals(Font.BOLD, i_font.getStyle());
		assertEquals(17, i_font.getSize());
		i_client.setText(i_label, "plain");
		assertSame(m_font, i_label.getFont());
	}

	@Test
	public void componentPropertiesNameTheFontOrVetoTheSwitch() {
		pLabel i_label = new pLabel();
		i_label.setFont(m_font);
		i_label.getComponentProperties().setProperty("i18n.font.name", "Serif");
		pI18NClient i_client = new pI18NClient();
		i_client.setText(i_label, "\u0416");
		assertEquals("Serif", i_label.getFont().getName());

		pLabel i_parent = new pLabel();
		i_parent.getComponentProperties().setProperty("i18n.auto.change.font", "false");
		// The label holds Serif here, so the parent's veto must restore the original font, not
		// keep Serif.
		i_client.setText(i_label, i_parent, "\u0416");
		assertSame(m_font, i_label.getFont());
		i_label.getComponentProperties().setProperty("i18n.auto.change.font", "false");
		i_client.setText(i_label, "\u0416");
		assertSame(m_font, i_label.getFont());
	}

	@Test
	public void supportsLooksAbove255AndNonAsciiAbove127() {
		// The character é is 233, above 127 but not above 255, so only supportsNonASCII accepts
		// it.
		assertFalse(pI18NClient.supports("caf\u00e9"));
		assertTrue(pI18NClient.supportsNonASCII("caf\u00e9"));
		assertTrue(pI18NClient.supports("\u0416"));
		assertFalse(pI18NClient.supportsNonASCII("cafe"));
	}
}
