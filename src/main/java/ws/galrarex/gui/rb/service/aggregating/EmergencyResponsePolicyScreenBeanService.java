/*
 * Retriever contract for emergency response policy screen beans, plus a setter for the
 * organization used when a bean carries none.
 */
package ws.galrarex.gui.rb.service.aggregating;

import java.util.UUID;

import ws.galrarex.api.gui.EmergencyResponsePolicyScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface EmergencyResponsePolicyScreenBeanService
    extends
    BeansRetriever<EmergencyResponsePolicyScreenBean>
{

    public void setOrganizationId(UUID value);

}
