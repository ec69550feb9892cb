/*
 * Turns a height in cm into a list of the cm value, total rounded inches, whole feet and leftover
 * inches, using the inch ratio from HeightUnitType.
 */
package ws.galrarex.gui.frmwrk.lang;

import java.util.List;

import ws.galrarex.util.find.VariableTransform;
import ws.galrarex.util.lang.CollectionFactory;

/**
 * Converts a height in cm to feet and inches.
 *
 */
public final class CmToFeetAndInchesTransform implements VariableTransform<Integer> {
    @Override
    public List<Integer> transform(Integer input) {
        // Adding 0.5 before the cast rounds to the nearest inch: 180 cm gives 70.866 + 0.5,
        // truncated to 71, so 5 feet and 11 inches.
        int inches = (int)(input.intValue() * INCHES_PER_CM + 0.5d);
        int feet = inches / 12;
        int remInches = inches % 12;
        return CollectionFactory.toList(input, inches, feet, remInches);
    }

    public static final double INCHES_PER_CM = HeightUnitType.INCHES.getDisplayToValueRatio();
}
