/*
 * Wizard page where the new user's login name, names, email, phone, MFA code duration and invite
 * choices are entered, and where commit creates the user. Initialization first asks whether the
 * chosen organization has any users, requesting at most one result. If it has none, the new user
 * is treated as the organization's first: the MFA timeout is preset, a confirmation window is
 * queued after the panel is built, and commit clears division and group and then grants the owner
 * permission. The MFA preset runs only once per page instance, so values edited after a return to
 * this page are kept. The next page depends on whether an organization was chosen.
 */
package ws.galrarex.gui.rb.wizard.createuser;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.wizard.CreateUserWizardState;
import ws.galrarex.api.rest.request.GetUsers;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.NullableSpinnerPanel;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.frmwrk.wizard.BaseWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.service.rest.OrganizationPermissionService;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.thread.wp.SystemWorkPool;

final class CreateUserCreateUserPage extends BaseWizardPage<CreateUserWizardState>
{
	/**
	 * Set by the first initializeMfa call, so later initializations leave mfaTimeoutInMins alone.
	 */
	private volatile boolean				m_loadedFirstTime;
	
	/**
	 * True only when an organization is chosen and the server returns no users for it; recomputed
	 * on every initialization.
	 */
	private volatile boolean				m_firstUserForOrg;
	
	CreateUserCreateUserPage()
	{
		super("wizard.createUser.user.title", "wizard.createUser.user.description", false);
	}
	
	@Override
	public void initializeOffAwtThread()
	{
		try
		{
			// No organization means the "first user" case cannot apply.
			if(null == m_state.getUser().getUser().getOrganizationId())
			{
				m_firstUserForOrg = false;
				// The finally block still runs after this return, so initializeMfa is called on
				// this path too.
				return;
			}
			
			final GetUsers getUsersRequest = BeanFactory.newBean(GetUsers.class);
			getUsersRequest.setFilters(RetrieveBeansUtils.<GetUsers, User>whereEquals("organizationId", m_state.getUser().getUser().getOrganizationId()).getFilters());
			// One result is enough to tell whether any user exists.
			getUsersRequest.setLimit(1);
			// Zero results gives true; one result gives false.
			m_firstUserForOrg = 0 == ((GalraRexClient) m_state.getClient()).getUsers(getUsersRequest).getResults().length;
		}
		finally
		{
			// Runs even if the user query throws; m_firstUserForOrg then keeps its earlier value,
			// which starts as false.
			initializeMfa();
		}
	}
	
	private void initializeMfa()
	{
		if(m_loadedFirstTime)
		{
			return;
		}
		m_loadedFirstTime = true;
		
		// E.g. no organization, or an organization with no users yet, gets the preset; any other
		// case keeps the current value.
		if(null == m_state.getUser().getUser().getOrganizationId() || m_firstUserForOrg)
		{
			// The preset is the MaximumIntegerValue annotation value on User's mfaTimeoutInMins
			// property, so that property must carry the annotation.
			m_state.getUser().getUser().setMfaTimeoutInMins(BeanUtils.getReader(User.class, "mfaTimeoutInMins").getAnnotation(MaximumIntegerValue.class).value());
		}
	}

	@Override
	public JPanel buildPanelOnAwtThread()
	{
		final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
		final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
		// The text fields bind directly to the user bean, which commit sends to the server.
		builder.add("crud.loginName", new BeanTextField(m_state.getUser().getUser(), "name"));
		builder.add("crud.firstName", new BeanTextField(m_state.getUser().getUser(), "firstName"));
		builder.add("crud.lastName", new BeanTextField(m_state.getUser().getUser(), "lastName"));
		builder.addWhitespace();
		builder.add("crud.emailAddress", new BeanTextField(m_state.getUser().getUser(), "emailAddress"));
		builder.add("crud.phoneNumber", new BeanTextField(m_state.getUser().getUser(), "phoneNumber"));
		builder.add("crud.mfaCodeDuration", new NullableSpinnerPanel(m_gc, m_state.getUser().getUser(), "mfaTimeoutInMins"));
		builder.addWhitespace();
		// Both invite choices bind to wizard state properties, which commit reads through
		// isSendEmailInvite and isSendSmsInvite.
		builder.add("crud.sendEmailInvite", new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,
				new ComboBoxNullSelectionDisallowed(m_gc), m_state, "sendEmailInvite")));
		builder.add("crud.sendSmsInvite", new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,
				new ComboBoxNullSelectionDisallowed(m_gc), m_state, "sendSmsInvite")));
		
		if(m_firstUserForOrg)
		{
			// Queued rather than shown directly, so the panel is returned before the notifier
			// runs.
			GuiUtils.invokeLaterOnAwtThread(new FirstUserForOrgNotifier(retval));
		}
		
		return retval;
	}
	
	private final class FirstUserForOrgNotifier
			implements Runnable
	{
		private final JComponent		m_componentInOwnerWindow;
		
		private FirstUserForOrgNotifier(JComponent componentInOwnerWindow)
		{
			m_componentInOwnerWindow = componentInOwnerWindow;
		}

		@Override
		public void run()
		{
			// On the event dispatch thread the notifier resubmits itself to SystemWorkPool and
			// returns, so the confirmation window is opened from a pool thread.
			if(SwingUtilities.isEventDispatchThread())
			{
				SystemWorkPool.getInstance().submit(this);
				return;
			}
			
			WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.LOW, m_gc, m_componentInOwnerWindow, m_gc.getString("confirm.createOrgAdmin.title"), m_gc.getString("confirm.createOrgAdmin.text"));
		}
	}

	@Override
	public boolean isCommitUponNext()
	{
		return true;
	}

	@Override
	public void commit()
	{
		// A first-user owner is created with no division or group.
		if(m_firstUserForOrg)
		{
			m_state.getUser().getUser().setDivisionId(null);
			m_state.getUser().getUser().setGroupId(null);
		}
		
		// Creates the user with the invite flags from the wizard state.
		m_serviceManager.getService(UserService.class).createCustom(
				m_state.getUser().getUser(), m_state.isSendEmailInvite(), m_state.isSendSmsInvite());
		
		// The owner permission references the user's ID, so it is created only after the user.
		if(m_firstUserForOrg)
		{
			m_serviceManager.getService(OrganizationPermissionService.class).create(
					BeanFactory.newBean(OrganizationPermission.class).setPermission(OrganizationPermissionType.OWNER).setUserId(m_state.getUser().getUser().getId()));
		}
	}
	
	/**
	 * @inheritDoc
	 */
	@Override
	public String getErrorConfigKeyForContinuingNext()
	{
		return null;
	}
	
	/**
	 * @inheritDoc
	 */
	@Override
	public WizardPage<CreateUserWizardState> getNextPage()
	{
		// With no organization, the device parameters step is skipped.
		if(null == m_state.getUser().getUser().getOrganizationId())
		{
			return new CreateUserPermissionsPage();
		}
		return new CreateUserModifyDeviceUserParamsPage();
	}
}
