/*
 * Builds emergency response policy screen beans and computes each policy's effective retention
 * window by combining it with its organization's limits. The organization comes from the bean, or
 * from the id given to setOrganizationId when the bean has none. The effective minimum is the
 * larger of the two minimums and the effective maximum the smaller of the two maximums.
 */
package ws.galrarex.gui.rb.service.aggregating;

import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.EmergencyResponsePolicyScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class EmergencyResponsePolicyScreenBeanServiceImpl
    extends
    BaseAggregateService<EmergencyResponsePolicy, EmergencyResponsePolicyScreenBean>
    implements
    EmergencyResponsePolicyScreenBeanService
{

    /**
     * Volatile, so a value set on one thread is seen by the thread running population. While it is
     * null, beans without an organization get the policy's own limits.
     */
    private volatile UUID m_organizationId;
    
    
    EmergencyResponsePolicyScreenBeanServiceImpl() {
        super(EmergencyResponsePolicy.class, EmergencyResponsePolicyScreenBean.class);
    }

    
    
    
    @Override
    public void setOrganizationId(UUID value) {
        m_organizationId = value;
    }

    

    @Override
    protected void performCustomPopulationAfterAutoPopulation(
            Set<EmergencyResponsePolicyScreenBean> beans) {
        // Looked up once per batch rather than per bean, and skipped when no id is set.
        Organization defaultOrg = ( null == m_organizationId ) ? null : m_serviceManager.<Organization>getRetriever(Organization.class).retrieve(m_organizationId);
        for (EmergencyResponsePolicyScreenBean bean :  beans) {
            Organization org = ( null == bean.getOrganization() ) ? defaultOrg : bean.getOrganization();
            EmergencyResponsePolicy policy = bean.getPolicy();
            // Example: org min 30 and policy min 10 give 30, and a null policy min also gives 30.
            // With no org, or a null org min, the policy's value is used, possibly null.
            if (( null != org ) && ( null != org.getMinEmergencyRetentionInDays() )) {
                if ( null == policy.getMinEmergencyRetentionInDays() )  {
                    bean.setEffectiveMinEmergencyRetention(org.getMinEmergencyRetentionInDays());
                }
                else {
                    bean.setEffectiveMinEmergencyRetention(Math.max(org.getMinEmergencyRetentionInDays(), policy.getMinEmergencyRetentionInDays()));
                }
            }
            else {
                bean.setEffectiveMinEmergencyRetention(policy.getMinEmergencyRetentionInDays());
            }
            // Mirrors the minimum rule with Math.min: org max 365 and policy max 400 give 365.
            if (( null != org ) && ( null != org.getMaxEmergencyRetentionInDays() )) {
                if ( null == policy.getMaxEmergencyRetentionInDays() )  {
                    bean.setEffectiveMaxEmergencyRetention(org.getMaxEmergencyRetentionInDays());
                }
                else {
                    bean.setEffectiveMaxEmergencyRetention(Math.min(org.getMaxEmergencyRetentionInDays(), policy.getMaxEmergencyRetentionInDays()));
                }
            }
            else {
                bean.setEffectiveMaxEmergencyRetention(policy.getMaxEmergencyRetentionInDays());
            }
        }
    }
    
    
    
    
}
