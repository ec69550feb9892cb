package ws.galrarex.util.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

/**
 * Orders beans by one or more property paths, each ascending or descending.
 * The first specification that tells two beans apart decides; a null value
 * sorts before any other value in ascending order, strings compare ignoring case.
 *
 * @param <B> The bean type
 */
public final class BeanComparator<B> implements Comparator<B> {

	/**
	 * Orders by one property, ascending.
	 */
	public BeanComparator(final Class<B> beanType, final String prop) {
		this(beanType, prop, SortDirection.ASCENDING);
	}

	/**
	 * Orders by one property in the given direction.
	 */
	public BeanComparator(final Class<B> beanType, final String prop, final SortDirection direction) {
		this(beanType, CollectionFactory.toList(new BeanPropertyComparisonSpecification(CollectionFactory.toList(prop), direction, null)));
	}

	/**
	 * Orders by the specifications, the first one first.
	 */
	public BeanComparator(final Class<B> beanType, final List<BeanPropertyComparisonSpecification> specs) {
		m_beanType = beanType;
		Validations.verifyNotNull("Bean type", m_beanType);
		Validations.verifyNotNull("Sort specifications", specs);
		m_specs = Collections.unmodifiableList(new ArrayList<BeanPropertyComparisonSpecification>(specs));
	}

	/**
	 * @return A comparator following the {@link DefaultSortSpecification} of the bean's interface
	 *         (or of the nearest interface it extends that has one); one that orders nothing if there is none.
	 */
	public static <B> BeanComparator<B> createDefaultComparator(final Class<B> beanType) {
		final List<BeanPropertyComparisonSpecification> specs = new ArrayList<BeanPropertyComparisonSpecification>();
		final DefaultSortSpecification defaultSort = findDefaultSortSpecification(BeanUtils.getBeanInfo(beanType).getBeanType());
		if (null != defaultSort) {
			for (final SortBy sortBy : defaultSort.value()) {
				specs.add(new BeanPropertyComparisonSpecification(CollectionFactory.toList(sortBy.value()), sortBy.direction(), null));
			}
		}
		return new BeanComparator<B>(beanType, specs);
	}

	private static DefaultSortSpecification findDefaultSortSpecification(final Class<?> type) {
		final LinkedList<Class<?>> toSearch = new LinkedList<Class<?>>();
		toSearch.add(type);
		while (!toSearch.isEmpty()) {
			final Class<?> c = toSearch.removeFirst();
			final DefaultSortSpecification retval = c.getAnnotation(DefaultSortSpecification.class);
			if (null != retval) {
				return retval;
			}
			toSearch.addAll(CollectionFactory.toList(c.getInterfaces()));
		}
		return null;
	}

	/**
	 * @return The sort specifications, the first one first.
	 */
	public List<BeanPropertyComparisonSpecification> getSortSpecifications() {
		return m_specs;
	}

	/**
	 * @return The direction this comparator sorts the property path in, or null if it does not sort by it.
	 */
	public SortDirection getSortDirection(final List<String> propertyPath) {
		for (final BeanPropertyComparisonSpecification spec : m_specs) {
			if (spec.m_propertyPath.equals(propertyPath)) {
				return spec.m_direction;
			}
		}
		return null;
	}

	@Override
	public int compare(final B b1, final B b2) {
		for (final BeanPropertyComparisonSpecification spec : m_specs) {
			final int retval = spec.compare(b1, b2);
			if (0 != retval) {
				return retval;
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_beanType.getSimpleName() + ", " + m_specs + "]";
	}

	/**
	 * One sort key: a property path, a direction and, optionally, the comparator of the values
	 * found at the end of the path. Two specifications are equal when their paths are, so that
	 * a list holds one specification per path.
	 */
	public static final class BeanPropertyComparisonSpecification {

		/**
		 * @param propertyPath The property path, e.g. ["user", "name"].
		 * @param direction The direction.
		 * @param valueComparator Compares the values found; null to use their natural order.
		 */
		public BeanPropertyComparisonSpecification(final List<String> propertyPath, final SortDirection direction, final Comparator<?> valueComparator) {
			Validations.verifyNotEmptyCollection("Property path", propertyPath);
			Validations.verifyNotNull("Direction", direction);
			m_propertyPath = Collections.unmodifiableList(new ArrayList<String>(propertyPath));
			m_direction = direction;
			m_valueComparator = valueComparator;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		private int compare(final Object b1, final Object b2) {
			final Object v1 = BeanUtils.getValueFromPropertyPath(b1, m_propertyPath);
			final Object v2 = BeanUtils.getValueFromPropertyPath(b2, m_propertyPath);
			final int retval;
			if ((null == v1) || (null == v2)) {
				retval = (null == v1) ? ((null == v2) ? 0 : -1) : 1;
			} else if (null != m_valueComparator) {
				retval = ((Comparator) m_valueComparator).compare(v1, v2);
			} else if ((v1 instanceof String) && (v2 instanceof String)) {
				final int ignoringCase = ((String) v1).compareToIgnoreCase((String) v2);
				retval = (0 != ignoringCase) ? ignoringCase : ((String) v1).compareTo((String) v2);
			} else if ((v1 instanceof Comparable) && v1.getClass().isInstance(v2)) {
				retval = ((Comparable) v1).compareTo(v2);
			} else {
				retval = String.valueOf(v1).compareTo(String.valueOf(v2));
			}
			return Integer.signum(retval) * m_direction.getComparisonMultiplier();
		}

		@Override
		public boolean equals(final Object other) {
			return (other instanceof BeanPropertyComparisonSpecification)
					&& m_propertyPath.equals(((BeanPropertyComparisonSpecification) other).m_propertyPath);
		}

		@Override
		public int hashCode() {
			return m_propertyPath.hashCode();
		}

		@Override
		public String toString() {
			return m_propertyPath + " " + m_direction;
		}

		private final List<String> m_propertyPath;
		private final SortDirection m_direction;
		private final Comparator<?> m_valueComparator;
	}

	private final Class<B> m_beanType;
	private final List<BeanPropertyComparisonSpecification> m_specs;
}
