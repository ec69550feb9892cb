/*
 * Collects files and writes each into one zip archive, as an entry named by the file's bare name.
 * Both public methods lock the builder, so files added while a build runs wait for it to finish. A
 * failed build removes the partly written archive and rethrows the error unchecked.
 */
package ws.galrarex.util.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

import ws.galrarex.util.lang.Validations;

/**
 * Builds Zip files.
 *
 */
public final class ZipFileBuilder
{
    /**
     * Adds a file for inclusion in the zip file.
     * 
     * @param file  non-null
     */
    public synchronized void add(File file)
    {
        Validations.verifyNotNull("File", file);
        m_files.add(file);
    }
    
    /**
     * Builds the Zip file.
     * 
     * @throws RuntimeException If there is an exception building
     */
    public synchronized void build(File destination)
    {
        try {
            LOG.info("Building ZIP file " + destination.getAbsolutePath() + "...");
            buildInternal(destination);
            LOG.info("Built ZIP file " + destination.getAbsolutePath() + ".");
        } catch (IOException ex) {
            // Deletes the half-written archive so a failed build leaves no truncated zip behind.
            destination.delete();
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Builds the ZIP file.
     * 
     * @param destination  non-null
     * @throws IOException If there's an exception
     */
    private void buildInternal(File destination) throws IOException
    {
        final ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destination));
        try {
            for (File file : m_files) {
                LOG.info("Compressing " + file.getAbsolutePath() + "...");
                
                // Only the bare name is kept, so two added files with the same name clash:
                // putNextEntry then throws a ZipException, which build handles like any other
                // IOException.
                final ZipEntry e = new ZipEntry(file.getName());
                out.putNextEntry(e);
                
                final FileInputStream is = new FileInputStream(file);
                final byte[] data;
                try {
                    // Each file is read fully into memory before it is written.
                    data = IOUtils.toByteArray(is);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                } finally {
                    is.close();
                }
                out.write(data, 0, data.length);
                out.closeEntry();
            }
        } finally {
            // Closing the zip stream also writes the archive's central directory and closes the
            // underlying file stream.
            out.close();
        }
    }
    
    
    /**
     * A set, so adding the same File twice yields one entry; entry order is not fixed.
     */
    private final Set<File> m_files = new HashSet<File>();
    private static final Logger LOG = Logger.getLogger(ZipFileBuilder.class);
}
