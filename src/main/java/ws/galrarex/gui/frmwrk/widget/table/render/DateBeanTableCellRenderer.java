/*
 * Renders epoch-millisecond Long values as a date, or a date and time, using the default locale's
 * format. Null cells stay blank, and non-positive values show a configured "unknown" text. The
 * format is chosen once, at construction, from the display-time option.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public final class DateBeanTableCellRenderer extends BaseBeanTableCellRenderer {
	private final DateFormat m_dateFormat;
	private final String m_unknown;
		
	public DateBeanTableCellRenderer(GuiConfiguration gc, DisplayTime displayTime) {
		super(SwingConstants.LEFT);
		m_dateFormat = getDateFormat(displayTime);
		m_unknown = gc.getString("shared.unknown");
	}

	private DateFormat getDateFormat(DisplayTime displayTime) {
		Validations.verifyNotNull("Display time", displayTime);
		// YES gives a short date plus a short time; NO gives the medium date form with no time
		// part.
		if (DisplayTime.YES == displayTime) {
			return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		}
		return DateFormat.getDateInstance(DateFormat.MEDIUM);
	}

	@Override
	public JComponent render(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		// A null value gives an empty label, which is kept apart from the "unknown" text used for
		// non-positive values.
		if (null == rawValue) {
			return new JLabel();
		}
		// Zero or negative milliseconds count as no known date: for example, 0 shows the unknown
		// text, not the epoch date.
		if ((Long)rawValue <= 0) {
			return new JLabel(m_unknown);
		}
		return new JLabel(m_dateFormat.format(new Date((Long)rawValue)));
	}
	
	public enum DisplayTime {
		YES, NO
	}
}
