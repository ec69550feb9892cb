/*
 * Nullable container whose editor is a date picker over a Long property, and which starts a newly
 * enabled value at the current time.
 */
package ws.galrarex.gui.frmwrk.widget.container;

import java.lang.reflect.Method;

import javax.swing.JComponent;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.BeanDatePicker;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.reflect.ReflectUtils;

public final class NullableBeanDatePicker extends BaseNullableBeanContainer
{
  public NullableBeanDatePicker(final GuiConfiguration gc, final SimpleBeanSafeToProxy bean, final String beanProperty)
  {
    super(gc, bean, beanProperty);
    final Method reader = BeanUtils.getReader(bean.getClass(), beanProperty);
    // Compares after toNonPrimitiveType, so the reader's type must come out as Long; any other
    // type throws.
    if (Long.class != ReflectUtils.toNonPrimitiveType(reader.getReturnType()))
    {
      throw new IllegalArgumentException("Reader return type should have been " + Long.class.getSimpleName() + ", but was " + reader.getReturnType().getSimpleName() + ": " + reader);
    }
  }

  @Override
  protected Object generateDefaultNonNullValue()
  {
    // Milliseconds since the epoch, so switching the property on starts the picker at the present
    // moment.
    return System.currentTimeMillis();
  }

  @Override
  protected JComponent generateEditor()
  {
    return new BeanDatePicker(m_bean, m_beanProperty);
  }
}
