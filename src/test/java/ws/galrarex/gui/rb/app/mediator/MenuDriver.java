package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import ws.galrarex.gui.frmwrk.app.BaseContentPaneMediator;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.ActionTakingActionMenuItem;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * For the screen tests: picks a screen's menu items as a user does with beans selected, and presses the buttons of
 * the windows that they open (the CRUD dialog or wizard, then any confirmation), failing on an error window.
 */
final class MenuDriver {

	/**
	 * The screen is built on the AWT thread. The list only carries the menu out of the lambda,
	 * which cannot assign a local.
	 */
	MenuDriver(final BaseContentPaneMediator<?> mediator, final GuiConfiguration gc, final HelpManager helpManager) throws Exception {
		m_gc = gc;
		m_helpManager = helpManager;
		final List<List<ActionMenuItem>> menu = new ArrayList<List<ActionMenuItem>>();
		SwingUtilities.invokeAndWait(() -> menu.add(mediator.getActionMenu()));
		m_menu = menu.get(0);
		/* The dialogs open over the window that holds the screen. */
		SwingUtilities.invokeAndWait(() -> m_frame.add(mediator.getScreen()));
	}

	/** Picks the menu item titled by the key with the beans selected; it must be enabled for them. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void pick(final String titleKey, final Set<? extends SimpleBeanSafeToProxy> beans) throws Exception {
		// Items are matched by their localized title, so if two items share a title the first one
		// wins. Only action-taking items can be picked.
		for (final ActionMenuItem item : m_menu)
			if ((item instanceof ActionTakingActionMenuItem) && m_gc.getString(titleKey).equals(((AbstractButton) item.getMenuComponent()).getText())) {
				final ActionTakingActionMenuItem action = (ActionTakingActionMenuItem) item;
				// The frame's content pane becomes the parent of the dialogs, and the given beans
				// become the fixed selection.
				action.setInitParams(m_helpManager, null, m_frame.getContentPane(), new ConstantSelectedBeansProvider(beans));
				assertTrue(titleKey + " is disabled for " + beans, action.isEnabled());
				// invokeLater because the action may open a modal dialog, which would block
				// invokeAndWait.
				SwingUtilities.invokeLater(action::actionPerformed);
				return;
			}
		fail("No menu item " + titleKey);
	}

	/** Waits for a dialog not yet pressed that shows the button, and returns it. */
	Window await(final String buttonKey) throws Exception {
		final String text = m_gc.getString(buttonKey);
		final long end = System.currentTimeMillis() + 30000L;
		while (System.currentTimeMillis() < end) {
			for (final Window window : showingDialogs())
				if (!m_pressed.containsKey(window))
					for (final JButton button : StandInSession.find(window, JButton.class))
						if (text.equals(button.getText()) && button.isEnabled()) return window;
			Thread.sleep(100L);
		}
		fail("No dialog with " + text + "; showing: " + describe(showingDialogs()));
		// fail throws, so this null is never returned.
		return null;
	}

	void press(final String buttonKey) throws Exception {
		press(buttonKey, dialog -> { });
	}

	/** Waits for a dialog not yet pressed that shows the button, fills it on the AWT thread, and presses the button. */
	void press(final String buttonKey, final Consumer<Container> fill) throws Exception {
		final Window window = await(buttonKey);
		// Marked before the click, so the next await moves on to the following dialog rather than
		// this one.
		m_pressed.put(window, Boolean.TRUE);
		// The fill runs on the AWT thread, where Swing components must be touched, and finishes
		// before the click.
		SwingUtilities.invokeAndWait(() -> fill.accept(window));
		for (final JButton button : StandInSession.find(window, JButton.class))
			if (m_gc.getString(buttonKey).equals(button.getText())) SwingUtilities.invokeLater(button::doClick);
	}

	/** Waits for the wizard to show the page, fills it on the AWT thread, and presses the button. */
	void pressOnPage(final String pageTitleKey, final String buttonKey, final Consumer<Container> fill) throws Exception {
		// Unlike press, windows already pressed are not skipped, because a wizard shows its next
		// page in the same window. The page is told apart by its title label.
		final String title = m_gc.getString(pageTitleKey);
		final long end = System.currentTimeMillis() + 30000L;
		while (System.currentTimeMillis() < end) {
			for (final Window window : showingDialogs())
				for (final JLabel label : StandInSession.find(window, JLabel.class))
					if (title.equals(label.getText()))
						for (final JButton button : StandInSession.find(window, JButton.class))
							if (m_gc.getString(buttonKey).equals(button.getText()) && button.isEnabled()) {
								m_pressed.put(window, Boolean.TRUE);
								SwingUtilities.invokeAndWait(() -> fill.accept(window));
								SwingUtilities.invokeLater(button::doClick);
								return;
							}
			Thread.sleep(100L);
		}
		fail("No wizard page " + title + "; showing: " + describe(showingDialogs()));
	}

	/** Waits until the dialogs have closed, and drops the cached beans as the launcher's client does after a write. */
	void awaitClosed() throws Exception {
		final long end = System.currentTimeMillis() + 30000L;
		// Every showing window counts, including a file chooser or confirmation left open, until
		// the 30 s timeout.
		while (!showingDialogs().isEmpty()) {
			if (System.currentTimeMillis() > end) fail("Still showing: " + describe(showingDialogs()));
			Thread.sleep(100L);
		}
		// All windows are closed by now, so the pressed marks are dropped and the map does not
		// grow from step to step.
		m_pressed.clear();
		// Without this, the next retrieveAll could return beans cached from before the write.
		DomainObjectCache.invalidateAllCaches();
	}

	/** @return The showing windows (dialogs, and the frames of wizards); fails on an error window. */
	private List<Window> showingDialogs() {
		final List<Window> retval = new ArrayList<Window>();
		for (final Window window : Window.getWindows())
			if (window.isShowing()) {
				// An error window fails the test as soon as it is seen, even while only waiting
				// for dialogs to close.
				if (m_gc.getString("shared.error.title").equals(title(window))) fail("Error window: " + describe(Collections.singletonList(window)));
				retval.add(window);
			}
		return retval;
	}

	private static String title(final Window window) {
		// A plain Window has no title, so its name stands in for one.
		return (window instanceof Dialog) ? ((Dialog) window).getTitle() : ((window instanceof Frame) ? ((Frame) window).getTitle() : window.getName());
	}

	private static String describe(final List<Window> windows) {
		final StringBuilder retval = new StringBuilder();
		for (final Window window : windows) {
			retval.append('[').append(title(window));
			for (final JTextComponent text : StandInSession.find(window, JTextComponent.class)) retval.append(" | ").append(text.getText());
			retval.append(']');
		}
		return retval.toString();
	}

	private final GuiConfiguration m_gc;
	private final HelpManager m_helpManager;
	private final List<ActionMenuItem> m_menu;
	/**
	 * Never made visible, so it never counts among the showing windows.
	 */
	private final JFrame m_frame = new JFrame();
	/**
	 * Keyed by identity, so two distinct windows are never treated as the same one.
	 */
	private final IdentityHashMap<Window, Boolean> m_pressed = new IdentityHashMap<Window, Boolean>();
}
