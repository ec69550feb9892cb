/*
 * Discovers interfaces that extend the retriever type R by scanning from seed classes under a
 * package prefix, then pairs each with the class whose name adds "Impl". findApis passes the seed
 * spec to the API cache, whose provider scans every seed and merges the results. findImpls uses
 * that API set as the key of a second cache, whose provider loads the Impl classes. Both public
 * methods copy cached results before returning them.
 */
package ws.galrarex.util.service;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import ws.galrarex.util.cache.CacheResultProvider;
import ws.galrarex.util.cache.StaticCache;
import ws.galrarex.util.find.PackageContentFinder;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.lang.Validations;

/**
 * Finds service API interfaces reachable from seed classes, and their "Impl" implementation classes.
 */
public final class ServiceManagerSupport<R>
{
	/*************************************************************************/
	public ServiceManagerSupport(Class<R> retrieverType)
	{
		m_retrieverType = retrieverType;
	}


	/*************************************************************************/
	public Set<Class<? extends R>> findApis(SeedSpecification seedSpec)
	{
		return new HashSet<>(m_apiCache.get(seedSpec));
	}


	/*************************************************************************/
	public Map<Class<? extends R>, Class<? extends R>> findImpls(SeedSpecification seedSpec)
	{
		// The API set computed here becomes the key for the implementation cache, so finding
		// implementations always runs API discovery first.
		return new HashMap<>(m_implCache.get(findApis(seedSpec)));
	}


	/*************************************************************************/
	private final class ApiCacheResultProvider
		implements CacheResultProvider<SeedSpecification, Set<Class<? extends R>>>
	{
		@Override
		public Set<Class<? extends R>> generateCacheResultFor(SeedSpecification seedSpec)
		{
			Validations.verifyNotNull("Seed spec", seedSpec);

			Set<Class<? extends R>> retval = new HashSet<>();

			// The result is the union over all seeds; one seed that yields no interfaces makes the
			// whole call throw.
			for(Class<?> seed : seedSpec.getSeeds())
			{
				retval.addAll(find(seed, seedSpec.getRequiredPackagePrefix()));
			}

			return retval;
		}


		/*************************************************************************/
		private Set<Class<? extends R>> find(Class<?> seed, String requiredPackagePrefix)
		{
			// Interfaces in R's own package are left out; the test is a string prefix, so for
			// package a.b it also drops a.b.x and a.bc.
			final String excludePackage = m_retrieverType.getPackage().getName();

			Set<Class<?>> retval = new PackageContentFinder(requiredPackagePrefix, seed, null).
				getClasses(new UnaryPredicate<Class<?>>()
				{
					@Override
					public boolean test(Class<?> element)
					{
						return m_retrieverType.isAssignableFrom(element) && element.isInterface() &&
								!element.getPackage().getName().startsWith(excludePackage);
					}
				});

			if(retval.isEmpty())
			{
				throw new IllegalArgumentException("Found no types from seed: " + seed);
			}

			LOG.info("Found " + retval.size() + " service APIs from seed " + seed.getName() + ".");

			// The predicate only admitted classes assignable to R, which is what lets this
			// unchecked cast describe the set's contents.
			@SuppressWarnings("unchecked")
			Set<Class<? extends R>> castedRetval = (Set<Class<? extends R>>) (Set<?>) retval;
			return castedRetval;
		}
	}


	/*************************************************************************/
	private final class ImplCacheResultProvider
		implements CacheResultProvider<Set<Class<? extends R>>, Map<Class<? extends R>, Class<? extends R>>>
	{
		/*************************************************************************/
		@Override
		public Map<Class<? extends R>, Class<? extends R>> generateCacheResultFor(Set<Class<? extends R>> apis)
		{
			Map<Class<? extends R>, Class<? extends R>> retval = new HashMap<>();

			for(Class<? extends R> api : apis)
			{
				try
				{
					@SuppressWarnings("unchecked")
					Class<? extends R> impl = (Class<? extends R>) Class.forName(api.getName() + "Impl");
					retval.put(api, impl);
				}
				catch(Exception ex)
				{
					// One missing implementation fails the whole lookup rather than leaving that
					// API out of the map.
					throw new RuntimeException("Failed to find implementation for " + api.getName() + ".", ex);
				}
			}

			return retval;
		}
	}


	/*************************************************************************/
	private final Class<R> m_retrieverType;
	private final StaticCache<SeedSpecification, Set<Class<? extends R>>> m_apiCache =
		new StaticCache<>(new ApiCacheResultProvider());
	private final StaticCache<Set<Class<? extends R>>, Map<Class<? extends R>, Class<? extends R>>> m_implCache =
		new StaticCache<>(new ImplCacheResultProvider());
	private static final Logger LOG = Logger.getLogger(ServiceManagerSupport.class);
}
