package ws.galrarex.gui.frmwrk.widget.api;

/**
 * Implemented by objects that wrap data and are able to calculate the scaling factor used to move the data's values
 * from display units (typically millions or billions of the base unit for readability) to value units (e.g. basis
 * points, dollars, cents, licenses, etc.).
 */
public interface UnitDisplayToValueRatioProvider {

    /** Gets the scaling coefficient used to move the wrapped data from display units to value units. */
    double getDisplayToValueRatio();

}
