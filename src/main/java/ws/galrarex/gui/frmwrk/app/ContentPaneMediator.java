package ws.galrarex.gui.frmwrk.app;

import java.util.List;

import javax.swing.JPanel;

import ws.galrarex.gui.frmwrk.contentpane.ContentPaneChanger;
import ws.galrarex.gui.frmwrk.help.HelpTopic;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;

/**
 * <pre>
 * There is one mediator per content pane. The mediator tells the content pane which screen to display.
 * 
 * Mediator instances are wired into menu items that can bring up a content pane.
 *        
 * A mediator explicitly indicates that it is a content pane by having a configuration key that is
 * associated to the entry that appears in the left nav pane. Therefore, there cannot be more than one 
 * instance of mediator that corresponds to the same nav pane entry key.
 * 
 * A mediator does not tell the content pane WHEN to display. That is an implementation detail that is 
 * handled by the collection of menu items that know about the mediator.
 * 
 * The mediator is expected to have observers wired in via constructor, setters, or some combination thereof.
 * The Mediator MUST break the references to those observers when appropriate (as the content pane becomes 
 * non-visible). 
 * </pre>
 *
 * @param <I> the type of init params that are passed in to the mediator.
 *             If no init params are needed, implementer should still define an interface that
 *             extends {@link ContentPaneMediatorInitParams}.
 */
public interface ContentPaneMediator<I extends ContentPaneMediatorInitParams> extends ContentPaneTitleProvider, ContentPaneMediatorVisibilityObservable, HelpTopic
{
   /** Sets the init params of the mediator.
    * @param   initParams the init params to pass into the mediator. If this method is called
    *          multiple times, init params will be overridden, but that wouldn't typically make sense.
    */
   void setInitParams(I initParams);


   /** Sets the ContentPaneChanger that is used to switch content panes.
    */
   void setContentPaneChanger(ContentPaneChanger changer);


   /** @return the screen. Should include menu accelerators if appropriate. This method should cache the panel.
    */
   JPanel getScreen();


   /** @return  a list of menu actions that can be carried out. This can change after the screen has been
    *           created, if the action menu depends on what happens on the screen.
    *           It does not make sense to return {@code null}.
    */
   List<ActionMenuItem> getActionMenu();


   /** Every Mediator has a description. This method returns the configuration key that matches
    *  that description. The description should appear as the description on the navpane button
    *  that brings users to this mediator's content pane.
    */
   String getDescriptionConfigKey();
}
