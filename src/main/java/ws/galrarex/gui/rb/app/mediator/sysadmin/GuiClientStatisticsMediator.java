/*
 * Shows statistics reported by GUI clients in a read-only, auto-refreshing table. generateScreen
 * builds ten columns under four groups and hands them to a BeanTableContainer for
 * GuiClientStatistics beans. The groups are a leading group for registration date and uptime, then
 * hardware, software and region. generateMenu returns no actions, so rows can only be viewed.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import ws.galrarex.api.dao.system.GuiClientStatistics;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.BytesBeanTableCellRenderer;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;

/**
 * Mediator class for the GUI client statistics screen.
 */
public final class GuiClientStatisticsMediator extends BaseGalraRexContentPaneMediator {
	
	@Override
	protected JPanel generateScreen() {
		// groups
		final BeanTableColumnGroup groupEmpty = new BeanTableColumnGroupImpl(null, 
											                                 m_gc, 
								                                             "shared.empty.string");
		final BeanTableColumnGroup groupHardware = new BeanTableColumnGroupImpl(null, 
																	            m_gc, 
																	            "cp.guiClientStats.table.group.hardware");
		final BeanTableColumnGroup groupSoftware = new BeanTableColumnGroupImpl(null, 
																	            m_gc, 
																	            "cp.guiClientStats.table.group.software");
		final BeanTableColumnGroup groupRegion = new BeanTableColumnGroupImpl(null, 
																			  m_gc, 
																			  "cp.guiClientStats.table.group.region");
		
		final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		
		// A single-segment path reads one property straight off the bean, here dateRegistered.
		columns.add(new BeanTableColumnImpl(groupEmpty,		
				                            m_gc,
				                            "cp.guiClientStats.table.col.date",
				                            "dateRegistered"));
		columns.add(new BeanTableColumnImpl(groupEmpty,
                                            m_gc,
                                            "cp.guiClientStats.table.col.uptime",
                                            "hoursUptime"));
		
		columns.add(new BeanTableColumnImpl(groupHardware,
                                            m_gc,
                                            "cp.guiClientStats.table.col.numCpus",
                                            "numProcessors"));
		// RAM is held as a byte count in maxRamInBytes. The bytes renderer formats that number for
		// display in place of the default cell rendering.
		columns.add(new BeanTableColumnImpl(groupHardware,
                                            m_gc,
                                            "cp.guiClientStats.table.col.RAM",
                                            "maxRamInBytes")
						   .renderer(new BytesBeanTableCellRenderer()));
		
		// The software group holds four columns: OS name, OS version, JVM architecture and JVM
		// version.
		columns.add(new BeanTableColumnImpl(groupSoftware,
		                                    m_gc,
		                                    "cp.guiClientStats.table.col.osName",
		                                    "os"));
		columns.add(new BeanTableColumnImpl(groupSoftware,
                                            m_gc,
                                            "cp.guiClientStats.table.col.osVersion",
                                            "osVersion"));
		columns.add(new BeanTableColumnImpl(groupSoftware,
                                            m_gc,
                                            "cp.guiClientStats.table.col.jvmArch",
                                            "jvmArch"));
		columns.add(new BeanTableColumnImpl(groupSoftware,
                                            m_gc,
                                            "cp.guiClientStats.table.col.jvmVersion",
                                            "jvmVersion"));
		
		// The region group ends the table with the client's time zone and language.
		columns.add(new BeanTableColumnImpl(groupRegion,
                                            m_gc,
                                            "cp.guiClientStats.table.col.timeZone",
                                            "timeZone"));
		columns.add(new BeanTableColumnImpl(groupRegion,
                                            m_gc,
                                            "cp.guiClientStats.table.col.language",
                                            "language"));
		
		// The container is given one-minute and five-minute refresh modes, no preselected rows and
		// no extra filter.
		final BeanTableContainer<GuiClientStatistics> btc = 
				new BeanTableContainer<GuiClientStatistics>(AutoRefreshMode.EVERY_MIN, 
						                                    AutoRefreshMode.EVERY_5_MINS, 
						                                    m_gc,
						                                    this,
						                                    m_serviceManager,
						                                    GuiClientStatistics.class,
						                                    columns,  
						                                    /*initialCheckedBeanIds*/null,
						                                    /*additionalFilterPredicate*/null);
		return btc;
	}
	
	@Override
	public List<ActionMenuItem> generateMenu() {
		// Returns a new empty list on each call, so this screen offers no menu actions.
		final List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		// no actions available
		return retval;
	}
}
