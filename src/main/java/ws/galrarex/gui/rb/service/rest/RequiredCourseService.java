/*
 * Service contract for required course beans, with retrieval inherited and nothing added.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface RequiredCourseService extends BeansRestRetriever<RequiredCourse> {
}
