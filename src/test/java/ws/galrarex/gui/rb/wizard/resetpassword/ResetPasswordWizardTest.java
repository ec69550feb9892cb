package ws.galrarex.gui.rb.wizard.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * Forgot password: the reset-password wizard's pages, as its controller joins them, reset the password of a user
 * against the GalraRex server stand-in, with the codes that the stand-in "sends" by e-mail and text message.
 */
public class ResetPasswordWizardTest {

	@Test
	public void forgottenPasswordIsResetWithTheCodesSentByEmailAndTextMessage() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final Logger standIn = Logger.getLogger("ws.galrarex.stubs.server");
		final MailCatcher mails = new MailCatcher();
		standIn.addAppender(mails);
		try (StandInSession server = new StandInSession()) {
			/* The system administrator gives the organization administrator an e-mail address and a phone number. */
			final BeansServiceManager services = StandInSession.services(server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD));
			User orgAdmin = null;
			for (final User user : services.getRetriever(User.class).retrieveAll())
				if (StandInSession.ORGADMIN.equals(user.getName())) orgAdmin = user;
			orgAdmin.setEmailAddress("orgadmin@example.com");
			orgAdmin.setPhoneNumber("5550100");
			// Only the two named properties are changed on the server.
			services.getService(UserService.class).modify(orgAdmin, "emailAddress", "phoneNumber");

			/* Intro page, then the account page: the codes are sent. */
			final ResetPasswordIntroPage intro = new ResetPasswordIntroPage(new GuiBuildManagerImpl(new ArrayList<String>()), server.getEndpoint());
			final LoginByUser state = intro.createState();
			final WizardPage<LoginByUser> info = intro.getNextPage();
			// The page needs its parameters before commit. Committing the account page is what
			// sends the codes.
			info.setInitParams(gc, null, null, state);
			state.setName(StandInSession.ORGADMIN);
			// The address and number must match those stored above for the codes to be sent.
			state.getPasswordReset().setEmailAddress("orgadmin@example.com").setPhoneNumber("5550100");
			info.commit();

			/* The codes page: the password is reset and the new one is sent by e-mail. */
			final WizardPage<LoginByUser> accepted = info.getNextPage();
			assertTrue("The codes were not sent.", accepted instanceof ResetPasswordAcceptedPage);
			accepted.setInitParams(gc, null, null, state);
			// Each code is group 1 of the first logged message that matches.
			state.getPasswordReset().setPasswordResetEmailCode(mails.find("E-mail to orgadmin@example.com: your password reset code is (\\d+)"))
			                        .setPasswordResetPhoneCode(mails.find("Text message to 5550100: your password reset code is (\\d+)"));
			accepted.commit();
			assertTrue(accepted.getNextPage() instanceof ResetPasswordCompletedPage);

			final String newPassword = mails.find("\\(orgadmin\\): your password is (\\S+)");
			assertEquals(StandInSession.ORGADMIN, login(server, newPassword));
			// Any RuntimeException from the old password's login counts as its refusal.
			try {
				login(server, StandInSession.ORGADMIN_PASSWORD);
				fail("The old password still logs in.");
			} catch (final RuntimeException expected) {
				/* The old password is gone. */
			}
		} finally {
			standIn.removeAppender(mails);
		}
	}

	private static String login(final StandInSession server, final String password) {
		final LoginByUser request = BeanFactory.newBean(LoginByUser.class);
		request.setName(StandInSession.ORGADMIN);
		request.setPasswordHash(ChecksumUtils.hashPassword(password));
		return new GalraRexClientImpl(server.getEndpoint(), null).loginByUser(request).getName();
	}

	/** The e-mails and text messages that the stand-in writes to its log. */
	private static final class MailCatcher extends AppenderSkeleton {

		/**
		 * Returns group 1 of the first match in the order the messages were logged, so the pattern
		 * needs a capturing group. With no match, fail throws, and the return after it is never
		 * reached.
		 */
		String find(final String regex) {
			final Pattern pattern = Pattern.compile(regex);
			for (final String message : m_messages) {
				final Matcher matcher = pattern.matcher(message);
				if (matcher.find()) return matcher.group(1);
			}
			fail("Nothing was sent like: " + regex);
			return null;
		}

		@Override
		protected synchronized void append(final LoggingEvent event) {
			// Keeps the rendered text, which is the text the patterns in find match.
			m_messages.add(event.getRenderedMessage());
		}

		@Override
		public void close() {
			/* Nothing held. */
		}

		@Override
		public boolean requiresLayout() {
			// Needs no layout, because only the raw message text is kept.
			return false;
		}

		private final List<String> m_messages = new ArrayList<String>();
	}
}
