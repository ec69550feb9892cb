/*
 * Each test runs small lambdas on other threads and watches them through an AtomicInteger or a
 * CountDownLatch; the latch waits are bounded to 10 seconds, so a hang fails the test instead of
 * stalling it.
 */
package ws.galrarex.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import ws.galrarex.util.thread.wp.SystemWorkPool;
import ws.galrarex.util.thread.wp.WorkPoolFactory;

/**
 * The background machinery the GUI runs its work on: work pools run all the work
 * they are given and report failures to whoever waits; a recurring executor keeps
 * running its runnable, even after a run fails.
 */
public final class ThreadUtilsTest {

	@Test
	public void testInvokeAndWaitRunsAllWorkOnAPool() {
		final AtomicInteger runs = new AtomicInteger();
		final Set<Runnable> work = new HashSet<>();
		for (int i = 0; i < 10; i++) {
			work.add(() -> runs.incrementAndGet());
		}

		ThreadUtils.invokeAndWait(WorkPoolFactory.createWorkPool(3, "Test"), work);

		// All ten must have run by the time invokeAndWait returns, though the pool has only 3
		// threads.
		assertEquals(10, runs.get());
	}

	@Test
	public void testInvokeAndWaitReportsFailedWork() {
		final Set<Runnable> work = new HashSet<>();
		work.add(() -> {});
		work.add(() -> { throw new IllegalStateException("boom"); });

		try {
			ThreadUtils.invokeAndWait(work);
			fail("Failure not reported.");
		} catch (final RuntimeException ex) {
			// The message counts failed work out of all the work given: 1 of 2.
			assertEquals("1 of 2 operations failed", ex.getMessage());
		}
	}

	@Test
	public void testSystemWorkPoolRunsWorkThatWaitsOnOtherWork() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		final Set<Runnable> nested = new HashSet<>();
		nested.add(() -> {});

		// The work on the system pool itself waits, through invokeAndWait, for other work; the
		// test passes only if both finish within 10 seconds.
		SystemWorkPool.getInstance().submit(() -> {
			ThreadUtils.invokeAndWait(nested);
			done.countDown();
		});

		assertTrue(done.await(10, TimeUnit.SECONDS));
	}

	@Test
	public void testRecurringExecutorKeepsRunningAfterAFailure() throws Exception {
		final CountDownLatch runs = new CountDownLatch(3);
		// Every run throws, so three count-downs mean that the executor ran again after at least
		// two failures.
		final RecurringRunnableExecutor executor = new RecurringRunnableExecutor(() -> {
			runs.countDown();
			throw new IllegalStateException("One run fails");
		}, 20L).start();

		assertTrue(executor + " stopped running", runs.await(10, TimeUnit.SECONDS));
	}
}
