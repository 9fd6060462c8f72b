package tv.selridor.ptools.lang.util;

import java.util.concurrent.atomic.AtomicLong;

public class pLongUtil {
	/**
	 * Thread-safe source of ids "1", "2", ... as decimal text.
	 */
	public static class pID {
		/**
		 * Starts at zero, so the first id is "1"; incrementAndGet keeps ids unique across threads.
		 */
		private AtomicLong m_next = new AtomicLong ();

		public String next () {
			return Long.toString (m_next.incrementAndGet ());
		}
	}

	private pLongUtil () {}

	/**
	 * The value of the text in the radix, or the default for null or text that is not a number.
	 */
	public static long parseLong (String p_text, int p_radix, long p_default) {
		if (p_text == null)
			return p_default;
		try {
			// "ff" in radix 16 gives 255; overflow also throws, so it gives the default.
			return Long.parseLong (p_text, p_radix);
		} catch (NumberFormatException ex) {
			return p_default;
		}
	}
}
