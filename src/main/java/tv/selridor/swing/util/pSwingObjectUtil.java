/*
 * Reads values from a swing object either directly or through its holder.
 */
package tv.selridor.swing.util;

public class pSwingObjectUtil {
	private pSwingObjectUtil() {}

	/**
	 * @param p_object
	 *     A {@link pSwingObject} or a {@link pHasSwingObject}.
	 */
	public static Object getValue(Object p_object, String p_key) {
		if (p_object instanceof pSwingObject) return ((pSwingObject)p_object).getValue( p_key );
		else if (p_object instanceof pHasSwingObject) return ((pHasSwingObject)p_object).getSwingObject().getValue( p_key );
		else return null;
	}

	public static boolean getBooleanValue(pSwingObject p_object, String p_name) {
		if (p_object == null) return false;
		Object i_value = p_object.getValue( p_name );
		// A null object, a missing key or any non-Boolean value reads as false; the string "true"
		// also yields false.
		if (i_value == null || !(i_value instanceof Boolean)) return false;
		return i_value.equals( Boolean.TRUE );
	}
}
