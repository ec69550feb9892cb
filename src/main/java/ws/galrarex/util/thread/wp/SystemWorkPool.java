package ws.galrarex.util.thread.wp;

/**
 * The work pool shared by the whole process for background work. It has no
 * size limit, so that work waiting on other work submitted to it cannot starve.
 */
public final class SystemWorkPool
{
	private SystemWorkPool()
	{
	}


	/*************************************************************************/
	public static WorkPool getInstance()
	{
		return INSTANCE;
	}


	/*************************************************************************/
	private static final WorkPool INSTANCE = WorkPoolFactory.createUnboundedWorkPool("SystemWorkPool");
}
