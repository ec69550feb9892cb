package ws.galrarex.util.find;

import java.util.List;

import ws.galrarex.util.lang.CollectionFactory;

/**
 * {@code UnaryPredicateUtil} contains utility methods for {@code UnaryPredicate}s.
 *
 */
public final class UnaryPredicateUtil
{
    /**
     * Private constructor.
     */
    private UnaryPredicateUtil() {}
    
    /**
     * Returns a predicate that returns {@code true} if and only if both
     * specified predicates return {@code true}.
     * 
     * @param predicate1  non-null
     * @param predicate2  non-null
     * @return A new predicate that returns the logical {@code AND} of both predicates
     */
    public static <T> UnaryPredicate<T> and(UnaryPredicate<T> predicate1,
                                            UnaryPredicate<T> predicate2)
    {
        // predicate1 is tested first and predicate2 only when predicate1 returns true, because
        // test() walks the list in order.
        return new AndUnaryPredicate<T>(CollectionFactory.toList(new UnaryPredicate[]{predicate1, predicate2}));
    }
    
    
    /**
     * {@code AndUnaryPredicate} performs a logical {@code AND} aggregation
     * across predicates.
     */
    private static final class AndUnaryPredicate<T> implements UnaryPredicate<T>
    {
        /**
         * Predicates on T
         */
        private final List<UnaryPredicate<T>> m_predicates;
        
        
        /**
         * Constructor.
         * 
         * @param predicates  non-null, elements non-null
         */
        private AndUnaryPredicate(List<UnaryPredicate<T>> predicates)
        {
            m_predicates = predicates;
        }

        @Override
        public boolean test(T element)
        {
            // Stops at the first predicate returning false, so later predicates are not evaluated.
            // An empty list yields true.
            for (UnaryPredicate<T> p : m_predicates) {
                if (!p.test(element)) {
                    return false;
                }
            }
            
            return true;
        }
    }
}
