package tv.selridor.swing.action;

/**
 * An object exposing a list of actions to callers.
 */
public interface pHasActions {
	/**
	 * @return
	 *     Never <code>null</code>.
	 */
	public Object[] getActions();
}
