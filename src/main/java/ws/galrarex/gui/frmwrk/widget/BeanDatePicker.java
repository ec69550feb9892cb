/*
 * Date picker bound to a long bean property holding epoch milliseconds. The constructor reads the
 * property reflectively and pushes it through setDate. Each later non-null date is written back to
 * the bean before the picker shows it.
 */
package ws.galrarex.gui.frmwrk.widget;

import java.lang.reflect.Method;
import java.util.Date;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXDatePicker;

import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public final class BeanDatePicker extends JXDatePicker {

	public BeanDatePicker(final SimpleBeanSafeToProxy bean, final String beanProperty) {
		
		m_bean = bean;
		m_beanProperty = beanProperty;
		
		Validations.verifyNotNull("Bean",m_bean);
		Validations.verifyNotNull("Bean property",m_beanProperty);
		
		// The value read from the bean is written straight back by setDate, so the bean's writer
		// runs once during construction.
		setDate(new Date(getCurrentValue()));
		
	}//BeanDatePicker(SimpleBeanSafeToProxy,String)
	
	public void setDate(Date date) {
		
		if(null==m_bean) { return; } //called during parent constructor initialization
		
		if(null==date) { super.setDate(null); return; } //cleared field, nothing to write to the bean
		
		Long value = date.getTime();
		
		Method writer = BeanUtils.getWriter(m_bean.getClass(),m_beanProperty);
		try {
			writer.invoke(m_bean,value);		
			LOG.info("Wrote "+value+" ("+DateBeanTableToolTipProvider.getDate(value)+") to "+m_bean.getClass().getSimpleName()+"."+m_beanProperty+".");			
		}
		catch(Exception ex) {
			throw new RuntimeException("Failed to set "+date+" on "+m_bean.getClass().getSimpleName()+"."+m_beanProperty+".",ex);
		}
		
		// Reached only after a successful write, so a failing writer leaves the picker on its
		// previous date.
		super.setDate(date);
		
	}//setDate(Date)
	
	private long getCurrentValue() {
		Method reader = BeanUtils.getReader(m_bean.getClass(),m_beanProperty);
		try {
			Object value = reader.invoke(m_bean);
			// The property must hold a Long. Any reflective or cast failure is rethrown unchecked.
			return (Long)value;		
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}//getCurrentValue()
	
	private final SimpleBeanSafeToProxy m_bean;
	private final String m_beanProperty;
	
	private static final Logger LOG = Logger.getLogger(BeanDatePicker.class);
	
}//class BeanDatePicker
