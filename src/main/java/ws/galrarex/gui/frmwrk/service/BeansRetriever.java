package ws.galrarex.gui.frmwrk.service;

import java.util.Set;
import java.util.UUID;

import ws.galrarex.util.bean.lang.Identifiable;

/**
 * Gives the GUI access to beans of a single type: by ID, by a set of IDs, by
 * filter, or all of them.
 */
public interface BeansRetriever<B extends Identifiable> {
    /**
     * The bean class whose instances this retriever returns.
     */
    public Class<B> getServicedType();

    public B retrieve(UUID id);

    public Set<B> retrieve(Set<UUID> ids);

    public Set<B> retrieve(RetrieveBeansFilter filter);

    public Set<B> retrieveAll();
}
