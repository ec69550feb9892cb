package ws.galrarex.util.thread.monwork;

import org.apache.log4j.Logger;

import ws.galrarex.util.lang.Duration;

/**
 * Times a piece of work from its creation to {@link #completed()} and logs a
 * warning, naming the thread that did it, when it took longer than it should.
 */
public final class MonitoredWork
{
	/*************************************************************************/
	public MonitoredWork()
	{
		m_threadName = Thread.currentThread().getName();
	}


	/*************************************************************************/
	/**
	 * Marks the work as completed.
	 */
	public void completed()
	{
		if(SLOW_WORK_MILLIS < m_duration.getElapsedMillis())
		{
			LOG.warn("Work on thread " + m_threadName + " took " + m_duration + ".", new Throwable("Slow work"));
		}
	}


	/*************************************************************************/
	private final Duration m_duration = new Duration();
	private final String m_threadName;
	private static final long SLOW_WORK_MILLIS = 30000L;
	private static final Logger LOG = Logger.getLogger(MonitoredWork.class);
}
