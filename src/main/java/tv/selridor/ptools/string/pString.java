package tv.selridor.ptools.string;

import java.util.Collections;
import java.util.Set;

public class pString {
	/**
	 * Shared immutable empty set; writing to it throws.
	 */
	public static final Set<String> STRINGS_EMPTY_SET = Collections.emptySet();

	private pString () {}

	/**
	 * True for text that is neither null nor empty.
	 */
	public static boolean isValid (String p_text) {
		return p_text != null && !p_text.isEmpty ();
	}

	/**
	 * Null-safe equality: two nulls are equal.
	 */
	public static boolean equals (String p_a, String p_b) {
		// A null p_a is never dereferenced; a non-null p_a against null p_b gives false.
		return p_a == null ? p_b == null : p_a.equals (p_b);
	}
}
