/*
 * Bundles the services that a content pane mediator needs into one object whose fields are all
 * final. The constructor stores every argument and then fails if the GUI configuration, help
 * manager, service manager, client or build manager is null; only the organization id may be null.
 * The getters return the stored references, and restartApplication passes straight through to the
 * build manager.
 */
package ws.galrarex.gui.rb.app.frmwrk;

import java.util.UUID;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediatorInitParams;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.lang.Validations;

public final class GalraRexContentPaneMediatorInitParams
	implements ContentPaneMediatorInitParams
{
	public GalraRexContentPaneMediatorInitParams(
			final UUID organizationId,
			final GuiConfiguration gc,
			final HelpManager helpManager,
			final BeansServiceManager serviceManager,
			final GalraRexClient client,
			final GuiBuildManager guiBuildManager
	) {
		// The organization id is never checked, so getOrganizationId can return null and callers
		// must handle that.
		m_organizationId = organizationId;
		m_gc = gc;
		m_helpManager = helpManager;
		m_serviceManager = serviceManager;
		m_client = client;
		m_guiBuildManager = guiBuildManager;
		Validations.verifyNotNull("Gui config",m_gc);
		Validations.verifyNotNull("Help manager",m_helpManager);
		Validations.verifyNotNull("Service manager",m_serviceManager);
		Validations.verifyNotNull("Client",m_client);
		Validations.verifyNotNull("GUI build manager",m_guiBuildManager);
	}



	public UUID getOrganizationId() {
		return m_organizationId;
	}



	@Override
	public GuiConfiguration getGuiConfig() {
		return m_gc;
	}



	@Override
	public HelpManager getHelpManager() {
		return m_helpManager;
	}



	public BeansServiceManager getServiceManager() {
		return m_serviceManager;
	}



	public GalraRexClient getClient() {
		return m_client;
	}



	@Override
	public void restartApplication() {
		m_guiBuildManager.restartApplication();
	}



	public GuiBuildManager getGuiBuildManager() {
		return m_guiBuildManager;
	}



	private final UUID m_organizationId;
	private final GuiConfiguration m_gc;
	private final HelpManager m_helpManager;
	private final BeansServiceManager m_serviceManager;
	private final GalraRexClient m_client;
	private final GuiBuildManager m_guiBuildManager;
}
