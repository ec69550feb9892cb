/*
 * Height units, each holding the factor that converts a stored centimetre value into that unit for
 * display.
 */
package ws.galrarex.gui.frmwrk.lang;

import ws.galrarex.gui.frmwrk.widget.api.UnitDisplayToValueRatioProvider;

/**
 * Units for entering a height.
 */
public enum HeightUnitType implements UnitDisplayToValueRatioProvider {
    /**
     * A ratio of 1.0 means the stored value is already in cm.
     */
    CM(1.0d),
    /**
     * Multiplying cm by this gives inches, for example 100 cm shows as about 39.37.
     */
    INCHES(0.393701d);

    //--- End Enum values ---//

    HeightUnitType(double displayToValueRatio) {
        m_displayToValueRatio = displayToValueRatio;
    }

    @Override
    public double getDisplayToValueRatio() {
        return m_displayToValueRatio;
    }

    //--- Attributes ---//
    private final double m_displayToValueRatio;
}
