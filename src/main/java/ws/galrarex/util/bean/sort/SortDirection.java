package ws.galrarex.util.bean.sort;

/**
 * The direction of sorting or range sorting.
 *
 */
@SuppressWarnings("javadoc")
public enum SortDirection {

    /**
     * Multiplying a comparison result by -1 flips its sign, so DESCENDING reuses an ascending
     * comparison unchanged.
     */
    ASCENDING(1),

    DESCENDING(-1),
    ;

    private final int m_comparisonMultiplier;

    private SortDirection(
            final int comparisonMultiplier) {

        m_comparisonMultiplier = comparisonMultiplier;
    }

    /**
     * Typically used by comparisons during a sort
     *
     * @return The multiplier that you should apply to the value returned by a comparison method e.g.
     *         <code>(comparison result) * sortDirection.getComparisonMultiplier()</code>
     */
    public int getComparisonMultiplier() {

        return m_comparisonMultiplier;
    }

}
