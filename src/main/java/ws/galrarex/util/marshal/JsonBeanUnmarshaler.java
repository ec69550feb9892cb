package ws.galrarex.util.marshal;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleAbstractTypeResolver;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.cache.CacheResultProvider;
import ws.galrarex.util.cache.StaticCache;
import ws.galrarex.util.exception.EnhancedException;
import ws.galrarex.util.exception.GenericFailure;
import ws.galrarex.util.lang.Validations;

/**
 * Common functionality for parsing JSON data.
 * 
 */
public final class JsonBeanUnmarshaler<T extends SimpleBeanSafeToProxy> implements BeanUnmarshaler<T> {
  
  // --------------------------------------------------
  // Services API...
  // --------------------------------------------------
  
  /**
   * Construct an unmarshaler that's ready to unmarshal the data.
   * 
   * @param type The type of bean to unmarshal.
   * @param data The data to unmarshal into the bean.
   * @param lengthCode The details about the length and compression of the JSON.
   * @param maxLength The largest allowable expanded payload length.
   */
  public JsonBeanUnmarshaler(final Class<? extends T> type,
                             final byte[] data,
                             final String lengthCode,
                             final MaxLength maxLength) {
    this(type,new ByteArrayInputStream(data),lengthCode,maxLength);
  }

  /**
   * Construct an unmarshaler that's ready to unmarshal the data.
   * 
   * @param type The type of bean to unmarshal.
   * @param data The data to unmarshal into the bean.
   * @param lengthCode The details about the length and compression of the JSON.
   * @param maxLength The largest allowable expanded payload length.
   */
   public JsonBeanUnmarshaler(final Class<? extends T> type,
                              final InputStream data,
                              final String lengthCode,
                              final MaxLength maxLength) {
    // The enum category is turned into its byte limit here.
    this(type,data,lengthCode,maxLength.m_bytes);
   }
  
   /**
    * Categories of lengths that one might want.
    */
   public static enum MaxLength {
     /**
      * 8*1024*1024 = 8,388,608 bytes. The larger limit, 268,435,456 bytes, still fits in an int.
      */
     REQUEST(8*1024*1024),
     RESPONSE(256*1024*1024);
     
     private final int m_bytes;
     
     private MaxLength(final int bytes) {
       m_bytes = bytes;
     }
     
     public int getBytes() {
       return m_bytes;
     }
   }
   
  /**
   * Construct an unmarshaler that's ready to unmarshal the data.
   * 
   * @param type The type of bean to unmarshal.
   * @param input The data to unmarshal into the bean.
   * @param lengthCode The details about the length and compression of the JSON.
   * @param maxLength The largest allowable expanded payload length.
   */
  private JsonBeanUnmarshaler(final Class<? extends T> type,
                              InputStream input,
                              final String lengthCode,
                              final int maxLength) {
    //Port over the basic information...
    m_requestType = type;
    // The type is checked before the length code is parsed. A null lengthCode fails with a
    // NullPointerException at the next check.
    Validations.verifyNotNull("Type",m_requestType);
    //Check the length...
    int length;
    boolean compressed;
    // "500U" means 500 raw bytes. A non-numeric prefix throws NumberFormatException without being
    // wrapped.
    if (lengthCode.endsWith("U")) {
      //It's not compressed...
      length = Integer.parseInt(lengthCode.substring(0,lengthCode.length()-1));
      compressed = false;
    } else if (!lengthCode.contains("-")) {
      //Missing format...
      throw new EnhancedException(GenericFailure.BEAN_UNMARSHAL_FAILED,"Length specification should have been {uncompressed length}-{compressed length}");
    } else {
      //It has two components, the former is the expanded length...
      String[] lengths = lengthCode.split(Pattern.quote("-"));
      // "500-120" means an expanded length of 500 and a gzip length of 120. Parts after the second
      // are ignored.
      length = Integer.parseInt(lengths[0]);
      //The latter is the compressed length...
      int compressedLength = Integer.parseInt(lengths[1]);
      // Equal lengths are accepted here. The marshaler itself never produces that case in this
      // form.
      if (compressedLength>length) {
        throw new EnhancedException(GenericFailure.BEAN_COMPRESSION_ILLEGAL,"Payload should not be compressed since its compressed size is larger than its uncompressed size.");
      }
      // Checked before the compressed bytes are buffered, so an oversized declaration fails
      // without reading the input.
      if (length>maxLength) {
        //The expanded size is too large...
        throw new EnhancedException(GenericFailure.BEAN_MARSHALED_LENGTH_TOO_LONG,"The maximum marshaled length is "+maxLength+"B.");
      }
      try {
        // Reads exactly compressedLength bytes and fails if the stream ends sooner. Any later
        // bytes stay unread in the caller's stream.
        ByteArrayInputStream newInput = new ByteArrayInputStream(IOUtils.toByteArray(input,compressedLength));
        input = newInput;
        compressed = true;
      } catch (final Exception ex) {
        throw new EnhancedException(GenericFailure.BEAN_UNMARSHAL_FAILED,"Failed to parse binary data stream.",ex);
      }
    }
    // For raw input this is the only size check. For gzip input it repeats the earlier one.
    if (length>maxLength) {
      //The expanded size is too large...
      throw new EnhancedException(GenericFailure.BEAN_MARSHALED_LENGTH_TOO_LONG,"The maximum marshaled length is "+maxLength+"B.");
    }
    //Okay, it's safe to read the content safely...
    try {
      if (compressed) {
        //Decompress...
        GZIPInputStream gzipInput = new GZIPInputStream(input);
        // Reads exactly the declared expanded length. Gzip data that would expand further is never
        // read past that point, and a shorter stream fails.
        m_uncompressedBytes = IOUtils.toByteArray(gzipInput,length);
      } else {
        //Read directly...
        m_uncompressedBytes = IOUtils.toByteArray(input,length);
      }
    } catch (final Exception ex) {
      throw new EnhancedException(GenericFailure.BEAN_UNMARSHAL_FAILED,"Failed to parse binary data stream.",ex);
    }
  }
  
  @Override
  public T unmarshal() {
    String payload = "???";
    try {
      // Decoding and parsing happen here rather than in the constructor. The decoded text appears
      // in the failure message.
      payload = new String(m_uncompressedBytes,"UTF-8");
      // One mapper per API class, built on first use and then reused.
      ObjectMapper mapper = OBJECT_MAPPERS.get(BeanFactory.getApi(m_requestType));
      T retval = mapper.readValue(payload,BeanFactory.getImpl(m_requestType));
      // Beans come back with strings trimmed and null arrays replaced by empty ones.
      sanitize(retval);
      return retval;
    } catch (final Exception ex) {
      throw new EnhancedException(GenericFailure.BEAN_UNMARSHAL_FAILED,"Failed to unmarshal: "+payload,ex);
    }
  }
  
  // --------------------------------------------------
  // Utility methods...
  // --------------------------------------------------
  
  /**
   * Ensures the data is clean.
   * 
   * @param retval The bean to clean up.
   */
  public static void sanitize(final Object retval) {
    // Covers a JSON null payload and null nested beans reached by recursion.
    if (null==retval) {
      //We'll allow null payloads...
      return;
    }
    //See if there are non-null, non-empty strings... if they have leading or trailing whitespace, clean up...
    for (Method m : retval.getClass().getMethods()) {
      if (m.getName().startsWith("get")) {
        try {
          if (String.class==m.getReturnType()) {
            //Does it have interesting whitespace?
            String original = (String)m.invoke(retval);
            if (null!=original) {
              // trim never returns null: " a " becomes "a", and "   " becomes null.
              String newValue = original.trim();
              if (null==newValue || newValue.isEmpty()) {
                newValue = null;
              }
              if (null==newValue || !newValue.equals(original)) {
                //Need to set the cleaned up value into the data structure...
                Method writer = retval.getClass().getMethod("set"+m.getName().substring(3),m.getReturnType());
                writer.invoke(retval,newValue);
              }
            }
          } else if (m.getReturnType().isArray()) {
            //Make sure the array is initialized, at the very least...
            Object array = m.invoke(retval);
            if (null==array) {
              //Initialize it...
              Method writer = retval.getClass().getMethod("set"+m.getName().substring(3),m.getReturnType());
              // A null array becomes an empty array of the same component type, so callers can
              // iterate without a null check.
              writer.invoke(retval,Array.newInstance(m.getReturnType().getComponentType(),0));
            } else if (SimpleBeanSafeToProxy.class.isAssignableFrom(m.getReturnType().getComponentType())) {
              for (int i=0;i<Array.getLength(array);i++) {
                sanitize(Array.get(array,i));
              }
            } else if (String.class==m.getReturnType().getComponentType()) {
              //Need to scan for empty strings...
              for (int i=0;i<Array.getLength(array);i++) {
                String original = (String)Array.get(array,i);
                if (null!=original) {
                  String newValue = original.trim();
                  if (null==newValue || newValue.isEmpty()) {
                    newValue = null;
                  }
                  if (null==newValue || !newValue.equals(original)) {
                    // Array length is kept: null elements stay null, and whitespace-only elements
                    // become null.
                    Array.set(array,i,newValue);
                  }
                }
              }
              //Write back the safe value...
              Method writer = retval.getClass().getMethod("set"+m.getName().substring(3),m.getReturnType());
              // Written back even when nothing changed, so every String[] getter needs a matching
              // setter.
              writer.invoke(retval,array);
            }
          } else if (SimpleBeanSafeToProxy.class.isAssignableFrom(m.getReturnType())) {
            sanitize(m.invoke(retval));
          }
        } catch (final Exception ex) {
          // A plain RuntimeException. unmarshal wraps it as BEAN_UNMARSHAL_FAILED.
          throw new RuntimeException("Failed to sanitize for: "+m,ex);
        }
      }
    }
  }
  
  // --------------------------------------------------
  // Private static data-members...
  // --------------------------------------------------
  
  private static final class ObjectMapperCacheResultProvider implements CacheResultProvider<Class<?>,ObjectMapper> {

    /**
     * Builds a mapper that binds every bean API reachable from the requested type to its
     * implementation class. Nested interface-typed properties therefore deserialize.
     */
    @Override
    public ObjectMapper generateCacheResultFor(Class<?> clazz) {
      //Convert the class to the appropriate API...
      clazz = BeanFactory.getApi(clazz);
      //Let's figure out the API and related APIs...
      Set<Class<?>> apis = extractApis(clazz);
      //Identifiable and DatabaseBean are not mapped...
      apis.remove(Identifiable.class);
      // No abstract-type mapping is registered for these two.
      apis.remove(DatabaseBean.class);
      //Create an object mapper that maps the abstract to the implementation...
      ObjectMapper mapper = new ObjectMapper();
      //Outside production, fail on unknown properties...
      mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,!s_production);
      //Setup the mappings...
      SimpleAbstractTypeResolver resolver = new SimpleAbstractTypeResolver();
      for (Class<?> api : apis) {
        addResolverMapping(resolver,api);
      }
      SimpleModule module = new SimpleModule();
      module.setAbstractTypes(resolver);
      mapper.registerModule(module);
      return mapper;
    }
    
    /**
     * Adds the resolver mapping type of a pojo API to its impl.
     * 
     * @param resolver The resolver.
     * @param api The API to map to its impl.
     */
    private <T> void addResolverMapping(final SimpleAbstractTypeResolver resolver,
                                        final Class<T> api) {
      resolver.addMapping(api,BeanFactory.getImpl(api));
    }
    
    /**
     * Extracts the APIs from a class.
     * 
     * @param clazz The class to extract.
     * 
     * @return The set of APIs.
     */
    private Set<Class<?>> extractApis(Class<?> clazz) {
      return extractApis(clazz,new HashSet<Class<?>>());
    }
    
    /**
     * Extracts the APIs from a class into the given set, skipping classes already present.
     * 
     * @param clazz The class to extract.
     * @param retval The set of APIs found so far.
     * 
     * @return The set of APIs.
     */
    private Set<Class<?>> extractApis(Class<?> clazz,
                                      final Set<Class<?>> retval) {
      //Add the source class...
      clazz = BeanFactory.getApi(clazz);
      // The set doubles as a visited guard, so types that refer back to each other still
      // terminate.
      if (!retval.add(clazz)) {
        return retval;
      }
      //Now, for every method, build up the retval...
      for (Method method : clazz.getMethods()) {
        // Methods named set* are skipped even when they return a bean. Only getter-like methods
        // drive the recursion.
        if (SimpleBeanSafeToProxy.class.isAssignableFrom(method.getReturnType()) && !method.getName().startsWith("set")) {
          //Recurse on this method...
          extractApis(method.getReturnType(),retval);
        } else if (null!=method.getReturnType().getComponentType() && SimpleBeanSafeToProxy.class.isAssignableFrom(method.getReturnType().getComponentType()) && !method.getName().startsWith("set")) {
            //Recurse on this method...
            extractApis(method.getReturnType().getComponentType(),retval);
        }
      }
      return retval;
    }

  }
  
  /**
   * Sets whether the process is running in production. Outside production, unknown JSON
   * properties make unmarshaling fail.
   * 
   * @param enable Set state.
   */
  public static void setProduction(final boolean enable) {
    // Read only when a mapper is built. Types whose mapper is already cached keep the setting in
    // force at that time.
    s_production = enable;
  }
  
  /**
   * Defaults to production, so unknown properties are ignored until this is set to false.
   */
  private static volatile boolean s_production = true;
  
  private static final StaticCache<Class<?>,ObjectMapper> OBJECT_MAPPERS = new StaticCache<Class<?>,ObjectMapper>(new ObjectMapperCacheResultProvider());
  
  // --------------------------------------------------
  // Private data-members...
  // --------------------------------------------------
  
  private final byte[] m_uncompressedBytes;
  private final Class<? extends T> m_requestType;

}
