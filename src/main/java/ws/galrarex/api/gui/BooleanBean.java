package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A bean holding a single boolean, for widgets that edit a flag that belongs to no other bean.
 */
public interface BooleanBean
	extends SimpleBeanSafeToProxy
{
	final String PROP = "prop" ;

	public boolean isProp() ;
	public BooleanBean setProp(
			boolean prop
			) ;
}
