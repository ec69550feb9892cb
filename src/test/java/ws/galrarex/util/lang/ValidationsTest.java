/*
 * Drives each check of Validations through assertRejected with bad values and calls it directly
 * with good ones, where passing means that nothing is thrown.
 */
package ws.galrarex.util.lang;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

/**
 * The argument checks the whole code base rests on: each rejects what it must,
 * with a message naming the value, and lets good values through.
 */
public final class ValidationsTest {

	@Test
	public void testChecksRejectBadValuesByName() {
		assertRejected("Gui config cannot be null", () -> Validations.verifyNotNull("Gui config", null));
		// A string of blanks counts as empty, while null gets a message of its own.
		assertRejected("Help set name cannot be empty", () -> Validations.verifyNotEmptyString("Help set name", "  "));
		assertRejected("Help set name cannot be null", () -> Validations.verifyNotEmptyString("Help set name", null));
		assertRejected("Props cannot be empty", () -> Validations.verifyNotEmptyCollection("Props", Collections.emptyList()));
		// 99 and 2001 are refused while the next test accepts 100 and 2000, so both bounds are
		// inclusive.
		assertRejected("Width must be between 100 and 2000", () -> Validations.verifyInRange("Width", 100, 2000, 99));
		assertRejected("Width must be between 100 and 2000", () -> Validations.verifyInRange("Width", 100, 2000, 2001));
	}

	@Test
	public void testChecksPassGoodValues() {
		Validations.verifyNotNull("Gui config", new Object());
		Validations.verifyNotEmptyString("Help set name", "help");
		Validations.verifyNotEmptyCollection("Props", Collections.singletonList("name"));
		Validations.verifyInRange("Width", 100, 2000, 100);
		Validations.verifyInRange("Width", 100, 2000, 2000);
	}

	/**
	 * Only the start of the message is compared, so a check may add the bad value after it; fail
	 * throws an AssertionError, which this catch does not take.
	 */
	private static void assertRejected(final String expectedMessageStart, final Runnable check) {
		try {
			check.run();
			fail("Not rejected: " + expectedMessageStart);
		} catch (final IllegalArgumentException ex) {
			assertTrue(ex.getMessage(), ex.getMessage().startsWith(expectedMessageStart));
		}
	}
}
