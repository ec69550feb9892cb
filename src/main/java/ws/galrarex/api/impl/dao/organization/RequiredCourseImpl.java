/*
 * Links one course id to one organization id and one required permission as a mutable bean with
 * BaseIdentifiable identity. All three fields start null and are set independently through
 * synchronized setters that return this for chaining, so a caller must set each one; nothing here
 * checks that the ids or the permission are present.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Defines a course an organization requires for a permission.
 */
public final class    RequiredCourseImpl 
    extends    BaseIdentifiable
    implements RequiredCourse
{
    //---------------------------------------------------------------------------------------------
    //  Constructor
    //---------------------------------------------------------------------------------------------
    
    /**
     * Constructor.
     */
    public RequiredCourseImpl()
    {
        // Passes the RequiredCourse interface class to the base constructor; the three fields stay
        // null afterwards.
        super( RequiredCourse.class );
    }    
    
    /** The course that must be completed. */
    @Override
    public synchronized UUID
    getCourseId()
    {
        return m_courseId;
    }

    /**
     * Accepts null and does not check that the id refers to an existing course.
     */
    @Override
    public synchronized RequiredCourse
    setCourseId(
        UUID value
        )
    {
        m_courseId = value;
        
        return this;
    }


    @Override
    public synchronized UUID 
    getOrganizationId()
    {
        return m_organizationId;
    }
    
    /**
     * Stores the organization id as passed; it is not compared with the course id or validated
     * here.
     */
    @Override
    public synchronized RequiredCourse
    setOrganizationId(
        UUID value
        )
    {
        m_organizationId = value;
        
        return this;
    }

    /** The permission which qualifies a user. */
    @Override
    public synchronized OrganizationPermissionType
    getRequiredPermission()
    {
        return m_requiredPermission;
    }
    
    /**
     * Stores any OrganizationPermissionType value, null included, replacing the previous one.
     */
    @Override
    public synchronized RequiredCourse
    setRequiredPermission(
        OrganizationPermissionType value
        )
    {
        m_requiredPermission = value;
        
        return this;
    }

    
    //---------------------------------------------------------------------------------------------
    //  Private Members
    //---------------------------------------------------------------------------------------------

    private UUID                        m_courseId;

    /**
     * Starts null, like the course id, until setOrganizationId assigns it.
     */
    private UUID                        m_organizationId;

    /** The permission which qualifies a user. */
    private OrganizationPermissionType  m_requiredPermission;

    
    //---------------------------------------------------------------------------------------------
    //  Constants
    //---------------------------------------------------------------------------------------------
    
    /** The computed checksum for this class at compile time. */
    public static final int    API_CHECKSUM = -1394995030;
    
}
