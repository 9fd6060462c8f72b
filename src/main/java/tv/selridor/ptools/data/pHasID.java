/*
 * Contract for any object able to report a string identifier.
 */
package tv.selridor.ptools.data;

public interface pHasID {
	public String getID ();
}
