package ws.galrarex.util.lang.reflect;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflection helpers.
 */
public final class ReflectUtils {
	private ReflectUtils() {
		// Intentionally blank
	}

	/**
	 * @param clazz The class whose public methods (declared or inherited) are searched.
	 * @param name The name of the method, which must not be overloaded.
	 *
	 * @return The only public method of the class with that name.
	 */
	public static Method getMethod(final Class<?> clazz, final String name) {
		Method retval = null;
		// getMethods lists public methods, including inherited ones, in no set order. The
		// duplicate check below gives the same outcome in any order.
		for (final Method m : clazz.getMethods()) {
			// Skips bridge methods. A generic or covariant override gets a synthetic bridge with
			// the same name, and it must not be counted as an overload.
			if (!m.getName().equals(name) || m.isBridge()) {
				continue;
			}
			// A second match means the name is overloaded. The method throws rather than pick one
			// arbitrarily.
			if (null != retval) {
				throw new IllegalArgumentException("More than one method named " + name + " on " + clazz.getName() + ".");
			}
			retval = m;
		}
		// A missing method throws instead of returning null.
		if (null == retval) {
			throw new IllegalArgumentException("No method named " + name + " on " + clazz.getName() + ".");
		}
		return retval;
	}

	/**
	 * @param type Any type.
	 *
	 * @return The wrapper type of a primitive type (Integer for int ...), otherwise the type itself.
	 */
	public static Class<?> toNonPrimitiveType(final Class<?> type) {
		// Types not in the table come back unchanged. For example, int maps to Integer, and
		// Integer and String map to themselves.
		final Class<?> retval = WRAPPERS.get(type);
		return (null == retval) ? type : retval;
	}

	/**
	 * @param enumType An enum type.
	 * @param name The name of one of its constants.
	 *
	 * @return The constant of the enum type with that name.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object enumValueOf(final Class<?> enumType, final String name) {
		if (!enumType.isEnum()) {
			throw new IllegalArgumentException("Not an enum: " + enumType.getName());
		}
		// Enum.valueOf throws IllegalArgumentException for an unknown name and
		// NullPointerException for a null name.
		return Enum.valueOf((Class<? extends Enum>) enumType, name);
	}

	/**
	 * Filled once during class initialization and only read afterwards.
	 */
	private static final Map<Class<?>, Class<?>> WRAPPERS = new HashMap<Class<?>, Class<?>>();
	static {
		WRAPPERS.put(boolean.class, Boolean.class);
		WRAPPERS.put(byte.class, Byte.class);
		WRAPPERS.put(char.class, Character.class);
		WRAPPERS.put(short.class, Short.class);
		WRAPPERS.put(int.class, Integer.class);
		WRAPPERS.put(long.class, Long.class);
		WRAPPERS.put(float.class, Float.class);
		WRAPPERS.put(double.class, Double.class);
		// Void is included, so a void return type also maps to a class.
		WRAPPERS.put(void.class, Void.class);
	}
}
