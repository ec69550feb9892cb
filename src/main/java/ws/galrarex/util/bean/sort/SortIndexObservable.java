package ws.galrarex.util.bean.sort;

/**
 * An optional sort index, used when the natural sort order is different to the order in which the users would see
 * records, e.g. alphabettically, by last-change date-time
 *
 * @param <T> The bean that implements this interface. All mutators/setters must return this bean
 *
 */
public interface SortIndexObservable<T> {

    /** The name of the field in this bean */
    static final String SORT_INDEX = "sortIndex";

    /**
     * @return The sort index for this bean. Can be any value. When two objects have the same value, the bean's natural
     *         order should decide which one gets sorted first.
     */
    int getSortIndex();

    /**
     * @param value The value to set
     * @return This class (for chaining)
     */
    T setSortIndex(
            int value);

}
