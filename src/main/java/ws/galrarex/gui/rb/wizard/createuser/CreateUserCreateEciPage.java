/*
 * Wizard page that collects the new user's personal emergency contact information and sends it to
 * the server when the operator presses Next. Off the AWT thread it creates the request bean, keyed
 * to the user's ID, and passes three lookups to ThreadUtils.invokeAndWait: the user's
 * organization, division and group. On the AWT thread the panel offers each fetched level's
 * emergency contact information as an applicable configuration, and marks a missing level not
 * applicable. The panel edits the request bean, and commit sends it through the wizard state's
 * client.
 */
package ws.galrarex.gui.rb.wizard.createuser;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.gui.wizard.CreateUserWizardState;
import ws.galrarex.api.rest.request.ModifyUserEmergencyContactInformation;
import ws.galrarex.gui.frmwrk.wizard.BaseWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.app.mediator.EmergencyContactInformationPanel;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.thread.ThreadUtils;

public final class CreateUserCreateEciPage extends BaseWizardPage<CreateUserWizardState>
{
	/**
	 * Volatile because worker runnables write these fields and the AWT thread later reads them;
	 * each stays null when the user has no matching ID.
	 */
	private volatile Organization						m_organization;
	private volatile OrganizationDivision				m_division;
	private volatile OrganizationGroup					m_group;
	private volatile ModifyUserEmergencyContactInformation	m_eci;
	
	CreateUserCreateEciPage()
	{
		super("wizard.createUser.geosUser.title", "wizard.createUser.geosUser.description", false);
	}
	
	@Override
	public void initializeOffAwtThread()
	{
		m_eci = BeanFactory.newBean(ModifyUserEmergencyContactInformation.class);
		// The introduction page's createState gives the crud bean, user and screen user one shared
		// random UUID, so the request targets that user.
		m_eci.setId(m_state.getUser().getUser().getId());
		
		final Set<Runnable> workers = new HashSet<Runnable>();
		workers.add(
				new Runnable()
				{
					@Override
					public void run()
					{
						// The null check skips the lookup, which leaves the field null, e.g. a
						// user with no organization chosen.
						m_organization = null == m_state.getUser().getUser().getOrganizationId() ? null :
							m_serviceManager.getRetriever(Organization.class).retrieve(m_state.getUser().getUser().getOrganizationId());
					}
				});
		workers.add(
				new Runnable()
				{
					@Override
					public void run()
					{
						m_division = null == m_state.getUser().getUser().getDivisionId() ? null :
							m_serviceManager.getRetriever(OrganizationDivision.class).retrieve(m_state.getUser().getUser().getDivisionId());
					}
				});
		workers.add(
				new Runnable()
				{
					@Override
					public void run()
					{
						m_group = null == m_state.getUser().getUser().getGroupId() ? null :
							m_serviceManager.getRetriever(OrganizationGroup.class).retrieve(m_state.getUser().getUser().getGroupId());
					}
				});
		// buildPanelOnAwtThread reads the three fields, so these lookups must finish before the
		// panel is built.
		ThreadUtils.invokeAndWait(workers);
	}

	@Override
	public JPanel buildPanelOnAwtThread()
	{
		// Configurations are passed in organization, division, group order, followed by the
		// request bean the panel edits and the PERSONAL type.
		return new EmergencyContactInformationPanel(m_gc, m_serviceManager, null,
				null == m_organization ?
						EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE :
							new EmergencyContactInformationPanel.ApplicableEciConfiguration(m_organization.getEmergencyContactInformationId()),
				null == m_division ?
						EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE :
							new EmergencyContactInformationPanel.ApplicableEciConfiguration(m_division.getEmergencyContactInformationId()),
				null == m_group ?
						EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE :
							new EmergencyContactInformationPanel.ApplicableEciConfiguration(m_group.getEmergencyContactInformationId()), m_eci, EmergencyContactInformationPanel.EciType.PERSONAL);
	}

	@Override
	public boolean isCommitUponNext()
	{
		return true;
	}

	/**
	 * The cast assumes the state's client is a GalraRexClient, which the introduction page's
	 * createState sets.
	 */
	@Override
	public void commit()
	{
		((GalraRexClient) m_state.getClient()).modifyUserEmergencyContactInformation(m_eci);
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
		// Moves on to the permissions page no matter which levels applied.
		return new CreateUserPermissionsPage();
	}
}
