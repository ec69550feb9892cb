/*
 * Adds lookup of a retriever service by its own interface type.
 */
package ws.galrarex.gui.frmwrk.service;

public interface BeansServiceManager extends BeansRetrieverManager {
    public <S extends BeansRetriever<?>> S getService(final Class<S> serviceType);
}
