/*
 * Builds a dashboard of record counts for users, devices, emergencies, action messages, divisions,
 * groups and notification failures, laid out as four titled panels in a grid. Each count is a
 * label driven by an updater. REST updaters are submitted to SystemWorkPool, ask the server for a
 * result count only, and post the number back to the AWT thread. An aggregate updater sums two
 * REST updaters by reading their label text once both hold numbers. A refresh, set up with
 * AutoRefreshMode.EVERY_MIN, rebuilds the whole grid on the AWT thread, which creates new labels
 * and updaters and submits fresh requests.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import static ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils.whereEquals;
import static ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils.whereNotEquals;
import static ws.galrarex.gui.frmwrk.util.GuiUtils.createMigLayout;
import static ws.galrarex.gui.frmwrk.util.GuiUtils.invokeAndWaitOnAwtThread;
import static ws.galrarex.gui.frmwrk.util.GuiUtils.revalidateRootComponent;
import static ws.galrarex.gui.frmwrk.util.GuiUtils.verifyNotRunningOnAWTThread;
import static ws.galrarex.gui.frmwrk.util.GuiUtils.verifyRunningOnAWTThread;
import static ws.galrarex.util.bean.BeanFactory.newBean;
import static ws.galrarex.util.lang.Validations.verifyNotNull;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.api.rest.request.GetActionMessages;
import ws.galrarex.api.rest.request.GetDevices;
import ws.galrarex.api.rest.request.GetEmergencies;
import ws.galrarex.api.rest.request.GetNotificationFailures;
import ws.galrarex.api.rest.request.GetOrganizationDivisions;
import ws.galrarex.api.rest.request.GetOrganizationGroups;
import ws.galrarex.api.rest.request.GetUsers;
import ws.galrarex.gui.frmwrk.util.GuiUtils.RootWindowResizeBehavior;
import ws.galrarex.gui.frmwrk.widget.PartialLineBorder;
import ws.galrarex.gui.frmwrk.widget.container.TitleBarContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.thread.wp.SystemWorkPool;

public final class SummaryMediator
extends BaseGalraRexContentPaneMediator {
	
	
	/**
	 * Must run on the AWT thread, since regenerateScreen checks for it; m_screen has to be
	 * assigned before that call because regenerateScreen fills it.
	 */
	@Override
	protected JPanel generateScreen() {
		final JPanel retval = new SummaryPanel(this);
		
		// Data.
		m_screen = new JPanel(createMigLayout(new LC()));
		m_screen.setBorder(new PartialLineBorder(true));
		// grow().push() lets the data grid take the container's spare space.
		retval.add(m_screen, new CC().cell(0, 1).grow().push());
		
		regenerateScreen();
		return retval;
	}
	
	private final class SummaryPanel
	extends TitleBarContainer {
		private SummaryPanel(
			final SummaryMediator mediator) {
			super(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_MIN, mediator.m_gc, mediator);
		}
		
		// Implementation of abstract methods.
		@Override
		protected boolean isRefreshInProgress() {
			// Always false because refreshInternal returns only after the grid is rebuilt; the
			// counts that rebuild then loads in the background are not tracked as a refresh in
			// progress.
			return false;
		}
		
		@Override
		protected void refreshInternal(
			final boolean showRefreshProgress) {
			// Blocks the calling thread until the AWT thread has rebuilt the grid. Each rebuild
			// discards the old labels and starts a new set of requests, so results of earlier,
			// still running updaters land on labels no longer shown.
			invokeAndWaitOnAwtThread(
				new Runnable() {
					@Override
					public void run() {
						regenerateScreen();
					}
				});
		}
	}
	
	private void regenerateScreen() {
		verifyRunningOnAWTThread();
		
		// Clearing first keeps repeated refreshes from stacking a second copy of every panel.
		m_screen.removeAll();
		m_screen.add(buildUsersPanel(), new CC().cell(0, 0).grow().minWidth("350px"));
		// The empty 30px label in cell (1,1) forms the gap between columns 0 and 2 and between
		// rows 0 and 2, where the four panels sit.
		m_screen.add(new JLabel(), new CC().cell(1, 1).height("30px").width("30px"));
		m_screen.add(buildDevicesPanel(), new CC().cell(2, 0).grow().minWidth("350px"));
		m_screen.add(buildEventsPanel(), new CC().cell(0, 2).grow());
		m_screen.add(buildOrganizationPanel(), new CC().cell(2, 2).grow());
		// An empty label pushing from cell (3,3) absorbs spare width and height, keeping the
		// panels packed at the top left.
		m_screen.add(new JLabel(), new CC().cell(3, 3).push());
		revalidateRootComponent(m_screen, RootWindowResizeBehavior.DO_NOTHING);
	}
	
	private JPanel buildUsersPanel() {
		final JPanel retval = new JPanel(createMigLayout(new LC()));
		// The 20pt font is set on the panel before the border and rows are made, so the border
		// title and every row label added by addInternal derive from it.
		retval.setFont(retval.getFont().deriveFont(20.0f));
		retval.setBorder(
			BorderFactory.createTitledBorder(
				null,
				m_gc.getString("cp.summary.users.title"),
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION,
				retval.getFont()));
		
		// Data.
		final NumTotalUsersUpdater numTotalUsers = new NumTotalUsersUpdater();
		// This add lays out the row and also submits the count request to the work pool.
		add(retval, "cp.summary.users.num", numTotalUsers);
		
		return retval;
	}
	
	private JPanel buildDevicesPanel() {
		final JPanel retval = new JPanel(createMigLayout(new LC()));
		retval.setFont(retval.getFont().deriveFont(20.0f));
		retval.setBorder(
			BorderFactory.createTitledBorder(
				null,
				m_gc.getString("cp.summary.devices.title"),
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION,
				retval.getFont()));
		
		// Data.
		final NumAssignedDevicesUpdater numAssigned = new NumAssignedDevicesUpdater();
		final NumUnassignedDevicesUpdater numUnassigned = new NumUnassignedDevicesUpdater();
		add(retval, "cp.summary.devices.numAssigned", numAssigned);
		add(retval, "cp.summary.devices.numUnassigned", numUnassigned);
		// The total is not fetched; it is recomputed whenever either device count arrives. With 12
		// assigned and 3 unassigned it shows 15 after the second result, keeps the loading text
		// until both are in, and stays there if either fails.
		add(retval, "cp.summary.devices.numTotal", new AggregateNumUpdater(OperationType.ADD, numAssigned, numUnassigned));
		
		return retval;
	}
	
	private JPanel buildEventsPanel() {
		final JPanel retval = new JPanel(createMigLayout(new LC()));
		retval.setFont(retval.getFont().deriveFont(20.0f));
		retval.setBorder(
			BorderFactory.createTitledBorder(
				null,
				m_gc.getString("cp.summary.events.title"),
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION,
				retval.getFont()));
		
		// Data.
		final NumActiveEmergenciesUpdater numActiveEmergencies = new NumActiveEmergenciesUpdater();
		final NumClosedEmergenciesUpdater numClosedEmergencies = new NumClosedEmergenciesUpdater();
		final NumActiveActionMessagesUpdater numActiveActionMessages = new NumActiveActionMessagesUpdater();
		final NumClosedActionMessagesUpdater numClosedActionMessages = new NumClosedActionMessagesUpdater();
		// The red flag is read on the AWT thread when a result is applied, so setting it here,
		// before add submits the fetch, covers the first result.
		numActiveEmergencies.colorNonZeroValuesRed();
		numActiveActionMessages.colorNonZeroValuesRed();
		
		add(retval, "cp.summary.events.numActiveEmergencies", numActiveEmergencies);
		add(retval, "cp.summary.events.numActiveActionMessages", numActiveActionMessages);
		// Spacer row: after two rows the panel holds six components, so the spacer goes to row 6
		// and the next row starts at 7.
		retval.add(new JLabel(), new CC().cell(0, retval.getComponentCount()).height("15px"));
		add(retval, "cp.summary.events.numClosedEmergencies", numClosedEmergencies);
		add(retval, "cp.summary.events.numClosedActionMessages", numClosedActionMessages);
		
		return retval;
	}
	
	private JPanel buildOrganizationPanel() {
		final JPanel retval = new JPanel(createMigLayout(new LC()));
		retval.setFont(retval.getFont().deriveFont(20.0f));
		retval.setBorder(
			BorderFactory.createTitledBorder(
				null,
				m_gc.getString("cp.summary.organization.title"),
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION,
				retval.getFont()));
		
		// Data.
		final NumDivisionsUpdater numDivisions = new NumDivisionsUpdater();
		final NumGroupsUpdater numGroups = new NumGroupsUpdater();
		final NumFailuresUpdater numFailures = new NumFailuresUpdater();
		numFailures.colorNonZeroValuesRed();
		
		add(retval, "cp.summary.organization.numDivisions", numDivisions);
		add(retval, "cp.summary.organization.numGroups", numGroups);
		retval.add(new JLabel(), new CC().cell(0, retval.getComponentCount()).height("15px"));
		add(retval, "cp.summary.organization.numNotificationFailures", numFailures);
		
		return retval;
	}
	
	// Implementation of abstract methods.
	@Override
	public List<ActionMenuItem> generateMenu() {
		// This screen has no menu actions; each call returns a new empty list.
		final List<ActionMenuItem> retval = new ArrayList<>();
		return retval;
	}
	
	// Variables.
	private JPanel m_screen;
	
	// Helper methods.
	private void add(final JPanel panel, final String titleConfigKey, final RestfulNumUpdater updater) {
		// addInternal must come first: it assigns the label that the background run later writes
		// to, so submitting earlier could leave m_label null when the result is applied.
		addInternal(panel, titleConfigKey, updater);
		
		// Kick off the update to run in the background.
		SystemWorkPool.getInstance().submit(updater);
	}
	
	/**
	 * Aggregates are not submitted; they have no work of their own and are updated by their source
	 * updaters on the AWT thread.
	 */
	private void add(final JPanel panel, final String titleConfigKey, final AggregateNumUpdater updater) {
		addInternal(panel, titleConfigKey, updater);
	}
	
	private void addInternal(final JPanel panel, final String titleConfigKey, final BaseNumUpdater updater) {
		// Deriving bold from an already bold font keeps it bold, so repeating this for every row
		// is harmless; titles use it and values are derived back to plain.
		panel.setFont(panel.getFont().deriveFont(Font.BOLD));
		// Each row adds three components, so rows are numbered 0, 3, 6 and so on rather than 0, 1,
		// 2, and a spacer label shifts later rows by one.
		final int row = panel.getComponentCount();
		final JLabel leftLabel = new JLabel(m_gc.getString(titleConfigKey));
		leftLabel.setFont(panel.getFont());
		
		final JLabel label = new JLabel();
		label.setFont(panel.getFont().deriveFont(Font.PLAIN));
		// setLabel puts the loading text on the value label, which aggregates treat as no value
		// yet.
		updater.setLabel(label);
		
		// The growing empty label in column 0 pushes the title and value columns to the right
		// edge.
		panel.add(new JLabel(), new CC().cell(0, row).pushX());
		panel.add(leftLabel, new CC().cell(1, row).alignX("trailing"));
		panel.add(label, new CC().cell(2, row).alignX("trailing"));
	}
	
	// Helper classes.
	private final class NumTotalUsersUpdater
	extends RestfulNumUpdater {
		private NumTotalUsersUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			// Unfiltered, so every user returned by GetUsers is counted.
			final GetUsers request = newBean(GetUsers.class);
			return request;
		}
	}
	
	private final class NumAssignedDevicesUpdater
	extends RestfulNumUpdater {
		private NumAssignedDevicesUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetDevices request = newBean(GetDevices.class);
			// Devices whose userId is not null; together with the unassigned filter below, these
			// split all devices, which is why their sum is shown as the total.
			request.setFilters(whereNotEquals("userId", null).getFilters());
			return request;
		}
	}
	
	private final class NumUnassignedDevicesUpdater
	extends RestfulNumUpdater {
		private NumUnassignedDevicesUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetDevices request = newBean(GetDevices.class);
			request.setFilters(whereEquals("userId", null).getFilters());
			return request;
		}
	}
	
	private final class NumDivisionsUpdater
	extends RestfulNumUpdater {
		private NumDivisionsUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetOrganizationDivisions request = newBean(GetOrganizationDivisions.class);
			return request;
		}
	}
	
	private final class NumGroupsUpdater
	extends RestfulNumUpdater {
		private NumGroupsUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetOrganizationGroups request = newBean(GetOrganizationGroups.class);
			return request;
		}
	}
	
	private final class NumFailuresUpdater
	extends RestfulNumUpdater {
		private NumFailuresUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetNotificationFailures request = newBean(GetNotificationFailures.class);
			return request;
		}
	}
	
	private final class NumActiveEmergenciesUpdater
	extends RestfulNumUpdater {
		private NumActiveEmergenciesUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetEmergencies request = newBean(GetEmergencies.class);
			// An emergency with no dateClosed counts as active; the closed updater uses the
			// opposite filter.
			request.setFilters(whereEquals("dateClosed", null).getFilters());
			return request;
		}
	}
	
	private final class NumClosedEmergenciesUpdater
	extends RestfulNumUpdater {
		private NumClosedEmergenciesUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetEmergencies request = newBean(GetEmergencies.class);
			request.setFilters(whereNotEquals("dateClosed", null).getFilters());
			return request;
		}
	}
	
	private final class NumActiveActionMessagesUpdater
	extends RestfulNumUpdater {
		private NumActiveActionMessagesUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetActionMessages request = newBean(GetActionMessages.class);
			// Same open/closed split on dateClosed as for emergencies.
			request.setFilters(whereEquals("dateClosed", null).getFilters());
			return request;
		}
	}
	
	private final class NumClosedActionMessagesUpdater
	extends RestfulNumUpdater {
		private NumClosedActionMessagesUpdater() {
		}
		
		// Implementation of abstract methods.
		@Override
		protected GetBeansRestRequest getRequest() {
			final GetActionMessages request = newBean(GetActionMessages.class);
			request.setFilters(whereNotEquals("dateClosed", null).getFilters());
			return request;
		}
	}
	
	private abstract class RestfulNumUpdater
	extends BaseNumUpdater
	implements Runnable {
		private RestfulNumUpdater() {
		}
		
		// Implementation of interface methods.
		@Override
		public final void run() {
			// The REST call blocks, so this must run on a pool thread, not the AWT thread.
			verifyNotRunningOnAWTThread();
			
			Integer value = null;
			try {
				final GetBeansRestRequest request = getRequest();
				// A limit of 0 with result counting on asks only for the number of matches, not
				// the beans themselves.
				request.setLimit(0);
				request.setComputeResultCount(true);
				final GetBeansRestResponse response = (GetBeansRestResponse)m_client.getSupport().execute(request);
				value = response.getResultCount();
			} catch (final Exception ex) {
				LOG.warn(getClass().getSimpleName() + " failed.", ex);
			}
			// Copied to a final local so the anonymous Runnable can capture it.
			final Integer resultValue = value;
			SwingUtilities.invokeLater(
				new Runnable() {
					@Override
					public void run() {
						// On ERROR the aggregates are not notified, so they keep showing the
						// loading text.
						if (null == resultValue) {
							m_label.setText("ERROR");
						} else {
							m_label.setText(String.valueOf(resultValue));
							// Only flagged labels are recoloured: positive counts get the
							// configured red, and zero or less is set to black.
							if (m_colorNonZeroValuesRed) {
								if (0 < resultValue) {
									m_label.setForeground(m_gc.getColor("shared.color.galrarex.red"));
								} else {
									m_label.setForeground(Color.BLACK);
								}
							}
							
							// Update all associated aggregate operations.
							for (final AggregateNumUpdater updater : m_downstreamDeps) {
								updater.update();
							}
						}
					}
				});
		}
		
		// Helper methods.
		void addDownstreamDependency(final AggregateNumUpdater updater) {
			// Backed by a HashSet, so registering the same aggregate twice still triggers one
			// update per result.
			m_downstreamDeps.add(updater);
		}
		
		// Helper methods.
		protected abstract GetBeansRestRequest getRequest();
		
		// Variables.
		private final Set<AggregateNumUpdater> m_downstreamDeps = new HashSet<>();
	}
	
	/**
	 * SUBTRACT computes the first updater's value minus the second's.
	 */
	enum OperationType {
		ADD,
		SUBTRACT;
	}
	
	private final class AggregateNumUpdater
	extends BaseNumUpdater {
		private AggregateNumUpdater(
			final OperationType opType,
			final RestfulNumUpdater updater1,
			final RestfulNumUpdater updater2) {
			m_opType = opType;
			m_updater1 = updater1;
			m_updater2 = updater2;
			// Iterating a set of the two sources registers this aggregate only once if both
			// arguments are the same updater.
			for (final RestfulNumUpdater updater : CollectionFactory.toSet(updater1, updater2)) {
				updater.addDownstreamDependency(this);
			}
		}
		
		// Callbacks.
		private void update() {
			// Called from the source updaters' AWT step; it leaves the label unchanged until both
			// sources show a number.
			verifyRunningOnAWTThread();
			
			final Integer value = getValue();
			if (null != value) {
				m_label.setText(value.toString());
			}
		}
		
		// Helper methods.
		private Integer getValue() {
			// Each getUpdaterValue call re-reads and re-parses the label text.
			if (           null != getUpdaterValue(m_updater1)
				&& null != getUpdaterValue(m_updater2)) {
				// Computing the aggregate value.
				switch (m_opType) {
					case ADD:
						// Example: labels 12 and 3 give 15 for ADD and 9 for SUBTRACT.
						return getUpdaterValue(m_updater1) + getUpdaterValue(m_updater2);
					case SUBTRACT:
						return getUpdaterValue(m_updater1) - getUpdaterValue(m_updater2);
					default:
						throw new UnsupportedOperationException("No code supported for: " + m_opType);
				}
			}
			
			// No value to compute yet.
			return null;
		}
		
		/**
		 * Relies on setLabel writing the same configured loading string and on run writing ERROR;
		 * any other text is parsed with Integer.valueOf, which throws NumberFormatException if it
		 * is not a whole number.
		 */
		private Integer getUpdaterValue(final RestfulNumUpdater updater) {
			// A failed or still loading updater has no numeric value.
			return updater.m_label.getText().equals(m_gc.getString("shared.loading"))
				|| updater.m_label.getText().equals("ERROR") ?
				null : Integer.valueOf(updater.m_label.getText());
		}
		
		// Variables.
		private final OperationType m_opType;
		private final RestfulNumUpdater m_updater1;
		private final RestfulNumUpdater m_updater2;
	}
	
	private abstract class BaseNumUpdater {
		void setLabel(final JLabel label) {
			// The label must be set before a result is applied, since run and update write to it
			// without a null check.
			verifyNotNull("Label", label);
			m_label = label;
			// The loading text is the marker getUpdaterValue takes to mean no value yet.
			m_label.setText(m_gc.getString("shared.loading"));
		}
		
		void colorNonZeroValuesRed() {
			// Has effect only for REST updaters; AggregateNumUpdater.update never reads the flag.
			m_colorNonZeroValuesRed = true;
		}
		
		// Variables.
		protected volatile boolean m_colorNonZeroValuesRed;
		/**
		 * Assigned once by setLabel; the updaters write text to it only on the AWT thread.
		 */
		protected volatile JLabel m_label;
	}
	
	// Class constants.
	private static final Logger LOG = Logger.getLogger(SummaryMediator.class);
}
