package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.Identifiable;

/**
 * This represents a request to operate on one or more bean objects.
 */
public interface OperateOnBeanRestRequest extends RestRequest, Identifiable {}
