/*
 * Holds an id fixed at construction and returns it unchanged.
 */
package tv.selridor.ptools.data;

public class pDefaultHasID implements pHasID {
	private String m_id;

	public pDefaultHasID (String p_id) {
		m_id = p_id;
	}

	@Override
	public String getID () {
		return m_id;
	}
}
