package ws.galrarex.gui.frmwrk.app;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.contentpane.ContentPaneChanger;
import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.ComponentVisitor;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.ActionTakingActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.visit.EnhanceComponentVisitor;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

/**
 * <pre>
 * A mediator coordinates the states of the components on a JPanel. It also responds to events from
 * the sea of controls, like mouse clicks.
 * </pre>
 *
 * @param <I> See doc for I in {@link ContentPaneMediator}.
 */
public abstract class BaseContentPaneMediator<I extends ContentPaneMediatorInitParams>
      extends ClassNameBasedHelpTopic implements ContentPaneMediator<I>
{
   /** @see {@link ContentPaneMediator#setInitParams(ContentPaneMediatorInitParams)} */
   @Override
   public synchronized void setInitParams(final I initParams)
   {
      Validations.verifyNotNull("Init params", initParams);

      m_gc = initParams.getGuiConfig();
      m_helpManager = initParams.getHelpManager();

      Validations.verifyNotNull("Gui config", m_gc);
   }


   @Override
   public synchronized void setContentPaneChanger(final ContentPaneChanger changer)
   {
      Validations.verifyNotNull("Changer", changer);

      m_contentPaneChanger = changer;
   }


   @Override
   public final synchronized JPanel getScreen()
   {
      // The screen cannot be built before setInitParams, because generation reads the gui config.
      if (null == m_gc)
      {
         throw new IllegalStateException("Init params have not been set yet.");
      }

      if (null == m_screen)
      {
         LOG.info("Initializing screen for the first time for " + this.getClass().getSimpleName() + "...");

         m_screen = generateScreen();

         // Enhance each component with the gui config.
         GuiUtils.visitRecursively(m_screen, new EnhanceComponentVisitor(m_gc));

         // m_screen is assigned before anything below calls back into getScreen. Those reentrant
         // calls hold the same lock and take the cached branch instead of rebuilding.
         m_menu = generateMenu();

         if (null == m_screen)
         {
            throw new RuntimeException("generateScreen() must return a non-null screen.");
         }

         if (null == m_menu)
         {
            throw new RuntimeException("generateMenu() must return a non-null list of menu items.");
         }

         // This needs both the screen and the menu, so it runs after both exist. The screen's
         // top-most provider drives the menu's actions.
         setMenuInitParams(m_menu,
                           chooseTopMostSelectedBeanProvider(findSelectedBeansProviders(m_screen, 0)));

         // Notify each component that observes the menu of this pane.
         GuiUtils.visitRecursively(m_screen, new MenuNotifier());
      }
      else
      {
         LOG.info("Screen for " + this.getClass().getSimpleName() + " is cached.");
      }

      return m_screen;
   }


   @Override
   public final synchronized List<ActionMenuItem> getActionMenu()
   {
      // Before init params are set, this throws the same IllegalStateException as getScreen.
      this.getScreen(); // Ensure that the screen and menu are created.

      // Return a copy of the internal list of menu items.
      return new ArrayList<>(m_menu);
   }


   /**
    * Creates the screen that will be presented to the user when {@link #getScreen()} is
    * called the first time. This method may refer to the Gui Configuration that is managed
    * by this class. This method may also have side effects, such as including a listener on
    * some other panel in the application.
    */
   protected abstract JPanel generateScreen();


   /**
    * Creates the menu that will be presented to the user when {@link #getActionMenu()} is
    * called the first time. This method may refer to the Gui Configuration that is managed
    * by this class.
    */
   protected abstract List<ActionMenuItem> generateMenu();




   @Override
   public final synchronized void contentPaneVisible(final boolean visible)
   {
      GuiUtils.visitRecursively(m_screen, new VisibilityNotifier(visible));
   }




   /** Visits the component hierarchy, notifying each
    *  {@link ContentPaneMediatorVisibilityObservable} instance that it has become visible or has
    *  lost visibility (depending on its member state).
    */
   private final class VisibilityNotifier implements ComponentVisitor
   {
      /** Constructor.
       * @param   visible whether the we are alerting the component to visibility or to invisibility.
       */
      private VisibilityNotifier(final boolean visible)
      {
         m_visible = visible;
      }

      @Override
      public void visit(final Component c)
      {
         if (ContentPaneMediatorVisibilityObservable.class.isAssignableFrom(c.getClass()))
         {
            ((ContentPaneMediatorVisibilityObservable) c).contentPaneVisible(m_visible);
         }
      }


      private final boolean m_visible;
   }




   /** Visits the component hierarchy, notifying each
    *  {@link ContentPaneMediatorMenuObservable} instance that the content pane has a new menu.
    */
   private final class MenuNotifier implements ComponentVisitor
   {
      @Override
      public void visit(final Component c)
      {
         if (ContentPaneMediatorMenuObservable.class.isAssignableFrom(c.getClass()))
         {
            ((ContentPaneMediatorMenuObservable) c).contentPaneMenu(getActionMenu());
         }
      }
   }




   /** Recursively looks for all {@link SelectedBeansProvider}s.
    * @param    c   the component to search. No-op if {@code null}.
    * @param    depth the current depth of the search.
    * @return   a map of all findings, mapped to their level of depth.
    */
   @SuppressWarnings("unchecked")
   private Map<SelectedBeansProvider<?>, Integer> findSelectedBeansProviders(final Component c,
                                                                             final int depth)
   {
      final Map<SelectedBeansProvider<?>, Integer> retval = new HashMap<>();

      if (null == c)
      {
         return retval;
      }

      // A provider that is also a JPanel is still searched for nested providers below it.
      if (SelectedBeansProvider.class.isAssignableFrom(c.getClass()))
      {
         retval.put((SelectedBeansProvider<Identifiable>) c, Integer.valueOf(depth));
      }

      // Only JPanels are searched for nested providers.
      if (JPanel.class.isAssignableFrom(c.getClass()))
      {
         // Not using GuiUtils.visitRecursively because the depth has to be tracked.
         for (final Component child : ((JPanel) c).getComponents())
         {
            // Each child is one level deeper. Providers directly on the screen get depth 1; the
            // screen itself gets depth 0.
            retval.putAll(findSelectedBeansProviders(child, 1 + depth));
         }
      }

      return retval;
   }




   /** @param   candidates the SelectedBeansProviders mapped to their depth in the component hierarchy.
    *  @return  the SelectedBeansProvider that occurs at the highest level of the component hierarchy.
    *           Returns {@code null} if {@code candidates} is empty.
    */
   private SelectedBeansProvider<?> chooseTopMostSelectedBeanProvider(final Map<SelectedBeansProvider<?>, Integer> candidates)
   {
      final Set<SelectedBeansProvider<?>> retval = new HashSet<>();

      // Starting at the maximum lets the first entry always set the depth.
      int depth = Integer.MAX_VALUE;

      for (final Map.Entry<SelectedBeansProvider<?>, Integer> e : candidates.entrySet())
      {
         if (e.getValue().intValue() < depth)
         {
            retval.clear();
            depth = e.getValue().intValue();
         }

         // This also runs right after a reset, so the entry that lowered the depth is kept. For
         // example, {A=2, B=1} gives B, and {A=2, B=1, C=1} throws.
         if (e.getValue().intValue() == depth)
         {
            retval.add(e.getKey());
         }
      }

      if (1 < retval.size())
      {
         throw new RuntimeException("Multiple candidates found at same component depth.");
      }

      return (0 == retval.size() ? null : retval.iterator().next());
   }




   /** It is permissible for there to be no {@link SelectedBeansProvider} in the screen.
    * @param    menu  the menu whose items will be init'ed. Cannot be nullified here but may be empty.
    * @param    provider the provider whose selected beans will be operated upon
    * @see   {@link ActionTakingActionMenuItem}
    */
   @SuppressWarnings("unchecked")
   private void setMenuInitParams(final List<ActionMenuItem> menu,
                                  final SelectedBeansProvider<?> provider)
   {
      // With no provider, menu items are left without init params.
      if (null == provider)
      {
         LOG.info("No " + SelectedBeansProvider.class.getSimpleName() + " could be found in screen.");
         return;
      }

      final SelectedBeansProvider<Identifiable> castedProvider = (SelectedBeansProvider<Identifiable>) provider;
      // Reached only when a provider exists. It throws unless the screen holds exactly one
      // BeanTableContainer.
      final BeanTableContainer<Identifiable> beanTableContainer = (BeanTableContainer<Identifiable>) findBeanTableContainer();

      for (final ActionMenuItem item : menu)
      {
         if (ActionTakingActionMenuItem.class.isAssignableFrom(item.getClass()))
         {
            final ActionTakingActionMenuItem<Identifiable> castedItem = (ActionTakingActionMenuItem<Identifiable>) item;

            castedItem.setInitParams(m_helpManager,
                                     beanTableContainer,
                                     m_screen,
                                     castedProvider);
         }
      }
   }


   /** @return the ONLY container that is on this pane. If there is more than one, it is unknown
    *  which one should be returned.
    */
   private BeanTableContainer<?> findBeanTableContainer()
   {
      final BeanTableContainerFinder finder = new BeanTableContainerFinder();
      GuiUtils.visitRecursively(this.getScreen(), finder);

      // Both zero and several containers are rejected.
      if (1 != finder.m_containers.size())
      {
         throw new RuntimeException("Found " + finder.m_containers.size() + " containers.");
      }

      return finder.m_containers.iterator().next();
   }




   /** A visitor that looks for the container.
    */
   private static final class BeanTableContainerFinder implements ComponentVisitor
   {
      @SuppressWarnings("unchecked")
      @Override
      public void visit(final Component c)
      {
         if (BeanTableContainer.class.isAssignableFrom(c.getClass()))
         {
            m_containers.add((BeanTableContainer<Identifiable>) c);
         }
      }


      private final Set<BeanTableContainer<?>> m_containers = new HashSet<>();
   }




   // Default config keys, derived from the class name.
   @Override
   public String getTitleConfigKey()
   {
      // For example, a mediator class a.b.MyMediator yields "a.b.MyMediator.navpane.title".
      return this.getClass().getName() + ".navpane.title";
   }


   @Override
   public String getDescriptionConfigKey()
   {
      return this.getClass().getName() + ".navpane.description";
   }




   //----------------------------------- Class-level fields --------------------------------

   private static final Logger LOG = Logger.getLogger(BaseContentPaneMediator.class);


   //----------------------------------- Instance-level fields --------------------------------

   /** A panel with wired-in behaviors.
    */
   private JPanel m_screen;

   /** A list of menu items that are used only when the content pane is on the screen.
    */
   private List<ActionMenuItem> m_menu;

   /**
    * Volatile, because subclasses read these outside the lock, for example from Swing listeners.
    */
   protected volatile ContentPaneChanger m_contentPaneChanger;

   protected volatile GuiConfiguration m_gc;

   protected volatile HelpManager m_helpManager;
}
