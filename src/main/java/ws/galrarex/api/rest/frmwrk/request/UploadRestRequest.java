package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.BinaryContentObservable;

/**
 * This interface is implemented by all upload requests.
 */
public interface UploadRestRequest extends CreateBeanRestRequest, BinaryContentObservable<UploadRestRequest> {}
