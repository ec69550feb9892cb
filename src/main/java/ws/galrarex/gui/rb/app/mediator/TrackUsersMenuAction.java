/*
 * Menu action for a list of users: when chosen, it collects the ids of the selected users and
 * opens a map panel for them. It hands over the organization id, REST client and service manager
 * given at construction. A runtime failure while building the panel is logged and shown in an
 * error window instead of reaching the caller.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CustomActionMenuItem;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.map.GoogleMapPanel;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.lang.Validations;

public final class TrackUsersMenuAction
implements CustomActionMenuItem.CustomActionMenuActionListener<User> {
	public TrackUsersMenuAction(
		final UUID organizationId,
		final BeansServiceManager serviceManager,
		final GalraRexClient client) {
		m_organizationId = organizationId;
		m_serviceManager = serviceManager;
		m_client = client;
		
		// Only the service manager and client are checked; the organization id is passed on as
		// given, null included.
		Validations.verifyNotNull("Service manager", m_serviceManager);
		Validations.verifyNotNull("REST client", m_client);
	}
	
	@Override
	public void actionPerformed(
		final GuiConfiguration gc,
		final String titleConfigKey,
		final Component componentInOwnerWindow,
		final SelectedBeansProvider<User> selectedBeansProvider) {
		final Set<UUID> userIds = BeanUtils.toMap(selectedBeansProvider.getSelectedBeans()).keySet();
		
		try {
			// The panel is created only for what its constructor does; no reference to it is kept.
			new GoogleMapPanel(m_organizationId, gc, userIds, null, m_client, m_serviceManager, componentInOwnerWindow);
		} catch (final RuntimeException ex) {
			LOG.error("Failed to launch map window.", ex);
			WindowManager.openErrorWindow(gc, componentInOwnerWindow, ex);
		}
	}
	
	// Variables.
	private final UUID m_organizationId;
	private final BeansServiceManager m_serviceManager;
	private final GalraRexClient m_client;
	
	// Class constants.
	private static final Logger LOG = Logger.getLogger(TrackUsersMenuAction.class);
}
