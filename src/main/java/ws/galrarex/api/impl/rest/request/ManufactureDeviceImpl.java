/*
 * Collects the inputs of a ManufactureDevice request: a serial number, an Iccid string, a password
 * hash, model and firmware build UUIDs, a bootloader build number and a CellularCarrierType value,
 * plus the authorization, correlation id and compression flag common to these request beans. Each
 * setter stores its argument unchanged and returns this, so a request can be built in one chained
 * expression and then read through its getters. Every accessor is synchronized on the instance,
 * which makes a fully built request visible to another thread that reads it afterwards. No field
 * is checked or given a default: references start null and the compression flag starts false.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation class for {@link ManufactureDevice}
 */
public final 
class                   ManufactureDeviceImpl
extends     BaseIdentifiable
implements  ManufactureDevice
{
    /**
     * Public constant not read anywhere in this class; because it is a constant expression,
     * referencing classes hold their own copy and must be rebuilt after a change.
     */
    static  final   public  int     API_CHECKSUM = -1104865498;

    //
    //  Construction
    //
    
    public
    ManufactureDeviceImpl()
    {
        // Gives the base constructor the ManufactureDevice interface type rather than this
        // implementation class.
        super(ManufactureDevice.class);
    }//ManufactureDeviceImpl
    
    
    //
    //  Interface ManufactureDevice Support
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
    ManufactureDevice
                            setAuthorization(
                                RestRequestAuthorization        value
                                )
    {
        m_authorization = value;

        return  this;
    }//setAuthorization


    /**
     * Returns null when never set; as an Integer, null is distinct from a build number of 0, and
     * unboxing it into an int throws NullPointerException.
     */
    @Override
    public synchronized
    Integer
                            getBootloaderBuildNumber()
    {
        return  m_bootloaderBuildNumber;
    }//getBootloaderBuildNumber

    
    /**
     * Accepts null to clear a previously set build number.
     */
    @Override
    public synchronized
    ManufactureDevice
                            setBootloaderBuildNumber(
                                Integer                         value
                                )
    {
        m_bootloaderBuildNumber = value;

        return  this;
    }//setBootloaderBuildNumber


    /**
     * Returns the enum constant as set, or null if setCellularCarrier was never called or was
     * given null.
     */
    @Override
    public synchronized
    CellularCarrierType
                            getCellularCarrier()
    {
        return  m_cellularCarrier;
    }//getCellularCarrier
    
    
    @Override
    public synchronized
    ManufactureDevice
                            setCellularCarrier(
                                CellularCarrierType             value
                                )
    {
        m_cellularCarrier = value;

        return  this;
    }//setCellularCarrier


    @Override
    public synchronized
    String
                            getCorrelationId()
    {
        return  m_correlationId;
    }//getCorrelationId
    
    
    @Override
    public synchronized
    ManufactureDevice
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
    ManufactureDevice
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return  this;
    }//setDisableResponseCompression


    /**
     * UUIDs are immutable, so returning the stored reference gives callers no way to alter this
     * request.
     */
    @Override
    public synchronized
    UUID
                            getFirmwareBuildId()
    {
        return  m_firmwareBuildId;
    }//getFirmwareBuildId
    
    
    @Override
    public synchronized
    ManufactureDevice
                            setFirmwareBuildId(
                                UUID                            value
                                )
    {
        m_firmwareBuildId = value;

        return  this;
    }//setFirmwareBuildId


    @Override
    public synchronized
    String
                            getIccid()
    {
        return  m_iccid;
    }//getIccid
    
    
    /**
     * The Iccid text is kept exactly as given, with no trimming, length or digit check.
     */
    @Override
    public synchronized
    ManufactureDevice
                            setIccid(
                                String                          value
                                )
    {
        m_iccid = value;

        return  this;
    }//setIccid


    @Override
    public synchronized
    UUID
                            getModelId()
    {
        return  m_modelId;
    }//getModelId
    
    
    @Override
    public synchronized
    ManufactureDevice
                            setModelId(
                                UUID                            value
                                )
    {
        m_modelId = value;

        return  this;
    }//setModelId


    @Override
    public synchronized
    String
                            getPasswordHash() 
    {
        return  m_passwordHash;
    }//getPasswordHash
    
    
    @Override
    public synchronized
    ManufactureDevice
                            setPasswordHash(
                                String                          value
                                ) 
    {
        m_passwordHash = value;

        return  this;
    }//setPasswordHash


    @Override
    public synchronized
    String
                            getSerialNumber()
    {
        return  m_serialNumber;
    }//getSerialNumber
    
    
    /**
     * Stored verbatim; no format rule for serial numbers is enforced here.
     */
    @Override
    public synchronized
    ManufactureDevice
                            setSerialNumber(
                                String                          value
                                )
    {
        m_serialNumber = value;

        return  this;
    }//setSerialNumber


    //
    //  Member Data
    //
    
    private                 boolean                         m_disableResponseCompression;
    private                 Integer                         m_bootloaderBuildNumber;
    private                 String                          m_iccid;
    private                 String                          m_passwordHash;
    private                 String                          m_serialNumber;
    /**
     * Both UUID fields start null, and nothing in this class ties the firmware build to the model.
     */
    private                 UUID                            m_firmwareBuildId;
    private                 UUID                            m_modelId;
    private                 RestRequestAuthorization        m_authorization;
    private                 String                          m_correlationId;
    /**
     * Defaults to null rather than to any CellularCarrierType constant.
     */
    private                 CellularCarrierType             m_cellularCarrier;
}//class ManufactureDeviceImpl
