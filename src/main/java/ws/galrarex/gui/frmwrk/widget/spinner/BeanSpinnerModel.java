package ws.galrarex.gui.frmwrk.widget.spinner;

import java.lang.reflect.Method;

import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.widget.api.UnitDisplayToValueRatioProvider;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Hidden;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

/**
 * Custom implementation of a JSpinner-friendly model that wraps a single bean property.
 */
@SuppressWarnings("serial")
public final class BeanSpinnerModel
	extends SpinnerNumberModel
{
	/*
	 The variables below hold the bean's real values (changes are written into the bean).
	 Simultaneously, the super class is given the display values (which is what the renderer shows
	 as well as the upper / lower bound restrictions).
	 */
	
	/**
	 * Response invariant: Natural, where the bean property's "min" and "max" (as determined by
	 * annotation) define the bounds.  With a display-to-value ratio of 1:1.
	 * 
	 * @param bean MUST provide reflective access to a read / write property.
	 * @param beanProperty name.
	 * 
	 * @throws IllegalArgumentException when {@code bean} or {@code beanProperty} is null; when
	 * {@code bean} does not have a read / write bean property named {@code beanProperty} whose type
	 * is either integer or Integer.
	 * @throws RuntimeException when {@code bean} does not provide reflective access to
	 * {@code beanProperty} for either reading or writing.
	 */
	public BeanSpinnerModel(final SimpleBeanSafeToProxy bean,
		final String beanProperty)
	{
		// A null unit source disables setDisplayToValueRatio, which then throws
		// IllegalStateException, so the ratio stays 1.0.
		this(bean, beanProperty, null);
	}
	
	/**
	 * Response invariant: As per {@link #BeanSpinnerModel(SimpleBeanSafeToProxy, String)} but with
	 * bounds scaled according to the set of units supported by the property.
	 */
	public BeanSpinnerModel(final SimpleBeanSafeToProxy bean,
		final String beanProperty,
		final Class<? extends UnitDisplayToValueRatioProvider> variableDisplayToValueRatioSource)
	{
		m_bean = bean;
		m_beanProperty = beanProperty;
		Validations.verifyNotNull("Bean", m_bean);
		Validations.verifyNotNull("Bean property", m_beanProperty);
		// validate guarantees both bound annotations exist, so annMinValue and annMaxValue below
		// are never null.
		validate(m_bean, m_beanProperty);		
		
		// The remainder of this constructor simply iterates over the "view" constants as well as the
		// one the bean provides as a reader.  The min/max values are thus extracted and "widened"
		// accordingly.  This way, regardless of what display value is selected, the spinner respects
		// the bean's lower and upper bounds.
		final Method reader = BeanUtils.getReader(m_bean.getClass(), m_beanProperty);
		final MinimumIntegerValue annMinValue = reader.getAnnotation(MinimumIntegerValue.class);
		final MaximumIntegerValue annMaxValue = reader.getAnnotation(MaximumIntegerValue.class);		
		
		int minValue = annMinValue.value();
		int maxValue = annMaxValue.value();
		int min = minValue;
		int max = maxValue;
		if(null != variableDisplayToValueRatioSource)
		{
			// If every unit is hidden, first stays true and the natural bounds are kept unchanged.
			boolean first = true;
			for(final UnitDisplayToValueRatioProvider e :
				variableDisplayToValueRatioSource.getEnumConstants())
			{
				// Skip units whose enum constant is annotated as hidden.
				try {
					// The field is looked up by toString(), so each unit's toString must return
					// its constant name. Otherwise NoSuchFieldException surfaces as a
					// RuntimeException.
					final boolean isHidden =
						e.getClass().getField(e.toString()).isAnnotationPresent(Hidden.class);
					if(isHidden) continue;
				} catch(final NoSuchFieldException ex) {
					throw new RuntimeException(ex);
				}
				// The int cast truncates toward zero. Example: bounds 0..100 with visible ratios
				// 1.0 and 0.5 give 0..100 and 0..50, widened to min 0, max 100.
				final int newMin = (int)(minValue * e.getDisplayToValueRatio());
				final int newMax = (int)(maxValue * e.getDisplayToValueRatio());
				if(first)
				{
					first = false;
					min = newMin;
					max = newMax;
				}
				else
				{
					min = Math.min(min,  newMin);
					max = Math.max(max,  newMax);
				}
			}
			minValue = min;
			maxValue = max;
		}
		
		// Cache the natural min/max.
		m_minValue = annMinValue.value();
		// These stay the unscaled annotation values. The bean's value is always checked against
		// them, never against the widened bounds.
		m_maxValue = annMaxValue.value();
		
		// Track whether variable display to value ratio functionality should be enabled.
		m_enableVariableDisplayToValueRatio = null != variableDisplayToValueRatioSource;
		
		// Configure ourselves to reflect the bean's min/max.
		updateValueFromBackingBean();
		// The line above sets the value under bounds taken from the natural range, and these two
		// lines then replace those bounds with the widened ones. A later setDisplayToValueRatio
		// resets them to the natural range scaled by the new ratio. ceil and floor keep the bounds
		// inside the scaled range: natural 3..7 at ratio 0.5 gives 1.5..3.5, so 2..3.
		super.setMinimum((int)Math.ceil(min * m_displayToValueRatio));
		super.setMaximum((int)Math.floor(max * m_displayToValueRatio));
		
		LOG.info(getClass().getSimpleName() + " initialized against " +
			BeanFactory.getApi(m_bean.getClass()).getSimpleName() + "." + m_beanProperty +
			" with min=" + super.getMinimum() + ", max=" + super.getMaximum() +
			", val=" + super.getValue() + ".");
	}
	
	/**
	 * Static utility method for clients to permit pre-validation of composed beans prior to
	 * calling any constructor in this class.
	 * 
	 * @param bean required to not be null.
	 * @param beanProperty required to not be null and to identify a read and write property on
	 * {@code bean}.
	 * 
	 * @throws IllegalArgumentException if {@code bean} is null / {@code beanProperty} does not
	 * identify a read / write property upon {@code bean} of type {@link Integer}.
	 */
	public static void validate(final SimpleBeanSafeToProxy bean, final String beanProperty)
	{
		final Method reader = BeanUtils.getReader(bean.getClass(), beanProperty);
		
		// Verify the property is read/write and is of a class we support.
		BeanUtils.verifyReaderReturnType(bean.getClass(), beanProperty, Integer.class);
		final MinimumIntegerValue minVal = reader.getAnnotation(MinimumIntegerValue.class);
		if(null == minVal)
			throw new IllegalArgumentException("Missing annotation " +
				MinimumIntegerValue.class.getSimpleName() + ": " + reader);
		final MaximumIntegerValue maxVal = reader.getAnnotation(MaximumIntegerValue.class);
		if(null == maxVal)
			throw new IllegalArgumentException("Missing annotation " +
				MaximumIntegerValue.class.getSimpleName() + ": " + reader);
	}
	
	/**
	 * Re-reads the bean property and applies it, scaled by the display-to-value ratio, to this
	 * model.
	 */
	private void updateValueFromBackingBean()
	{
		Integer value = null;
		try {
			
			// First, update the super class's min/max prior to updating the value so the new
			// value is validated against the current bounds.
			super.setMinimum((int)Math.ceil(m_minValue * m_displayToValueRatio));
			super.setMaximum((int)Math.floor(m_maxValue * m_displayToValueRatio));
			
			// Get the current value from the bean and set it on this model.
			value = (Integer)BeanUtils.getReader(m_bean.getClass(), m_beanProperty).invoke(m_bean);
			// A null property value fails unboxing here. Like the range check, it is rethrown
			// wrapped in a RuntimeException.
			if(value > m_maxValue || value < m_minValue)
				throw new IllegalArgumentException("On property " + m_beanProperty +
					", the current / default value (" + value + ") is not between min and max " +
					"values.");
			// This calls the overridden setValue, so the rounded display value is also scaled back
			// and written into the bean.
			setValue((int)Math.round(value * m_displayToValueRatio));
		} catch(final Exception ex) {
			throw new RuntimeException("Failed to set value " + value + ".", ex);
		}
	}
	
	/**
	 * Response invariant: The resulting new display-to-value ratio can have the side-effect of
	 * lowering the maximum allowed value: prior to invoking this, be sure the application has
	 * lowered any inflations that might otherwise leave the bean invalid.
	 * 
	 * @throws IllegalStateException if the model was not initialized with a source of unit
	 * display-to-value ratios.
	 */
	public void setDisplayToValueRatio(final double ratio)
	{
		if(!m_enableVariableDisplayToValueRatio)
			throw new IllegalStateException("Model does not permit variable display to value ratios.");
		m_displayToValueRatio = ratio;
		
		// Forcing an explicit update here is necessary because this instance has no way of knowing
		// when its bean property's underlying value changes.
		updateValueFromBackingBean();
	}
	
	/**
	 * @param value display value; it is scaled back by the display-to-value ratio before being
	 * written to the bean.
	 */
	@Override
	public void setValue(final Object value)
	{
		try {
			// The display value is divided by the ratio: display 3 at ratio 0.5 writes 6 into the
			// bean. A non-Number value fails the cast and is wrapped in a RuntimeException.
			final int v = (int)Math.round(((Number)value).intValue() / m_displayToValueRatio);
			// The bean is written before the super class, so a rejected write leaves the model's
			// value and its listeners untouched.
			final Method writer = BeanUtils.getWriter(m_bean.getClass(), m_beanProperty);
			writer.invoke(m_bean, v);
		} catch(final Exception ex) {
			throw new RuntimeException(ex);
		}
		
		// Now that we've safely updated the underlying bean, propagate the change to the
		// super class as well (whereupon listeners will be informed).
		super.setValue(value);
	}
	
	/**
	 * Display value = bean value × ratio, so 1.0 shows bean values unchanged. It is changed only
	 * through setDisplayToValueRatio.
	 */
	private volatile double m_displayToValueRatio = 1.0;
	
	/**
	 * Natural bounds from the reader's annotations, in bean units.
	 */
	private final int m_minValue;
	private final int m_maxValue;
	
	private final boolean m_enableVariableDisplayToValueRatio;
	
	private final SimpleBeanSafeToProxy m_bean;
	private final String m_beanProperty;
	
	private final static Logger LOG = Logger.getLogger(BeanSpinnerModel.class);
}
