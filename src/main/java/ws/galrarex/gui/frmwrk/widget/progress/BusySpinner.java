/*
 * Builds a panel whose fill-mode MigLayout holds one busy label that is always spinning, centred
 * in its cell. The painter's base colour is read from a static field. That field is grey until
 * initialize loads it from the GUI configuration, so spinners built earlier stay grey.
 */
package ws.galrarex.gui.frmwrk.widget.progress;

import java.awt.Color;

import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.painter.BusyPainter;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;

/**
 * Wrapper pattern on top of a SwingX {@link JXBusyLabel} for providing a spinner / wait cursor.
 */
public final class BusySpinner
	extends JPanel
{
	public BusySpinner()
	{
		super.setLayout(GuiUtils.createMigLayout(new LC().fill()));
		
		final JXBusyLabel busyLabel = new JXBusyLabel();
		busyLabel.setBusy(true);
		final BusyPainter painter = busyLabel.getBusyPainter();
		painter.setTrailLength(5);
		painter.setPoints(9);
		painter.setBaseColor(s_baseColor);
		busyLabel.setBusyPainter(painter);
		super.add(busyLabel, 
			new CC().cell(0,0).grow().push().alignX("center").alignY("center"));
	}

	public static void initialize(final GuiConfiguration gc)
	{
		s_baseColor = gc.getColor("shared.color.galrarex.lightBlue");
	}
	
	/**
	 * Volatile so that a colour written by initialize is seen by constructors running on other
	 * threads.
	 */
	private volatile static Color s_baseColor = Color.GRAY;
}
