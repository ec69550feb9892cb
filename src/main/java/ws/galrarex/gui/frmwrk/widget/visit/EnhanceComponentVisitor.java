package ws.galrarex.gui.frmwrk.widget.visit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.DefaultFormatter;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.ComponentVisitor;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.keystroke.CommitWindowKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.gui.frmwrk.widget.ui.ButtonLineBorder;
import ws.galrarex.util.lang.Validations;

/**
 * This class is responsible for performing some basic enhancements on all components:
 * tabbed panes bold their selected tab, spinners get a range tooltip and commit on valid edits,
 * and buttons get a minimum size, a focus dependent border and a commit keystroke.
 */
public final class EnhanceComponentVisitor implements ComponentVisitor
{
    /** Instantiates a new enhance component visitor. */
    public EnhanceComponentVisitor(GuiConfiguration gc)
    {
        m_gc = gc;
    }

    @Override
    public void visit(Component c)
    {
        // The returns below end the whole visit, not just one branch; nothing is skipped, as no
        // component is both a tabbed pane and a spinner or button.
        if (JTabbedPane.class.isAssignableFrom(c.getClass()))
        {
            JTabbedPane pane = (JTabbedPane)c;
            pane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

            // A repeat visit finds its SelectedTabBolder and stops, so listeners never stack.
            for (ChangeListener l : pane.getChangeListeners())
            {
                if (SelectedTabBolder.class.isAssignableFrom(l.getClass()))
                {
                    // This visitor has already been applied to this tabbed pane.
                    return;
                }
            }

            pane.addChangeListener(new SelectedTabBolder(pane));
        }
        if (JSpinner.class.isAssignableFrom(c.getClass()))
        {
            JSpinner spinner = (JSpinner)c;
            spinner.addChangeListener(new SpinnerToolTipChangeListener(m_gc, spinner));
            JComponent comp = spinner.getEditor();
            // Requires an editor whose first child is a JFormattedTextField with a
            // DefaultFormatter, as JSpinner.DefaultEditor provides; any other editor makes these
            // casts throw ClassCastException.
            JFormattedTextField field = (JFormattedTextField)comp.getComponent(0);

            DefaultFormatter formatter = (DefaultFormatter)field.getFormatter();
            // Pushes each edit that parses into the model at once, instead of only on Enter or
            // focus loss.
            formatter.setCommitsOnValidEdit(true);
        }
        if (JButton.class.isAssignableFrom(c.getClass()))
        {
            JButton button = (JButton)c;

            // A ButtonFocusListener marks the button as visited; without this check each visit
            // would add another listener and keystroke action.
            for (FocusListener l : button.getFocusListeners())
            {
                if (ButtonFocusListener.class.isAssignableFrom(l.getClass()))
                {
                    // This visitor has already been applied to this button.
                    return;
                }
            }

            Dimension minSize = c.getMinimumSize();
            // MAGIC CONSTANT: All buttons except the three dots button get a min width of 90.
            if (null != button.getText() && !button.getText().equals(m_gc.getString("shared.threeDots")))
            {
                // Height is forced to 23; width only grows, e.g. a minimum of 60x30 becomes 90x23
                // and 120x30 becomes 120x23. Buttons without text keep their size.
                c.setMinimumSize(new Dimension(Math.max((int)minSize.getWidth(), 90), 23));
            }
            button.addFocusListener(new ButtonFocusListener(m_gc, button));

            KeystrokeActionUtils.installDirectlyOn(button, new CommitWindowKeystrokeAction(button));
        }
    }

    /** Whenever the state of the change event is changed, this class ensures that the selected tab is in bold font. */
    private final static class SelectedTabBolder implements ChangeListener
    {
        /** Instantiates a new tabbed pane change state listener. */
        private SelectedTabBolder(JTabbedPane pane)
        {
            m_pane = pane;
            stateChanged(null);
        }

        @Override
        public void stateChanged(ChangeEvent e)
        {
            // Invariant: only the selected tab's title carries the HTML wrapper; with no selection
            // (index -1) all are unwrapped. Code reading titles sees the wrapper.
            for (int i = 0; i < m_pane.getTabCount(); i++)
            {
                boolean isBolded = m_pane.getTitleAt(i).startsWith(BOLD_PREFIX);
                boolean shouldBeBolded = i == m_pane.getSelectedIndex();
                if (isBolded != shouldBeBolded)
                {
                    if (shouldBeBolded)
                    {
                        m_pane.setTitleAt(i, BOLD_PREFIX + m_pane.getTitleAt(i) + BOLD_SUFFIX);
                    }
                    else
                    {
                        // Strips by length: "<html><b>Tab</b></html>" becomes "Tab". Any title
                        // starting with the prefix counts as bolded.
                        m_pane.setTitleAt(i, m_pane.getTitleAt(i).substring(BOLD_PREFIX.length(),
                            m_pane.getTitleAt(i).length() - BOLD_SUFFIX.length()));
                    }
                }
            }
        }

        /** The tabbed pane whose selected tab should be bolded. */
        private final JTabbedPane m_pane;

        /** The bold prefix to use in the title at. */
        private final static String BOLD_PREFIX = "<html><b>";

        /** The bold suffix to use in the title at. */
        private final static String BOLD_SUFFIX = "</b></html>";
    }

    /** This class is responsible for ensuring that all spinners have an autoupdated tooltip that tells the range. */
    private final static class SpinnerToolTipChangeListener implements ChangeListener
    {
        /** Instantiates a new spinner tooltip change listener. */
        private SpinnerToolTipChangeListener(GuiConfiguration gc, JSpinner spinner)
        {
            m_gc = gc;
            m_spinner = spinner;
            spinner.addChangeListener(this);
            stateChanged(null);
        }

        @Override
        public void stateChanged(ChangeEvent e)
        {
            BeanSpinnerModel model = (BeanSpinnerModel)m_spinner.getModel();
            // Skipping unchanged ranges avoids rebuilding the tooltip on every value change.
            // m_lastMin starts null, so the first call always sets the tooltip.
            if (model.getMinimum().equals(m_lastMin) && model.getMaximum().equals(m_lastMax))
            {
                return;
            }
            if (null != m_lastMin)
            {
                LOG
                    .info("Spinner tooltip changed as a result " +
                        "of the min/max of the model changing.");
            }
            m_lastMin = model.getMinimum();
            m_lastMax = model.getMaximum();

            // The configured pattern gets the minimum as argument 0 and the maximum as argument 1.
            m_spinner.setToolTipText(MessageFormat.format(m_gc.getString("shared.tooltip.minMax"),
                model.getMinimum(), model.getMaximum()));
        }

        /** The spinner being affected. */
        private final JSpinner m_spinner;

        /** The previous min and max values. */
        private Comparable<?> m_lastMin, m_lastMax;

        /** The gui configuration object. */
        private final GuiConfiguration m_gc;

        /** The log4j logger. */
        private final static Logger LOG = Logger.getLogger(SpinnerToolTipChangeListener.class);
    }

    /** This mouse listener ensures that the border of the button is changed if the button gets focus. */
    private final static class ButtonFocusListener extends MouseAdapter implements FocusListener
    {
        private ButtonFocusListener(GuiConfiguration gc, JButton button)
        {
            m_gc = gc;
            m_button = button;

            Validations.verifyNotNull("Gui config", m_gc);
            Validations.verifyNotNull("Button", m_button);

            // Checked once here: combo box buttons keep their own border, and a button placed in a
            // combo box later is still restyled.
            Container parent = m_button.getParent();
            if (null != parent && BeanComboBox.class.isAssignableFrom(parent.getClass()))
            {
                // Button is part of a combo box, do not listen to this event.
                return;
            }
            button.addFocusListener(this);
            // The starting border matches current focus; the handlers never read the event, so
            // null is passed.
            if (m_button.hasFocus())
            {
                focusGained(null);
            }
            else
            {
                focusLost(null);
            }
        }

        @Override
        public void focusGained(FocusEvent fe)
        {
            m_button.setBorder(new ButtonLineBorder(m_gc, ButtonLineBorder.BorderType.FOCUS));
        }

        @Override
        public void focusLost(FocusEvent fe)
        {
            m_button.setBorder(new ButtonLineBorder(m_gc, ButtonLineBorder.BorderType.NO_FOCUS));
        }

        /** The button being observed. */
        private final JButton m_button;

        /** The gui config. */
        private final GuiConfiguration m_gc;
    }

    /** The gui config. */
    private final GuiConfiguration m_gc;
}
