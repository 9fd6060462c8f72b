/*
 * Key-value contract: lookups take any character sequence, while stores use String keys.
 */
package tv.selridor.ptools.util;

public interface pHasValues {
	public Object getValue (CharSequence p_key);

	public Object putValue (String p_key, Object p_value);
}
