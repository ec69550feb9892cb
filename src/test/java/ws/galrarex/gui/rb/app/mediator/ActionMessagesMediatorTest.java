/*
 * Drives the Action Messages mediator through its menu against the server started by
 * StandInSession, logged in as the system administrator. It creates a user in the first
 * organization listed, then creates a message for that user through the create dialog. It reads
 * the messages back through the service manager and opens the view dialog on the one listed. Keys
 * such as "shared.ok" name the menu items and dialog buttons that MenuDriver acts on.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.ActionMessageScreenBean;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The Action Messages screen against the GalraRex server stand-in: an urgent message is created for a user through
 * the menu (its extra cost confirmed), listed with its user, and viewed.
 */
public class ActionMessagesMediatorTest {

	@Test
	public void urgentMessageIsCreatedListedAndViewed() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			// Takes whichever organization the server lists first, so at least one must exist.
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final UUID wearer = client.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class).setName("wearer").setFirstName("Wendy").setLastName("Wearer").setOrganizationId(organizationId)).getResult().getId();
			final ActionMessagesMediator mediator = new ActionMessagesMediator();
			// The mediator gets the same configuration and help manager as the menu driver, with
			// the logged-in services and client.
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver menu = new MenuDriver(mediator, gc, help);

			menu.pick("cp.actionMessage.menu.create", Collections.<ActionMessageScreenBean> emptySet());
			menu.press("shared.ok", dialog -> {
				// find searches depth first, so combo box order in the dialog matters: the first
				// one takes the user id, the second one the message type.
				StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(wearer);
				StandInSession.find(dialog, BeanComboBox.class).get(1).getModel().setSelectedItem(ActionMessageType.URGENT);
				StandInSession.find(dialog, BeanTextArea.class).get(0).setText("Call in now.");
			});
			menu.press("shared.ok");
			menu.awaitClosed();
			// After the dialog closes, the messages are read back through the service manager, and
			// exactly one must be listed.
			final Set<ActionMessageScreenBean> listed = services.getRetriever(ActionMessageScreenBean.class).retrieveAll();
			assertEquals(1, listed.size());
			final ActionMessageScreenBean message = listed.iterator().next();
			assertEquals(ActionMessageType.URGENT, message.getMessage().getType());
			assertEquals("wearer", message.getUser().getName());

			menu.pick("cp.actionMessage.menu.view", Collections.singleton(message));
			// The first text area in what await returns for the close button must show the text
			// entered at creation.
			assertEquals("Call in now.", StandInSession.find(menu.await("shared.close"), BeanTextArea.class).get(0).getText());
			menu.press("shared.close");
			menu.awaitClosed();
		} finally {
			// Disposes every window on the event thread, even when the test fails, so dialogs left
			// open do not carry into later tests.
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}
}
