/*
 * Lets the user switch one bean property between null and a value through a boolean combo box,
 * showing an editor beside it only while the box reads true. The constructor seeds the box from
 * the current value, rejects readers without the Optional annotation, lays out the box, and defers
 * the first update to the AWT thread, along with the listener that repeats it on each selection.
 * update keeps the editor's presence in step with the box, writing a default or null back to the
 * bean through reflection; subclasses supply that default and the editor.
 */
package ws.galrarex.gui.frmwrk.widget.container;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.gui.BooleanBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.visit.MakeReadOnlyComponentVisitor;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * Permits the user to toggle an arbitrary bean property between being null and non-null. Includes
 * a boolean combo box for this purpose; if it is set to true then generates an editor the user can
 * use to edit the property; if false then not. Subclasses will determine the type of editor
 * generated.
 *
 */
public abstract class BaseNullableBeanContainer extends JPanel {
    
    protected final GuiConfiguration m_gc;
    protected final SimpleBeanSafeToProxy m_bean;
    protected final String m_beanProperty;
    
    /**
     * Editor currently shown, or null while the property is switched off; only update changes it.
     */
    private volatile JComponent m_component;
    private final BooleanBean m_comboBoxBean = BeanFactory.newBean(BooleanBean.class);
    private final BeanComboBox m_comboBox;
    private final BeanComboBoxModel m_comboBoxModel;
    
    protected BaseNullableBeanContainer(
        GuiConfiguration gc,
        SimpleBeanSafeToProxy bean,
        String beanProperty) {
        m_gc = gc;
        m_bean = bean;
        m_beanProperty = beanProperty;
        // Seeded from the current value, so an already set property starts at true and gets its
        // editor on the first update.
        m_comboBoxBean.setProp(null != getBeanPropertyValue());
        m_comboBoxModel = BeanComboBoxModel.forBoolean(
            gc,
            new ComboBoxNullSelectionDisallowed(gc),
            m_comboBoxBean,
            "prop");
        m_comboBox = new BeanComboBox(m_comboBoxModel);
        
        final Method reader = BeanUtils.getReader(bean.getClass(), beanProperty);
        if (null == reader.getAnnotation(Optional.class)) {
            throw new IllegalArgumentException("Reader is missing annotation " + Optional.class.getSimpleName() + ": " + reader);
        }
        
        initialize();
        
        // Deferred to the AWT thread because update verifies it runs there; adding the listener
        // afterwards means only later selections trigger further updates.
        GuiUtils.invokeLaterOnAwtThread(new Runnable() {
            
            @Override
            public void run() {
                update();
                m_comboBox.addActionListener(new MyComboBoxListener());
            }
        });
    }
    
    private void initialize() {
        setLayout(GuiUtils.createMigLayout(new LC().insets("0px")));
        
        add(m_comboBox,
            new CC().cell(0, 0));
        
        setBackground(null);
    }
    
    private final class MyComboBoxListener extends AwtCoupledActionListener {
        
        @Override
        public void actionPerformedOnAwtThread(final ActionEvent e) {
            update();
        }
    }
    
    private void update() {
        GuiUtils.verifyRunningOnAWTThread();
        
        // Returns early when the state already matches: true with an editor present, or false with
        // none, needs no change, so repeated selection events are harmless.
        if (m_comboBoxBean.isProp() == (null != m_component)) {
            return;
        }
        
        if (m_comboBoxBean.isProp()) {
            // Only a null value is replaced by the default, so a value already in the bean is kept
            // and shown in the new editor.
            if (null == getBeanPropertyValue()) {
                updateBeanPropertyValue(generateDefaultNonNullValue());
            }
            m_component = generateEditor();
            // A disabled container makes each new editor read-only throughout its component tree.
            if (!isEnabled()) {
                GuiUtils.visitRecursively(m_component, new MakeReadOnlyComponentVisitor());
            }
            
            // Column 2 of row 0 puts the editor to the right of the combo box in column 0; text
            // components get at least 100px and take the spare width.
            final CC cc = new CC().cell(2, 0);
            if (JTextComponent.class.isAssignableFrom(m_component.getClass())) {
                cc.minWidth("100px").growX().pushX();
            }
            
            add(m_component, cc);
        } else {
            remove(m_component);
            m_component = null;
            updateBeanPropertyValue(null);
        }
        
        revalidate();
        repaint();
    }
    
    protected abstract Object generateDefaultNonNullValue();
    
    protected abstract JComponent generateEditor();
    
    /**
     * Looks up the getter on each call; any reflection failure, or an exception thrown by the
     * getter, is rethrown wrapped in RuntimeException.
     */
    private Object getBeanPropertyValue() {
        final Method reader = BeanUtils.getReader(m_bean.getClass(), m_beanProperty);
        try {
            return reader.invoke(m_bean);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    private void updateBeanPropertyValue(final Object value) {
        try {
            final Method writer = BeanUtils.getWriter(m_bean.getClass(), m_beanProperty);
            writer.invoke(m_bean, value);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
