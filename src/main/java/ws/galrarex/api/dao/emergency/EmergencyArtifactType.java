/*
 * Lists artifact kinds, each pairing a file extension with a numeric identifier for VersionedEnum.
 */
package ws.galrarex.api.dao.emergency;

import ws.galrarex.util.bean.lang.VersionedEnum;

public enum EmergencyArtifactType implements VersionedEnum {

    PHOTO ("jpeg", 100);




    private final String m_fileExtension;
    private final short m_identifier;

    EmergencyArtifactType (
            String fileExtension,
            int identifier) {

        // The extension is lowercased at construction, so getFileExtension always returns lower
        // case; "JPEG" would yield "jpeg".
        m_fileExtension = fileExtension.toLowerCase ();
        m_identifier = (short) identifier;
    }

    public String getFileExtension () {
        return m_fileExtension;
    }

    @Override
    public short getIdentifier () {
        return m_identifier;
    }

}
