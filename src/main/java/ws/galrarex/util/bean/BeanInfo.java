package ws.galrarex.util.bean;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * The properties of one bean type, found from its public methods: a reader
 * is getX() or isX() (boolean), a writer is setX(value) whatever it returns,
 * since bean setters return the bean for chaining.
 * Where a property's getter or setter is declared more than once along the
 * interface hierarchy, the most specific declaration is kept, so that its
 * return type and annotations are the ones seen.
 */
final class BeanInfo {

	BeanInfo(final Class<?> beanType) {
		m_beanType = beanType;

		for (final Method m : beanType.getMethods()) {
			if (Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.isSynthetic() || (Object.class == m.getDeclaringClass())) {
				continue;
			}
			final String prop = getReaderPropertyName(m);
			if (null != prop) {
				final Method current = m_readers.get(prop);
				if ((null == current) || isMoreSpecific(m, m.getReturnType(), current, current.getReturnType())) {
					m_readers.put(prop, m);
				}
			}
		}
		for (final Method m : beanType.getMethods()) {
			if (Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.isSynthetic() || (Object.class == m.getDeclaringClass())) {
				continue;
			}
			final String prop = getWriterPropertyName(m);
			if (null != prop) {
				final Method current = m_writers.get(prop);
				if ((null == current) || isBetterWriter(m, current, m_readers.get(prop))) {
					m_writers.put(prop, m);
				}
			}
		}

		final Set<String> propertyNames = new TreeSet<String>(m_readers.keySet());
		propertyNames.retainAll(m_writers.keySet());
		m_propertyNames = Collections.unmodifiableSet(propertyNames);
	}

	Class<?> getBeanType() {
		return m_beanType;
	}

	/**
	 * @return The names of the properties that have both a reader and a writer, sorted.
	 */
	Set<String> getPropertyNames() {
		return m_propertyNames;
	}

	/**
	 * @return The reader of the property, or null if there is none.
	 */
	Method getReader(final String prop) {
		return m_readers.get(prop);
	}

	/**
	 * @return The writer of the property, or null if there is none.
	 */
	Method getWriter(final String prop) {
		return m_writers.get(prop);
	}

	private static String getReaderPropertyName(final Method m) {
		if (0 != m.getParameterTypes().length) {
			return null;
		}
		final String name = m.getName();
		if (name.startsWith("get") && (3 < name.length()) && (void.class != m.getReturnType())) {
			return toPropertyName(name.substring(3));
		}
		if (name.startsWith("is") && (2 < name.length()) && (Boolean.class == ReflectUtils.toNonPrimitiveType(m.getReturnType()))) {
			return toPropertyName(name.substring(2));
		}
		return null;
	}

	private static String getWriterPropertyName(final Method m) {
		final String name = m.getName();
		if (name.startsWith("set") && (3 < name.length()) && (1 == m.getParameterTypes().length)) {
			return toPropertyName(name.substring(3));
		}
		return null;
	}

	private static String toPropertyName(final String capitalized) {
		return Character.toLowerCase(capitalized.charAt(0)) + capitalized.substring(1);
	}

	/**
	 * @return Whether the candidate's type is narrower than the current's or, for the same type,
	 *         whether the candidate is declared in a sub type of the current's declaring type.
	 */
	private static boolean isMoreSpecific(final Method candidate, final Class<?> candidateType, final Method current, final Class<?> currentType) {
		if (candidateType != currentType) {
			return currentType.isAssignableFrom(candidateType);
		}
		return current.getDeclaringClass().isAssignableFrom(candidate.getDeclaringClass());
	}

	/**
	 * A writer whose parameter takes the reader's type is preferred over one
	 * that takes something else; among equals, the most specific declaration.
	 */
	private static boolean isBetterWriter(final Method candidate, final Method current, final Method reader) {
		if (null != reader) {
			final int candidateFit = fit(candidate.getParameterTypes()[0], reader.getReturnType());
			final int currentFit = fit(current.getParameterTypes()[0], reader.getReturnType());
			if (candidateFit != currentFit) {
				return candidateFit > currentFit;
			}
		}
		return isMoreSpecific(candidate, candidate.getParameterTypes()[0], current, current.getParameterTypes()[0]);
	}

	private static int fit(final Class<?> parameterType, final Class<?> readerType) {
		if (parameterType == readerType) {
			return 2;
		}
		if (ReflectUtils.toNonPrimitiveType(parameterType).isAssignableFrom(ReflectUtils.toNonPrimitiveType(readerType))) {
			return 1;
		}
		return 0;
	}

	private final Class<?> m_beanType;
	private final Map<String, Method> m_readers = new HashMap<String, Method>();
	private final Map<String, Method> m_writers = new HashMap<String, Method>();
	private final Set<String> m_propertyNames;
}
