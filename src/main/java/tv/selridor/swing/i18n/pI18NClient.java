package tv.selridor.swing.i18n;

import java.awt.Font;
import java.io.Serializable;

import javax.swing.JComponent;

import tv.selridor.ptools.config.pHasComponentProperties;
import tv.selridor.ptools.util.pBooleanProperty;
import tv.selridor.ptools.util.pProperty;

/**
 * Per-component helper that swaps in a unicode-capable font while the text needs one and restores
 * the original afterwards.
 */
public class pI18NClient implements Serializable {
	private static final long serialVersionUID = -2261166490507331127L;

	/**
	 * true,{java.lang.Boolean}
	 * 
	 * If true, the font will be changed automatically when unicode text is
	 * encountered. If false is specified on the client component or its
	 * parent, the default font will be used.
	 */
	public static final pBooleanProperty PNAME_CHANGE_FONT_AUTOMATICALLY = new pBooleanProperty( "i18n.auto.change.font", true );
	
	/**
	 * Arial Unicode MS,{java.lang.String}
	 * 
	 * The font name to use to change the font automatically.
	 */
	public static final pProperty PNAME_FONT_NAME = new pProperty( "i18n.font.name", "Arial Unicode MS" );
	
	/**
	 * List of articles.
	 */
	public static final String[] ARTICLES = new String[] { "the ", "le ", "la ", "les ", "l'", "a ", "un ", "une ", "de ", "du ", "des " };
	
	/**
	 * Font in use before the switch; non-null exactly while the replacement font is applied.
	 */
	private Font m_font_org;
	/**
	 * Resolved once from the first component that needs it, then reused for every later switch.
	 */
	private String m_font_name;

	public void setText(final JComponent p_component, String p_text) {
		this.setText( p_component, null, p_text );
	}

	/**
	 * Switches the component to the unicode font when the text contains a character
	 * above 255, and restores the original font otherwise.
	 */
	public void setText(final JComponent p_component, JComponent p_parent, final CharSequence p_text) {
		if (p_text == null) return;
		boolean i_unicode = false;
		for (int i=0, i_len=p_text.length(); i<i_len; i++) {
			// Only characters above 255 (outside Latin-1) trigger the font switch.
			if (p_text.charAt( i ) <= 255) continue;
			boolean i_change = true;
			// Either the component or the parent can veto the switch; both must allow it.
			if (p_component instanceof pHasComponentProperties) i_change = PNAME_CHANGE_FONT_AUTOMATICALLY.getBoolean( ((pHasComponentProperties)p_component).getComponentProperties() );
			if (i_change && p_parent instanceof pHasComponentProperties) i_change = PNAME_CHANGE_FONT_AUTOMATICALLY.getBoolean( ((pHasComponentProperties)p_parent).getComponentProperties() );
			// When vetoed, the original font is restored and the rest of the text is not scanned.
			if (!i_change) {
				if (this.m_font_org != null) {
					p_component.setFont( this.m_font_org );
					this.m_font_org = null;
				}
				return;
			}
			// Records the original font only on the first switch, so repeated calls never save the
			// unicode font as the original.
			if (this.m_font_org == null) {
				this.m_font_org = p_component.getFont();
				if (this.m_font_name == null) {
					if (p_component instanceof pHasComponentProperties) this.m_font_name = PNAME_FONT_NAME.getValue( ((pHasComponentProperties)p_component).getComponentProperties() );
					else this.m_font_name = PNAME_FONT_NAME.getDefaultValue();
				}
			}
			// Keeps the original style and size; only the family changes.
			p_component.setFont( new Font( this.m_font_name, this.m_font_org.getStyle(), this.m_font_org.getSize() ) );
			i_unicode = true;
			// One such character is enough; the rest of the text is not scanned.
			break;
		}
		if (!i_unicode && this.m_font_org != null) {
			p_component.setFont( this.m_font_org );
			this.m_font_org = null;
		}
	}

	/**
	 * True when the text has a character above 255, the same test setText uses.
	 */
	public static boolean supports(final CharSequence p_text) {
		if (p_text == null) return false;
		for (int i=0, i_len=p_text.length(); i<i_len; i++) {
			if (p_text.charAt( i ) > 255) return true;
		}
		return false;
	}

	/**
	 * True when the text has a character above 127; "café" passes here but not in supports.
	 */
	public static boolean supportsNonASCII(final CharSequence p_text) {
		if (p_text == null) return false;
		for (int i=0, i_len=p_text.length(); i<i_len; i++) {
			if (p_text.charAt( i ) > 127) return true;
		}
		return false;
	}
}
