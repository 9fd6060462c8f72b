/*
 * Contract for objects reporting a last-modified time as a long value.
 */
package tv.selridor.ptools.util;

public interface pHasLastModified {
	public long lastModified ();
}
