/*
 * A Swing menu item that runs a create, view, modify or manage workflow on beans chosen in a
 * table. A click on the AWT thread takes the current selection and swaps it for one new bean or
 * for copies, as the operation requires. It then shows a busy dialog and hands the panel builder's
 * slow initialization to a work pool. On success a resizable modal dialog is built back on the AWT
 * thread, with one button per commit action plus close and optional help. Commit actions run off
 * the AWT thread behind a busy glass pane. setInitParams must be called before isEnabled,
 * getMenuComponent or any click; volatile fields carry the bean sets between threads.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpActionListener;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.NoHelp;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableRefreshable;
import ws.galrarex.gui.frmwrk.widget.api.CannotExecuteException;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.container.TitleBarContainer;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.keystroke.CopyBeanIdentifierToClipboardKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.CopyBeanJsonToClipboardKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.frmwrk.widget.progress.BusyGlassPane;
import ws.galrarex.gui.frmwrk.widget.progress.BusySpinner;
import ws.galrarex.gui.frmwrk.widget.visit.MakeReadOnlyComponentVisitor;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.wp.SystemWorkPool;

public final class CrudActionMenuItem<B extends SimpleBeanSafeToProxy,
        R extends SimpleBeanSafeToProxy> implements ActionTakingActionMenuItem<B> {

  /**
   * Beans returned by the panel builder's off-thread initialization, handed to every commit
   * action's initialize and execute; written on a pool thread and read on others.
   */
  private volatile Set<R> m_commitBeans;
  /**
   * Beans the dialog works on: the selection as is, one fresh bean for create, or copies for
   * modify and manage; set on the AWT thread, then read by the initializer thread.
   */
  private volatile Set<B> m_loadBeans;
  private volatile HelpManager m_helpManager;
  private volatile BeanTableRefreshable<?> m_beanTableRefreshable;
  /**
   * Doubles as the initialized marker: verifyInitialized checks only this field.
   */
  private volatile Component m_componentInOwnerWindow;
  private volatile SelectedBeansProvider<B> m_selectedBeansProvider;

  private final String m_titleConfigKey;
  private final GuiConfiguration m_gc;
  private final CrudPanelBuilder<B, R> m_panelBuilder;
  private final CrudOperationType m_operationType;
  /**
   * Optional; when null every selected bean passes.
   */
  private final UnaryPredicate<B> m_enabledFilter;
  private final Component m_menuComponent;
  /**
   * The same instance backs the JMenuItem, getAction and actionPerformed(), so every entry point
   * runs the same click logic.
   */
  private final CrudMenuItemAction m_action;
  private final List<CrudCommitAction<R>> m_commitActions;
  private final Class<B> m_clazz;

  @SafeVarargs
  public CrudActionMenuItem(
          final GuiConfiguration gc,
          final Class<B> clazz,
          final String titleConfigKey,
          final CrudOperationType operationType,
          final CrudPanelBuilder<B, R> panelBuilder,
          final CrudCommitAction<R>... commitActions) {
    // Delegates with a null enabled filter, so only the selection count decides enablement.
    this(gc, clazz, titleConfigKey, operationType, null, panelBuilder, commitActions);
  }

  @SafeVarargs
  public CrudActionMenuItem(
          final GuiConfiguration gc,
          final Class<B> clazz,
          final String titleConfigKey,
          final CrudOperationType operationType,
          final UnaryPredicate<B> enabledFilter,
          final CrudPanelBuilder<B, R> panelBuilder,
          final CrudCommitAction<R>... commitActions) {
    m_clazz = clazz;
    m_enabledFilter = enabledFilter;
    m_operationType = operationType;
    m_panelBuilder = panelBuilder;
    m_gc = gc;
    m_titleConfigKey = titleConfigKey;
    m_commitActions = CollectionFactory.toList(commitActions);
    Validations.verifyNotNull("Operation type", m_operationType);
    Validations.verifyNotNull("Panel builder", m_panelBuilder);
    // CrudMenuItemAction's constructor reads m_gc and m_titleConfigKey for its label, so both must
    // be assigned before this line.
    m_action = new CrudMenuItemAction();
    m_menuComponent = new JMenuItem(m_action);
  }

  public ActionListener getAction() {
    return m_action;
  }

  private final class CrudMenuItemAction extends AbstractAction {
    private CrudMenuItemAction() {
      super(m_gc.getString(m_titleConfigKey));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void actionPerformed(final ActionEvent e) {
      GuiUtils.verifyRunningOnAWTThread();
      verifyInitialized();
      // Without a provider the set is empty. The provider's set is cleared and refilled in place
      // below.
      m_loadBeans = (null == m_selectedBeansProvider ? new HashSet<B>() : m_selectedBeansProvider.getSelectedBeans());
      LOG.info("Menu action invoked with " + m_loadBeans + " beans selected: " + m_gc.getString(m_titleConfigKey));
      // A selection count the operation does not accept ends the click with no dialog.
      if (!m_operationType.isNumberOfBeansSelectedValid(m_loadBeans.size())) {
          return;
        }
      // Create ignores any selection and works on exactly one new bean.
      if (CrudOperationType.CREATE_SINGLE_BEAN == m_operationType) {
          m_loadBeans.clear();
          m_loadBeans.add(initNewBean());
        } else if (CrudOperationType.MODIFY_SINGLE_BEAN == m_operationType
              || CrudOperationType.MODIFY_MANY_BEANS == m_operationType
              || CrudOperationType.MANAGE_BEANS == m_operationType) {
          // The originals go into a separate set first because m_loadBeans is cleared before the
          // loop; the dialog then edits copies and leaves the selected beans untouched. View and
          // other types keep the selection unchanged.
          final Set<B> originals = new HashSet<>(m_loadBeans);
          m_loadBeans.clear();
          for (final B original : originals) {
              final B copy = initNewBean();
              BeanCopier.copy(copy, original);
              m_loadBeans.add(copy);
            }
        }
      // Constructing the initializer opens the busy dialog here on the AWT thread; its run()
      // happens later on a pool thread.
      SystemWorkPool.getInstance().submit(new CrudDialogInitializer());
    }

    /**
     * Creates a bean of m_clazz. For each property whose reader carries BackingBeanProperty, it
     * also creates a bean of the reader's return type and sets it through the writer, so the
     * nested backing bean starts non-null. A failed writer call becomes a RuntimeException.
     */
    private B initNewBean() {
      final B retval = BeanFactory.newBean(m_clazz);
      for (final String prop : BeanUtils.getPropertyNames(m_clazz)) {
          final Method reader = BeanUtils.getReader(m_clazz, prop);
          if (null != reader.getAnnotation(BackingBeanProperty.class)) {
              final Object nestedBean = BeanFactory.newBean(reader.getReturnType());
              final Method writer = BeanUtils.getWriter(m_clazz, prop);
              try {
                  writer.invoke(retval, nestedBean);
                } catch (final Exception ex) {
                  throw new RuntimeException("Failed to invoke " + writer + " with " + nestedBean + ".", ex);
                }
            }
        }
      return retval;
    }

    private final class CrudDialogInitializer implements Runnable {

      private final JDialog m_crudComingUpDialog;

      private CrudDialogInitializer() {
        m_crudComingUpDialog
                = WindowManager.openModalWindow(
                        m_gc,
                        buildCrudComingUpPanel(),
                        m_gc.getString(m_titleConfigKey),
                        WindowManager.WindowResizable.NO,
                        null,
                        null,
                        m_componentInOwnerWindow);
      }

      @Override
      public void run() {
        final Duration duration = new Duration();
        LOG.info("Initializing " + m_panelBuilder.getClass().getName() + "...");
        try {
            // The builder does its heavy loading here. Each commit action then receives the
            // resulting beans before any button exists that could fire it.
            m_commitBeans = m_panelBuilder.initializeOffAwtThread(m_loadBeans);
            for (final CrudCommitAction<R> cca : m_commitActions) {
                cca.initialize(m_commitBeans);
              }
            LOG.info("Initialized " + m_panelBuilder.getClass().getName() + " [" + duration + "].");
          } catch (final RuntimeException ex) {
            LOG.warn("Failed to initialize panel for menu action: "
                    + m_gc.getString(m_titleConfigKey), ex);
            WindowManager.openErrorWindow(m_gc, m_componentInOwnerWindow, ex);
            return;
          } finally {
            // The spinner dialog closes on both success and failure, and before the launcher is
            // queued.
            GuiUtils.closeWindow(m_crudComingUpDialog);
          }
        // Panel construction is Swing work, so it goes back to the AWT thread.
        GuiUtils.invokeLaterOnAwtThread(new CrudDialogLauncher());
      }
    }

    private final class CrudDialogLauncher implements Runnable {

      @Override
      @SuppressWarnings("unchecked")
      public void run() {
        final JPanel panel;
        try {
            final Duration duration = new Duration();
            LOG.info("Panel content will be built by " + m_panelBuilder.getClass().getName() + "...");
            panel = buildPanel();
            LOG.info("Panel content built by " + m_panelBuilder.getClass().getName() + " ["
                    + duration + "].");
            // View operations make every component in the built panel read-only via a recursive
            // visit.
            if (CrudOperationType.VIEW_SINGLE_BEAN == m_operationType) {
                GuiUtils.visitRecursively(panel, new MakeReadOnlyComponentVisitor());
              }
          } catch (final RuntimeException ex) {
            LOG.warn("Failed to build panel for menu action: "
                    + m_gc.getString(m_titleConfigKey), ex);
            WindowManager.openErrorWindow(m_gc, m_componentInOwnerWindow, ex);
            return;
          }
        // With the ALWAYS refresh type the window gets a close listener that refreshes the table.
        // ONLY_UPON_COMMIT is handled instead by decorating the commit actions in
        // getCommitActions.
        WindowManager.openModalWindow(
                m_gc,
                panel,
                calculateCrudTitle(),
                WindowManager.WindowResizable.YES,
                (CrudOperationType.RefreshBeansRequired.ALWAYS == m_operationType.getRefreshBeansRequired()
                  ? new RefreshUponCloseListener() : null),
                null,
                m_componentInOwnerWindow);
        // With exactly one Identifiable bean, keystrokes are installed on the panel: one copies
        // the id to the clipboard when it is non-null, the other copies the bean as JSON.
        if (null != m_loadBeans && 1 == m_loadBeans.size()) {
            final SimpleBeanSafeToProxy bean = m_loadBeans.iterator().next();
            if (Identifiable.class.isAssignableFrom(bean.getClass())) {
                final Identifiable iBean = (Identifiable) bean;
                if (null != iBean.getId()) {
                    KeystrokeActionUtils.install(panel,
                            new CopyBeanIdentifierToClipboardKeystrokeAction(iBean.getId()));
                  }
                KeystrokeActionUtils.install(panel,
                        new CopyBeanJsonToClipboardKeystrokeAction(bean));
              }
          }
      }

      /**
       * Appends " - " and a name only when the operation requires a suffix and exactly one bean is
       * loaded. The name is the bean's own if it is NameObservable; otherwise it comes from the
       * first non-null NameObservable backing bean, in the order BeanUtils lists property names.
       */
      private String calculateCrudTitle() {
        final String title = m_gc.getString(m_titleConfigKey);
        if (m_operationType.isTitleObjectNameSuffixRequired()
                && null != m_loadBeans && 1 == m_loadBeans.size()) {
            final B bean = m_loadBeans.iterator().next();
            if (NameObservable.class.isAssignableFrom(bean.getClass())) {
                return title + " - " + ((NameObservable) bean).getName();
              } else {
                // Try backing beans.
                for (final String prop : BeanUtils.getPropertyNames(bean.getClass())) {
                    final Method reader = BeanUtils.getReader(bean.getClass(), prop);
                    if (null != reader
                            && null != reader.getAnnotation(BackingBeanProperty.class)
                            && NameObservable.class.isAssignableFrom(reader.getReturnType())) {
                        try {
                            final Object backingBean = reader.invoke(bean);
                            if (null == backingBean) {
                                continue;
                              }
                            return title + " - " + ((NameObservable) backingBean).getName();
                          } catch (final Exception ex) {
                            // Reflection failures while reading a backing bean abort title
                            // building as a RuntimeException.
                            throw new RuntimeException(ex);
                          }
                      }
                  }
                // No usable backing bean was found, so the bare configured title is used.
                return title;
              }
          } else {
            return title;
          }
      }
    }

    private JPanel buildCrudComingUpPanel() {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
      retval.add(new BusySpinner(), new CC().alignX("center").alignY("center"));
      return retval;
    }

    /**
     * The builder's component goes on top and is wrapped in a filling JPanel when it is not one
     * itself. The button row sits beneath it, and the top cell keeps at least 500px width.
     */
    private JPanel buildPanel() {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill().insets("0px")));
      final JComponent topComponent = m_panelBuilder.buildPanelOnAwtThread();
      final JPanel topPanel;
      if (JPanel.class.isAssignableFrom(topComponent.getClass())) {
          topPanel = (JPanel) topComponent;
        } else {
          topPanel = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
          topPanel.add(topComponent, new CC().grow().push());
        }
      retval.add(topPanel, new CC().cell(0, 0).grow().push().minWidth("500px"));
      retval.add(buildBottomPanel(), new CC().cell(0, 1).growX());
      return retval;
    }

    /**
     * Cells are filled left to right by pre-incrementing col from -1: a 200px spacer, a stretching
     * spacer that pushes the buttons right, then for each commit action a 1px spacer and its
     * button. The cancel or close button follows, then a 30px gap and help unless the builder
     * class has NoHelp. For example, two commit actions plus help use columns 0 through 9.
     */
    private JPanel buildBottomPanel() {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
      int col = -1;
      // Left spacer.
      final JLabel leftSpacer = new JLabel();
      retval.add(leftSpacer, new CC().cell(++col, 0).width("200px"));
      // Stretching spacer.
      final JLabel nameSpacer = new JLabel();
      retval.add(nameSpacer, new CC().cell(++col, 0).pushX());
      // Commit actions.
      for (final CrudCommitAction<R> commitAction : getCommitActions()) {
          final JLabel commitSpacer = new JLabel();
          retval.add(commitSpacer, new CC().cell(++col, 0).width("1px"));
          final JButton button = new JButton(m_gc.getString(commitAction.getTitleConfigKey()));
          button.addActionListener(new CommitActionActionListener(commitAction));
          retval.add(button, new CC().cell(++col, 0));
        }
      // Cancel spacer.
      final JLabel cancelSpacer = new JLabel();
      retval.add(cancelSpacer, new CC().cell(++col, 0).width("1px"));
      // [Cancel]/[Close] button.
      final JButton closeWindowButton = new JButton(m_gc.getString(m_commitActions.isEmpty()
        ? "shared.close" : "shared.cancel"));
      closeWindowButton.addActionListener(new CloseWindowActionListener(closeWindowButton));
      retval.add(closeWindowButton, new CC().cell(++col, 0));
      // Help button.
      if (null == m_panelBuilder.getClass().getAnnotation(NoHelp.class)) {
          final JButton helpButton = new JButton(m_gc.getString("shared.help"));
          helpButton.addActionListener(new HelpActionListener(m_helpManager, m_panelBuilder));
          final JLabel helpSpacer = new JLabel();
          retval.add(helpSpacer, new CC().cell(++col, 0).width("30px"));
          retval.add(helpButton, new CC().cell(++col, 0));
        }
      return retval;
    }

    private final class CommitActionActionListener extends AwtCoupledActionListener {

      private final CrudCommitAction<R> m_commitAction;
      private volatile JComponent m_component;

      private CommitActionActionListener(final CrudCommitAction<R> commitAction) {
        m_commitAction = commitAction;
      }

      @Override
      public void actionPerformedOnAwtThread(final ActionEvent e) {
        // The clicked button, later used to find the dialog root and as the owner of error
        // windows.
        m_component = (JComponent) e.getSource();
        LOG.info("Preparing to execute " + m_commitAction.getClass().getSimpleName() + "...");
        final JDialog dialog = (JDialog) GuiUtils.getRoot(m_component);
        // A busy glass pane blocks input to the dialog while the action runs on the pool.
        dialog.setGlassPane(new BusyGlassPane());
        dialog.getGlassPane().setVisible(true);
        SystemWorkPool.getInstance().submit(new Runnable() {
          @Override
          public void run() {
            // invokeCommitAction returns false only on CannotExecuteException, so only that path
            // hides the glass pane here. On every other path it has already hidden it on the AWT
            // thread.
            if (!invokeCommitAction()) {
                SwingUtilities.invokeLater(new Runnable() {
                  @Override
                  public void run() {
                    dialog.getGlassPane().setVisible(false);
                  }
                });
              }
          }
        });
      }

      /**
       * There are three outcomes. Success closes the dialog. CannotExecuteException leaves the
       * dialog open for another try and returns false. Any other runtime failure shows an error
       * window and closes the dialog only if the action reports a partial commit.
       */
      private boolean invokeCommitAction() {
        GuiUtils.verifyNotRunningOnAWTThread();
        // An AtomicBoolean so the anonymous AWT Runnable below can read a flag set in this method.
        final AtomicBoolean closeWindow = new AtomicBoolean(false);
        try {
            LOG.info("Executing " + m_commitAction.getClass().getSimpleName() + "...");
            try {
                m_commitAction.execute(m_gc, m_component, m_commitBeans);
              } catch (final CannotExecuteException ex) {
                LOG.info("Cannot proceed to execute " + m_commitAction.getClass().getSimpleName()
                        + " since: " + ex.getMessage());
                Validations.verifyNotNull("Shut up CodePro", ex);
                return false;
              }
            LOG.info("Successfully executed " + m_commitAction.getClass().getSimpleName() + ".");
            closeWindow.set(true);
          } catch (final RuntimeException ex) {
            LOG.warn("Failed to execute " + m_commitAction.getClass().getSimpleName() + ".", ex);
            WindowManager.openErrorWindow(m_gc, m_component, ex);
            if (m_commitAction.isPartiallyCommitted()) {
                closeWindow.set(true);
              }
          }
        // Blocks until the AWT thread has hidden the pane and possibly closed the dialog, so the
        // method returns only after the UI reflects the outcome.
        GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
          @Override
          public void run() {
            final JDialog dialog = (JDialog) GuiUtils.getRoot(m_component);
            dialog.getGlassPane().setVisible(false);
            if (closeWindow.get()) {
                new CloseWindowActionListener(m_component).actionPerformed(null);
              }
          }
        });
        return true;
      }
    }

    /**
     * For ONLY_UPON_COMMIT each action is wrapped in a decorator that reloads the bean table after
     * execution. Other refresh types use the actions as given.
     */
    private Set<CrudCommitAction<R>> getCommitActions() {
      final Set<CrudCommitAction<R>> retval = new HashSet<>();
      final boolean decorate
              = CrudOperationType.RefreshBeansRequired.ONLY_UPON_COMMIT
              == m_operationType.getRefreshBeansRequired();
      for (final CrudCommitAction<R> commitAction : m_commitActions) {
          retval.add(decorate
                  ? new ReloadAfterExecutionCrudCommitActionDecorator<>(m_beanTableRefreshable, commitAction)
                  : commitAction);
        }
      return retval;
    }
  }

  /**
   * A no-op when no table was registered; otherwise it invalidates stale screens and then
   * refreshes the table.
   */
  private final class RefreshUponCloseListener extends WindowAdapter {

    @Override
    public void windowClosed(final WindowEvent e) {
      if (null == m_beanTableRefreshable) {
          return;
        }
      LOG.info(new StringBuilder().append("Refresh of ")
              .append(BeanTableContainer.class.getSimpleName()).append(" required since ")
              .append("CRUD window closed").toString());
      TitleBarContainer.invalidateAllStaleScreens();
      m_beanTableRefreshable.refresh(false);
    }
  }

  @Override
  public void setInitParams(
          final HelpManager helpManager,
          final BeanTableRefreshable<?> beanTableRefreshable,
          final Component componentInOwnerWindow,
          final SelectedBeansProvider<B> selectedBeansProvider) {
    // Only the help manager and owner component are required. The table refreshable and selection
    // provider may be null, and a null provider means an empty selection and an always-enabled
    // item.
    Validations.verifyNotNull("Help manager", helpManager);
    Validations.verifyNotNull("Component in owner window", componentInOwnerWindow);
    m_helpManager = helpManager;
    m_beanTableRefreshable = beanTableRefreshable;
    m_componentInOwnerWindow = componentInOwnerWindow;
    m_selectedBeansProvider = selectedBeansProvider;
  }

  @Override
  public boolean isEnabled() {
    // Throws IllegalStateException before setInitParams. It returns false when the selection count
    // is invalid or any bean fails the enabled filter.
    verifyInitialized();
    if (null == m_selectedBeansProvider) {
        return true;
      }
    final Set<B> beans = m_selectedBeansProvider.getSelectedBeans();
    if (!m_operationType.isNumberOfBeansSelectedValid(beans.size())) {
        return false;
      }
    for (final B bean : beans) {
        if (null != m_enabledFilter && !m_enabledFilter.test(bean)) {
            return false;
          }
      }
    return true;
  }

  @Override
  public Component getMenuComponent() {
    // The enabled state is recomputed from the live selection each time the component is
    // requested.
    m_menuComponent.setEnabled(isEnabled());
    return m_menuComponent;
  }

  private void verifyInitialized() {
    if (null == m_componentInOwnerWindow) {
        throw new IllegalStateException("Not initialized yet.");
      }
  }

  @Override
  public CrudOperationType getOperation() {
    return m_operationType;
  }

  @Override
  public void actionPerformed() {
    // The null event is harmless because the click handler never reads its event.
    m_action.actionPerformed(null);
  }

  private static final Logger LOG = Logger.getLogger(CrudActionMenuItem.class);
}
