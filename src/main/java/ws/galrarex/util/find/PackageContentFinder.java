package ws.galrarex.util.find;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

import ws.galrarex.util.lang.Validations;

/**
 * Finds the classes of a package and its sub packages in the classpath entry that
 * holds a seed class, whether that entry is a directory or a jar.
 */
public final class PackageContentFinder
{
	/**
	 * @param packageName The package to search, with its sub packages, e.g. "ws.galrarex.gui".
	 * @param seed A class of the classpath entry to search.
	 * @param classLoader The class loader to load the classes found with; null for the seed's.
	 */
	public PackageContentFinder(String packageName, Class<?> seed, ClassLoader classLoader)
	{
		m_packageName = packageName;
		m_seed = seed;
		Validations.verifyNotNull("Package name", m_packageName);
		Validations.verifyNotNull("Seed", m_seed);
		m_classLoader = (null == classLoader) ? m_seed.getClassLoader() : classLoader;
	}

	/**
	 * @param predicate Which classes to return.
	 *
	 * @return The classes found that satisfy the predicate.
	 */
	public Set<Class<?>> getClasses(UnaryPredicate<Class<?>> predicate)
	{
		final Set<Class<?>> retval = new HashSet<Class<?>>();
		for (String className : findClassNames())
		{
			final Class<?> clazz;
			try
			{
				clazz = Class.forName(className, false, m_classLoader);
			}
			catch (ClassNotFoundException | LinkageError ex)
			{
				LOG.debug("Skipping class that cannot be loaded: " + className, ex);
				continue;
			}
			if (predicate.test(clazz))
			{
				retval.add(clazz);
			}
		}
		return retval;
	}

	private Set<String> findClassNames()
	{
		final String seedResource = m_seed.getName().replace('.', '/') + ".class";
		final URL seedUrl = m_classLoader.getResource(seedResource);
		if (null == seedUrl)
		{
			throw new IllegalStateException("Failed to find the classpath entry of " + m_seed.getName() + ".");
		}

		final String packagePath = m_packageName.replace('.', '/');
		final Set<String> retval = new HashSet<String>();
		try
		{
			if ("jar".equals(seedUrl.getProtocol()))
			{
				final JarURLConnection connection = (JarURLConnection) seedUrl.openConnection();
				connection.setUseCaches(false);
				try (JarFile jar = connection.getJarFile())
				{
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
					{
						final String name = entries.nextElement().getName();
						if (name.startsWith(packagePath + "/"))
						{
							addClassName(retval, name);
						}
					}
				}
			}
			else if ("file".equals(seedUrl.getProtocol()))
			{
				final File seedFile = new File(seedUrl.toURI());
				// Walk up from the seed's class file to the root of the classpath entry.
				File root = seedFile.getParentFile();
				for (int i = 0; i < m_seed.getName().split("\\.").length - 1; i++)
				{
					root = root.getParentFile();
				}
				addClassNames(retval, new File(root, packagePath), packagePath);
			}
			else
			{
				throw new IllegalStateException("Cannot search classpath entry " + seedUrl + ".");
			}
		}
		catch (IllegalStateException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new IllegalStateException("Failed to search " + seedUrl + " for package " + m_packageName + ".", ex);
		}
		return retval;
	}

	private static void addClassNames(Set<String> classNames, File dir, String path)
	{
		final File[] files = dir.listFiles();
		if (null == files)
		{
			return;
		}
		for (File f : files)
		{
			if (f.isDirectory())
			{
				addClassNames(classNames, f, path + "/" + f.getName());
			}
			else
			{
				addClassName(classNames, path + "/" + f.getName());
			}
		}
	}

	private static void addClassName(Set<String> classNames, String resourceName)
	{
		if (resourceName.endsWith(".class") && !resourceName.endsWith("package-info.class") && !resourceName.endsWith("module-info.class"))
		{
			classNames.add(resourceName.substring(0, resourceName.length() - ".class".length()).replace('/', '.'));
		}
	}

	private final String m_packageName;
	private final Class<?> m_seed;
	private final ClassLoader m_classLoader;
	private static final Logger LOG = Logger.getLogger(PackageContentFinder.class);
}
