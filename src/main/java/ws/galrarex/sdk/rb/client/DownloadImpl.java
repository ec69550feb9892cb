/*
 * Reads an HTTP response body fully into memory when constructed and checks it against the hash in
 * the x-galrarex-hash header, throwing on a read failure or a mismatch, so an instance only exists
 * for verified data.
 */
package ws.galrarex.sdk.rb.client;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.log4j.Logger;

import ws.galrarex.util.lang.ByteUtils;
import ws.galrarex.util.security.ChecksumUtils;

final class DownloadImpl implements Download {
   DownloadImpl(HttpResponse httpResponse) {
      String expectedHash = httpResponse.getFirstHeader("x-galrarex-hash").getValue();

      try {
         m_data = IOUtils.toByteArray(httpResponse.getEntity().getContent());
      }
      catch (Exception ex) {
         throw new RuntimeException("Failed to read data from server.", ex);
      }

      String actualHash = ChecksumUtils.hashBytes(m_data);

      // Exact string equality, so the header must match the format that hashBytes produces.
      if (!actualHash.equals(expectedHash)) {
         throw new RuntimeException("Data corrupted in transmission.  Expected hash " + expectedHash + ", but was " + actualHash + ".");
      }
      LOG.info("Successfully downloaded and verified integrity of "+ ByteUtils.renderFull(m_data.length) + " of data.");
   }

   /** @see Download#getData() */
   @Override
   public byte[] getData() {
      // Each caller gets its own copy, so changing it never alters the stored bytes.
      return m_data.clone();
   }

   private final byte[] m_data;

   private static final Logger LOG = Logger.getLogger(DownloadImpl.class);
}
