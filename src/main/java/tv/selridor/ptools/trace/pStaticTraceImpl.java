/*
 * Sends error text to a logger named after this class, at SEVERE level.
 */
package tv.selridor.ptools.trace;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static error trace, handed on to java.util.logging.
 */
public class pStaticTraceImpl {
	private static final Logger m_logger = Logger.getLogger (pStaticTraceImpl.class.getName ());

	private pStaticTraceImpl () {}

	public static boolean isErrorEnabled () {
		return m_logger.isLoggable (Level.SEVERE);
	}

	public static void error (String p_prefix, String p_message, String p_detail, Throwable p_error) {
		// Parts are joined without separators, and the throwable is attached to the record.
		m_logger.log (Level.SEVERE, p_prefix + p_message + p_detail, p_error);
	}
}
