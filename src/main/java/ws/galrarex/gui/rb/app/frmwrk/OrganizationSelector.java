/*
 * Decides which organization a bean belongs to, asking the user only when neither the bean nor the
 * application supplies one. The prompt is a small always-on-top window built on the AWT thread.
 * The calling thread then blocks on a latch that a window-closed listener releases. Afterwards it
 * reads the choice back from a StringBean whose id the combo box writes.
 */
package ws.galrarex.gui.rb.app.frmwrk;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.lang.InsignificantException;
import ws.galrarex.gui.frmwrk.service.BeansRetrieverManager;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.keystroke.CloseWindowKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;

public final class OrganizationSelector {
	private OrganizationSelector() {
		// Prevents instantiation.
	}



	/**
	 * Reduces a possibly null Organization to its id before the main lookup.
	 */
	public static UUID select(final GuiConfiguration gc, final UUID appOrganizationId, final BeansRetrieverManager serviceManager, final Organization beanOrganization) {
		return select(gc,appOrganizationId,serviceManager,null == beanOrganization ? null : beanOrganization.getId());
	}



	public static UUID select(final GuiConfiguration gc, final UUID appOrganizationId, final BeansRetrieverManager serviceManager, final UUID beanOrganizationId) {
		// Must run off the AWT thread, because this method blocks on the latch until the window
		// closes while the window itself is built on the AWT thread.
		GuiUtils.verifyNotRunningOnAWTThread();
		// Precedence is the bean's own organization, then the application-wide one, then the
		// user's choice.
		if (null != beanOrganizationId)
			return beanOrganizationId;
		if (null != appOrganizationId)
			return appOrganizationId;
		// The bean doesn't specify the organization, and we're not associated with an application-wide organization.
		// Let the user choose the organization.
		final StringBean bean = BeanFactory.newBean(StringBean.class);
		// Organizations are fetched on the calling thread, so the AWT runnable only builds widgets
		// from an already loaded set.
		final Set<Organization> organizations = serviceManager.getRetriever(Organization.class).retrieveAll();
		final CountDownLatch latch = new CountDownLatch(1);
		// invokeAndWait returns once the window is opened, not when it closes; the latch covers
		// the wait for closing.
		GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
			@Override
			public void run() {
				final JPanel content = new JPanel(GuiUtils.createMigLayout(new LC()));
				content.add(new JLabel(gc.getString("crud.organization")),new CC().cell(0,0));
				content.add(new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(gc),bean,"id",organizations)),new CC().cell(1,0).growX());
				final JButton ok = new JButton(gc.getString("shared.ok"));
				ok.addActionListener(new CloseWindowActionListener(content));
				content.add(new JLabel(),new CC().cell(1,1).grow().push());
				content.add(ok,new CC().cell(1,2).alignX("trailing"));
				KeystrokeActionUtils.install(content,new CloseWindowKeystrokeAction(content));
				WindowManager.openNonModalWindow(
						gc,
						content,
						gc.getString("selectOrganization.title"),
						WindowManager.WindowResizable.YES,
						new MyWindowClosedListener(latch),
						new Dimension(600,150),
						null
						).setAlwaysOnTop(true);
			}
		
		});
		try {
			// Released by MyWindowClosedListener, however the window gets closed.
			latch.await();
		} catch (InterruptedException ex) {
			throw new RuntimeException(ex);
		}
		// Closing without a choice leaves the id null and ends the operation with an
		// InsignificantException.
		if (null == bean.getId())
			throw new InsignificantException("No organization was selected.");
		return bean.getId();
	}



	private static final class MyWindowClosedListener
		extends WindowAdapter
	{
		private MyWindowClosedListener(final CountDownLatch latch) {
			m_latch = latch;
		}



		@Override
		public void windowClosed(final WindowEvent e) {
			m_latch.countDown();
		}



		private final CountDownLatch m_latch;
	}
}
