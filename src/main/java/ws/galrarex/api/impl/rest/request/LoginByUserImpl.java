/*
 * Carries the inputs of a LoginByUser request: a name, a password hash, an optional code held as a
 * nullable Integer, a SelfPasswordRecoveryParams object and a computer UUID, plus the
 * authorization, correlation id and compression flag shared by these request beans. Unlike the
 * other request classes here it extends nothing, and its constructor does no work. Setters store
 * the value and return this for chaining; getters return what was stored. All accessors
 * synchronize on the instance, so a chain of setters run on one thread is seen whole by a getter
 * called afterwards on another thread.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.request.shared.SelfPasswordRecoveryParams;

/**
 * Implementation class for {@link LoginByUser}
 */
public final 
class                   LoginByUserImpl
implements  LoginByUser
{
    /**
     * Public constant never read in this class; as a constant expression its value is copied into
     * referencing classes, which must be rebuilt when it changes.
     */
    static  final   public  int     API_CHECKSUM = 925615558;

    //
    //  Construction
    //
    
    public
    LoginByUserImpl()
    {
    }//LoginByUserImpl


    //
    //  Interface LoginByUser Support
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
    LoginByUser
                            setAuthorization(
                                RestRequestAuthorization        value
                                )
    {
        m_authorization = value;

        return  this;
    }//setAuthorization


    /**
     * Null until set; UUID instances are immutable, so handing out the stored reference lets no
     * caller change it.
     */
    @Override
    public synchronized
    UUID
                            getComputerId()
    {
        return  m_computerId;
    }//getComputerId

    
    @Override
    public synchronized
    LoginByUser
                            setComputerId(
                                UUID                            value
                                )
    {
        m_computerId = value;

        return  this;
    }//setComputerId


    @Override
    public synchronized
    String
                            getCorrelationId()
    {
        return  m_correlationId;
    }//getCorrelationId
    
    
    @Override
    public synchronized
    LoginByUser
                            setCorrelationId(
                                String                          value
                                )
    {
        m_correlationId = value;

        return  this;
    }//setCorrelationId


    @Override
    public synchronized
    boolean
                            isDisableResponseCompression()
    {
        return  m_disableResponseCompression;
    }//isDisableResponseCompression
    
    
    @Override
    public synchronized
    LoginByUser
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return  this;
    }//setDisableResponseCompression


    /**
     * Returns null until setMfaCode is called, so a caller that unboxes the result into an int
     * without a null check gets a NullPointerException.
     */
    @Override
    public synchronized
    Integer
                            getMfaCode()
    {
        return  m_mfaCode;
    }//getMfaCode
    
    
    @Override
    public synchronized
    LoginByUser
                            setMfaCode(
                                Integer                         value
                                )
    {
        m_mfaCode = value;

        return  this;
    }//setMfaCode


    @Override
    public synchronized
    String
                            getName()
    {
        return  m_name;
    }//getName
    
    
    @Override
    public synchronized
    LoginByUser
                            setName(
                                String                          value
                                )
    {
        m_name = value;

        return  this;
    }//setName


    @Override
    public synchronized
    String
                            getPasswordHash()
    {
        return  m_passwordHash;
    }//getPasswordHash
    
    
    @Override
    public synchronized
    LoginByUser
                            setPasswordHash(
                                String                          value
                                )
    {
        // The hash string is stored exactly as supplied; no hashing happens here.
        m_passwordHash = value;

        return  this;
    }//setPasswordHash


    /**
     * Returns the same object that was passed to setPasswordReset; the lock covers only the field
     * read, not the caller's later use of that object.
     */
    @Override
    public synchronized
    SelfPasswordRecoveryParams
                            getPasswordReset() 
    {
        return  m_passwordReset;
    }//getPasswordReset
    
    
    @Override
    public synchronized
    LoginByUser
                            setPasswordReset(
                                SelfPasswordRecoveryParams      value
                                ) 
    {
        m_passwordReset = value;

        return  this;
    }//setPasswordReset


    //
    //  Member Data
    //
    
    private                 boolean                         m_disableResponseCompression;
    /**
     * Being an Integer, this field can hold null, which stays distinct from a code of 0.
     */
    private                 Integer                         m_mfaCode;
    private                 String                          m_name;
    private                 String                          m_passwordHash;
    private                 SelfPasswordRecoveryParams      m_passwordReset;
    private                 RestRequestAuthorization        m_authorization;
    private                 String                          m_correlationId;
    private                 UUID                            m_computerId;
}//class LoginByUserImpl
