package ws.galrarex.api.gui;

/**
 * How often a screen refreshes itself, from the most to the least frequent.
 */
public enum AutoRefreshMode
{
	EVERY_15_SECS( 15 ),
	EVERY_MIN( 60 ),
	EVERY_5_MINS( 5 * 60 ),
	;
	
	private final int m_secs ;
	
	private AutoRefreshMode(
			int secs
			)
	{
		m_secs = secs ;
	}
	
	/**
	 * @return the seconds between two refreshes
	 */
	public int getSecs()
	{
		return m_secs ;
	}
}
