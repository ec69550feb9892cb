/*
 * Builds mutable collections and arrays from single values or varargs. It also makes shallow
 * copies chosen by the runtime type of the value: sorted sets keep their comparator, other sets,
 * lists and maps become hash- or array-backed copies, and other values are returned as is.
 */
package ws.galrarex.util.lang;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class CollectionFactory {
	/**
	 * Constructor
	 */
	private CollectionFactory() {
	}

	public static <K, V> Map<K, V> toMap(final K key, final V value) {
		final Map<K, V> retval = new HashMap<K, V>();
		retval.put(key, value);

		return retval;
	}

	@SafeVarargs
	public static <B> Set<B> toSet(final B ... array) {
		// A null varargs array yields an empty set, and duplicate elements collapse to one.
		if (null == array) {
			return new HashSet<B>();
		}
		final Set<B> retval = new HashSet<B>();
		for (final B element : array) {
			retval.add(element);
		}
		return retval;
	}

	public static <B> B[] toArray(final Class<B> clazz, final Collection<? extends B> collection) {
		Validations.verifyNotNull("Class", clazz);
		Validations.verifyNotNull("Collection", collection);

		@SuppressWarnings("unchecked")
		final B[] retval = (B[]) Array.newInstance(clazz, collection.size());
		collection.toArray(retval);

		return retval;
	}

	@SafeVarargs
	public static <B> List<B> toList(final B ... array) {
		final List<B> retval = new ArrayList<B>();

		if (null != array) {
			for (final B element : array) {
				retval.add(element);
			}
		}

		return retval;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getDefensiveCopy(final T original) {
		// For most inputs only the interface type is kept: a LinkedList comes back as an
		// ArrayList, and a TreeMap as a HashMap.
		return (T) CollectionFactory.getDefensiveCopyInternal(original);
	}

	@SuppressWarnings("unchecked")
	private static Object getDefensiveCopyInternal(final Object original) {
		if (null == original) {
			return original;
		}

		if (Set.class.isAssignableFrom(original.getClass())) {
			// This check sits inside the Set branch so a sorted set keeps its comparator and
			// ordering. A null comparator means natural ordering.
			if (TreeSet.class.isAssignableFrom(original.getClass())) {
				final TreeSet<Object> castedOriginal = (TreeSet<Object>) original;
				final TreeSet<Object> retval = new TreeSet<Object>(castedOriginal.comparator());
				retval.addAll(castedOriginal);
				return retval;
			}

			final Set<Object> originalSet = (Set<Object>) original;
			return new HashSet<Object>(originalSet);
		} else if (List.class.isAssignableFrom(original.getClass())) {
			final List<Object> originalList = (List<Object>) original;
			return new ArrayList<Object>(originalList);

		} else if (Map.class.isAssignableFrom(original.getClass())) {
			final Map<Object, Object> originalMap = (Map<Object, Object>) original;
			return new HashMap<Object, Object>(originalMap);

		} else if (original.getClass().isArray()) {
			if (byte.class == original.getClass().getComponentType()) {
				final byte[] originalArray = (byte[]) original;
				return originalArray.clone();
			}

			if (long.class == original.getClass().getComponentType()) {
				final long[] originalArray = (long[]) original;
				return originalArray.clone();
			}

			// The clone is a new array with the same runtime component type, holding the same
			// element references.
			final Object[] originalArray = (Object[]) original;
			return originalArray.clone();
		} else {
			// Values of any other type are returned unchanged, without a copy.
			return original;
		}
	}
}
