package ws.galrarex.util.lang;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Class that is mimicking a stop watch.
 */
public final class Duration {
	/**
	 * Start time.
	 */
	private final AtomicLong m_time;

	/**
	 * Granularity flag.
	 */
	private volatile boolean m_reducedGranularity;

	/**
	 * Constructor.
	 */
	public Duration() {
		m_time = new AtomicLong(System.nanoTime());
	}

	/**
	 * Constructor. Accepts start time.
	 *
	 * @param millisToStartFrom system time in millis.
	 */
	public Duration(final long millisToStartFrom) {
		// Moves a wall-clock start onto the nanoTime scale once, so later readings use only the
		// monotonic clock. A start in the future gives negative elapsed times.
		final long millisDiff = System.currentTimeMillis() - millisToStartFrom;
		final long startTime = System.nanoTime() - TimeUnit.NANOSECONDS.convert(millisDiff, TimeUnit.MILLISECONDS);
		m_time = new AtomicLong(startTime);
	}

	/**
	 * Resets the duration.
	 */
	public void reset() {
		m_time.set(System.nanoTime());
	}

	/**
	 * Return the number of minutes elapsed.
	 *
	 * @return value.
	 * @see java.util.concurrent.TimeUnit#MINUTES
	 */
	public int getElapsedMinutes() {
		return (int) TimeUnit.MINUTES.convert(getElapsedNanos(), TimeUnit.NANOSECONDS);
	}

	/**
	 * Return the number of seconds elapsed.
	 *
	 * @return value.
	 * @see java.util.concurrent.TimeUnit#SECONDS
	 */
	public int getElapsedSeconds() {
		return (int) TimeUnit.SECONDS.convert(getElapsedNanos(), TimeUnit.NANOSECONDS);
	}

	/**
	 * @return number of milliseconds elapsed
	 */
	public long getElapsedMillis() {
		return TimeUnit.MILLISECONDS.convert(getElapsedNanos(), TimeUnit.NANOSECONDS);
	}

	/**
	 * @return number of nanoseconds elapsed
	 */
	public long getElapsedNanos() {
		return System.nanoTime() - m_time.get();
	}

	public String getMbps(final long bytes) {
		final int kbits = (int) ((bytes * 8) / 1024);
		// Under one second of elapsed time counts as one second, which avoids division by zero.
		// Example: 5,000,000 bytes over 2 s is 39,062 kbits, so 19,531 kbps, shown as "19 mbps".
		final int kbps = (int) (kbits / Math.max(1f, getElapsedMillis() / 1000f));

		if (10_000 < kbps) {
			return (kbps / 1024) + " mbps";
		}

		return kbps + " kbps";
	}

	/**
	 * Reduce granularity.
	 *
	 * @return self.
	 * @see #toString()
	 */
	public Duration setReducedGranularity() {
		m_reducedGranularity = true;
		return this;
	}

	/**
	 * Returns a string representation of the object.
	 *
	 * @return a string representation of the object.
	 */
	@Override
	public String toString() {
		// Over 5,760 minutes (four days) shows days, over 120 shows hours, and over 9 shows
		// minutes. Reduced granularity shows 1 to 9 minutes as minutes and never milliseconds.
		// Otherwise, under 10 minutes shows seconds, or milliseconds up to 9 seconds.
		final int elapsedMinutes = getElapsedMinutes();
		if (5_760 < elapsedMinutes) {
			return (elapsedMinutes / 1440) + " days";
		}
		if (120 < elapsedMinutes) {
			return (elapsedMinutes / 60) + " hours";
		}
		if (9 < elapsedMinutes) {
			return elapsedMinutes + " minutes";
		}

		if (m_reducedGranularity && 1 < elapsedMinutes) {
			return elapsedMinutes + " minutes";
		}

		if (m_reducedGranularity && 1 == elapsedMinutes) {
			return elapsedMinutes + " minute";
		}

		if (9 >= getElapsedSeconds() && !m_reducedGranularity) {
			return getElapsedMillis() + " ms";
		}

		return getElapsedSeconds() + " seconds";
	}
}
