/*
 * Single-property bean holding the chosen map auto-refresh mode.
 */
package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface MapAutoRefreshBean
	extends SimpleBeanSafeToProxy
{
	final String VALUE = "value" ;

	public MapAutoRefeshMode getValue() ;	
	public MapAutoRefreshBean setValue(
			MapAutoRefeshMode value
			) ;
}
