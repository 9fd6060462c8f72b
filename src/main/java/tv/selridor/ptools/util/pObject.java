package tv.selridor.ptools.util;

import java.util.Collections;
import java.util.List;

public class pObject {
	/**
	 * The zero-length array has no slots to change, so one instance serves all callers.
	 */
	public static final Object[] OBJECTS_EMPTY_ARRAY = new Object[0];
	public static final List<Object> OBJECT_EMPTY_LIST = Collections.emptyList();

	/**
	 * An object that holds resources or registrations until it is disposed.
	 */
	public static interface pCanDispose {
		public void dispose ();
	}

	private pObject () {}
}
