/*
 * Contract for objects whose error handler can be read and replaced.
 */
package tv.selridor.ptools.event;

public interface pHasErrorEventHandler {
	public pErrorEventHandler getErrorEventHandler ();

	public void setErrorEventHandler (pErrorEventHandler p_handler);
}
