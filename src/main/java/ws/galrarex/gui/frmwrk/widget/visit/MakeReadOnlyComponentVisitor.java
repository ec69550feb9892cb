package ws.galrarex.gui.frmwrk.widget.visit;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

import ws.galrarex.gui.frmwrk.widget.api.ComponentVisitor;
import ws.galrarex.gui.frmwrk.widget.container.BaseNullableBeanContainer;

/**
 * This visitor sets all components to be read-only. Text components are made uneditable; other components
 * that do not implement read-only behavior are instead disabled.
 */
public final class MakeReadOnlyComponentVisitor implements ComponentVisitor
{
    /** Instantiates a new read only component visitor. */
    public MakeReadOnlyComponentVisitor()
    {
        // Nothing to do.
    }

    @Override
    public void visit(Component c)
    {
        // Leaving these enabled keeps navigation usable; a disabled JTabbedPane could no longer
        // switch tabs, and disabling a JPanel would not disable its children anyway.
        if (JPanel.class.isAssignableFrom(c.getClass())
            || JTabbedPane.class.isAssignableFrom(c.getClass())
            || JButton.class.isAssignableFrom(c.getClass())
            || JLabel.class.isAssignableFrom(c.getClass()))
        {
            // Only a nullable bean container of one of these types reaches here; others fall
            // through and are disabled below.
            if (BaseNullableBeanContainer.class.isAssignableFrom(c.getClass()))
            {
                // Nullable bean containers are disabled as a whole.
                c.setEnabled(false);
            }
            return; // Other containers and these components are left as they are.
        }
        if (JTextComponent.class.isAssignableFrom(c.getClass()))
        {
            // Text components are made uneditable rather than disabled.
            ((JTextComponent)c).setEditable(false);
        }
        else
        {
            c.setEnabled(false);
        }
    }
}
