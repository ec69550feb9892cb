/*
 * Service interface exposing BeansRestRetriever operations for DefaultRequiredCourse beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface DefaultRequiredCourseService extends BeansRestRetriever<DefaultRequiredCourse> {
}
