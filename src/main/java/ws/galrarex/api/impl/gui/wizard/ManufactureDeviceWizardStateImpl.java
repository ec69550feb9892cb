package ws.galrarex.api.impl.gui.wizard;

import java.util.UUID;

import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.gui.wizard.ManufactureDeviceWizardState;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Provides state information relevant to device manufacture.
 */
public final class ManufactureDeviceWizardStateImpl extends BaseIdentifiable implements ManufactureDeviceWizardState {

    public ManufactureDeviceWizardStateImpl() {
        // The base class is given the interface type, not this implementation class.
        super(ManufactureDeviceWizardState.class);
    }

    /**
     * Bootloader build number, if known during this operation
     */
    @Override
    public synchronized Integer getBootloaderBuildNumber() {
        return m_bootloaderBuildNumber;
    }

    /**
     * Bootloader build number, if known during this operation
     */
    @Override
    public synchronized ManufactureDeviceWizardState setBootloaderBuildNumber(Integer value) {
        m_bootloaderBuildNumber = value;
        // Setters return this for chaining and store the value without any range or format check.
        return this;
    }

    /**
     * Cellular carrier, if known during this operation
     */
    @Override
    public synchronized CellularCarrierType getCellularCarrier() {
        return m_cellularCarrier;
    }

    /**
     * Cellular carrier, if known during this operation
     */
    @Override
    public synchronized ManufactureDeviceWizardState setCellularCarrier(CellularCarrierType value) {
        m_cellularCarrier = value;
        return this;
    }

    /**
     * Gets the client
     */
    @Override
    public synchronized Object getClient() {
        return m_client;
    }

    /**
     * Sets the client.
     */
    @Override
    public synchronized ManufactureDeviceWizardState setClient(Object value) {
        m_client = value;
        return this;
    }

    /**
     * Whether or not the manufacture should be committed
     */
    @Override
    public synchronized boolean isCommitManufacture() {
        return m_commitManufacture;
    }

    /**
     * Whether or not the manufacture should be committed
     */
    @Override
    public synchronized ManufactureDeviceWizardState setCommitManufacture(boolean value) {
        m_commitManufacture = value;
        return this;
    }

    /**
     * Firmware build ID, if known during this operation
     */
    @Override
    public synchronized UUID getFirmwareBuildId() {
        return m_firmwareBuildId;
    }

    /**
     * Firmware build ID, if known during this operation
     */
    @Override
    public synchronized ManufactureDeviceWizardState setFirmwareBuildId(UUID value) {
        m_firmwareBuildId = value;
        return this;
    }

    /**
     * ICCID, if known during this operation
     */
    @Override
    public synchronized String getIccid() {
        return m_iccid;
    }

    /**
     * ICCID, if known during this operation
     */
    @Override
    public synchronized ManufactureDeviceWizardState setIccid(String value) {
        m_iccid = value;
        return this;
    }

    /**
     * Model ID, if known during this operation
     */
    @Override
    public synchronized UUID getModelId() {
        return m_modelId;
    }

    /**
     * Model ID, if known during this operation
     */
    @Override
    public synchronized ManufactureDeviceWizardState setModelId(UUID value) {
        m_modelId = value;
        return this;
    }

    /**
     * Password hash, if known during this operation
     */
    @Override
    public synchronized String getPasswordHash() {
        return m_passwordHash;
    }

    /**
     * Password hash, if known during this operation
     */
    @Override
    public synchronized ManufactureDeviceWizardState setPasswordHash(String value) {
        m_passwordHash = value;
        return this;
    }

    /**
     * Serial number, if known during this operation
     */
    @Override
    public synchronized String getSerialNumber() {
        return m_serialNumber;
    }

    /**
     * Serial number, if known during this operation
     */
    @Override
    public synchronized ManufactureDeviceWizardState setSerialNumber(String value) {
        m_serialNumber = value;
        return this;
    }

    /**
     * Boxed so that null can mean "not known yet", kept apart from a build number of 0. Every
     * field below except the commit flag starts null.
     */
    private Integer m_bootloaderBuildNumber;
    private CellularCarrierType m_cellularCarrier;
    private Object m_client;
    /**
     * Defaults to true, so the manufacture is committed unless a caller explicitly sets this to
     * false.
     */
    private boolean m_commitManufacture = true;
    /**
     * Null until set, like the model ID, so callers must treat both as optional.
     */
    private UUID m_firmwareBuildId;
    /**
     * Plain string; nothing here checks its length or digits.
     */
    private String m_iccid;
    private UUID m_modelId;
    /**
     * Stored and returned exactly as given; no hashing happens in this class.
     */
    private String m_passwordHash;
    private String m_serialNumber;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = -881708190;

}
