/*
 * Nullable container for an Integer property edited in a spinner backed by BeanSpinnerModel. The
 * constructor runs the spinner model's own validation and then demands an exact Integer reader, so
 * a primitive int getter is rejected.
 */
package ws.galrarex.gui.frmwrk.widget.container;

import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.JSpinner;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.gui.frmwrk.widget.visit.EnhanceComponentVisitor;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class NullableSpinnerPanel extends BaseNullableBeanContainer {

    public NullableSpinnerPanel(
        final GuiConfiguration gc,
        final SimpleBeanSafeToProxy bean,
        final String beanProperty) {
        super(gc, bean, beanProperty);

        BeanSpinnerModel.validate(bean, beanProperty);
        final Method reader = BeanUtils.getReader(bean.getClass(), beanProperty);
        if (Integer.class != reader.getReturnType()) {
            throw new IllegalArgumentException("Reader return type should have been " + Integer.class.getSimpleName() + ", but was " + reader.getReturnType().getSimpleName() + ": " + reader);
        }
    }

    @Override
    protected Object generateDefaultNonNullValue() {
        final Method reader = BeanUtils.getReader(m_bean.getClass(), m_beanProperty);
        final DefaultIntegerValue defaultValue = reader.getAnnotation(DefaultIntegerValue.class);
        // Prefers DefaultIntegerValue; without it, falls back to MinimumIntegerValue, so a reader
        // marked only with a minimum of 5 starts at 5.
        return (null == defaultValue)
                ? reader.getAnnotation(MinimumIntegerValue.class).value()
                : defaultValue.value();
    }

    @Override
    protected JComponent generateEditor() {
        // The model ties the spinner to the bean property; the visitor then applies the GUI
        // configuration's enhancements to the new spinner.
        final JSpinner retval = new JSpinner(new BeanSpinnerModel(m_bean, m_beanProperty));
        new EnhanceComponentVisitor(m_gc).visit(retval);
        return retval;
    }
}
