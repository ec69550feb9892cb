package ws.galrarex.stubs.server;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * Stands in for the GalraRex server's database: the DAO beans in memory, by bean interface and id,
 * the uploaded bytes beside them, and the reflective property access the stand-in works with.
 */
final class StandInStore {

	/**
	 * @return The bean, now stored under its bean interface and id.
	 */
	<B> B put(final B bean) {
		beans(BeanFactory.getApi(bean.getClass())).put(((Identifiable) bean).getId(), bean);
		return bean;
	}

	Object get(final Class<?> type, final UUID id) {
		return (null == id) ? null : beans(type).get(id);
	}

	/**
	 * @return The beans of the type, oldest first.
	 */
	List<Object> all(final Class<?> type) {
		return new ArrayList<Object>(beans(type).values());
	}

	/**
	 * @return The beans of the type whose property holds the value.
	 */
	List<Object> where(final Class<?> type, final String prop, final Object value) {
		final List<Object> retval = new ArrayList<Object>();
		for (final Object bean : beans(type).values())
			if (Objects.equals(value, read(bean, prop))) retval.add(bean);
		return retval;
	}

	/**
	 * @return The beans of every type that have the id.
	 */
	List<Object> allWithId(final UUID id) {
		final List<Object> retval = new ArrayList<Object>();
		for (final Map<UUID, Object> beans : m_beans.values())
			if (beans.containsKey(id)) retval.add(beans.get(id));
		return retval;
	}

	/**
	 * @return The beans of every type whose property (e.g. organizationId) holds the id.
	 */
	List<Object> referring(final String prop, final UUID id) {
		final List<Object> retval = new ArrayList<Object>();
		for (final Class<?> type : m_beans.keySet()) retval.addAll(where(type, prop, id));
		return retval;
	}

	Object remove(final Class<?> type, final UUID id) {
		m_content.remove(type.getName() + id);
		return beans(type).remove(id);
	}

	byte[] getContent(final Object bean) {
		return m_content.get(BeanFactory.getApi(bean.getClass()).getName() + ((Identifiable) bean).getId());
	}

	void setContent(final Object bean, final byte[] content) {
		m_content.put(BeanFactory.getApi(bean.getClass()).getName() + ((Identifiable) bean).getId(), content);
	}

	private Map<UUID, Object> beans(final Class<?> type) {
		Map<UUID, Object> retval = m_beans.get(type);
		if (null == retval) m_beans.put(type, retval = new LinkedHashMap<UUID, Object>());
		return retval;
	}

	// -------------------------------------------------------------------------------------------
	// Properties by name
	// -------------------------------------------------------------------------------------------

	/**
	 * @return Whether the bean (or bean type) has the read/write property.
	 */
	static boolean has(final Object beanOrType, final String prop) {
		final Class<?> type = (beanOrType instanceof Class) ? (Class<?>) beanOrType : beanOrType.getClass();
		return BeanUtils.getPropertyNames(type).contains(prop);
	}

	/**
	 * @return The property's value, or null where the bean has no such property.
	 */
	static Object read(final Object bean, final String prop) {
		final Method reader = BeanUtils.getReader(bean.getClass(), prop);
		if (null == reader) return null;
		try { return reader.invoke(bean); }
		catch (final Exception ex) { throw new RuntimeException("Failed to read " + prop + " of " + bean + ".", ex); }
	}

	/**
	 * Sets the property where the bean has it, a text value being converted to the property's type.
	 */
	static void write(final Object bean, final String prop, final Object value) {
		if (!has(bean, prop)) return;
		final Method writer = BeanUtils.getWriter(bean.getClass(), prop);
		final Class<?> type = writer.getParameterTypes()[0];
		final Object converted = (value instanceof String) ? convert((String) value, type) : value;
		if ((null == converted) && type.isPrimitive()) return;
		try { writer.invoke(bean, converted); }
		catch (final Exception ex) { throw new RuntimeException("Failed to write " + prop + " of " + bean + ".", ex); }
	}

	/**
	 * Sets the property where the bean has it and it holds null (or a primitive's zero).
	 */
	static void fill(final Object bean, final String prop, final Object value) {
		if (!has(bean, prop) || (null == value)) return;
		final Object current = read(bean, prop);
		if ((null == current) || (current instanceof Number && 0 == ((Number) current).longValue())) write(bean, prop, value);
	}

	/**
	 * @return The text converted to the type (as filters and values travel as text).
	 */
	static Object convert(final String text, final Class<?> type) {
		final Class<?> t = ReflectUtils.toNonPrimitiveType(type);
		if ((null == text) || (String.class == t) || (Object.class == t)) return text;
		if (UUID.class == t) return UUID.fromString(text);
		if (t.isEnum()) return ReflectUtils.enumValueOf(t, text);
		if (Boolean.class == t) return Boolean.valueOf(text);
		if (Integer.class == t) return Integer.valueOf(text);
		if (Long.class == t) return Long.valueOf(text);
		if (Short.class == t) return Short.valueOf(text);
		if (Float.class == t) return Float.valueOf(text);
		if (Double.class == t) return Double.valueOf(text);
		throw new IllegalArgumentException("Cannot convert text to " + type.getName() + ".");
	}

	/**
	 * @return The value as the text that filters compare with.
	 */
	static String text(final Object value) {
		if (null == value) return null;
		if (value instanceof Enum) return ((Enum<?>) value).name();
		return value.toString();
	}

	/**
	 * @return The DAO bean interface of the simple name (e.g. Course), or null where there is none.
	 */
	static Class<?> daoType(final String simpleName) {
		for (final String pkg : DAO_PACKAGES)
			try { return Class.forName("ws.galrarex.api.dao." + pkg + "." + simpleName); }
			catch (final ClassNotFoundException ex) { /* Try the next package. */ }
		return null;
	}

	private final Map<Class<?>, Map<UUID, Object>> m_beans = new HashMap<Class<?>, Map<UUID, Object>>();
	private final Map<String, byte[]> m_content = new HashMap<String, byte[]>();

	private static final String[] DAO_PACKAGES = { "organization", "device", "emergency", "billing", "system", "user" };
}
