/*
 * Resolves a referencing property's value into a UUID, either by parsing it directly or by looking
 * up the single bean whose name matches it. The referenced bean type comes from the @References
 * annotation on the property's getter. Found IDs are cached by type and name for the life of the
 * resolver.
 */
package ws.galrarex.gui.frmwrk.importer;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.gui.frmwrk.service.BeansRetriever;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

final class IdResolverImpl
  implements IdResolver
{
  IdResolverImpl(BeansServiceManager serviceManager)
  {
    m_serviceManager = serviceManager;
    Validations.verifyNotNull("Service manager", m_serviceManager);
  }

  /**
   * Synchronized because the cache map is not thread-safe.
   */
  @Override //IdResolver
  public synchronized <T extends SimpleBeanSafeToProxy> UUID resolve(
    T destination, 
    String propName, 
    String value)
  {
    try
    {
      // A value that already parses as a UUID is returned without any lookup.
      return UUID.fromString(value);
    }
    catch (final RuntimeException ex)
    {
      //Is not a UUID.
      Validations.verifyNotNull("Not a UUID.  This is fine.", ex);
    }
    final Method reader = BeanUtils.getReader(destination.getClass(), propName);

    // The getter must carry @References; it names the bean type to search.
    final Class<? extends DatabaseBean> type = 
      reader.getAnnotation(References.class).value();
    final BeansRetriever<?> retriever =
      m_serviceManager.getRetriever(type);

    // A cached name skips the retriever query.
    if (m_cache.containsKey(type) && m_cache.get(type).containsKey(value))
    {
      return m_cache.get(type).get(value);
    }
    //Find a bean with the given name.
    final Set<? extends Identifiable> beans = retriever.retrieve(
      RetrieveBeansUtils.whereEquals("name", value));
    // Exactly one bean must match; zero or several matches fail.
    if (1 != beans.size())
    {
      throw new RuntimeException(""+
        
        "Failed to find a "+type.getSimpleName()+
        " with name '"+value+"'.");
    }

    if (!m_cache.containsKey(type))
    {
      m_cache.put(type, new HashMap<String, UUID>());
    }
    m_cache.get(type).put(value, beans.iterator().next().getId());
    // The recursive call now finds the new cache entry and returns it.
    return resolve(destination, propName, value);
  }

  /**
   * Bean type, then name, then ID; entries are never removed.
   */
  private final Map<Class<?>, Map<String, UUID>> m_cache = new HashMap<>();

  private final BeansServiceManager m_serviceManager;
}
