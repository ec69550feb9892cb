package ws.galrarex.gui.rb.service.frmwrk;

import java.util.Set;

import ws.galrarex.util.bean.lang.Identifiable;

/**
 * Populates additional data on a set of beans alongside the automatic population.
 */
public interface ConcurrentCustomPopulator<B extends Identifiable> {
    /**
     * Receives the whole set at once, alongside the automatic population.
     */
    void populateInParallelWithAutoPopulation(Set<B> beans);
}
