/*
 * A Swing panel that edits emergency contact information and reports, for organization, division
 * and group, whether each level has its own ECI. A boolean combo box bound to m_enabled shows or
 * hides the field area m_content, and it decides whether m_bean receives the panel's m_info or
 * null. The EnabledChangedListener refresh also rewrites the level labels, and a configured label
 * becomes clickable to open a read-only modal copy of that level's ECI. The three
 * set...ConfiguredWithEci methods swap a level's configuration and rerun the same refresh, but the
 * set of rows is fixed in the constructor.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.gui.BooleanBean;
import ws.galrarex.api.gui.UserCrudBean;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.widget.visit.MakeReadOnlyComponentVisitor;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.mock.InterfaceProxyFactory;

public final class EmergencyContactInformationPanel extends JPanel {

	/**
	 * isApplicable decides whether a level gets a row at all, while getId being null or not
	 * decides between the not-configured text and the clickable configured text.
	 */
	public interface EciConfiguration {
		EciConfiguration NOT_APPLICABLE = InterfaceProxyFactory.getProxy(EciConfiguration.class, null);

		boolean isApplicable();

		UUID getId();
	}

	/**
	 * This configuration is always applicable, but its id may be null, which means the level
	 * exists without an ECI of its own.
	 */
	public static final class ApplicableEciConfiguration implements EciConfiguration {

		public ApplicableEciConfiguration(UUID id) {
			m_id = id;
		}

		@Override
		public boolean isApplicable() {
			return true;
		}

		@Override
		public UUID getId() {
			return m_id;
		}

		private final UUID m_id;
	}

	public enum EciType {
		PERSONAL, ENTERPRISE;
	}

	public EmergencyContactInformationPanel(GuiConfiguration gc, BeansServiceManager serviceManager, EmergencyContactInformation existingInfo,
	        EciConfiguration orgEciConfig, EciConfiguration divEciConfig,
	        EciConfiguration groupEciConfig, EmergencyContactInformationParamsObservable<?> bean,
	        EciType eciType) {

		setLayout(GuiUtils.createMigLayout(new LC()));

		// The existing values are copied into the panel's own m_info, and the text fields bind to
		// m_info rather than to existingInfo.
		if (null != existingInfo) {
			BeanCopier.copy(m_info, existingInfo);
		}
		// The combo box therefore starts on the enabled choice exactly when existing information
		// was passed in.
		m_enabled.setProp(null != existingInfo);
		m_bean = bean;
		m_serviceManager = serviceManager;
		m_orgEciConfig = orgEciConfig;
		m_divEciConfig = divEciConfig;
		m_groupEciConfig = groupEciConfig;
		m_gc = gc;

		Validations.verifyNotNull("Bean", m_bean);
		Validations.verifyNotNull("Service manager", m_serviceManager);
		Validations.verifyNotNull("ECI type", eciType);

		JPanel left = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
		JPanel right = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));

		BeanRowsBuilder builder = new BeanRowsBuilder(gc, left);

		// The suffix is ".PERSONAL" or ".ENTERPRISE", so for example
		// "crud.secondaryPhoneNumber.ENTERPRISE" lets each type have its own labels, while the
		// address keys stay unsuffixed and shared.
		String ck = "." + eciType; // Crud Key suffix
		builder.add("crud.secondaryPhoneNumber" + ck, new BeanTextField(m_info, "secondaryPhoneNumber"));
		// Enterprise forms add a tertiary phone and a secondary email, while personal forms
		// instead add the two contact country fields further down.
		if (EciType.ENTERPRISE == eciType) {
			builder.add("crud.tertiaryPhoneNumber" + ck, new BeanTextField(m_info, "tertiaryPhoneNumber"));
			builder.add("crud.secondaryEmailAddress" + ck, new BeanTextField(m_info, "secondaryEmailAddress"));
		}
		builder.addWhitespace();
		builder.add("crud.address", new BeanTextField(m_info, "address"));
		builder.add("crud.city", new BeanTextField(m_info, "city"));
		builder.add("crud.countryState", new BeanTextField(m_info, "state"));
		builder.add("crud.zipCode", new BeanTextField(m_info, "zipCode"));
		builder.add("crud.country", new BeanTextField(m_info, "country"));

		builder = new BeanRowsBuilder(gc, right);
		builder.add("crud.primaryEmergencyContactName" + ck, new BeanTextField(m_info, "primaryEmergencyContactName"));
		builder.add("crud.primaryEmergencyContactEmail" + ck, new BeanTextField(m_info, "primaryEmergencyContactEmail"));
		builder.add("crud.primaryEmergencyContactPhone" + ck, new BeanTextField(m_info, "primaryEmergencyContactPhone"));
		if (EciType.PERSONAL == eciType) {
			builder.add("crud.primaryEmergencyContactCountry" + ck, new BeanTextField(m_info, "primaryEmergencyContactCountry"));
		}
		builder.addWhitespace();
		builder.add("crud.secondaryEmergencyContactName" + ck, new BeanTextField(m_info, "secondaryEmergencyContactName"));
		builder.add("crud.secondaryEmergencyContactEmail" + ck, new BeanTextField(m_info, "secondaryEmergencyContactEmail"));
		builder.add("crud.secondaryEmergencyContactPhone" + ck, new BeanTextField(m_info, "secondaryEmergencyContactPhone"));
		if (EciType.PERSONAL == eciType) {
			builder.add("crud.secondaryEmergencyContactCountry" + ck, new BeanTextField(m_info, "secondaryEmergencyContactCountry"));
		}

		// A null background makes Swing use the parent's background, so the nested panels blend
		// in.
		left.setBackground(null);
		right.setBackground(null);

		m_content.add(left, new CC().cell(0, 0).alignY("top"));
		// This empty 12px-wide label is only a gap column between the left and right field groups.
		m_content.add(new JLabel(), new CC().cell(1, 0).width("12px"));
		m_content.add(right, new CC().cell(2, 0).alignY("top"));

		BeanComboBox cb = new BeanComboBox(BeanComboBoxModel.forBoolean(gc, new ComboBoxNullSelectionDisallowed(gc), m_enabled, "prop",
				"emergencyContactInformation.nonnullSelection", "emergencyContactInformation.nullSelection"));

		// Starting at -1 makes the pre-increment give the combo box row 0, and each applicable
		// level takes the next row; with all three applicable, the spacer lands in row 4 and
		// m_content in row 5.
		int row = -1;
		add(cb, new CC().cell(0, ++row));

		// Each label is created even when its level is not applicable, because the listener walks
		// all three labels and getEciConfig matches them by identity.
		m_orgLabel = new JLabel();
		if (orgEciConfig.isApplicable()) {
			JPanel p = createPanel(gc.getString("crud.organization"), m_orgLabel);
			add(p, new CC().cell(0, ++row));
		}

		m_divLabel = new JLabel();
		if (divEciConfig.isApplicable()) {
			JPanel p = createPanel(gc.getString("crud.division"), m_divLabel);
			add(p, new CC().cell(0, ++row));
		}

		m_groupLabel = new JLabel();
		if (groupEciConfig.isApplicable()) {
			JPanel p = createPanel(gc.getString("crud.group"), m_groupLabel);
			add(p, new CC().cell(0, ++row));
		}

		m_content.setBackground(null);
		add(new JLabel(), new CC().cell(0, ++row).height("20px"));
		// In MigLayout, hideMode 0 keeps the space of m_content reserved while it is invisible, so
		// toggling the combo box does not shift the layout.
		add(m_content, new CC().cell(0, ++row).hideMode(0));
		// The listener is built last because its constructor refreshes at once, reading m_enabled,
		// m_bean, the labels and the configurations, which must all be set by then.
		m_listener = new EnabledChangedListener(gc);
		cb.addActionListener(m_listener);
	}

	private JPanel createPanel(String leftText, JLabel rightLabel) {
		JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
		retval.setBackground(null);
		retval.add(new JLabel(leftText), new CC().cell(0, 0));
		retval.add(rightLabel, new CC().cell(1, 0));

		return retval;
	}

	private final class EnabledChangedListener extends AwtCoupledActionListener {

		private EnabledChangedListener(GuiConfiguration gc) {
			m_definedText = gc.getString("emergencyContactInformation.configured");
			m_undefinedText = gc.getString("emergencyContactInformation.notConfigured");
			// A null event performs the initial synchronisation of visibility, bean value and
			// labels before any user action.
			actionPerformedOnAwtThread(null);
		}

		@Override
		public void actionPerformedOnAwtThread(ActionEvent e) {
			m_content.setVisible(m_enabled.isProp());
			if (m_enabled.isProp()) {
				m_bean.setEmergencyContactInformation(m_info);
			} else {
				// Disabling clears the information on the target bean, while the field values stay
				// in m_info, so re-enabling hands back what was typed.
				m_bean.setEmergencyContactInformation(null);
			}

			for (JLabel l : new JLabel[] { m_groupLabel, m_divLabel, m_orgLabel }) {
				// Old click handlers are removed before new ones are added, so repeated refreshes
				// never stack several listeners on one label; the loop iterates a copy of the
				// listener array because it removes entries while looping.
				for (MouseListener ml : l.getMouseListeners().clone()) {
					l.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					if (EciClickedMouseListener.class.isAssignableFrom(ml.getClass())) {
						l.removeMouseListener(ml);
					}
				}
				// Every label is first reset to plain, so that the following bold pass leaves at
				// most one bold label.
				l.setFont(l.getFont().deriveFont(Font.PLAIN));
				EciConfiguration conf = getEciConfig(l);
				if (conf.isApplicable()) {
					// For example, a group config with a null id shows the not-configured text
					// with no handler, while one with an id shows the configured text with a hand
					// cursor and opens that ECI on click.
					l.setText(null != conf.getId() ? m_definedText : m_undefinedText);
					if (null != conf.getId()) {
						l.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						l.addMouseListener(new EciClickedMouseListener(m_gc, m_serviceManager, l, conf.getId()));
					}
				}
			}

			// Only the most specific configured level (group, then division, then organization) is shown in bold
			for (JLabel l : new JLabel[] { m_groupLabel, m_divLabel, m_orgLabel }) {
				// For example, if group has no id but division has one, division turns bold and
				// the break leaves organization plain even if it is configured too.
				EciConfiguration conf = getEciConfig(l);
				if (conf.isApplicable() && null != conf.getId()) {
					l.setFont(l.getFont().deriveFont(Font.BOLD));
					break;
				}
			}
		}

		private final String m_definedText;
		private final String m_undefinedText;
	}

	/**
	 * Opens a read-only modal view of the ECI whose id it was created with.
	 */
	private static final class EciClickedMouseListener extends MouseAdapter {

		private EciClickedMouseListener(GuiConfiguration gc, BeansServiceManager serviceManager, JComponent componentInOwnerWindow,
		        UUID eciId) {
			m_gc = gc;
			m_serviceManager = serviceManager;
			m_componentInOwnerWindow = componentInOwnerWindow;
			m_eciId = eciId;
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			// The ECI is fetched through the service manager on every click.
			EmergencyContactInformation eci = m_serviceManager.getRetriever(EmergencyContactInformation.class).retrieve(m_eciId);
			EmergencyContactInformationParams params = BeanFactory.newBean(EmergencyContactInformationParams.class);
			BeanCopier.copy(params, eci);
			// The nested panel is given NOT_APPLICABLE for all three levels, so it has no level
			// rows, and it always uses the ENTERPRISE layout. Its target is a new UserCrudBean
			// that holds a separate params copy.
			EmergencyContactInformationPanel content = new EmergencyContactInformationPanel(m_gc, m_serviceManager, eci,
					EciConfiguration.NOT_APPLICABLE, EciConfiguration.NOT_APPLICABLE, EciConfiguration.NOT_APPLICABLE,
					BeanFactory.newBean(UserCrudBean.class).setEmergencyContactInformation(params), EciType.ENTERPRISE);
			// Every component of the nested panel is made read-only, so the modal only displays
			// data.
			GuiUtils.visitRecursively(content, new MakeReadOnlyComponentVisitor());
			// The window opens at 1000x400 and resizable, owned by the window that contains the
			// clicked label.
			WindowManager.openModalWindow(m_gc, createContentPanel(content), m_gc.getString("emergencyContactInformation.title"),
					WindowManager.WindowResizable.YES, null, new Dimension(1000, 400), m_componentInOwnerWindow);
		}

		private JPanel createContentPanel(EmergencyContactInformationPanel panel) {
			JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
			retval.add(panel, new CC().cell(0, 0).grow().pushX());
			// This pushing empty cell takes up the spare height, so the close button stays at the
			// bottom right.
			retval.add(new JLabel(), new CC().cell(0, 1).push());
			JButton close = new JButton(m_gc.getString("shared.close"));
			close.addActionListener(new CloseWindowActionListener(panel));
			retval.add(close, new CC().cell(0, 2).alignX("trailing"));
			return retval;
		}

		private final GuiConfiguration m_gc;
		private final BeansServiceManager m_serviceManager;
		private final JComponent m_componentInOwnerWindow;
		private final UUID m_eciId;
	}

	/**
	 * Each of the three setters checks that applicability is unchanged, stores the new
	 * configuration and then reruns the listener to refresh the labels.
	 */
	public void setOrgConfiguredWithEci(EciConfiguration value) {
		verifyEciConfigCompatible(m_orgEciConfig, value);
		m_orgEciConfig = value;
		m_listener.actionPerformed(null);
	}

	public void setDivConfiguredWithEci(EciConfiguration value) {
		verifyEciConfigCompatible(m_divEciConfig, value);
		m_divEciConfig = value;
		m_listener.actionPerformed(null);
	}

	public void setGroupConfiguredWithEci(EciConfiguration value) {
		verifyEciConfigCompatible(m_groupEciConfig, value);
		m_groupEciConfig = value;
		m_listener.actionPerformed(null);
	}

	/**
	 * Labels are matched by reference to their level; any other label is rejected with an
	 * exception.
	 */
	private EciConfiguration getEciConfig(JLabel label) {
		if (m_orgLabel == label) {
			return m_orgEciConfig;
		} else if (m_divLabel == label) {
			return m_divEciConfig;
		} else if (m_groupLabel == label) {
			return m_groupEciConfig;
		} else {
			throw new UnsupportedOperationException("Unknown label: " + label);
		}
	}

	/**
	 * A null new configuration is rejected, and so is one whose applicability differs from the old
	 * one, because a level's row exists only if it was applicable at construction.
	 */
	private void verifyEciConfigCompatible(EciConfiguration oldConfig, EciConfiguration newConfig) {
		Validations.verifyNotNull("ECI Config", newConfig);
		if (oldConfig.isApplicable() != newConfig.isApplicable()) {
			throw new IllegalStateException("Cannot change applicability of ECI.");
		}
	}

	private volatile JLabel m_orgLabel;
	private volatile JLabel m_divLabel;
	private volatile JLabel m_groupLabel;
	private volatile EciConfiguration m_orgEciConfig;
	private volatile EciConfiguration m_divEciConfig;
	private volatile EciConfiguration m_groupEciConfig;

	private final GuiConfiguration m_gc;
	private final EnabledChangedListener m_listener;
	private final BooleanBean m_enabled = BeanFactory.newBean(BooleanBean.class);
	private final JPanel m_content = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
	private final EmergencyContactInformationParams m_info = BeanFactory.newBean(EmergencyContactInformationParams.class);

	private final EmergencyContactInformationParamsObservable<?> m_bean;
	private final BeansServiceManager m_serviceManager;
}
