package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.Identifiable;

/**
 * This represents a request to delete an entity bean (i.e. a database object).
 */
public interface DeleteBeanRestRequest extends RestRequest, Identifiable {}
