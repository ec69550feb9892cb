package ws.galrarex.util.bean;

/**
 * Caches bean info lookups, since introspecting a class is a fairly
 * expensive process.
 */
interface BeanInfoCache {
	/**
	 * Returns the bean info for beanClass; implementations may reuse earlier lookups.
	 */
	BeanInfo getBeanInfo( Class<?> beanClass );
}
