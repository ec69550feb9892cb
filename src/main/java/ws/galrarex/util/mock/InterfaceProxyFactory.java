package ws.galrarex.util.mock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import ws.galrarex.util.lang.Validations;

/**
 * Makes an instance of an interface out of an invocation handler.
 */
public final class InterfaceProxyFactory
{
	/*************************************************************************/
	private InterfaceProxyFactory()
	{
		super();
	}


	/*************************************************************************/
	/**
	 * @param type The interface.
	 * @param handler The handler of every call, or null for one that does nothing and returns
	 *        null, false or 0 (see {@link NullInvocationHandler}).
	 *
	 * @return An instance of the interface.
	 */
	public static <T> T getProxy(Class<T> type, InvocationHandler handler)
	{
		Validations.verifyNotNull("Type", type);

		Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
			(null == handler) ? NullInvocationHandler.getInstance() : handler);

		return type.cast(proxy);
	}
}
