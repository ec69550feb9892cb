/*
 * Builds a lookup of GUI configuration from class-path resources. The constructor collects a seed
 * interface and all its ConfigKeys super-interfaces, then loads two properties files per seed into
 * one flat key map, reading image-valued entries into icon and image maps as it goes. Every getter
 * resolves a dotted key against that map, and an undefined key yields the key text itself with a
 * warning rather than null. String and String[] results share one locked cache and colors have
 * their own, while the property and image maps are written only during construction.
 */
package ws.galrarex.gui.frmwrk.config.frmwrk;

import java.awt.Color;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;

/**
 * Loads GUI configuration details from the class path at runtime.
 * 
 */
public final
class GuiConfigurationImpl implements GuiConfiguration
	{
	/**
	 * Constructor that uses an interface to load configuration details.
	 * 
	 * For each seed interface named "$configConfigKeys", the resources
	 * "g11n/$config.properties" and "nong11n/$config.properties" are loaded,
	 * where $config is lower-cased. So, "SharedConfigKeys" loads
	 * "g11n/shared.properties" and "nong11n/shared.properties".
	 * 
	 * Configuration is loaded by recursively walking the class hierarchy to
	 * load all super interfaces too.
	 */
	public
	GuiConfigurationImpl( final Class<? extends ConfigKeys> i_configKeys )
		{
		final Duration duration = new Duration();
		// The set holds the given interface and each ConfigKeys super-interface once, so one
		// reached by two paths loads once; HashSet order decides which seed's value wins when two
		// seeds define the same key.
		final Set<Class<?>> seeds = extractSeeds( i_configKeys );
		//
		for ( final Class<?> seed : seeds )
			{ loadForSeed( seed ); }
		LOG.info( getClass().getSimpleName() + " loaded " + m_properties.size() + " properties and " + m_images.size() + " images from " + seeds.size() + " seeds derived from " + i_configKeys.getSimpleName() + " in " + duration + "." );
		}
	
	/**
	 * An empty set for a non-ConfigKeys type stops the recursion at unrelated interfaces;
	 * ConfigKeys itself is removed at every level, so passing ConfigKeys.class to the constructor
	 * loads nothing.
	 */
	private
	Set<Class<?>> extractSeeds( final Class<?> i_clazz )
		{
		//
		// Only consider classes that implement the ConfigKeys interface.
		//
		if ( ! ConfigKeys.class.isAssignableFrom( i_clazz ) )
			{ return new HashSet<>(); }
		//
		// Now that its established as a ConfigKeys, descend into all the super
		// interfaces and also handle them.
		//
		final Set<Class<?>> retval = new HashSet<>();
		retval.add( i_clazz );
		//
		for ( final Class<?> superInterface : i_clazz.getInterfaces() )
			{ retval.addAll( extractSeeds( superInterface ) ); }
		//
		retval.remove( ConfigKeys.class );
		return retval;
		}
	
	private
	void loadForSeed( final Class<?> i_clazz )
		{
		// Strips the ConfigKeys suffix and lower-cases the rest, e.g. HelpTopicAnchorConfigKeys
		// gives helptopicanchor.properties; a seed without the suffix is rejected. The nong11n
		// file loads second, so its value replaces a g11n value for the same key.
		LOG.info( "Loading for seed " + i_clazz.getSimpleName() + "..." );
		//
		if ( ! i_clazz.getSimpleName().endsWith( ConfigKeys.class.getSimpleName() ) )
			{ throw new IllegalArgumentException( "Illegally named seed: " + i_clazz.getName() ); }
		//
		final String expectedPropertiesFileName = i_clazz.getSimpleName().substring( 0, (i_clazz.getSimpleName().length() - ConfigKeys.class.getSimpleName().length()) ).toLowerCase() + ".properties";
		//
		loadPropertiesForSeed( i_clazz, "g11n", expectedPropertiesFileName );
		loadPropertiesForSeed( i_clazz, "nong11n", expectedPropertiesFileName );
		}
	
	private
	void loadPropertiesForSeed( final Class<?> i_clazz, final String i_configurationDir, final String i_configurationFileName )
		{
		final String fullResourceName = i_configurationDir + "/" + i_configurationFileName;
		LOG.info( "Loading " + fullResourceName + "..." );
		//
		final Properties props = new Properties();
		//
		try
			{
			// A missing resource makes getResource return null, so the exception lands in the
			// catch below and the seed adds no keys.
			final InputStream inputStream = i_clazz.getClassLoader().getResource( fullResourceName ).openStream();
			props.load( inputStream );
			inputStream.close();
			}
		catch ( final Exception ex )
			{
			//
			// Support the very reasonable situation where there is a config
			// seed interface but no associated configuration.
			//
			LOG.warn( "Failed to load: " + fullResourceName, ex );
			}
		//
		for ( final String key : props.stringPropertyNames() )
			{
			final String value = props.getProperty( key );
			m_properties.put( key, value );
			//
			// Does this entry need to be also loaded as an image and icon?
			//
			if ( ! key.contains( ".image." ) && ! key.endsWith( ".image" ) && ! key.startsWith( "image." ) )
				{ continue; }
			//
			if ( m_images.containsKey( value ) )
				{ continue; }
			//
			byte[] imageBytes;
			//
			try
				{
				// An entry is an image when its key contains ".image.", ends with ".image" or
				// starts with "image."; its value names a file under image/. Both maps are keyed
				// by that file name, so a file shared by several keys is read once, and an
				// unreadable image aborts construction with a RuntimeException.
				final InputStream inputStream = i_clazz.getClassLoader().getResource( "image/" + value ).openStream();
				imageBytes = IOUtils.toByteArray( inputStream );
				inputStream.close();
				}
			catch ( final Exception ex )
				{ throw new RuntimeException( "Failed to load: image/" + value, ex ); }
			//
			// Load the icon
			//
			m_icons.put( value, new ImageIcon( imageBytes ) );
			//
			// Load the image
			//
			try { m_images.put( value, ImageIO.read( new ByteArrayInputStream( imageBytes ) ) ); }
			catch ( final IOException ex ) { throw new RuntimeException( ex ); }
			}
		//
		LOG.info( "Loaded " + fullResourceName + " (" + props.stringPropertyNames().size() + " keys)." );
		}
	
	@Override
	public
	Set<String> getKeys( final String i_requiredPrefix )
		{
		// A null prefix selects every key; a fresh set is built on each call.
		final Set<String> retval = new HashSet<>();
		//
		for ( final String key : m_properties.keySet() )
			{
			if ( null == i_requiredPrefix
					||
				 key.startsWith( i_requiredPrefix )
					)
				{ retval.add( key ); }
			}
		//
		return retval;
		}
	
	@Override
	public
	boolean contains( final String i_configKey )
		{
		return m_properties.containsKey( i_configKey );
		}
	
	@Override
	public
	<B> B getBean( final Class<B> i_beanType, final String i_configKey )
		{
		// Property P is filled from key i_configKey.P, read straight from the map, so an undefined
		// key writes null. A non-String writer fails with a RuntimeException wrapping the
		// UnsupportedOperationException.
		final B retval = BeanFactory.newBean( i_beanType );
		//
		for ( final String prop : BeanUtils.getPropertyNames( i_beanType ) )
			{
			final String value = m_properties.get( i_configKey + "." + prop );
			//
			final Method writer = BeanUtils.getWriter( i_beanType, prop );
			//
			try
				{
				if ( String.class.isAssignableFrom( writer.getParameterTypes()[ 0 ] ) )
					{
					writer.invoke( retval, value );
					continue ;
					}
				//
				// Only String properties are supported.
				//
				throw new UnsupportedOperationException( "No code to support: " + writer.getParameterTypes()[ 0 ] );
				}
			catch ( final Exception ex )
				{ throw new RuntimeException( "Failed to write value '" + value + "' to " + writer + ".", ex ); }
			}
		//
		return retval;
		}
	
	/**
	 * The key is first resolved to an image file name; an undefined key resolves to its own text,
	 * which normally matches no loaded file, giving null.
	 */
	@Override
	public
	Icon getIcon( final String i_configKey )
		{ return m_icons.get( getString( i_configKey ) ); }
	
	@Override
	public
	Image getImage( final String i_configKey )
		{ return m_images.get( getString( i_configKey ) ); }
	
	@Override
	public
	String getString( final String i_configKey )
		{
		// The key-as-value fallback is cached too, so the undefined-key warning is logged only on
		// the first lookup.
		final String cachedResult = getCacheResult( i_configKey );
		if ( null != cachedResult )
			{ return cachedResult; }
		//
		final String retval = getNonNullProperty( i_configKey );
		recordCacheResult( i_configKey, retval );
		//
		return retval;
		}
	
	/**
	 * A non-numeric value, or an undefined key returned as its own text, throws
	 * NumberFormatException.
	 */
	@Override
	public
	int getInt( final String i_configKey )
		{ return Integer.valueOf( getString( i_configKey ) ); }
	
	@Override
	public
	Color getColor( final String i_configKey )
		{
		// After a miss the decoded color is stored and the method calls itself once more, which
		// then returns from the cache. Color.decode accepts forms such as "#FF0000" (red); an
		// undefined key decodes its own text and throws NumberFormatException.
		synchronized ( m_colors )
			{
			if ( m_colors.containsKey( i_configKey ) )
				{ return m_colors.get( i_configKey ); }
			//
			final String color = getString( i_configKey );
			final Color retval = Color.decode( color );
			//
			if ( null == retval )
				{ throw new RuntimeException( "Failed to generate color from value: " + color ); }
			//
			m_colors.put( i_configKey, retval );
			}
		//
		return getColor( i_configKey );
		}
	
	@Override
	public
	String[] getStringArray( final String i_configKey )
		{
		// Scans indices 0 to 999 without stopping at gaps, so name.0 and name.2 give a two-element
		// array and indices from 1000 up are ignored. The same cached array instance is returned
		// on later calls.
		final String[] cachedResult = getCacheResult( i_configKey );
		if ( null != cachedResult )
			{ return cachedResult; }
		//
		final List<String> retval = new ArrayList<>();
		//
		for ( int i=0; i<1000; ++i )
			{
			final String key = i_configKey + "." + i;
			if ( m_properties.containsKey( key ) )
				{ retval.add( m_properties.get( key ) ); }
			}
		//
		if ( retval.isEmpty() )
			{ retval.add( getNonNullProperty( i_configKey ) ); }
		//
		final String[] array = CollectionFactory.toArray( String.class, retval );
		recordCacheResult( i_configKey, array );
		//
		return array;
		}
	
	@Override
	public
	String getBeanProperty( final Class<?> i_beanType, final String i_property )
		{
		final String configKey = getConfigKey( i_beanType, i_property );
		return getString( configKey );
		}
	
	@Override
	public
	String getEnum( final Object i_constant )
		{
		// The key uses toString(), not name(), so an enum overriding toString changes it. A
		// constant with its own class body has an anonymous class for which isEnum() is false, so
		// it is rejected.
		Validations.verifyNotNull( "Enum constant", i_constant );
		//
		if ( ! i_constant.getClass().isEnum() )
			{ throw new IllegalArgumentException( "Not an enum: " + i_constant ); }
		//
		final String configKey = getConfigKey( i_constant.getClass(), i_constant.toString() );
		//
		return getString( configKey );
		}
	
	private
	String getConfigKey( final Class<?> i_beanType, final String i_property )
		{ return BeanFactory.getApi( i_beanType ).getName() + "." + i_property; }
	
	private
	String getNonNullProperty( final String i_configKey )
		{
		final String retval = m_properties.get( i_configKey );
		//
		if ( null == retval )
			{
			LOG.warn( "Config key not defined: " + i_configKey );
			return i_configKey;
			}
		//
		return retval;
		}
	
	/**
	 * The cast is unchecked: the caller's target type decides T, and entries are keyed only by
	 * config key.
	 */
	@SuppressWarnings("unchecked")
	private
	<T> T getCacheResult( final String i_configKey )
		{
		Validations.verifyNotNull( "Config key", i_configKey );
		//
		synchronized ( m_cache )
			{
			if ( m_cache.containsKey( i_configKey ) )
				{
				final T retval = (T)m_cache.get( i_configKey );
				return retval ;
				}
			}
		//
		return null;
		}
	
	private
	void recordCacheResult( final String i_configKey, final Object i_result )
		{
		synchronized ( m_cache )
			{ m_cache.put( i_configKey, i_result ); }
		}
	
	private final Map<String, Object> m_cache = new HashMap<>();
	/**
	 * Merged entries of all seeds; read without locking once construction ends.
	 */
	private final Map<String, String> m_properties = new HashMap<>();
	/**
	 * Image and icon maps are keyed by image file name, the property value, not by config key.
	 */
	private final Map<String, Image> m_images = new HashMap<>();
	private final Map<String, Icon> m_icons = new HashMap<>();
	private final Map<String, Color> m_colors = new HashMap<>();
	//
	private static final Logger LOG = Logger.getLogger( GuiConfigurationImpl.class );
	}
