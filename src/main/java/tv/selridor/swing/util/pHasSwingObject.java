package tv.selridor.swing.util;

/**
 * An object that owns a value store.
 */
public interface pHasSwingObject {
	/**
	 * @return
	 *     Never <code>null</code>.
	 */
	public pSwingObject getSwingObject();
}
