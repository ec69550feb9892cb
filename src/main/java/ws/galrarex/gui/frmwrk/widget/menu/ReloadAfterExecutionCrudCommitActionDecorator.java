/*
 * Wraps a commit action so that executing it also invalidates every stale screen and, if a bean
 * table was given, refreshes it. This happens unless the wrapped action throws
 * CannotExecuteException. initialize, the title key and the partial-commit status pass straight
 * through to the wrapped action.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.util.Set;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableRefreshable;
import ws.galrarex.gui.frmwrk.widget.api.CannotExecuteException;
import ws.galrarex.gui.frmwrk.widget.container.TitleBarContainer;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

final class ReloadAfterExecutionCrudCommitActionDecorator<B extends SimpleBeanSafeToProxy>
        implements CrudCommitAction<B>
{
    /**
     * May be null, in which case execution is followed only by stale-screen invalidation.
     */
    private final BeanTableRefreshable<?> m_beanTableRefreshable;
    private final CrudCommitAction<B> m_commitAction;

    ReloadAfterExecutionCrudCommitActionDecorator (BeanTableRefreshable<?> beanTableRefreshable, CrudCommitAction<B> commitAction)
    {
        m_beanTableRefreshable = beanTableRefreshable;
        m_commitAction = commitAction;

        Validations.verifyNotNull("Commit action", m_commitAction);
    }

    @Override
    public void initialize (Set<B> beans)
    {
        m_commitAction.initialize(beans);
    }

    @Override
    public void execute (GuiConfiguration gc, Component componentInParentWindow, Set<B> beans)
    {
        // This flag lets the finally block skip the follow-up work only for
        // CannotExecuteException. A normal return, or any other exception, still leads to
        // invalidation and the table refresh before the exception continues upward.
        boolean cannotContinue = false;
        try
        {
            m_commitAction.execute(gc, componentInParentWindow, beans);
        }
        catch (CannotExecuteException ex)
        {
            cannotContinue = true;
            // Rethrown unchanged so the caller sees it. The finally block still runs but does
            // nothing because the flag is set.
            throw ex;
        }
        finally
        {
            if (!cannotContinue)
            {
                LOG.info("Stale screen invalidation required since " + m_commitAction.getClass().getSimpleName() + " executed.");

                // Invalidation runs before the table refresh, the same order WizardActionMenuItem
                // uses when its wizard closes.
                TitleBarContainer.invalidateAllStaleScreens();

                // Refresh the bean table, if any, after execution
                if (null != m_beanTableRefreshable)
                {
                    m_beanTableRefreshable.refresh(false);
                }
            }
        }
    }

    @Override
    public String getTitleConfigKey ()
    {
        return m_commitAction.getTitleConfigKey();
    }

    @Override
    public boolean isPartiallyCommitted ()
    {
        return m_commitAction.isPartiallyCommitted();
    }

    private static final Logger LOG = Logger.getLogger(ReloadAfterExecutionCrudCommitActionDecorator.class);
}
