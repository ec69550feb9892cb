/*
 * Service interface exposing BeansRestRetriever operations for CompletedCourse beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface CompletedCourseService extends BeansRestRetriever<CompletedCourse> {

}
