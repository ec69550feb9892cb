/*
 * Pairs a spinner bound to a bean property with a combo box of units taken from an enum that
 * provides display-to-value ratios. The constructor picks the unit whose ratio is exactly 1.0,
 * then swaps in the last unit stored in preferences for that enum type. Each unit selection is
 * stored again and its ratio is passed to the spinner model, which scales what the spinner shows.
 */
package ws.galrarex.gui.frmwrk.widget.container;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JSpinner;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.gui.EnumBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.UnitDisplayToValueRatioProvider;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * A panel that displays a value and unit combo box side-by-side.
 */
public final class ValueUnitPanel extends JPanel
{
    public ValueUnitPanel( final GuiConfiguration gc, final Class<? extends UnitDisplayToValueRatioProvider> unitType,
            final SimpleBeanSafeToProxy bean, final String beanProperty )
    {
        super( GuiUtils.createMigLayout( new LC().insets( "0px" ) ) );
        m_spinnerModel = new BeanSpinnerModel( bean, beanProperty, unitType );
        m_spinner = new JSpinner( m_spinnerModel );
        // Every constant is checked, so a second constant with a ratio of exactly 1.0 makes the
        // constructor throw.
        for ( final UnitDisplayToValueRatioProvider unit : unitType.getEnumConstants() )
        {
            if ( 1.0 == unit.getDisplayToValueRatio() )
            {
                if ( null != m_unitBean.getProp() )
                {
                    throw new RuntimeException( "Must define exactly one ratio of 1.0 but doesn't: " + unitType );
                }
                m_unitBean.setProp( (Enum<?>) unit );
            }
        }
        // This also throws when no constant has a ratio of exactly 1.0.
        if ( null == m_unitBean.getProp() )
        {
            throw new RuntimeException( "Must define exactly one ratio of 1.0 but doesn't: " + unitType );
        }
        try
        {
            // Uses the first constant as the fallback; if the stored name cannot be resolved, the
            // 1.0 unit chosen above stays selected.
            final String defaultSelection = Preferences.get( ValueUnitPanel.class, unitType.getSimpleName(), unitType.getEnumConstants()[0]
                    .toString() );
            m_unitBean.setProp( (Enum<?>) ReflectUtils.enumValueOf( unitType, defaultSelection ) );
        }
        catch ( final Exception ex )
        {
            LOG.warn( "Failed to set default selection for: " + unitType.getSimpleName()
                    + ".  This is only normal if a default selection hasn't been chosen yet.", ex );
        }
        final BeanComboBox cb = new BeanComboBox( BeanComboBoxModel.forEnum( gc, new ComboBoxNullSelectionDisallowed( gc ), m_unitBean, "prop",
                null, unitType ) );
        // Constructing the listener already applies the current unit once.
        cb.addActionListener( new UnitTypeListener() );
        add( m_spinner, new CC().cell( 0, 0 ) );
        add( cb, new CC().cell( 1, 0 ) );
    }

    public JSpinner getSpinner()
    {
        return m_spinner;
    }

    private final class UnitTypeListener extends AwtCoupledActionListener
    {
        private UnitTypeListener()
        {
            // Runs the same handling once at construction, so the spinner model gets the initial
            // unit's ratio before any user selection.
            actionPerformed( null );
        }

        @SuppressWarnings( "synthetic-access" )
        @Override
        public void actionPerformedOnAwtThread( final ActionEvent evt )
        {
            // The preference key comes from the selected value's runtime class name, and the
            // constructor reads that same entry back on its next run.
            Preferences.put( ValueUnitPanel.class, m_unitBean.getProp().getClass().getSimpleName(), m_unitBean.getProp().toString() );
            m_spinnerModel.setDisplayToValueRatio( ( (UnitDisplayToValueRatioProvider) m_unitBean.getProp() ).getDisplayToValueRatio() );
        }
    }

    private final EnumBean m_unitBean = BeanFactory.newBean( EnumBean.class );
    private final BeanSpinnerModel m_spinnerModel;
    private final JSpinner m_spinner;
    private static final Logger LOG = Logger.getLogger( ValueUnitPanel.class );
}
