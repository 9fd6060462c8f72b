/*
 * Non-instantiable holder of one shared, immutable empty list of character sequences.
 */
package tv.selridor.ptools.lang.util;

import java.util.Collections;
import java.util.List;

public class pCharSequenceUtil {
	public static final List<CharSequence> CHARSEQUENCES_EMPTY_LIST = Collections.emptyList();

	private pCharSequenceUtil () {}
}
