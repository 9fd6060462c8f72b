/*
 * Contract for objects that report a text title through getTitle.
 */
package tv.selridor.ptools.util;

public interface pHasTitle {
	public String getTitle ();
}
