/*
 * Builds emergency screen beans and enriches them in two ways. NumArtifactsPopulator asks the
 * remote client for the artifact counts of the whole batch in one request.
 * performCustomPopulationAfterAutoPopulation derives who closed each emergency, the state of its
 * GEOS counterpart and an overall status. The three derivations read only populated bean fields
 * and not each other's results, so their order in the loop does not matter.
 */
package ws.galrarex.gui.rb.service.aggregating;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.emergency.shared.HandledByGeos;
import ws.galrarex.api.gui.EmergencyCloserType;
import ws.galrarex.api.gui.EmergencyScreenBean;
import ws.galrarex.api.gui.EmergencyStatus;
import ws.galrarex.api.gui.GeosEmergencyStatus;
import ws.galrarex.api.rest.request.GetEmergencyArtifactCounts;
import ws.galrarex.api.rest.response.EmergencyArtifactCount;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;
import ws.galrarex.gui.rb.service.frmwrk.ConcurrentCustomPopulator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.lang.CollectionFactory;

final class EmergencyScreenBeanServiceImpl
    extends
    BaseAggregateService<Emergency, EmergencyScreenBean>
    implements
    EmergencyScreenBeanService
{

    EmergencyScreenBeanServiceImpl() {
        super(Emergency.class, EmergencyScreenBean.class);
        addConcurrentCustomPopulator(new NumArtifactsPopulator());
    }

    
    
    
    private final class NumArtifactsPopulator  implements ConcurrentCustomPopulator<EmergencyScreenBean> {

        @Override
        public void populateInParallelWithAutoPopulation(Set<EmergencyScreenBean> beans) {
            // An empty batch returns before a request is built, so no remote call is made without
            // ids.
            if (beans.isEmpty()) {
                return;
            }
            // Beans are keyed by UUID so each returned count can be routed back to its bean; beans
            // absent from the response keep their existing count.
            Map<UUID,EmergencyScreenBean> map = BeanUtils.toMap(beans);
            GetEmergencyArtifactCounts request = BeanFactory.newBean(GetEmergencyArtifactCounts.class).setEmergencyIds(CollectionFactory.toArray(UUID.class, map.keySet()));
            for (EmergencyArtifactCount count : m_client.getEmergencyArtifactCounts(request).getCounts()) {
                map.get(count.getEmergencyId()).setNumArtifacts(count.getCount());
            }
        }
        
     
        
    }
    
    
    @Override
    protected void performCustomPopulationAfterAutoPopulation(Set<EmergencyScreenBean> beans) {
        for (EmergencyScreenBean e : beans) {
            e.setCloser(determineCloser(e));
            e.setGeosStatus(determineGeosStatus(e));
            e.setStatus(determineStatus(e));
        }
    }

    /**
     * Fixed priority: self, user, emergency responder, then a closed GEOS record. The first
     * non-null closer wins, e.g. a bean with both a user and a responder reports USER.
     */
    private EmergencyCloserType determineCloser(EmergencyScreenBean e) {
        if (null != e.getClosedBySelf()) {
            return EmergencyCloserType.SELF;
        }
        if (null != e.getClosedByUser()) {
            return EmergencyCloserType.USER;
        }
        if (null != e.getClosedByEmergencyResponder()) {
            return EmergencyCloserType.EMERGENCY_RESPONDER;
        }
        if (( null != e.getGeosEmergency() ) && ( null != e.getGeosEmergency().getDateClosed() )) {
            return EmergencyCloserType.GEOS;
        }
        return EmergencyCloserType.UNKNOWN;
    }

    private GeosEmergencyStatus determineGeosStatus(EmergencyScreenBean e) {
        if (null == e.getGeosEmergency()) {
            return GeosEmergencyStatus.NOT_REGISTERED;
        }
        if (null != e.getGeosEmergency().getDateClosed()) {
            return GeosEmergencyStatus.CLOSED;
        }
        if (e.getGeosEmergency().isCancelRequested()) {
            return GeosEmergencyStatus.CANCEL_REQUESTED;
        }
        return GeosEmergencyStatus.OPEN;
    }

    /**
     * Without a policy, or with HandledByGeos.NEVER, the status is a plain OPEN or CLOSED from the
     * local close date. Otherwise a closed GEOS record wins over everything else. A local close
     * while the GEOS record is missing or still open gives GEOS_FORCE_CLOSED, and that check comes
     * before the cancel request. So an open GEOS record with a cancel requested, on a locally
     * closed emergency, reports GEOS_FORCE_CLOSED.
     */
    private EmergencyStatus determineStatus(EmergencyScreenBean e) {
        if ((null == e.getPolicy()) || (HandledByGeos.NEVER == e.getPolicy().getHandledByGeos())) {
            if (null == e.getEmergency().getDateClosed()) {
                return EmergencyStatus.OPEN;
            }
            return EmergencyStatus.CLOSED;
        }
        if (null == e.getGeosEmergency()) {
            if (null != e.getEmergency().getDateClosed()) {
                return EmergencyStatus.GEOS_FORCE_CLOSED;
            }
            return EmergencyStatus.GEOS_NOT_REGISTERED;
        }
        if (null != e.getGeosEmergency().getDateClosed()) {
            return EmergencyStatus.GEOS_CLOSED;
        }
        if (null != e.getEmergency().getDateClosed()) {
            return EmergencyStatus.GEOS_FORCE_CLOSED;
        }
        if (e.getGeosEmergency().isCancelRequested()) {
            return EmergencyStatus.GEOS_CANCEL_REQUESTED;
        }
        return EmergencyStatus.GEOS_OPEN;
    }
    
    
        
}
