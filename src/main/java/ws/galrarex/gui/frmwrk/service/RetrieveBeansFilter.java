package ws.galrarex.gui.frmwrk.service;

import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;

public interface RetrieveBeansFilter {
    /**
     * <g>
     * TRUE: get beans where ANY of the filters are met. <br>
     * FALSE get beans where ALL of the filters are met.
     * </g>
     */
    public boolean isAny();

    /**
     * Setters return the filter so calls can be chained.
     */
    public RetrieveBeansFilter setAny(final boolean any);

    public GetBeansFilter[] getFilters();

    public RetrieveBeansFilter setFilters(final GetBeansFilter[] filters);
}
