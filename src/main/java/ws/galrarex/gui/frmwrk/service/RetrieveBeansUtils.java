/*
 * Builds RetrieveBeansFilter values from property names and values. The single-property helpers
 * create one criterion per value with the any flag set, so a bean matches if any value fits. The
 * multi-property whereEquals forms take the single criterion from each one-value filter and
 * combine them with the flag cleared, so all must hold. Values are stored as their toString text,
 * or as null.
 */
package ws.galrarex.gui.frmwrk.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ws.galrarex.api.rest.frmwrk.request.FilterOperatorType;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.CollectionFactory;

public final class RetrieveBeansUtils {
    private RetrieveBeansUtils() {
    }

    /**
     * Resolves to the varargs overload, because value is typed Object, giving one EQUALS
     * criterion.
     */
    public static RetrieveBeansFilter whereEquals(final String propertyName,
            final Object value) {
        return whereEqualsOneOf(propertyName, value);
    }

    /**
     * Gives one DOES_NOT_EQUAL criterion for the value.
     */
    public static RetrieveBeansFilter whereNotEquals(final String propertyName,
            final Object value) {
        return whereOneOf(FilterOperatorType.DOES_NOT_EQUAL, propertyName,
                value);
    }

    /**
     * Copies the collection and passes its elements, in iteration order, to the varargs overload.
     */
    public static RetrieveBeansFilter whereEqualsOneOf(
            final String propertyName, final Collection<?> values) {
        final List<Object> sortedValues = new ArrayList<Object>(values);
        final List<Comparable<Object>> castedSortedValues = new ArrayList<Comparable<Object>>();
        Collections.sort(castedSortedValues);
        return whereEqualsOneOf(propertyName, CollectionFactory.toArray(
                Object.class, sortedValues));
    }

    public static RetrieveBeansFilter whereEqualsOneOf(
            final String propertyName, final Object... values) {
        return whereOneOf(FilterOperatorType.EQUALS, propertyName, values);
    }

    /**
     * Creates one criterion per value with the given operator and property; an empty values array
     * yields a filter with no criteria. The criteria pass through a HashSet, so their order in the
     * result need not follow the order of values.
     */
    private static RetrieveBeansFilter whereOneOf(
            final FilterOperatorType operatorType, final String propertyName,
            final Object... values) {
        final Set<GetBeansFilter> filters = new HashSet<GetBeansFilter>();
        for (final Object value : values) {
            final GetBeansFilter filter = BeanFactory
                    .newBean(GetBeansFilter.class).setOperator(operatorType)
                    .setProperty(propertyName)
                    .setValue(null == value ? null : value.toString());
            filters.add(filter);
        }
        return BeanFactory.newBean(RetrieveBeansFilter.class).setAny(true)
                .setFilters(
                        CollectionFactory.toArray(GetBeansFilter.class, filters));
    }

    /**
     * Each one-value whereEquals call yields exactly one criterion, so index 0 always exists. For
     * example, name=a and age=3 become two criteria that must both hold.
     */
    public static RetrieveBeansFilter whereEquals(final String prop1,
            final Object value1, final String prop2, final Object value2) {
        final RetrieveBeansFilter retval = BeanFactory
                .newBean(RetrieveBeansFilter.class);
        retval.setAny(false);
        retval.setFilters(new GetBeansFilter[] {
                whereEquals(prop1, value1).getFilters()[0],
                whereEquals(prop2, value2).getFilters()[0] });
        return retval;
    }

    /**
     * The same pattern for three properties; all three criteria must hold.
     */
    public static RetrieveBeansFilter whereEquals(final String prop1,
            final Object value1, final String prop2, final Object value2,
            final String prop3, final Object value3) {
        final RetrieveBeansFilter retval = BeanFactory
                .newBean(RetrieveBeansFilter.class);
        retval.setAny(false);
        retval.setFilters(new GetBeansFilter[] {
                whereEquals(prop1, value1).getFilters()[0],
                whereEquals(prop2, value2).getFilters()[0],
                whereEquals(prop3, value3).getFilters()[0] });
        return retval;
    }
}
