package ws.galrarex.gui.frmwrk.app.init;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.gui.frmwrk.app.ContentPaneMediatorInitParams;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNode;

/**
 * Initializes {@link ContentPaneMediator} instances with the parameters
 * necessary to support the operation of all content panes.
 *
 */
public final class ContentPaneInitializer
	{
	/**
	 * Static utility only; no instances are created.
	 */
	private
	ContentPaneInitializer( )
		{
		}
	
	/**
	 * Walks the navigation tree depth-first, starting at the specified root,
	 * and provides every node's content pane mediator with the specified
	 * initialization parameters.
	 * 
	 * This methods initializes all {@link ContentPaneMediator}s with the
	 * parameters necessary to support the operation of all content panes.
	 * 
	 */
	public static
	<I extends ContentPaneMediatorInitParams>
	void initialize
		(
		final NavigationPaneNode i_root,
		final I i_initParams
		)
		{
		//
		// Initialize this ancestor node.
		//
		@SuppressWarnings("unchecked")
		final ContentPaneMediator<ContentPaneMediatorInitParams> mediator = (ContentPaneMediator<ContentPaneMediatorInitParams>)i_root.getMediator();
		// The cast is unchecked, so nothing is type-checked here and every mediator in the tree
		// gets the same params object. A node is set before its children.
		mediator.setInitParams( i_initParams );
		//
		// Continue down the tree.
		//
		for ( final NavigationPaneNode node : i_root.getChildren() )
			{ initialize( node, i_initParams ); }
		//
		return ;
		}
	}
