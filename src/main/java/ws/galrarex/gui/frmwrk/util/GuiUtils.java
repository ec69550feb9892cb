/*
 * Static helpers for Swing code: a depth-first walk over component trees, window closing,
 * event-thread checks and hand-offs, MigLayout construction and root-window revalidation.
 * MigLayout creation must happen on the event thread. revalidateRootComponent may be called from
 * any thread because it routes its work to the event thread itself, retrying from the system work
 * pool with growing delays while the component has no root. Setting the gui.mig.debug system
 * property to any value turns on MigLayout debug painting for every layout built here.
 */
package ws.galrarex.gui.frmwrk.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.widget.api.ComponentVisitor;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.wp.SystemWorkPool;

public final class GuiUtils {

	// Utility class (cannot instantiate).
	private GuiUtils() { }

	/**
	 * Visits in pre-order: the component first, then each child of a Container, depth first. A
	 * null component is simply ignored.
	 */
	public static void visitRecursively(Component c, ComponentVisitor visitor) {
		if(null==c) { return; }
	    visitor.visit(c);
	    if(Container.class.isAssignableFrom(c.getClass())) {
	    	for(Component child : ((Container)c).getComponents()) {
	    		visitRecursively(child,visitor);
	    	}	      
	    }
	}

	/**
	 * Sends WINDOW_CLOSING instead of disposing, so the window's listeners and default close
	 * operation decide what happens, as when the user clicks close. c must sit inside a Window,
	 * since getRoot returns null otherwise.
	 */
	public static void closeWindow(Component c) {
		Window window = getRoot(c);	            
	    window.dispatchEvent(new WindowEvent(window,WindowEvent.WINDOW_CLOSING));
	}
	 
	//Ensures the system is running on the AWT thread
	public static void verifyRunningOnAWTThread() {
		if (!SwingUtilities.isEventDispatchThread()) {
			throw new IllegalStateException("This call must be made on the AWT thread, but it was not.");
		}//if the current thread is not AWT
	}//verifyRunningOnAWTThread()

	// Ensures the system is not running on the AWT thread
	public static void verifyNotRunningOnAWTThread() {
		if (SwingUtilities.isEventDispatchThread()) {
			throw new IllegalStateException("This call cannot be made on the AWT thread, but it was.");
		}//if the current thread is AWT
	}//verifyNotRunningOnAWTThread()
	
	/*************************************************************************
	 * AWT thread helper methods:
	 *************************************************************************/
	
	public static void invokeAndWaitOnAwtThread(final Runnable r) {
		// Running directly when already on the event thread is needed because
		// SwingUtilities.invokeAndWait throws an Error when called from that thread.
		if(SwingUtilities.isEventDispatchThread()) { 
			r.run(); 
		} else {
			try {
				SwingUtilities.invokeAndWait(r);
			} catch (Exception ex) {
				// Interruption, and exceptions thrown by r, arrive as checked exceptions and are
				// rethrown unchecked with the cause kept.
				throw new RuntimeException(ex);
			}
		}
	}
	
	// Queues the runnable for later execution on the AWT thread (see also invokeAndWaitOnAwtThread).
	public static void invokeLaterOnAwtThread(Runnable r) {
		SwingUtilities.invokeLater(r);
	}
	
	/*************************************************************************
	 * MigLayout helper methods:
	 *************************************************************************/
	
	public static MigLayout createMigLayout(LC layoutConstraints) {
		verifyRunningOnAWTThread();
		Validations.verifyNotNull("Layout constraints",layoutConstraints);
		return new MigLayout(initialize(layoutConstraints));
	}
	
	public static MigLayout createMigLayout(LC layoutConstraints,
			                                AC columnConstraints,
			                                AC rowConstraints) {
		verifyRunningOnAWTThread();
		Validations.verifyNotNull("Layout constraints",layoutConstraints);
		Validations.verifyNotNull("Column constraints",columnConstraints);
		Validations.verifyNotNull("Row constraints",rowConstraints);
		return new 	MigLayout(initialize(layoutConstraints),columnConstraints,rowConstraints);
	}
	
	/**
	 * Changes and returns the caller's LC: any value of the property, even an empty one, enables
	 * debug painting refreshed every 2000 ms.
	 */
	private static LC initialize(LC lc) {
		if(null!=System.getProperty(MIG_DEBUG_FLAG)) {
			lc.debug(MIG_DEBUG_REFRESH_IN_MILLIS); 
		}
		return lc;		
	}
	
	/*************************************************************************
	 * Layout helper methods:
	 *************************************************************************/
	
	public static enum RootWindowResizeBehavior {
		DO_NOTHING,
		MAKE_LARGER_AS_NECESSARY,
		MAKE_LARGER_OR_SMALLER_AS_NECESSARY;
	}
	
	/**
	 * This call blocks until the first attempt finishes on the event thread. Any later retries run
	 * asynchronously after it returns.
	 */
	public static void revalidateRootComponent(Component comp, RootWindowResizeBehavior resizeBehavior) {
		invokeAndWaitOnAwtThread(new RootComponentValidator(comp,resizeBehavior));				
	}//revalidateRootComponent(Component,RootWindowResizeBehavior)
	
	private static final class RootComponentValidator implements Runnable {
		
		private RootComponentValidator(Component comp, RootWindowResizeBehavior resizeBehavior) {
			m_component = comp;
			m_resizeBehavior = resizeBehavior;
			Validations.verifyNotNull("Component",m_component);
			Validations.verifyNotNull("Resize behavior",m_resizeBehavior);
		}		
		
		public void run() {

			Component root = SwingUtilities.getRoot(m_component);				
			if(null==root) {
				// The counter starts at 4, so the first run is followed by up to four retries,
				// sleeping 400, 800, 1600 and 3200 ms. The warning is logged when the fifth run
				// still finds no root and the counter drops to -1.
				if(0>--m_numberOfAttemptsRemaining) {
					LOG.warn(m_component.getClass().getSimpleName()+"["+m_component.getName()+"]"+" has no root, likely because the component is not yet displayed.");
				} else {
					// Sleeping on a pool thread keeps the event thread free while the component
					// waits to be shown. The same instance is resubmitted so that its counter and
					// delay carry over.
					SystemWorkPool.getInstance().submit(new Runnable(){
						public void run() {																
							try {
								Thread.sleep(m_delayUntilNextAttemptInMillis);
							} catch (InterruptedException ex) {
								throw new RuntimeException(ex);
							}
							m_delayUntilNextAttemptInMillis *= 2;
							invokeAndWaitOnAwtThread(RootComponentValidator.this);
						}
					});					
				}
				return;
			}//if NO ROOT

			Dimension preferredSize = root.getPreferredSize();
			switch(m_resizeBehavior) {
				case DO_NOTHING: 
					break;
				case MAKE_LARGER_AS_NECESSARY:
					// Example: a 300x200 root with a preferred size of 400x150 becomes 400x200,
					// because neither side ever shrinks.
					root.setSize(Math.max(root.getWidth(),preferredSize.width),Math.max(root.getHeight(),preferredSize.height)); 
					break;
				case MAKE_LARGER_OR_SMALLER_AS_NECESSARY:
					root.setSize(preferredSize); 
					break;
				default: throw new UnsupportedOperationException("No code written to handle "+m_resizeBehavior+".");
			}

			root.validate();
			root.repaint();										
			
		}//run()
		
		private int m_numberOfAttemptsRemaining = 4;
		private int m_delayUntilNextAttemptInMillis = 400;
		
		private final Component m_component;
		private final RootWindowResizeBehavior m_resizeBehavior;
	}//class RootComponentValidator
	
	/*************************************************************************
	 * Other helper methods:
	 *************************************************************************/
	
	public static Window getRoot(Component component) {
		// Walks up through the parents until it finds a Window, returning the component itself if
		// it is one. Returns null when the chain ends without a Window.
		if(null==component) { return null; }
		if(Window.class.isAssignableFrom(component.getClass())) {
			return (Window)component;
		}
		return getRoot(component.getParent());  
	}
	
	/*************************************************************************
	 * Constants:
	 *************************************************************************/

	private static final String MIG_DEBUG_FLAG = "gui.mig.debug";
	private static final int MIG_DEBUG_REFRESH_IN_MILLIS = 2000;
	
	private static final Logger LOG = Logger.getLogger(GuiUtils.class);
	
}//class GuiUtils
