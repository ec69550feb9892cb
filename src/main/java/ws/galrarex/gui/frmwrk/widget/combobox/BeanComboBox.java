/*
 * Swing combo box whose items, selection and bean writes all come from a BeanComboBoxModel. The
 * constructor checks that editability fits the model's null-selection setup and, for non-editable
 * boxes, may turn on auto-completion. Typed text is matched against the text the box's own
 * renderer shows for each item, so what the user types and what they see agree.
 */
package ws.galrarex.gui.frmwrk.widget.combobox;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;
import org.jdesktop.swingx.autocomplete.ObjectToStringConverter;

/**
 * Combo box bound to a bean property through a BeanComboBoxModel.
 */
public final class BeanComboBox extends JComboBox<Object> {

    /**
     * Non-editable by default, so the model must have a null selection.
     */
    public BeanComboBox(final BeanComboBoxModel model) {
        this(false, model);
    }

    public BeanComboBox(final boolean editable, final BeanComboBoxModel model) {
        super(model);
        // Editable boxes must have no null-selection element and non-editable boxes must have one;
        // editable=true with a null selection, or editable=false without one, is rejected.
        if (editable != (null == model.getComboBoxNullSelection())) {
            throw new IllegalArgumentException("Illegal to specify editable=" + editable
                + " and combo box null selection=" + model.getComboBoxNullSelection());
        }
        setEditable(editable);
        if (!editable && model.isAutoCompleteAllowed()) {
            enableAutoComplete();
        }
    }

    @Override
    public BeanComboBoxModel getModel() {
        return (BeanComboBoxModel) super.getModel();
    }

    private void enableAutoComplete() {
        final ObjectToStringConverter converter = new ObjectToStringConverter() {

            @Override
            public String getPreferredStringForItem(final Object item) {
                // Index -1 asks the renderer for the look of the closed box's selected-value area;
                // a JLabel's text is used, otherwise the item's toString, or null for a null item.
                final Component c =
                    BeanComboBox.this.getRenderer().getListCellRendererComponent(this.m_list, item, -1, false, false);
                if (JLabel.class.isAssignableFrom(c.getClass())) {
                    final JLabel label = (JLabel) c;
                    return label.getText();
                } else {
                    if (null != item) {
                        return item.toString();
                    } else {
                        return null;
                    }
                }
            }

            // Never shown; it only fills the list argument the renderer expects.
            private final JList<Object> m_list = new JList<Object>();

        };
        AutoCompleteDecorator.decorate(this, converter);
    }

}
