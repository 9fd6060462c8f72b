package tv.selridor.ptools.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Hash map that keeps its keys in insertion order.
 */
public class pSmallHashMap_WithHashIndex<K,V> extends LinkedHashMap<K,V> {
	private static final long serialVersionUID = 5170385342211367040L;

	public pSmallHashMap_WithHashIndex (int p_capacity) {
		// Only the starting capacity; the map still grows beyond it.
		super (p_capacity);
	}

	/**
	 * A copy of the keys in insertion order.
	 */
	public List<K> keyList () {
		// A fresh list each call, so changing it leaves the map untouched.
		return new ArrayList<K> (keySet ());
	}
}
