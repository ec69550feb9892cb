/*
 * Bundles a required-course record with a course and an organization for a required-course screen.
 * Each synchronized setter stores one reference and returns this, and each getter returns that
 * reference.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.gui.RequiredCourseScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class RequiredCourseScreenBeanImpl extends BaseIdentifiable implements RequiredCourseScreenBean
{
    @Override
    public synchronized Course getCourse()
    {
        return m_course;
    }

    @Override
    public synchronized RequiredCourseScreenBean setCourse(final Course course)
    {
        m_course = course;
        return this;
    }

    @Override
    public synchronized Organization getOrganization()
    {
        return m_organization;
    }

    @Override
    public synchronized RequiredCourseScreenBean setOrganization(final Organization organization)
    {
        m_organization = organization;
        return this;
    }

    /**
     * The RequiredCourse is stored separately from the Course and Organization fields, so nothing
     * here keeps it consistent with those fields when either one changes.
     */
    @Override
    public synchronized RequiredCourse getRequiredCourse()
    {
        return m_requiredCourse;
    }

    @Override
    public synchronized RequiredCourseScreenBean setRequiredCourse(final RequiredCourse requiredCourse)
    {
        m_requiredCourse = requiredCourse;
        return this;
    }

    /**
     * Passes the RequiredCourseScreenBean interface class to BaseIdentifiable; all three fields
     * start null.
     */
    public RequiredCourseScreenBeanImpl()
    {
        super(RequiredCourseScreenBean.class);
    }
    
    private Course m_course;
    private Organization m_organization;
    private RequiredCourse m_requiredCourse;
    
    public final static int API_CHECKSUM = -629145075;
}
