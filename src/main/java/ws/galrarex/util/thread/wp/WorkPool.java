package ws.galrarex.util.thread.wp;

import java.util.concurrent.Future;

/**
 * A pool of threads that runs the work it is given in the background.
 */
public interface WorkPool
{
	/**
	 * Runs the work on a thread of the pool.
	 *
	 * @param work The work.
	 *
	 * @return The future of the work, which completes when the work has run and
	 *         reports the exception the work threw, if any.
	 */
	public Future<?> submit(Runnable work);
}
