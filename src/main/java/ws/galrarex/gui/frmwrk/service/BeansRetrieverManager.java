/*
 * Looks up the BeansRetriever that serves a given bean class.
 */
package ws.galrarex.gui.frmwrk.service;

import ws.galrarex.util.bean.lang.Identifiable;

public interface BeansRetrieverManager {
    public <T extends Identifiable> BeansRetriever<T> getRetriever(
            final Class<T> beanType);
}
