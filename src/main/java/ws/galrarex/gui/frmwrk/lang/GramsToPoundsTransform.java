/*
 * Turns a weight in grams into a two-item list: whole kilograms, then pounds rounded to the
 * nearest integer.
 */
package ws.galrarex.gui.frmwrk.lang;

import java.util.List;

import ws.galrarex.util.find.VariableTransform;
import ws.galrarex.util.lang.CollectionFactory;

/**
 * Converts a weight in grams to kg and lb.
 *
 */
public final class GramsToPoundsTransform implements VariableTransform<Integer> {
    @Override
    public List<Integer> transform(Integer input) {
        // Kilograms are truncated but pounds are rounded: 2500 g gives 2 kg and 5.51 + 0.5
        // truncated to 6 lb.
        return CollectionFactory.toList(
                input.intValue() / 1000,
                (int)(input.intValue() * POUNDS_PER_GRAM + 0.5d));
    }

    public static final double POUNDS_PER_GRAM = WeightUnitType.POUNDS.getDisplayToValueRatio();
}
