package ws.galrarex.util.thread;

import org.apache.log4j.Logger;

import ws.galrarex.util.lang.Validations;

/**
 * Runs a runnable over and over on a daemon thread of its own: once started, it
 * waits the interval, runs the runnable, waits the interval again, and so on for
 * the life of the process. A failure of one run is logged and does not stop the next.
 * The runnable is held for good, so a runnable that serves a window should only hold
 * the window weakly.
 */
public final class RecurringRunnableExecutor
{
	/*************************************************************************/
	public RecurringRunnableExecutor(Runnable runnable, long intervalInMillis)
	{
		m_runnable = runnable;
		m_intervalInMillis = intervalInMillis;

		Validations.verifyNotNull("Runnable", m_runnable);

		if(0 >= m_intervalInMillis)
		{
			throw new IllegalArgumentException("Interval must be positive, but was " + m_intervalInMillis + ".");
		}
	}


	/*************************************************************************/
	/**
	 * Starts the recurring runs; once started, a further call does nothing.
	 *
	 * @return This executor.
	 */
	public synchronized RecurringRunnableExecutor start()
	{
		if(null != m_thread)
		{
			return this;
		}

		m_thread = new Thread(new Recurrer(), "Recurring-" + m_runnable.getClass().getSimpleName());
		m_thread.setDaemon(true);
		m_thread.start();

		return this;
	}


	/*************************************************************************/
	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "[" + m_runnable + " every " + m_intervalInMillis + " ms]";
	}


	/*************************************************************************/
	private final class Recurrer
		implements Runnable
	{
		@Override
		public void run()
		{
			while(true)
			{
				try
				{
					Thread.sleep(m_intervalInMillis);
				}
				catch(InterruptedException ex)
				{
					LOG.info("Interrupted, so stopping " + RecurringRunnableExecutor.this + ".");
					return;
				}

				try
				{
					m_runnable.run();
				}
				catch(RuntimeException ex)
				{
					LOG.warn("Recurring run of " + m_runnable + " failed.", ex);
				}
			}
		}
	}


	/*************************************************************************/
	private final Runnable m_runnable;
	private final long m_intervalInMillis;
	private Thread m_thread;
	private static final Logger LOG = Logger.getLogger(RecurringRunnableExecutor.class);
}
