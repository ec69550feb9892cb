/*
 * First page of the create-user wizard, which builds the wizard state and lets the operator place
 * the new user in an organization, division and group. createState creates the crud bean, user and
 * screen user under one random UUID and stores the client. Initialization loads organizations,
 * which is every organization or only the given one, plus all divisions and groups, through three
 * lookups. The panel's three combo boxes are bound to the user's ID properties. One listener on
 * all three re-filters and clears choices so that the division belongs to the organization and the
 * group to the division. The page commits nothing.
 */
package ws.galrarex.gui.rb.wizard.createuser;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.UserCrudBean;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.gui.wizard.CreateUserWizardState;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.wizard.BaseNonCommittingWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardFirstPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.app.shared.OrganizationDivisionFilter;
import ws.galrarex.gui.rb.app.shared.OrganizationGroupFilter;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.thread.ThreadUtils;

final class CreateUserIntroductionPage extends BaseNonCommittingWizardPage<CreateUserWizardState> implements WizardFirstPage<CreateUserWizardState>
{
	private volatile Set<Organization>			m_organizations;
	private volatile Set<OrganizationDivision>	m_divisions;
	private volatile Set<OrganizationGroup>		m_groups;
	/**
	 * When null, every organization is offered together with a null choice labelled by
	 * "system.administrator"; otherwise only this one is offered and null is disallowed.
	 */
	private final UUID								m_organizationId;
	private final GalraRexClient						m_client;
	
	CreateUserIntroductionPage(UUID organizationId, GalraRexClient client)
	{
		super("wizard.createUser.intro.title", "wizard.createUser.intro.description", false);
		
		m_organizationId = organizationId;
		m_client = client;
	}
	
	@Override
	public void initializeOffAwtThread()
	{
		final Set<Runnable> initializers = new HashSet<Runnable>();
		initializers.add(
				new Runnable()
				{
					@Override
					public void run()
					{
						if(null == m_organizationId)
						{
							// No fixed organization: offer all of them.
							m_organizations = m_serviceManager.getRetriever(Organization.class).retrieveAll();
						}
						else
						{
							// Fixed organization: fetch only that one by ID.
							m_organizations = m_serviceManager.getRetriever(Organization.class).retrieve(CollectionFactory.toSet(m_organizationId));
						}
					}
				});
		initializers.add(
				new Runnable()
				{
					@Override
					public void run()
					{
						m_divisions = m_serviceManager.getRetriever(OrganizationDivision.class).retrieveAll();
					}
				});
		initializers.add(
				new Runnable()
				{
					@Override
					public void run()
					{
						m_groups = m_serviceManager.getRetriever(OrganizationGroup.class).retrieveAll();
					}
				});
		// The responder's combo box initializers read these sets, so they must be loaded before
		// buildPanelOnAwtThread.
		ThreadUtils.invokeAndWait(initializers);
	}
	
	@Override
	public JPanel buildPanelOnAwtThread()
	{
		final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
		// Creating the responder wires the listener to all three boxes and applies the initial
		// enable and filter state.
		final OrganizationChangedResponder ocr = new OrganizationChangedResponder();
		final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
		builder.add("crud.organization", ocr.m_cbOrganization);
		builder.add("crud.division", ocr.m_cbDivision);
		builder.add("crud.group", ocr.m_cbGroup);
		return retval;
	}
	
	private final class OrganizationChangedResponder
			extends AwtCoupledActionListener
	{
		private OrganizationChangedResponder()
		{
			// Field initializers run before the constructor body, so the three combo boxes
			// declared below already exist here.
			m_cbOrganization.addActionListener(this);
			m_cbDivision.addActionListener(this);
			m_cbGroup.addActionListener(this);
			// Runs the listener once with no event to set the starting state.
			actionPerformed(null);
		}
		
		@Override
		public void actionPerformedOnAwtThread(ActionEvent e)
		{
			// No organization: division and group are disabled and cleared.
			if(null == m_state.getUser().getUser().getOrganizationId())
			{
				m_cbDivision.setEnabled(false);
				m_cbGroup.setEnabled(false);
				m_cbDivision.getModel().setSelectedItem(null);
				m_cbGroup.getModel().setSelectedItem(null);
			}
			else
			{
				// Only divisions of the chosen organization are offered.
				m_cbDivision.getModel().setSelectableValuesFilter(new OrganizationDivisionFilter(m_state.getUser().getUser().getOrganizationId(), m_divisions));
				// E.g. organization A is chosen while the stored division belongs to B: the
				// division is cleared. The lookup assumes the stored division ID is among the
				// loaded divisions.
				if(null != m_state.getUser().getUser().getDivisionId()
						&& !BeanUtils.toMap(m_divisions).get(m_state.getUser().getUser().getDivisionId()).getOrganizationId().equals(m_state.getUser().getUser().getOrganizationId()))
				{
					m_cbDivision.getModel().setSelectedItem(null);
				}
				// Reads the division ID again after the possible reset above.
				if(null != m_state.getUser().getUser().getDivisionId())
				{
					m_cbGroup.setEnabled(true);
					m_cbDivision.setEnabled(true);
					m_cbGroup.getModel().setSelectableValuesFilter(new OrganizationGroupFilter(m_state.getUser().getUser().getDivisionId(), m_groups));
				}
				else
				{
					// No division: the group box is disabled and its filter is built with a null
					// division ID.
					m_cbDivision.setEnabled(true);
					m_cbGroup.setEnabled(false);
					m_cbDivision.getModel().setSelectableValuesFilter(new OrganizationDivisionFilter(m_state.getUser().getUser().getOrganizationId(), m_divisions));
					m_cbGroup.getModel().setSelectableValuesFilter(new OrganizationGroupFilter(m_state.getUser().getUser().getDivisionId(), m_groups));
				}
			}
				
			// This check runs in every branch, including when no organization is chosen.
			if(null != m_state.getUser().getUser().getGroupId())
			{
				// Proper group?
				if(!BeanUtils.toMap(m_groups).get(m_state.getUser().getUser().getGroupId()).getDivisionId().equals(m_state.getUser().getUser().getDivisionId()))
				{
					// No - reset it
					m_cbGroup.getModel().setSelectedItem(null);
				}
			}
		}
		
		/**
		 * The null option, labelled by the "system.administrator" key, is offered only when no
		 * organization was fixed.
		 */
		private final BeanComboBox m_cbOrganization = 
				new BeanComboBox(BeanComboBoxModel.forIdentifiable((null == m_organizationId ?
						new ComboBoxNullSelectionAllowed(m_gc, "system.administrator") :
							new ComboBoxNullSelectionDisallowed(m_gc)), m_state.getUser().getUser(), "organizationId", m_organizations));
		/**
		 * Division and group both allow a null choice in default mode.
		 */
		private final BeanComboBox m_cbDivision =
				new BeanComboBox(
						BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT), 
								m_state.getUser().getUser(), "divisionId", m_divisions));
		private final BeanComboBox m_cbGroup = 
				new BeanComboBox(
						BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT), 
								m_state.getUser().getUser(), "groupId", m_groups));
	}
	
	/**
	 * @inheritDoc
	 */
	@Override
	public WizardPage<CreateUserWizardState> getNextPage()
	{
		// The user details page comes next, with no commit on this page.
		return new CreateUserCreateUserPage();
	}

	@Override
	public CreateUserWizardState createState()
	{
		// The screen user shares the very same User instance, so edits made through either path
		// reach one bean.
		final CreateUserWizardState retval = BeanFactory.newBean(CreateUserWizardState.class);
		retval.setClient(m_client);
		retval.setUser(BeanFactory.newBean(UserCrudBean.class));
		retval.getUser().setUser(BeanFactory.newBean(User.class));
		retval.getUser().setScreenUser(BeanFactory.newBean(UserScreenBean.class));
		retval.getUser().getScreenUser().setUser(retval.getUser().getUser());
		
		// Make all IDs the same
		final UUID id = UUID.randomUUID();
		retval.getUser().setId(id);
		retval.getUser().getUser().setId(id);
		retval.getUser().getScreenUser().setId(id);
		return retval;
	}
	
	/**
	 * @inheritDoc
	 */
	@Override
	public String getErrorConfigKeyForContinuingNext()
	{
		// No error key is returned for continuing past this page.
		return null;
	}
}
