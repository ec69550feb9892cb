/*
 * Reads buildinfo.properties from the classpath root, logs its entries in sorted order, and turns
 * the date, buildNumber and path properties into a BuildInfo bean. getBuildInfo holds LOCK while
 * it checks and fills s_config, so the first caller does the load and later callers get the same
 * cached instance.
 */
package ws.galrarex.common.buildinfo;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

import ws.galrarex.api.lang.BuildInfo;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Platform;

/**
 * Loads the build information, like the time that this software was built.
 */
public final class BuildInfoProvider
{
   private BuildInfoProvider()
   {

   }


   public static BuildInfo getBuildInfo()
   {
      synchronized(LOCK)
      {
         if (null == s_config)
         {
            s_config = loadConfig();
         }
         return s_config;
      }
   }


   /**
    * Loads the BuildInfo information.
    */
   private static BuildInfo loadConfig()
   {
      final Properties properties = new Properties();

      // If the resource is absent this is null, and the openStream call below throws inside the
      // try, so the failure is only logged.
      final URL resource = SimpleBeanSafeToProxy.class.getResource("/buildinfo.properties");

      String logMsg = "Build information at: " + resource + Platform.NEWLINE;

      try
      {
         try (final InputStream is = resource.openStream())
         {
            properties.load(is);
         }
      }
      catch (final Exception ex)
      {
         LOG.warn("Failed to load build information.", ex);
      }

      // Sort the property names for pretty-printing convenience.
      final List<String> propNames = new ArrayList<>(properties.stringPropertyNames());
      Collections.sort(propNames);

      for (final String propName : propNames)
      {
         logMsg += "  " + propName + ": " + properties.getProperty(propName) + Platform.NEWLINE;
      }

      LOG.info(logMsg);

      final BuildInfo retval = BeanFactory.newBean(BuildInfo.class);

      // When nothing was loaded these properties are unset, so parsing throws here; s_config then
      // stays null and the next getBuildInfo call loads again.
      retval.setDate(Long.valueOf(properties.getProperty("date")));
      retval.setBuildNumber(Integer.valueOf(properties.getProperty("buildNumber")));
      retval.setPath(properties.getProperty("path"));

      return retval;
   }


   private static final Object LOCK = new Object();

   private static final Logger LOG = Logger.getLogger(BuildInfoProvider.class);

   private static BuildInfo s_config;
}
