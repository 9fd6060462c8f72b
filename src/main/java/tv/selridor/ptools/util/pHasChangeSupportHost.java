/*
 * Contract for objects exposing the change support host that fires their events.
 */
package tv.selridor.ptools.util;

public interface pHasChangeSupportHost {
	public pChangeSupportHost getChangeSupport ();
}
