/*
 * Contract for computing the tooltip of one table cell from its column, its row bean and its raw
 * value.
 */
package ws.galrarex.gui.frmwrk.widget.table.tooltip;

import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface BeanTableToolTipProvider {
	
	public String getToolTip (BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue);
	
}
