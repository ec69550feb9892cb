/*
 * Nullable container for a plain String property, edited through a text field, whose default comes
 * from the reader's DefaultStringValue annotation or is empty.
 */
package ws.galrarex.gui.frmwrk.widget.container;

import java.lang.reflect.Method;

import javax.swing.JComponent;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.DefaultStringValue;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class NullableBeanTextField extends BaseNullableBeanContainer {
    
    public NullableBeanTextField(
        final GuiConfiguration gc,
        final SimpleBeanSafeToProxy bean,
        final String beanProperty) {
        super(gc, bean, beanProperty);
        
        final Method reader = BeanUtils.getReader(bean.getClass(), beanProperty);
        // Only an exact String return type passes; anything else throws before the Secret check.
        if (String.class != reader.getReturnType()) {
            throw new IllegalArgumentException("Reader return type should have been " + String.class.getSimpleName() + ", but was " + reader.getReturnType().getSimpleName() + ": " + reader);
        }
        // Refuses Secret properties, the reverse of NullableBeanPasswordField's check, so each
        // String property fits only one of the two containers.
        if (null != reader.getAnnotation(Secret.class)) {
            throw new RuntimeException("Property is a secret, so should not use this container: " + reader);
        }
    }
    
    @Override
    protected Object generateDefaultNonNullValue() {
        final Method reader = BeanUtils.getReader(m_bean.getClass(), m_beanProperty);
        final DefaultStringValue defaultValue = reader.getAnnotation(DefaultStringValue.class);
        return (null == defaultValue) ? "" : defaultValue.value();
    }
    
    @Override
    protected JComponent generateEditor() {
        // The base class gives text components a 100px minimum width and horizontal growth, which
        // applies to this field if it is a JTextComponent.
        return new BeanTextField(m_bean, m_beanProperty);
    }
}
