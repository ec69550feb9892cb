package ws.galrarex.util.lang;

import java.util.Collection;

/**
 * Argument checks that throw an {@link IllegalArgumentException} naming the
 * offending value when a check fails.
 */
public final class Validations {
	private Validations() {
		// Intentionally blank
	}

	/**
	 * @param name The name of the value, for the failure message.
	 * @param value The value that must not be null.
	 */
	public static void verifyNotNull(final String name, final Object value) {
		if (null == value) {
			throw new IllegalArgumentException(name + " cannot be null.");
		}
	}

	/**
	 * @param name The name of the value, for the failure message.
	 * @param value The string that must be neither null nor blank.
	 */
	public static void verifyNotEmptyString(final String name, final String value) {
		verifyNotNull(name, value);
		if (value.trim().isEmpty()) {
			throw new IllegalArgumentException(name + " cannot be empty.");
		}
	}

	/**
	 * @param name The name of the collection, for the failure message.
	 * @param value The collection that must be neither null nor empty.
	 */
	public static void verifyNotEmptyCollection(final String name, final Collection<?> value) {
		verifyNotNull(name, value);
		if (value.isEmpty()) {
			throw new IllegalArgumentException(name + " cannot be empty.");
		}
	}

	/**
	 * @param name The name of the value, for the failure message.
	 * @param min The smallest allowed value (inclusive).
	 * @param max The largest allowed value (inclusive).
	 * @param value The value to check.
	 */
	public static void verifyInRange(final String name, final int min, final int max, final int value) {
		if ((value < min) || (value > max)) {
			throw new IllegalArgumentException(name + " must be between " + min + " and " + max + " (inclusive), but was " + value + ".");
		}
	}
}
