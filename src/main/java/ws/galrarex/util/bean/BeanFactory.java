package ws.galrarex.util.bean;

import java.lang.reflect.Field;

import org.apache.log4j.Logger;

import ws.galrarex.util.cache.CacheResultProvider;
import ws.galrarex.util.cache.StaticCache;
import ws.galrarex.util.lang.CollectionFactory;

/**
 * This utility exists to convert Bean API objects into their canned
 * implementation objects.  For example, the default implementation class for
 * an interface x.api.Foo is x.api.impl.FooImpl.
 * 
 */
public final class BeanFactory {

	private BeanFactory() {
		// Intentionally blank
	}
	
	/**
	 * Accepts an API interface or an impl class, since getImpl returns non-interfaces unchanged.
	 * The impl needs an accessible no-argument constructor.
	 */
	public static <T> T newBean( final Class<T> apiOrImpl ) {
		try {
			return getImpl( apiOrImpl ).newInstance();
		} catch( Exception ex ) {
			throw new RuntimeException( "Failed to construct bean of type " + apiOrImpl.getName() + ".", ex );
		}
	}
	
	/**
	 * Interfaces and enums map to themselves. A class maps to its only interface; zero or several
	 * interfaces make the provider throw IllegalArgumentException.
	 */
	public static <T> Class<T> getApi( final Class<? extends T> apiOrImpl ) {
		final Class<T> retval = API_CACHE.get( apiOrImpl );
		return retval;
	}
	
	public static <T> Class<? extends T> getImpl( final Class<T> apiOrImpl ) {
		final Class<? extends T> retval = IMPL_CACHE.get( apiOrImpl );
		return retval;
	}
	
	/**
	 * Reads the public static API_CHECKSUM field of the impl. A missing field or a non-Integer
	 * value is rethrown as RuntimeException.
	 */
	public static int getChecksum( final Class<?> apiOrImpl ) {
		try {
			final Field f = getImpl( apiOrImpl ).getField( "API_CHECKSUM" );
			return (Integer)f.get( null );
		} catch( Exception ex ) {
			throw new RuntimeException( "Failed to get checksum for: " + apiOrImpl, ex );
		}
	}

	private final static class ApiCacheResultProvider implements CacheResultProvider<Class<?>, Class<?>> {
		@Override
		public Class<?> generateCacheResultFor( Class<?> apiOrImpl ) {

			// If the Class passed in either isn't an interface or an enum...
			if( ( ! apiOrImpl.isInterface() ) && ( ! apiOrImpl.isEnum() ) ) {

				// If there's a single interface, that must be the API.
				if( 1 == apiOrImpl.getInterfaces().length ) {
					// Example: FooImpl implementing only Foo yields Foo.
					return apiOrImpl.getInterfaces()[0];
				
				// It's a primitive...
				} else if( apiOrImpl.isPrimitive() ) {
					// A primitive has no interfaces, so treat it as its own API.
					
					return apiOrImpl;
					
				// There isn't a single interface
				} else throw new IllegalArgumentException( apiOrImpl.getName() + " implements multiple interfaces: " + CollectionFactory.toList( apiOrImpl.getInterfaces() ) );
			
			// The Class either is an interface or is an enum.
			// In either case, send back apiOrImpl directly.
			} else return apiOrImpl;
		}
	}

	private static final class ImplCacheResultProvider implements CacheResultProvider<Class<?>, Class<?>> {
		@Override
		public Class<?> generateCacheResultFor( Class<?> apiOrImpl ) {
			// Only interfaces are looked up by name; any other class, including an enum, is its
			// own impl.
			if( ( apiOrImpl.isInterface() ) ) {
				try {
					// For an interface x.api.Foo this looks up x.api.impl.FooImpl
					return Class.forName( apiOrImpl.getName().replace( ".api", ".api.impl" ) + "Impl" );
				} catch( ClassNotFoundException ex ) {
					LOG.info( "Failed to find impl for " + apiOrImpl.getName() + ".  Will try searching in the same package.", ex );
					
					// If that fails, this looks up x.api.FooImpl
					try {
						final Class<?> retval = Class.forName( apiOrImpl.getName() + "Impl" );
						LOG.info( "Found impl for " + apiOrImpl.getName() + " in same package." );
						return retval;
					} catch( ClassNotFoundException ex2 ) {
						// Neither location has an impl.
						throw new RuntimeException( "Failed to find impl for " + apiOrImpl.getName() + ".", ex2 );
					}
				}
				
			} else return apiOrImpl;
		}
	}

	private static final Logger LOG = Logger.getLogger( BeanFactory.class );
	/**
	 * Keys are the classes passed to getApi and getImpl; values come from the providers above.
	 */
	private static final StaticCache<Class<?>, Class<?>> API_CACHE = new StaticCache<Class<?>, Class<?>>( new ApiCacheResultProvider() );
	private static final StaticCache<Class<?>, Class<?>> IMPL_CACHE = new StaticCache<Class<?>, Class<?>>( new ImplCacheResultProvider() );
}
