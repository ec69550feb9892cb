/*
 * Formats a timestamp cell as a two-line HTML tooltip. The first line is the full date and time,
 * and the second is a configured "ago" message filled with a Duration built from the same value.
 * Static helpers format a timestamp on its own and map a null Long to null.
 */
package ws.galrarex.gui.frmwrk.widget.table.tooltip;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;

public class DateBeanTableToolTipProvider implements BeanTableToolTipProvider {
	
	
	
	public DateBeanTableToolTipProvider (GuiConfiguration gc) {
		
		m_gc = gc;
		Validations.verifyNotNull ("Gui config", m_gc);
	}
	
	
	public static String getDate (Long timeMillis) {
		
		if (null == timeMillis) {
			
			return null;
		}
		
		return getDate (timeMillis .longValue());
	}
	
	
	public static String getDate (long timeMillis) {
		
		return DATE_FORMAT .format (new Date (timeMillis));
	}
	
	
	@Override
	public String getToolTip (BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		
		if (null == rawValue) {
			
			return null;
		}
		
		// The raw value must be a Long of epoch milliseconds, because any other non-null type
		// fails with a cast error.
		long time = (Long) rawValue;
		Duration duration = new Duration (time);
		
		return "<html>" + DATE_FORMAT .format (new Date (time))
				+ "<br>" + MessageFormat .format (m_gc .getString ("shared.ago"), duration) + "</html>";
	}
	
	
	
	
	/**
	 * Uses the default locale's FULL style for both the date and the time.
	 */
	private static final DateFormat DATE_FORMAT = DateFormat .getDateTimeInstance (DateFormat.FULL, DateFormat.FULL);
	private final GuiConfiguration m_gc;
	
}
