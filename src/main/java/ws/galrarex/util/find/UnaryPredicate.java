package ws.galrarex.util.find;

/**
 * {@code UnaryPredicate} represents a predicate defined over some
 * value type.  A classic predicate that operates on values contains
 * only one method, {@code test()}, and returns {@code true} if the
 * specified value satisfies the predicate and {@code false} otherwise.
 * <p/>
 * Implementations of this interface are NOT required to be immutable,
 * but they <b>should</b> be.
 *
 */
public interface UnaryPredicate<E>
{
    /**
     * Predicate test method.  Operates on values of type {@code E}.
     * 
     * @param value  Any value, or {@code null}
     * @return Whether or not the specified value satisfies this predicate
     */
    public boolean test(E value);
}
