/*
 * Shows organization divisions in an auto-refreshing table and offers create, modify, view and
 * delete actions for them. The table gains an organization column only when no single organization
 * is fixed, and each policy column shows a configurable "inherited" text when the division leaves
 * that policy unset. For create, modify and view, a panel builder first loads the organization,
 * candidate policies and emergency contact details off the AWT thread. It then builds three tabs
 * on the AWT thread, where a shared listener keeps read-only labels of the organization's own
 * policies in step with the division's choices. Create and modify commits run a power-management
 * check first, then the base save, then send the emergency contact information as a separate
 * request keyed by the saved bean's id.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.OrganizationDivisionScreenBean;
import ws.galrarex.api.rest.request.ModifyOrganizationDivisionEmergencyContactInformation;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationSelector;
import ws.galrarex.gui.rb.service.rest.DeviceFirmwarePolicyService;
import ws.galrarex.gui.rb.service.rest.DeviceSecurityPolicyService;
import ws.galrarex.gui.rb.service.rest.EmergencyResponsePolicyService;
import ws.galrarex.gui.rb.service.rest.OrganizationDivisionService;
import ws.galrarex.gui.rb.service.rest.OrganizationService;
import ws.galrarex.gui.rb.service.rest.PowerManagementPolicyService;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.thread.ThreadUtils;

public final class OrganizationDivisionsMediator extends BaseGalraRexContentPaneMediator
{
	// ------------------------------------------------------------------------
	// PUBLIC - REQUIRED METHODS - START
	// ------------------------------------------------------------------------

	@Override
	protected final JPanel generateScreen()
	{
		// Three header groups split the columns into identity columns, the two power-management
		// policy columns and the remaining policy columns.
		final BeanTableColumnGroup groupFirst=new BeanTableColumnGroupImpl(null,m_gc,"shared.empty.string");
		final BeanTableColumnGroup groupPowerPolicy=new BeanTableColumnGroupImpl(null,m_gc,"cp.organization.table.group.powerPolicy");
		final BeanTableColumnGroup groupOtherPolicy=new BeanTableColumnGroupImpl(null,m_gc,"cp.organization.table.group.policies");
		// The order of additions here is the left-to-right column order in the table.
		final List<BeanTableColumn> columns=new ArrayList<>();
		//
		if(null==getOrganizationId())
		{	columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.organizationDivision.table.col.organization","organization","name"));	}
		// The division name column shows the division's description as its tooltip, so the
		// description needs no column of its own.
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.organization.table.col.name","division","name").
				toolTipProvider(new BeanPropertyBeanTableToolTipProvider("division","description")));
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.organization.table.col.shortName","division","shortName"));
		// A null policy on a row means the division sets no policy of its own, so the cell shows
		// the "shared.inherited" text instead of a blank; each policy column is also capped at 100
		// as its maximum preferred width.
		columns.add(new BeanTableColumnImpl(groupPowerPolicy,m_gc,"cp.organization.table.col.assignedPowerManagementPolicy","assignedPowerManagementPolicy","name").
				maxPreferredColumnWidth(100).nullDisplayValueConfigKey("shared.inherited").
				toolTipProvider(new BeanPropertyBeanTableToolTipProvider("assignedPowerManagementPolicy","description")));
		columns.add(new BeanTableColumnImpl(groupPowerPolicy,m_gc,"cp.organization.table.col.unassignedPowerManagementPolicy","unassignedPowerManagementPolicy","name").
				maxPreferredColumnWidth(100).nullDisplayValueConfigKey("shared.inherited").
				toolTipProvider(new BeanPropertyBeanTableToolTipProvider("unassignedPowerManagementPolicy","description")));
		columns.add(new BeanTableColumnImpl(groupOtherPolicy,m_gc,"cp.organization.table.col.firmwarePolicy","firmwarePolicy","name").
				maxPreferredColumnWidth(100).nullDisplayValueConfigKey("shared.inherited").
				toolTipProvider(new BeanPropertyBeanTableToolTipProvider("firmwarePolicy","description")));
		columns.add(new BeanTableColumnImpl(groupOtherPolicy,m_gc,"cp.organization.table.col.securityPolicy","securityPolicy","name").
				maxPreferredColumnWidth(100).nullDisplayValueConfigKey("shared.inherited").
				toolTipProvider(new BeanPropertyBeanTableToolTipProvider("securityPolicy","description")));
		columns.add(new BeanTableColumnImpl(groupOtherPolicy,m_gc,"cp.organization.table.col.emergencyResponsePolicy","emergencyResponsePolicy","name").
				maxPreferredColumnWidth(100).nullDisplayValueConfigKey("shared.inherited").
				toolTipProvider(new BeanPropertyBeanTableToolTipProvider("emergencyResponsePolicy","description")));
		//
		final BeanTableContainer<OrganizationDivisionScreenBean> btc=new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN,AutoRefreshMode.EVERY_5_MINS,m_gc,this,m_serviceManager,OrganizationDivisionScreenBean.class,columns,
				filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId",null,getOrganizationId())));
		// The container is the whole screen; it already holds the table, its columns and its
		// refresh settings.
		return btc;
	}

	/**
	 * Returns four items in this order: create, modify, view and delete. Each item except delete
	 * gets its own new panel builder, because a builder stores per-dialog state in its fields.
	 */
	@Override
	public final List<ActionMenuItem> generateMenu()
	{
		// The single service instance fetched here is used only by the delete action; the create
		// and modify commit actions fetch their own in their constructors.
		final OrganizationDivisionService service=m_serviceManager.getService(OrganizationDivisionService.class);
		//
		final List<ActionMenuItem> retval=new ArrayList<>();
		retval.add(new CrudActionMenuItem(m_gc,OrganizationDivisionScreenBean.class,"cp.organizationDivision.menu.create",CrudOperationType.CREATE_SINGLE_BEAN,new OrganizationDivisionScreenBeanCrudPanelBuilder(),new CreateOrganizationDivisionCommitAction()));
		retval.add(new CrudActionMenuItem(m_gc,OrganizationDivisionScreenBean.class,"cp.organizationDivision.menu.modify",CrudOperationType.MODIFY_SINGLE_BEAN,new OrganizationDivisionScreenBeanCrudPanelBuilder(),new ModifyOrganizationDivisionCommitAction()));
		retval.add(new CrudActionMenuItem(m_gc,OrganizationDivisionScreenBean.class,"cp.organizationDivision.menu.view",CrudOperationType.VIEW_SINGLE_BEAN,new OrganizationDivisionScreenBeanCrudPanelBuilder()));
		// Delete acts on several selected beans at once, asks for confirmation at LOW severity,
		// and commits through the division service.
		retval.add(new CrudActionMenuItem(m_gc,OrganizationDivisionScreenBean.class,"cp.organizationDivision.menu.delete",CrudOperationType.DELETE_MANY_BEANS,new DeleteCrudPanelBuilder(m_gc),new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.LOW,service)));
		return retval;
	}

	// ------------------------------------------------------------------------
	// PUBLIC - REQUIRED METHODS - END
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// PRIVATE CLASSES - CRUD PANEL BUILDER - START
	// ------------------------------------------------------------------------

	private final class OrganizationDivisionScreenBeanCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<OrganizationDivisionScreenBean>
	{
		/**
		 * These volatile fields are written by worker threads in initializeOffAwtThread and read
		 * later on the AWT thread; volatile makes the writes visible across those threads.
		 */
		private volatile Set<PowerManagementPolicy> m_powerManagementPolicies;
		private volatile Set<DeviceFirmwarePolicy> m_firmwarePolicies;
		private volatile Set<DeviceSecurityPolicy> m_securityPolicies;
		private volatile Set<EmergencyResponsePolicy> m_emergencyResponsePolicies;
		private volatile Organization m_organization;
		/**
		 * Created while the general tab is built and then reused by the policies tab, so the
		 * general tab has to be built first.
		 */
		private volatile OrganizationChangedResponder m_orgChangeResponder;
		private volatile EmergencyContactInformation m_eci;
		private volatile EmergencyContactInformationPanel m_eciPanel;

		/**
		 * populate the policy sets, {@link #m_organization} and {@link #m_eci}
		 */
		@Override
		protected final void initializeOffAwtThread()
		{
			// ensure that the correct organization is selected
			m_bean.getDivision().setOrganizationId(OrganizationSelector.select(m_gc,getOrganizationId(),m_serviceManager,m_bean.getDivision().getOrganizationId()));
			//
			final RetrieveBeansFilter filter=RetrieveBeansUtils.whereEqualsOneOf("organizationId",null,m_bean.getDivision().getOrganizationId());
			// Six independent lookups fill the fields above; the policy lookups share one filter,
			// which matches policies with no organization or with the division's organization.
			final Set<Runnable> workers=new HashSet<>();
			workers.add(new Runnable()
			{	@Override public final void run()
				{	m_powerManagementPolicies=m_serviceManager.getService(PowerManagementPolicyService.class).retrieve(filter);	}
			});
			workers.add(new Runnable()
			{	@Override public final void run()
				{	m_firmwarePolicies=m_serviceManager.getService(DeviceFirmwarePolicyService.class).retrieve(filter);	}
			});
			workers.add(new Runnable()
			{	@Override public final void run()
				{	m_securityPolicies=m_serviceManager.getService(DeviceSecurityPolicyService.class).retrieve(filter);	}
			});
			workers.add(new Runnable()
			{	@Override public final void run()
				{	m_emergencyResponsePolicies=m_serviceManager.getService(EmergencyResponsePolicyService.class).retrieve(filter);	}
			});
			workers.add(new Runnable()
			{	@Override public final void run()
				{	m_organization=m_serviceManager.getService(OrganizationService.class).retrieve(m_bean.getDivision().getOrganizationId());	}
			});
			workers.add(new Runnable()
			{	@Override public final void run()
				{	if(null==m_bean.getDivision().getEmergencyContactInformationId())
					{	m_eci=null;	}
					else
					{	m_eci=m_serviceManager.getRetriever(EmergencyContactInformation.class).retrieve(m_bean.getDivision().getEmergencyContactInformationId());	}
				}
			});
			// Blocks until every worker has run, so all fields are filled before the AWT-thread
			// build starts.
			ThreadUtils.invokeAndWait(workers);
		}

		/**
		 * build panel
		 */
		@Override
		public final JComponent buildPanelOnAwtThread()
		{
			// The contact panel is created before either tab, because the
			// OrganizationChangedResponder constructor calls setOrgConfiguredWithEci on
			// m_eciPanel. m_bean is cast to EmergencyContactInformationParamsObservable, so the
			// screen bean must implement that interface. m_eci is null when the division has no
			// contact information id.
			m_eciPanel=new EmergencyContactInformationPanel(m_gc,m_serviceManager,m_eci,
					new EmergencyContactInformationPanel.ApplicableEciConfiguration(null),
					EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE,
					EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE,
					(EmergencyContactInformationParamsObservable)m_bean,
					EmergencyContactInformationPanel.EciType.ENTERPRISE);
			// Tab order is general, policies, then contact information; buildGeneralTab must run
			// before buildPoliciesTab because it creates m_orgChangeResponder.
			final JTabbedPane retval=new JTabbedPane();
			retval.addTab(m_gc.getString("crud.tab.general"),buildGeneralTab());
			retval.addTab(m_gc.getString("crud.tab.policies"),buildPoliciesTab());
			retval.addTab(m_gc.getString("crud.tab.geosUser"),m_eciPanel);
			return retval;	
		}
		/**
		 * Builds the general tab with a disabled organization combo, editable text fields bound to
		 * the division's name, short name and description, and a boolean combo for group device
		 * use.
		 */
		private final JPanel buildGeneralTab()
		{
			final JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			final BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			// The only choice offered is the one organization retrieved earlier, and null
			// selection is disallowed, so the combo can show the division's organization but
			// cannot switch it.
			final BeanComboBox comboBoxOrg=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),m_bean.getDivision(),"organizationId",CollectionFactory.toSet(m_organization)));
			// Building the responder here immediately fills the organization policy labels,
			// because its constructor runs the update once.
			m_orgChangeResponder=new OrganizationChangedResponder();
			comboBoxOrg.setEnabled(false);
			builder.add("crud.organization",comboBoxOrg);
			builder.addWhitespace();
			builder.add("crud.name",new BeanTextField(m_bean.getDivision(),"name"));
			builder.add("crud.shortName",new BeanTextField(m_bean.getDivision(),"shortName"));
			builder.add("crud.description",new BeanTextArea(m_bean.getDivision(),"description"));
			builder.addWhitespace();
			builder.add("crud.allowGroupsToUseDivisionDevices",new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,new ComboBoxNullSelectionDisallowed(m_gc),m_bean.getDivision(),"allowGroupsToUseDivisionDevices")));
			// never true: the self-assignment row stays hidden
			if(0L>System.currentTimeMillis())
			{	builder.add("crud.allowSelfAssignment",new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,new ComboBoxNullSelectionDisallowed(m_gc),m_bean.getDivision(),"allowSelfAssignment")));	}
			return retval;
		}
		/**
		 * Each row pair puts an editable division policy combo over a read-only label with the
		 * organization's policy of the same kind. A null choice in a combo uses the INHERIT mode
		 * and leaves the division's policy unset.
		 */
		private final JPanel buildPoliciesTab()
		{
			final JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			final BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			// Both power-management combos draw from the same m_powerManagementPolicies set; only
			// the bound property differs.
			builder.add("crud.assignedPowerManagementPolicy",newBeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.INHERIT),m_bean.getDivision(),"assignedPowerManagementPolicyId",m_powerManagementPolicies)));
			// These labels are fields of the responder, so the responder can rewrite their text
			// and font whenever a combo changes.
			builder.add("crud.organizationPolicy",m_orgChangeResponder.m_orgAssignedPowerManagementPolicy);
			builder.addWhitespace();
			builder.add("crud.unassignedPowerManagementPolicy",newBeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.INHERIT),m_bean.getDivision(),"unassignedPowerManagementPolicyId",m_powerManagementPolicies)));
			builder.add("crud.organizationPolicy",m_orgChangeResponder.m_orgUnassignedPowerManagementPolicy);
			builder.addWhitespace();
			builder.add("crud.firmwarePolicy",newBeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.INHERIT),m_bean.getDivision(),"firmwarePolicyId",m_firmwarePolicies)));
			builder.add("crud.organizationPolicy",m_orgChangeResponder.m_orgFirmwarePolicy);
			builder.addWhitespace();
			builder.add("crud.securityPolicy",newBeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.INHERIT),m_bean.getDivision(),"securityPolicyId",m_securityPolicies)));
			builder.add("crud.organizationPolicy",m_orgChangeResponder.m_orgSecurityPolicy);
			builder.addWhitespace();
			builder.add("crud.emergencyResponsePolicy",newBeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.INHERIT),m_bean.getDivision(),"emergencyResponsePolicyId",m_emergencyResponsePolicies)));
			builder.add("crud.organizationPolicy",m_orgChangeResponder.m_orgEmergencyResponsePolicy);
			return retval;
		}
		/**
		 * Every policy combo built through here calls the shared responder on each action event,
		 * which redraws all five organization labels and their boldness.
		 */
		private final BeanComboBox newBeanComboBox(final BeanComboBoxModel model)
		{
			final BeanComboBox retval=new BeanComboBox(model);
			retval.addActionListener(m_orgChangeResponder);
			return retval;
		}

		/**
		 * Recomputes all organization policy labels and the contact panel's organization setting
		 * from m_organization and the division's current policy ids. It depends on m_organization,
		 * the policy sets and m_eciPanel already being set.
		 */
		private final class OrganizationChangedResponder extends AwtCoupledActionListener
		{
			/**
			 * The initial call with a null event fills the labels before the panel is shown; the
			 * label fields are initialized before this constructor body runs, so they exist here.
			 */
			private OrganizationChangedResponder()
			{	actionPerformedOnAwtThread(null);	}
			@Override public final void actionPerformedOnAwtThread(final ActionEvent e)
			{
				// Passes the organization's own emergency contact id so the contact panel knows
				// the organization-level setting.
				m_eciPanel.setOrgConfiguredWithEci(new EmergencyContactInformationPanel.ApplicableEciConfiguration(m_organization.getEmergencyContactInformationId()));
				m_orgAssignedPowerManagementPolicy.setText(getSelection(m_organization.getAssignedPowerManagementPolicyId(),m_powerManagementPolicies));
				m_orgUnassignedPowerManagementPolicy.setText(getSelection(m_organization.getUnassignedPowerManagementPolicyId(),m_powerManagementPolicies));
				m_orgFirmwarePolicy.setText(getSelection(m_organization.getFirmwarePolicyId(),m_firmwarePolicies));
				m_orgSecurityPolicy.setText(getSelection(m_organization.getSecurityPolicyId(),m_securityPolicies));
				m_orgEmergencyResponsePolicy.setText(getSelection(m_organization.getEmergencyResponsePolicyId(),m_emergencyResponsePolicies));
				// Reads the division's ids after the combo has updated the bean, so a combo that
				// was just set to inherit turns the matching organization label bold.
				updateBoldness(m_orgAssignedPowerManagementPolicy,m_bean.getDivision().getAssignedPowerManagementPolicyId());
				updateBoldness(m_orgUnassignedPowerManagementPolicy,m_bean.getDivision().getUnassignedPowerManagementPolicyId());
				updateBoldness(m_orgFirmwarePolicy,m_bean.getDivision().getFirmwarePolicyId());
				updateBoldness(m_orgSecurityPolicy,m_bean.getDivision().getSecurityPolicyId());
				updateBoldness(m_orgEmergencyResponsePolicy,m_bean.getDivision().getEmergencyResponsePolicyId());
			}
			/**
			 * A null division policy id gives a bold label and any other id gives plain text. For
			 * example, a division with firmwarePolicyId null shows the organization firmware label
			 * in bold, because that is the policy the division falls back to.
			 */
			private final void updateBoldness(final JLabel label,final UUID divPolicyId)
			{	label.setFont(label.getFont().deriveFont((null==divPolicyId)?Font.BOLD:Font.PLAIN));	}
			/**
			 * Looks up selectionId in the candidate set by id and returns that bean's name. If the
			 * organization has no policy of this kind, or its id is not in the retrieved set, it
			 * returns the "shared.null" text instead. For example, an organization security policy
			 * id found in m_securityPolicies gives that policy's name, and an id not found gives
			 * the null text.
			 */
			private final <T extends Identifiable&NameObservable<T>> String getSelection(final UUID selectionId,final Set<T> candidates)
			{
				final Map<UUID,T> beans=BeanUtils.toMap(candidates);
				final T bean=beans.get(selectionId);
				if(null==bean)
				{	return m_gc.getString("shared.null");	}
				return bean.getName();
			}
			/**
			 * Read-only labels that show the organization's own policy of each kind next to the
			 * matching division combo.
			 */
			private final JLabel m_orgAssignedPowerManagementPolicy=new JLabel();
			private final JLabel m_orgUnassignedPowerManagementPolicy=new JLabel();
			private final JLabel m_orgFirmwarePolicy=new JLabel();
			private final JLabel m_orgSecurityPolicy=new JLabel();
			private final JLabel m_orgEmergencyResponsePolicy=new JLabel();
		}
	}

	// ------------------------------------------------------------------------
	// PRIVATE CLASSES - CRUD PANEL BUILDER - END
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// PRIVATE CLASSES - COMMIT ACTIONS - START
	// ------------------------------------------------------------------------

	private final class CreateOrganizationDivisionCommitAction extends CreateCrudCommitAction<OrganizationDivisionScreenBean>
	{
		/**
		 * Commits through the organization division service.
		 */
		private CreateOrganizationDivisionCommitAction()
		{	super(m_serviceManager.getService(OrganizationDivisionService.class));	}

		/**
		 * The order is check, base create, then a contact-information request that uses the id
		 * read from dbBean after the base create has run.
		 */
		@Override
		public final void executeInternal(final GuiConfiguration gc,final Component componentInParentWindow,final OrganizationDivisionScreenBean bean,final DatabaseBean dbBean)
		{
			// The power-management check runs before the base create, so its outcome comes before
			// anything is saved.
			PowerManagementHighPowerConsumption.verify(gc,m_serviceManager,componentInParentWindow,getOrganizationId(),dbBean);
			super.executeInternal(gc,componentInParentWindow,bean,dbBean);
			//
			final ModifyOrganizationDivisionEmergencyContactInformation request;
			// The contact information goes in a separate request built from the screen bean's
			// value rather than through the base commit.
			request=BeanFactory.newBean(ModifyOrganizationDivisionEmergencyContactInformation.class);
			request.setEmergencyContactInformation(bean.getEmergencyContactInformation());
			request.setId(dbBean.getId());
			// This is a second remote call after the division is saved, so it is a separate step
			// from the base commit.
			m_client.modifyOrganizationDivisionEmergencyContactInformation(request);
		}
	}

	/**
	 * Has the same steps as the create action, but the base step is a modify through the division
	 * service.
	 */
	private final class ModifyOrganizationDivisionCommitAction extends ModifyCrudCommitAction<OrganizationDivisionScreenBean>
	{
		private ModifyOrganizationDivisionCommitAction()
		{	super(m_serviceManager.getService(OrganizationDivisionService.class));	}

		@Override
		public final void executeInternal(final GuiConfiguration gc,final Component componentInParentWindow,final OrganizationDivisionScreenBean bean,final DatabaseBean dbBean)
		{
			// Runs the same power-management check before the division changes are saved.
			PowerManagementHighPowerConsumption.verify(gc,m_serviceManager,componentInParentWindow,getOrganizationId(),dbBean);
			super.executeInternal(gc,componentInParentWindow,bean,dbBean);
			//
			final ModifyOrganizationDivisionEmergencyContactInformation request;
			// As in create, the contact information travels in its own request keyed by the
			// division id in dbBean, after the base modify.
			request=BeanFactory.newBean(ModifyOrganizationDivisionEmergencyContactInformation.class);
			request.setEmergencyContactInformation(bean.getEmergencyContactInformation());
			request.setId(dbBean.getId());
			m_client.modifyOrganizationDivisionEmergencyContactInformation(request);
		}
	}

	// ------------------------------------------------------------------------
	// PRIVATE CLASSES - COMMIT ACTIONS - END
	// ------------------------------------------------------------------------
}
