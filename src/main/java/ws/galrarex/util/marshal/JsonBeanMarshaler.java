package ws.galrarex.util.marshal;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.apache.log4j.Logger;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.exception.EnhancedException;
import ws.galrarex.util.exception.GenericFailure;
import ws.galrarex.util.exception.LogUtil;
import ws.galrarex.util.lang.ByteUtils;
import ws.galrarex.util.lang.Validations;

/**
 * Common functionality for generating JSON data.
 * 
 */
public final class JsonBeanMarshaler implements BeanMarshaler {
  
  // --------------------------------------------------
  // Services API...
  // --------------------------------------------------
  
  /**
   * Create a marshaler that compresses payloads when advantageous.
   */
  public JsonBeanMarshaler() {
    this(EnableCompression.YES);
  }
  
  /**
   * Creates a marshaler from an explicit setting.
   * 
   * @param enableCompression Flag to control the optional compression of the output.
   * 
   * @see EnableCompression
   */
  public JsonBeanMarshaler(final EnableCompression enableCompression) {
    Validations.verifyNotNull("Enable compression",enableCompression);
    // Any value other than YES disables compression.
    m_enableCompression = EnableCompression.YES == enableCompression;
  }
  
  // --------------------------------------------------
  // Private data members...
  // --------------------------------------------------
  
  private final boolean m_enableCompression;
  
  // --------------------------------------------------
  // Private helper classes...
  // --------------------------------------------------
  
  /**
   * Holds the marshaled data, which may or may not be compressed.
   * 
   */
  private static final class MyMarshaledBean implements MarshaledBean {
    
    /**
     * The expanded length is kept beside the stored bytes so getLengthCode can tell the reader
     * whether to gunzip.
     */
    private final int m_uncompressedLength;
    private final byte[] m_data;
    
    private MyMarshaledBean(final byte[] uncompressedData) {
      m_uncompressedLength = uncompressedData.length;
      m_data = uncompressedData;
    }
    
    private MyMarshaledBean(final int uncompressedLength,
                          final byte[] compressedData) {
      m_uncompressedLength = uncompressedLength;
      m_data = compressedData;
    }
    
    @Override
    public byte[] getData() {
      // Returns the internal array without copying it, so changes made by the caller show up in
      // later calls.
      byte[] retval = m_data;
      return retval;
    }
    
    @Override
    public String getLengthCode() {
      // Equal lengths mean the data was stored raw: 500 raw bytes give "500U". A 500-byte payload
      // gzipped to 120 bytes gives "500-120". JsonBeanUnmarshaler parses exactly these two forms.
      return 0==m_data.length-m_uncompressedLength ? String.valueOf(m_data.length)+"U" : String.valueOf(m_uncompressedLength)+"-"+m_data.length;
    }
    
  }
  
  @Override
  public MarshaledBean marshal(final SimpleBeanSafeToProxy bean) {
    try {
      //Generate the uncompressed JSON data...
      String uncompressed = stringMarshal(bean);
      // Lengths are counted in UTF-8 bytes, not characters, because the reader sizes its buffers
      // in bytes.
      byte[] uncompressedBytes = uncompressed.getBytes(StandardCharsets.UTF_8);
      if (!m_enableCompression) {
        //User explicitly opted out of compression...
        LOG.info(BeanFactory.getApi(bean.getClass()).getSimpleName()+"'s marshaled size is "+ByteUtils.renderShort(uncompressedBytes.length)+" (did not attempt to compress).");
        return new MyMarshaledBean(uncompressedBytes);
      }
      //Compress it...
      ByteArrayOutputStream compressed = new ByteArrayOutputStream();
      // Closing the gzip stream writes its trailer. Without the close, compressed.size() and the
      // bytes would be incomplete.
      GZIPOutputStream compressor = new GZIPOutputStream(compressed);
      compressor.write(uncompressedBytes);
      compressor.close();
      //See if compression brought byte size down...
      if (uncompressedBytes.length>compressed.size()) {
        //Compression will help...
        LOG.info(BeanFactory.getApi(bean.getClass()).getSimpleName()+"'s marshaled size is "+ByteUtils.renderShort(compressed.size())+" ("+ByteUtils.compressionRatio(uncompressedBytes.length,compressed.size())+" compression).");
        byte[] compressedByteArray = compressed.toByteArray();
        // Gzip output is kept only when it is strictly smaller than the raw bytes.
        return new MyMarshaledBean(uncompressedBytes.length,compressedByteArray);
      }
      //Compression will not help...
      LOG.info(BeanFactory.getApi(bean.getClass()).getSimpleName()+"'s marshaled size is "+ByteUtils.renderShort(uncompressedBytes.length)+" (did not compress).");
      // Ties also land here. Storing gzip bytes of equal length would make getLengthCode emit the
      // "U" form, and the reader would skip decompression.
      return new MyMarshaledBean(uncompressedBytes);
    } catch (final Exception ex) {
      // This also catches the EnhancedException thrown by stringMarshal, so a marshal failure
      // reaches callers as BEAN_COMPRESSION_FAILED with the original failure as its cause.
      throw new EnhancedException(GenericFailure.BEAN_COMPRESSION_FAILED,"Failed to compress "+bean+".",ex);
    }
  }
  
  /**
   * Converts a SimpleBeanSafeToProxy to a JSON text string.
   * 
   * @param bean A SimpleBeanSafeToProxy to marshal to JSON.
   * 
   * @return The JSON text representation of the bean.
   * 
   * @throws EnhancedException if the marshal operation fails.
   */
  public static String stringMarshal(final SimpleBeanSafeToProxy bean) {
    return internalStringMarshal(bean,false);
  }
  
  /**
   * Like stringMarshal() but ensures that the resulting string is safe to write to a log file.
   * 
   * @param bean A SimpleBeanSafeToProxy to marshal to JSON.
   * 
   * @return The JSON text representation of the bean.
   */
  public static String loggableString(final SimpleBeanSafeToProxy bean) {
    // Fallback text used when marshaling fails, so this method reports the failure in the log
    // instead of throwing.
    String json = "ERROR";
    try {
      json = internalStringMarshal(bean,true);
    } catch (final Exception ex) {
      LOG.warn("Failed to get pretty-formatted JSON.",ex);
    }
    return LogUtil.toShortVersion(json);
  }
  
  /**
   * Helper method to make pretty-printing optional.
   * 
   * @param bean The bean.
   * @param pretty Generate prettified output.
   * 
   * @return The string representation.
   */
  public static String internalStringMarshal(final SimpleBeanSafeToProxy bean,
                                             final boolean pretty) {
    // A fresh mapper on each call, so these settings never leak into other mappers. ALWAYS emits
    // null properties as explicit JSON nulls.
    try {
      //Build a customized object mapper...
      ObjectMapper mapper = new ObjectMapper();
      //Include every property, even null ones...
      mapper.setSerializationInclusion(JsonInclude.Include.ALWAYS);
      //Output..
      if (pretty) {
        return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(bean);
      }
      return mapper.writeValueAsString(bean);
    } catch (final Exception ex) {
      throw new EnhancedException(GenericFailure.BEAN_MARSHAL_FAILED,"Failed to marshal "+bean+".",ex);
    }
  }
  
  // --------------------------------------------------
  // Private static final data members...
  // --------------------------------------------------
  
  private static final Logger LOG = Logger.getLogger(JsonBeanMarshaler.class);
  
}
