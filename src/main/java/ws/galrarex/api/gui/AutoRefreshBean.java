package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A bean holding how often a screen refreshes itself.
 */
public interface AutoRefreshBean
	extends SimpleBeanSafeToProxy
{
	final String MODE = "mode" ;

	public AutoRefreshMode getMode() ;
	public AutoRefreshBean setMode(
			AutoRefreshMode mode
			) ;
}
