/*
 * Turns text holding three comma-separated decimal numbers into an AWT Color, returning null when
 * the text is rejected or matches no pattern.
 */
package tv.selridor.awt.util;

import java.awt.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tv.selridor.ptools.string.pString;

public class pColorUtil {
	public static final Color[] COLORS_EMPTY_ARRAY = new Color[0];

	private static final Pattern [] m_patterns_color = new Pattern [] {
			Pattern.compile ("^\\s*([0-9]+)\\s*,\\s*([0-9]+)\\s*,\\s*([0-9]+)\\s*$")
	};

	private pColorUtil () {}

	public static Color parse (String p_text) {
		if (!pString.isValid (p_text))
			return null;

		for (Pattern i_pattern : m_patterns_color) {
			Matcher i_matcher = i_pattern.matcher (p_text);
			// The first full match wins: "10, 20 ,30" gives Color(10, 20, 30), while any number
			// above 255 makes the Color constructor throw.
			if (i_matcher.matches ())
				return new Color (
						Integer.parseInt (i_matcher.group (1)),
						Integer.parseInt (i_matcher.group (2)),
						Integer.parseInt (i_matcher.group (3)));
		}

		return null;
	}
}
