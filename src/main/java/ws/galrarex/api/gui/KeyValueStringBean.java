/*
 * Identifiable key/value pair of strings, each limited to 512 characters.
 */
package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Default sorting uses the value, not the key.
 */
@DefaultSortSpecification(@SortBy("value"))
public interface KeyValueStringBean
	extends Identifiable
{
	final String KEY = "key" ;
	final String VALUE = "value" ;
	
	@MaxStringLength(512)
	public String getKey() ;
	public KeyValueStringBean setKey(
			String newValue
			) ;

	@MaxStringLength(512)
	public String getValue() ;
	public KeyValueStringBean setValue(
			String newValue
			) ;
}
