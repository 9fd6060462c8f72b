/*
 * Contract for objects whose end time, a long, can be read and set.
 */
package tv.selridor.ptools.util;

public interface pHasEndTime {
	public long getEndTime ();

	public void setEndTime (long p_time);
}
