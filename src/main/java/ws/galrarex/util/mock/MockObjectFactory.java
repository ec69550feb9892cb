/*
 * Maps the eight non-void primitive types to their boxed default values through a table filled
 * once at class load, and rejects any other type, including void and wrapper classes, with an
 * IllegalArgumentException.
 */
package ws.galrarex.util.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies stand-in values for types.
 */
public final class MockObjectFactory
{
	/*************************************************************************/
	private MockObjectFactory()
	{
		super();
	}


	/*************************************************************************/
	/**
	 * @param type A primitive type.
	 *
	 * @return The default value of the primitive type (false, 0, '\0'), boxed.
	 */
	public static Object objectForType(Class<?> type)
	{
		// Wrapper classes are not keys, so objectForType(Integer.class) throws instead of
		// returning 0.
		if(!PRIMITIVE_DEFAULTS.containsKey(type))
		{
			throw new IllegalArgumentException("Not a primitive value type: " + type);
		}

		// The same boxed instance is returned on every call, e.g. Integer 0 for int.class.
		return PRIMITIVE_DEFAULTS.get(type);
	}


	/*************************************************************************/
	private static final Map<Class<?>, Object> PRIMITIVE_DEFAULTS = new HashMap<Class<?>, Object>();
	static
	{
		PRIMITIVE_DEFAULTS.put(boolean.class, Boolean.FALSE);
		// The casts make autoboxing pick the matching wrapper; without (byte), the literal 0 would
		// be boxed as an Integer.
		PRIMITIVE_DEFAULTS.put(byte.class, (byte) 0);
		PRIMITIVE_DEFAULTS.put(char.class, (char) 0);
		PRIMITIVE_DEFAULTS.put(short.class, (short) 0);
		PRIMITIVE_DEFAULTS.put(int.class, 0);
		PRIMITIVE_DEFAULTS.put(long.class, 0L);
		PRIMITIVE_DEFAULTS.put(float.class, 0f);
		PRIMITIVE_DEFAULTS.put(double.class, 0d);
	}
}
