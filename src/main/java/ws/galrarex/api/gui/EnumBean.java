package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A bean holding a single enum-typed property.
 * 
 */
public interface EnumBean
	extends SimpleBeanSafeToProxy
{
	final String PROP = "prop" ;
	
	/**
	 * @return The property value, typed as the common base enum so that it can hold any
	 * 		concrete enum type.
	 */
	public Enum<?> getProp() ;
	/**
	 * Any enum constant fits; callers must cast it back to the concrete type they expect.
	 */
	public EnumBean setProp(
			Enum<?> newValue
			) ;
}
