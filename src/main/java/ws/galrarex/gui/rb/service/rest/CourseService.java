/*
 * Service interface exposing BeansRestRetriever operations for Course beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface CourseService extends BeansRestRetriever<Course> {
}
