package ws.galrarex.util.find.impl;

import ws.galrarex.util.find.UnaryPredicate;

/**
 * {@code TrueUnaryPredicate} evaluates to {@code true} for every value of
 * type B.
 */
public final class TrueUnaryPredicate<B> implements UnaryPredicate<B>
{
    @Override
    public boolean test(B element)
    {
        // The value is never examined, so null also yields true.
        return true;
    }
}
