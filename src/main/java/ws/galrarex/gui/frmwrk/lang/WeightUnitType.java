package ws.galrarex.gui.frmwrk.lang;

import ws.galrarex.gui.frmwrk.widget.api.UnitDisplayToValueRatioProvider;
import ws.galrarex.util.bean.lang.Hidden;

/**
 * Defines weight unit types.
 *
 */
public enum WeightUnitType implements UnitDisplayToValueRatioProvider {
    /**
     * Each ratio multiplies a gram value into the displayed unit: 1500 g shows as 1.5 kg or about
     * 3.31 lb.
     */
    KG(0.001d),
    POUNDS(0.00220462d),
    @Hidden GRAM(1.0d);

    //--- End Enum values ---//

    WeightUnitType(double displayToValueRatio) {
        m_displayToValueRatio = displayToValueRatio;
    }

    /**
     * Multiply by this constant to translate value unit to locale unit.
     * <p>
     * For example, it you wanted to set the display unit to pounds and the value unit to grams,
     * then the ratio is 0.00220462.  If you wanted to display inches and you value is in cm, then to
     * see a value in inches multiply it by 0.393701.
     */
    @Override
    public double getDisplayToValueRatio() {
        return m_displayToValueRatio;
    }

    //--- Attributes ---//
    private final double m_displayToValueRatio;
}
