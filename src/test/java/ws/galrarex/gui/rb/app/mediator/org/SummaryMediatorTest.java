/*
 * Builds the data with the system administrator's client: a CallingDevice user with a device, a
 * second registered device, one raised emergency and one action message. It then opens the
 * organization administrator's window and polls its labels for the counts. A Preferences entry
 * stored under the window's title makes the window open on SummaryMediator, so the summary rows
 * exist without navigating. awaitText reads the labels repeatedly for up to 30 seconds, because
 * the counts arrive after the window shows. The finally block disposes every window.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.Window;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.UUID;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.request.CreateActionMessage;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.launch.ApplicationFrameLauncher;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.mediator.CallingDevice;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.OrganizationAdministrationLauncher;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.io.Preferences;

/**
 * The organization administrator's Organization Administration window against the GalraRex server stand-in: its
 * status bar counts the active emergencies, and its Summary screen counts the organization's users, assigned and
 * unassigned devices, emergencies and action messages.
 */
public class SummaryMediatorTest {

	@Test
	public void statusBarAndSummaryCountTheOrganizationsUsersDevicesAndEvents() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient system = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			// Takes whichever organization the retriever yields first; the devices, the window and
			// its title use this one.
			final Organization organization = StandInSession.services(system).getRetriever(Organization.class).retrieveAll().iterator().next();
			final CallingDevice wearer = new CallingDevice(system, server.getEndpoint(), organization.getId(), "wearer");
			// A device registered through registered() rather than a CallingDevice; the counts
			// expect one of the two devices to be unassigned.
			CallingDevice.registered(system, organization.getId(), "SN-2", UUID.randomUUID());
			// One emergency, read both by the status bar and by the active emergencies count.
			wearer.raiseEmergency(UUID.randomUUID());
			// One action message to wearer, the only active one the summary should count.
			system.createActionMessage(BeanFactory.<CreateActionMessage> newBean(CreateActionMessage.class).setUserId(wearer.getUserId()).setType(ActionMessageType.NON_URGENT).setMessage("Call in."));

			// The window runs with the organization administrator's client and services, so it
			// counts only that organization.
			final GalraRexClient client = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			/* The window opens on the screen it showed last: the Summary. */
			final String title = MessageFormat.format(gc.getString("mainframe.orgadmin.title"), organization.getName());
			// The key must be the title formatted exactly as the window formats it, or the window
			// opens on another screen.
			Preferences.put(ApplicationFrameLauncher.class, title, SummaryMediator.class.getName());
			new OrganizationAdministrationLauncher(false, organization.getId(), new GuiBuildManagerImpl(Collections.<String> emptyList()), gc, new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME), services, client, null).run();
			// Waits for the frame with that title to show.
			final Window window = StandInSession.awaitWindow(title);

			// A null key matches any label with exactly this text, here the status bar's count of
			// one emergency.
			awaitText(window, MessageFormat.format(gc.getString("emergencies.some"), 1), null);
			awaitText(window, "2", "cp.summary.users.num");
			awaitText(window, "1", "cp.summary.devices.numAssigned");
			awaitText(window, "1", "cp.summary.devices.numUnassigned");
			awaitText(window, "2", "cp.summary.devices.numTotal");
			awaitText(window, "1", "cp.summary.events.numActiveEmergencies");
			awaitText(window, "0", "cp.summary.events.numClosedEmergencies");
			awaitText(window, "1", "cp.summary.events.numActiveActionMessages");
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/**
	 * Waits for a label of the window to show the text: any label, or the one beside the label titled by the key
	 * (a summary row: title, then value).
	 */
	private static void awaitText(final Window window, final String text, final String titleKey) throws Exception {
		// A null key gives a null title, which selects the match-any-label branch below.
		final String title = (null == titleKey) ? null : new GuiConfigurationImpl(GalraRexGuiConfigKeys.class).getString(titleKey);
		final long end = System.currentTimeMillis() + 30000L;
		// Kept across rounds so the failure message names the last value read beside the title.
		String shown = null;
		while (System.currentTimeMillis() < end) {
			for (final JLabel label : StandInSession.find(window, JLabel.class)) {
				if (null == title) {
					// Untitled checks need an exact match of a label's whole text.
					if (text.equals(label.getText())) return;
					continue;
				}
				if (!title.equals(label.getText())) continue;
				// A summary row keeps its value in the component right after the title label in
				// the same container; that component is cast to JLabel.
				final Container row = label.getParent();
				// Stops one short of the last component, so i + 1 stays in range; a title label
				// that is last in its row leaves shown unchanged.
				for (int i = 0; i < row.getComponentCount() - 1; i++)
					if (label == row.getComponent(i)) shown = ((JLabel) row.getComponent(i + 1)).getText();
				if (text.equals(shown)) return;
			}
			// Retries every 100 ms until the deadline.
			Thread.sleep(100L);
		}
		// For a titled row the message reads, for example, "T shows 1, not 2" with T the title;
		// for an untitled check it reads "shows null, not ..." because shown is never set.
		fail((null == title ? "" : title + " ") + "shows " + shown + ", not " + text);
	}
}
