package ws.galrarex.sdk.rb.client;

/**
 * A download of data.
 */
public interface Download {
   /** Metadata key for the hash of the stored data. */
   public static final String S3_METADATA_HASH_KEY = "SHAHASH";

   /** The data downloaded.  A new byte[] is rendered, so mutation to this data is ok. */
   public byte[] getData();
}
