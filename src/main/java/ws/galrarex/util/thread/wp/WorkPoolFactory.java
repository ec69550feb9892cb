package ws.galrarex.util.thread.wp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

import ws.galrarex.util.lang.Validations;

/**
 * Creates work pools.
 */
public final class WorkPoolFactory
{
	private WorkPoolFactory()
	{
	}


	/*************************************************************************/
	/**
	 * @param size The number of threads, which is how much of the work submitted runs at the same time.
	 * @param name The name of the pool, which names its threads.
	 *
	 * @return A pool of daemon threads of the given size.
	 */
	public static WorkPool createWorkPool(int size, String name)
	{
		return new WorkPoolImpl(name, Executors.newFixedThreadPool(size, new NamedThreadFactory(name)));
	}


	/*************************************************************************/
	/**
	 * @param name The name of the pool, which names its threads.
	 *
	 * @return A pool of daemon threads that grows with the work submitted.
	 */
	static WorkPool createUnboundedWorkPool(String name)
	{
		return new WorkPoolImpl(name, Executors.newCachedThreadPool(new NamedThreadFactory(name)));
	}


	/*************************************************************************/
	private static final class WorkPoolImpl
		implements WorkPool
	{
		private WorkPoolImpl(String name, ExecutorService executor)
		{
			m_name = name;
			m_executor = executor;
		}


		@Override
		public Future<?> submit(final Runnable work)
		{
			Validations.verifyNotNull("Work", work);

			return m_executor.submit(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						work.run();
					}
					catch(RuntimeException | Error ex)
					{
						// Nobody may ever look at the future, so the failure is logged here.
						LOG.error("Work " + work + " failed in work pool " + m_name + ".", ex);
						throw ex;
					}
				}
			});
		}


		@Override
		public String toString()
		{
			return getClass().getSimpleName() + "[" + m_name + "]";
		}


		private final String m_name;
		private final ExecutorService m_executor;
	}


	/*************************************************************************/
	private static final class NamedThreadFactory
		implements ThreadFactory
	{
		private NamedThreadFactory(String name)
		{
			m_name = name;
			Validations.verifyNotEmptyString("Work pool name", m_name);
		}


		@Override
		public Thread newThread(Runnable r)
		{
			Thread retval = new Thread(r, m_name + "-" + m_count.incrementAndGet());
			retval.setDaemon(true);
			return retval;
		}


		private final String m_name;
		private final AtomicInteger m_count = new AtomicInteger();
	}


	/*************************************************************************/
	private static final Logger LOG = Logger.getLogger(WorkPoolFactory.class);
}
