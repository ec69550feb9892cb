package ws.galrarex.util.bean;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.cache.CacheResultProvider;
import ws.galrarex.util.cache.StaticCache;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * Reads and writes bean properties by name.
 * 
 * A bean class (a ...Impl, or a proxy) is looked at through its bean interface,
 * so that the readers returned carry the annotations written on the interface
 * and can be invoked on any implementation of it.
 */
public final class BeanUtils {

	private BeanUtils() {
		// Intentionally blank
	}

	/**
	 * @param clazz A bean interface or implementation.
	 * 
	 * @return The names of the bean's read/write properties, sorted.
	 */
	public static Set<String> getPropertyNames(final Class<?> clazz) {
		return new LinkedHashSet<String>(getBeanInfo(clazz).getPropertyNames());
	}

	/**
	 * @return The getter of the property, or null if the bean has none.
	 */
	public static Method getReader(final Class<?> clazz, final String prop) {
		return getBeanInfo(clazz).getReader(prop);
	}

	/**
	 * @return The setter of the property, or null if the bean has none.
	 */
	public static Method getWriter(final Class<?> clazz, final String prop) {
		return getBeanInfo(clazz).getWriter(prop);
	}

	/**
	 * Verifies that the property is read/write and that its reader returns the given type
	 * (a primitive being taken as its wrapper).
	 */
	public static void verifyReaderReturnType(final Class<?> clazz, final String prop, final Class<?> type) {
		final Method reader = getReader(clazz, prop);
		if (null == reader) {
			throw new IllegalArgumentException("No reader for property '" + prop + "' on " + clazz.getName() + ".");
		}
		if (null == getWriter(clazz, prop)) {
			throw new IllegalArgumentException("No writer for property '" + prop + "' on " + clazz.getName() + ".");
		}
		if (ReflectUtils.toNonPrimitiveType(type) != ReflectUtils.toNonPrimitiveType(reader.getReturnType())) {
			throw new IllegalArgumentException("Property '" + prop + "' on " + clazz.getName() + " is of type "
					+ reader.getReturnType().getName() + ", not " + type.getName() + ".");
		}
	}

	/**
	 * Follows a chain of properties, e.g. ["device", "organizationId"] reads bean.getDevice().getOrganizationId().
	 * 
	 * @return The value at the end of the chain, or null if any value along it is null.
	 */
	public static Object getValueFromPropertyPath(final Object bean, final List<String> propertyPath) {
		Object retval = bean;
		for (final String prop : propertyPath) {
			if (null == retval) {
				return null;
			}
			final Method reader = getReader(retval.getClass(), prop);
			if (null == reader) {
				throw new IllegalArgumentException("No reader for property '" + prop + "' of " + propertyPath + " on " + retval.getClass().getName() + ".");
			}
			try {
				retval = reader.invoke(retval);
			} catch (final Exception ex) {
				throw new RuntimeException("Failed to invoke " + reader + ".", ex);
			}
		}
		return retval;
	}

	/**
	 * @return The beans keyed by their ids.
	 */
	public static <B extends Identifiable> Map<UUID, B> toMap(final Collection<B> beans) {
		Validations.verifyNotNull("Beans", beans);
		final Map<UUID, B> retval = new LinkedHashMap<UUID, B>();
		for (final B bean : beans) {
			retval.put(bean.getId(), bean);
		}
		return retval;
	}

	/**
	 * @return The value of the property of each bean, keyed by the bean's id.
	 */
	@SuppressWarnings("unchecked")
	public static <V> Map<UUID, V> toMap(final Collection<? extends Identifiable> beans, final String prop) {
		Validations.verifyNotNull("Beans", beans);
		final Map<UUID, V> retval = new LinkedHashMap<UUID, V>();
		for (final Identifiable bean : beans) {
			retval.put(bean.getId(), (V) getValue(bean, prop));
		}
		return retval;
	}

	/**
	 * @return The distinct non-null values of the property over the beans.
	 */
	@SuppressWarnings("unchecked")
	public static <V> Set<V> extractPropertyValues(final Collection<?> beans, final String prop) {
		Validations.verifyNotNull("Beans", beans);
		final Set<V> retval = new LinkedHashSet<V>();
		for (final Object bean : beans) {
			final Object value = getValue(bean, prop);
			if (null != value) {
				retval.add((V) value);
			}
		}
		return retval;
	}

	private static Object getValue(final Object bean, final String prop) {
		final Method reader = getReader(bean.getClass(), prop);
		if (null == reader) {
			throw new IllegalArgumentException("No reader for property '" + prop + "' on " + bean.getClass().getName() + ".");
		}
		try {
			return reader.invoke(bean);
		} catch (final Exception ex) {
			throw new RuntimeException("Failed to invoke " + reader + ".", ex);
		}
	}

	static BeanInfo getBeanInfo(final Class<?> clazz) {
		Validations.verifyNotNull("Class", clazz);
		return BEAN_INFO_CACHE.getBeanInfo(clazz);
	}

	/**
	 * @return The bean interface through which a class is looked at: an interface is its own,
	 *         a class implementing exactly one bean interface has that one, any other class is its own.
	 */
	private static Class<?> toBeanType(final Class<?> clazz) {
		if (clazz.isInterface()) {
			return clazz;
		}
		final Class<?>[] interfaces = clazz.getInterfaces();
		if ((1 == interfaces.length) && SimpleBeanSafeToProxy.class.isAssignableFrom(interfaces[0])) {
			return interfaces[0];
		}
		return clazz;
	}

	private static final class StaticBeanInfoCache implements BeanInfoCache {
		@Override
		public BeanInfo getBeanInfo(final Class<?> beanClass) {
			return m_cache.get(beanClass);
		}

		private final StaticCache<Class<?>, BeanInfo> m_cache = new StaticCache<Class<?>, BeanInfo>(new CacheResultProvider<Class<?>, BeanInfo>() {
			@Override
			public BeanInfo generateCacheResultFor(final Class<?> beanClass) {
				final Class<?> beanType = toBeanType(beanClass);
				// An implementation shares the info of its interface.
				return (beanType == beanClass) ? new BeanInfo(beanType) : getBeanInfo(beanType);
			}
		});
	}

	private static final BeanInfoCache BEAN_INFO_CACHE = new StaticBeanInfoCache();
}
