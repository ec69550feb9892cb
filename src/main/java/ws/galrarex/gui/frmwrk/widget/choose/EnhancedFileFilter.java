/*
 * A Swing file filter that accepts directories and any file whose text after the last dot is one
 * of its extensions, compared case-insensitively. Extensions must not contain a dot and are stored
 * lower-cased, and the description lists them as "*.ext" patterns.
 */
package ws.galrarex.gui.frmwrk.widget.choose;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

// Do NOT implement #equals() or #hashCode().

public final class EnhancedFileFilter extends FileFilter {

    public EnhancedFileFilter( String description, String... permittedFileExtensions ) {

        String desc = "";
        for ( String ext : permittedFileExtensions ) {
            if ( ext.contains( "." ) ) {
                throw new RuntimeException( "Illegal character ('.') in extension: " + ext );
            }
            desc += "*." + ext + ", ";
            m_permittedFileExtensions.add( ext.toLowerCase() );
        }
        // Drops the trailing ", ", e.g. "*.csv, *.txt, " becomes "*.csv, *.txt".
        desc = desc.substring( 0, desc.length() - 2 );

        // With no description and exactly one extension, a built-in default is used, so ("csv")
        // gives "CSV (Comma delimited) [*.csv]"; a null description with several extensions shows
        // only the pattern list.
        if ( ( null == description ) && ( 1 == permittedFileExtensions.length ) ) {
            description = getDefaultDescription( permittedFileExtensions[0].toLowerCase() );
        }

        m_description = null == description ? desc : description + " [" + desc + "]";

    }

    private static String getDefaultDescription( String ext ) {
        if ( "csv".equals( ext ) ) {
            return "CSV (Comma delimited)";
        }
        else if ( "txt".equals( ext ) ) {
            return "Plain Text";
        }
        else {
            // Any other extension is shown upper-cased, e.g. "xml" gives "XML".
            return ext.toUpperCase();
        }
    }

    @Override
    public boolean accept( File file ) {

        // Directories always pass so the user can browse into them.
        if ( file.isDirectory() ) {
            return true;
        }

        // Everything past the last '.' is the extension.
        int lastDotIndex = file.getName().lastIndexOf( '.' );
        // A name with no dot has no extension and is rejected; "data.tar.gz" is judged by "gz".
        if ( 0 > lastDotIndex ) {
            return false;
        }

        // Make sure the passed file's extension exists in the list of permitted extensions.
        String ext = file.getName().substring( lastDotIndex + 1 ).toLowerCase();
        return m_permittedFileExtensions.contains( ext );

    }

    public Set<String> getPermittedFileExtensions() {
        // A copy, so callers cannot change which extensions the filter accepts.
        return new HashSet<String>( m_permittedFileExtensions );
    }

    @Override
    public String getDescription() {
        return m_description;
    }

    private final Set<String> m_permittedFileExtensions = new HashSet<String>();
    private final String m_description;

}
