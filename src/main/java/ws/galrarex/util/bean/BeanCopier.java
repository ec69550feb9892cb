package ws.galrarex.util.bean;

import java.lang.reflect.Method;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * Copies bean properties from one bean to another, which may be of another type:
 * every read/write property of the destination that the source can read, and whose
 * value the destination's setter takes, is copied.
 * Where the destination already holds a nested bean and the source's value is a bean
 * too, the nested bean is copied into rather than replaced, so that the destination
 * keeps its own nested bean.
 */
public final class BeanCopier {

	private BeanCopier() {
		// Intentionally blank
	}

	/**
	 * @param destination The bean written to.
	 * @param source The bean read from.
	 */
	public static void copy(final Object destination, final Object source) {
		Validations.verifyNotNull("Destination", destination);
		Validations.verifyNotNull("Source", source);
		if (destination == source) {
			return;
		}

		for (final String prop : BeanUtils.getPropertyNames(destination.getClass())) {
			final Method sourceReader = BeanUtils.getReader(source.getClass(), prop);
			if (null == sourceReader) {
				continue;
			}
			final Method writer = BeanUtils.getWriter(destination.getClass(), prop);
			final Class<?> writerType = writer.getParameterTypes()[0];
			try {
				final Object value = sourceReader.invoke(source);
				if (null == value) {
					if (!writerType.isPrimitive()) {
						writer.invoke(destination, (Object) null);
					}
					continue;
				}
				if (value instanceof SimpleBeanSafeToProxy) {
					final Object current = BeanUtils.getReader(destination.getClass(), prop).invoke(destination);
					if ((current instanceof SimpleBeanSafeToProxy) && (current != value)) {
						copy(current, value);
						continue;
					}
				}
				if (ReflectUtils.toNonPrimitiveType(writerType).isInstance(value)) {
					writer.invoke(destination, value);
				}
			} catch (final Exception ex) {
				throw new RuntimeException("Failed to copy property '" + prop + "' from " + source + " to " + destination + ".", ex);
			}
		}
	}
}
