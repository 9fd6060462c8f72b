/*
 * Contract for objects whose start time, a long, can be read and set.
 */
package tv.selridor.ptools.util;

public interface pHasStartTime {
	public long getStartTime ();

	public void setStartTime (long p_time);
}
