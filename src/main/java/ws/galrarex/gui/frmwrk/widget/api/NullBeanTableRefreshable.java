/*
 * A BeanTableRefreshable whose refresh does nothing; it only keeps the bean class, which must be
 * non-null, and hands it back unchanged from getBeanType.
 */
package ws.galrarex.gui.frmwrk.widget.api;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

/** A {@link BeanTableRefreshable} implementation that does nothing on refresh. */
public final class NullBeanTableRefreshable<B extends Identifiable> implements BeanTableRefreshable<B> {

    public NullBeanTableRefreshable( Class<B> clazz ) {
        m_clazz = clazz;
        Validations.verifyNotNull( "Class", m_clazz );
    }

    /**
     * showLoadProgress is ignored, so calling this has no effect at all.
     */
    @Override
    public void refresh( boolean showLoadProgress ) {
        // Nothing to do.
    }

    public Class<B> getBeanType() {
        return m_clazz;
    }

    private final Class<B> m_clazz;

}
