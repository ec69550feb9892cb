/*
 * Holds a ModifyCourse request: new name, description and url strings and an array naming the
 * properties to change, plus the authorization, correlation id and compression flag shared by
 * these request beans. Setters return this for chaining and every accessor synchronizes on the
 * instance. The properties array is copied on the way in and on the way out, so neither the
 * caller's array nor one returned by the getter can change the stored list. The other fields are
 * stored and returned by reference.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyCourse;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation class for {@link ModifyCourse}
 */
public final 
class                   ModifyCourseImpl
extends     BaseIdentifiable
implements  ModifyCourse
{
    /**
     * Public constant unused in this class; its value is copied into any class that references it,
     * so those need rebuilding when it changes.
     */
    static  final   public  int     API_CHECKSUM = -1015649344;

    //
    //  Construction
    //
    
    public
    ModifyCourseImpl()
    {
        // Passes the ModifyCourse interface type to the base constructor.
        super(ModifyCourse.class);
    }//ModifyCourseImpl
    
    
    //
    //  Interface ModifyCourse Support
    //
    
    @Override
    public synchronized
    RestRequestAuthorization
                            getAuthorization()
    {
        return  m_authorization;
    }//getAuthorization
    
    
    @Override
    public synchronized
    ModifyCourse
                            setAuthorization(
                                RestRequestAuthorization        value
                                )
    {
        m_authorization = value;

        return  this;
    }//setAuthorization


    @Override
    public synchronized
    String
                            getCorrelationId()
    {
        return  m_correlationId;
    }//getCorrelationId
    
    
    @Override
    public synchronized
    ModifyCourse
                            setCorrelationId(
                                String                          value
                                )
    {
        m_correlationId = value;

        return  this;
    }//setCorrelationId


    @Override
    public synchronized
    String
                            getDescription()
    {
        return  m_description;
    }//getDescription
    
    
    @Override
    public synchronized
    ModifyCourse
                            setDescription(
                                String                          value
                                )
    {
        m_description = value;

        return  this;
    }//setDescription


    @Override
    public synchronized
    boolean
                            isDisableResponseCompression()
    {
        return  m_disableResponseCompression;
    }//isDisableResponseCompression
    
    
    @Override
    public synchronized
    ModifyCourse
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return  this;
    }//setDisableResponseCompression


    @Override
    public synchronized
    String
                            getName()
    {
        return  m_name;
    }//getName
    
    
    @Override
    public synchronized
    ModifyCourse
                            setName(
                                String                          value
                                )
    {
        m_name = value;

        return  this;
    }//setName
    
    
    /**
     * Returns a fresh clone on each call, or null when none was set; an empty array yields a new
     * empty array. The clone is shallow, which is enough here because String elements are
     * immutable.
     */
    @Override
    public synchronized
    String[]
                            getPropertiesToModify()
    {
        return  null == m_propertiesToModify ? null : m_propertiesToModify.clone();
    }//getPropertiesToModify
    
    
    @Override
    public synchronized
    ModifyCourse
                            setPropertiesToModify(
                                String[]                        value
                                )
    {
        // Copies the caller's array so later writes to it, e.g. value[0] = "url" after this call,
        // do not reach this request; null is kept as null rather than turned into an empty array.
        m_propertiesToModify = null == value ? null : (String[])   value.clone();
        
        return  this;
    }//setPropertiesToModify


    @Override
    public synchronized
    String
                            getUrl()
    {
        return  m_url;
    }//getUrl
    
    
    /**
     * The url is kept as a plain string; no parsing or format check happens here.
     */
    @Override
    public synchronized
    ModifyCourse
                            setUrl(
                                String                          value
                                )
    {
        m_url = value;

        return  this;
    }//setUrl


    //
    //  Member Data
    //
    
    private                 boolean                         m_disableResponseCompression;
    private                 String                          m_description;
    private                 String                          m_name;
    /**
     * Never shares its array with a caller: every assignment and read goes through clone in the
     * two accessors.
     */
    private                 String[]                        m_propertiesToModify;
    private                 String                          m_url;
    private                 RestRequestAuthorization        m_authorization;
    private                 String                          m_correlationId;
}//class ModifyCourseImpl
