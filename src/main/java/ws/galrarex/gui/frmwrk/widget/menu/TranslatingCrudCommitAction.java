/*
 * Each bean set given to initialize or execute is mapped, element by element, into a new HashSet
 * before it reaches the wrapped action. The wrapped action therefore receives that new set and not
 * the caller's set.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

/**
 * A {@link CrudCommitAction} which converts its input beans into the bean type of a decorated
 * {@link CrudCommitAction} and delegates all its methods to that decorated action. Subclasses implement the
 * conversion of a single {@link SimpleBeanSafeToProxy}.
 */
@SuppressWarnings("PMD.SingularField")
public abstract class TranslatingCrudCommitAction<I extends SimpleBeanSafeToProxy, O extends SimpleBeanSafeToProxy> implements CrudCommitAction<I>
{
    private final CrudCommitAction<O> m_decoratedCrudCommitAction;

    protected TranslatingCrudCommitAction (CrudCommitAction<O> decoratedCrudCommitAction)
    {
        m_decoratedCrudCommitAction = decoratedCrudCommitAction;

        Validations.verifyNotNull("Crud commit action", m_decoratedCrudCommitAction);
    }

    /**
     * Called once per input bean. The result goes into a HashSet, so its equals and hashCode
     * decide which results count as duplicates.
     */
    protected abstract O transform (I bean);

    /**
     * Inputs that map to equal outputs collapse into one element. For example, three beans where
     * two convert to equal results give a set of two, and an empty input gives an empty set.
     */
    private Set<O> transform (Set<I> input)
    {
        Set<O> retval = new HashSet<>();
        for (I i : input)
        {
            retval.add(transform(i));
        }

        return retval;
    }

    /**
     * All the delegating methods are final, so subclasses can change only the per-bean conversion.
     */
    @Override
    public final void initialize (Set<I> beans)
    {
        m_decoratedCrudCommitAction.initialize(transform(beans));
    }

    @Override
    public final void execute (GuiConfiguration gc, Component componentInParentWindow, Set<I> beans)
    {
        m_decoratedCrudCommitAction.execute(gc, componentInParentWindow, transform(beans));
    }

    @Override
    public final boolean isPartiallyCommitted ()
    {
        return m_decoratedCrudCommitAction.isPartiallyCommitted();
    }

    @Override
    public final String getTitleConfigKey ()
    {
        return m_decoratedCrudCommitAction.getTitleConfigKey();
    }
}
