package ws.galrarex.api.s3;

/**
 * The storage buckets in which the server keeps the binary data of beans that {@link PersistsBinaryData persist binary
 * data}.
 */
public enum GalraRexBucket {

    /** Device firmware builds. */
    FIRMWARE,

    /** Logsets uploaded by devices. */
    DEVICE_LOGS,

    /** Artifacts (e.g. photos) recorded for emergencies. */
    EMERGENCY_ARTIFACT,

    /** Photos of users. */
    USER_PHOTO,

    /** End user license agreements. */
    EULA,

    /** Builds of the GUI client. */
    GUI_BUILD

}
