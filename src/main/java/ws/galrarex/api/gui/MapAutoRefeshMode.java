/*
 * Map auto-refresh intervals, each carrying its period in seconds; NEVER uses Integer.MAX_VALUE as
 * an effectively unreachable interval.
 */
package ws.galrarex.api.gui;

public enum MapAutoRefeshMode
{
	EVERY_15_SECS( 15 ),
	EVERY_30_SECS( 30 ),
	EVERY_60_SECS( 60 ),
	NEVER( Integer.MAX_VALUE ),
	;
	
	private final int m_seconds ;
	
	private MapAutoRefeshMode(
			int seconds
			)
	{
		m_seconds = seconds ;
	}
	
	public int getSeconds()
	{
		return m_seconds ;
	}
}
