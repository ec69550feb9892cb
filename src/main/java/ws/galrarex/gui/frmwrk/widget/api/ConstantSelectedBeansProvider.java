/*
 * Serves a fixed set of beans as the current selection. The beans are copied into a private
 * HashSet when the provider is built, so later changes to the caller's set do not show up here.
 */
package ws.galrarex.gui.frmwrk.widget.api;

import java.util.HashSet;
import java.util.Set;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.CollectionFactory;

/** A {@link SelectedBeansProvider} that returns a constant set of beans. */
public final class ConstantSelectedBeansProvider<B extends Identifiable> implements SelectedBeansProvider<B> {

    public ConstantSelectedBeansProvider( B bean ) {
        this( CollectionFactory.<B> toSet( bean ) );
    }

    public ConstantSelectedBeansProvider( Set<B> beans ) {
        m_beans = new HashSet<B>( beans );
    }

    @Override
    public Set<B> getSelectedBeans() {
        // A fresh copy on every call, so a caller that edits the returned set cannot change what
        // later calls return.
        return new HashSet<B>( m_beans );
    }

    private final Set<B> m_beans;
}
