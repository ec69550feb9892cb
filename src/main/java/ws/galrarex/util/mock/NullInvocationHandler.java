/*
 * Supplies one shared proxy handler that does nothing: equals compares proxy and argument by
 * identity, primitive return types get a value from MockObjectFactory, and void and all other
 * methods return null.
 */
package ws.galrarex.util.mock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import ws.galrarex.util.lang.reflect.ReflectUtils;

public final class NullInvocationHandler
{
	/*************************************************************************/
	private NullInvocationHandler()
	{
		super();
	}


	/*************************************************************************/
	public static InvocationHandler getInstance()
	{
		return INSTANCE;
	}


	/*************************************************************************/
	private static final Method METHOD_EQUALS = ReflectUtils.getMethod(Object.class, "equals");

	private static final InvocationHandler INSTANCE = new InvocationHandler()
	{
		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
		{
			if(METHOD_EQUALS.equals(method))
			{
				return proxy == args[0];
			}

			if(void.class == method.getReturnType())
			{
				return null;
			}

			// Returning null for a primitive return type would make the proxy call throw
			// NullPointerException, so a value is needed here.
			if(method.getReturnType().isPrimitive())
			{
				return MockObjectFactory.objectForType(method.getReturnType());
			}

			return null;
		}
	};
}
