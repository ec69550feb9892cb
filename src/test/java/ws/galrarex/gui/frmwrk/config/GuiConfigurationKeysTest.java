/*
 * Records each configuration key read while the screens under both administration launchers build
 * their navigation node, description, help anchor and action menu, and adds by hand the keys that
 * the login window and its dialogs use. It then asserts that each recorded key, or the key with
 * ".0" appended, exists in the configuration. The recording proxy wraps the real
 * GuiConfigurationImpl and is the only configuration given to the launchers, so their reads go
 * through it. Proxies built by stub answer the help, service, client and build-manager calls with
 * empty values. Keys go into a synchronized list because the action menus are built on the Swing
 * event thread.
 */
package ws.galrarex.gui.frmwrk.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.gui.frmwrk.app.init.ContentPaneInitializer;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNode;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.OrganizationAdministrationLauncher;
import ws.galrarex.gui.rb.launch.SystemAdministrationLauncher;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;

/**
 * Checks that the configuration under src/main/resources holds every key that
 * the login window and the screens of both administration launchers read.
 */
public class GuiConfigurationKeysTest
	{
	@Test
	public
	void everyKeyReadExists() throws Exception
		{
		// The unwrapped configuration is kept for the final contains checks, so those lookups are
		// not recorded as reads themselves.
		final GuiConfiguration config = new GuiConfigurationImpl( GalraRexGuiConfigKeys.class );
		final List<String> keysRead = Collections.synchronizedList( new ArrayList<String>() );
		final GuiConfiguration gc = recording( config, keysRead );
		//
		// The login window, its MFA, EULA, proxy and forgotten password dialogs.
		//
		keysRead.addAll( Arrays.asList( "login.title", "login.image", "login.region", "login.username", "login.password",
				"login.forgot", "login.button.login", "shared.copyright", "shared.notDownloaded", "proxy.title",
				"proxy.host", "proxy.port", "proxy.user", "proxy.password", "wizard.resetPassword.intro.title",
				"login.mfaCode.title", "login.mfaCode.crud", "login.eula.title", "login.eula.crud.1",
				"login.eula.crud.2", "eula.accept", "eula.reject", "shared.color.galrarex.mediumBlue",
				"shared.color.galrarex.lightGrey", "shared.color.galrarex.darkBlue", "shared.image.app.icon.48" ) );
		//
		// Each screen of the navigation trees: its node, description, help and
		// the table and action menu it builds.
		//
		final GalraRexContentPaneMediatorInitParams initParams = new GalraRexContentPaneMediatorInitParams( UUID.randomUUID(), gc,
				stub( HelpManager.class ), stub( BeansServiceManager.class ), stub( GalraRexClient.class ), stub( GuiBuildManager.class ) );
		// Only the configuration, help manager, service manager and client come from initParams;
		// the other constructor arguments are null.
		final Object[] launchers =
			{
			new SystemAdministrationLauncher( null, null, gc, initParams.getHelpManager(), initParams.getServiceManager(), initParams.getClient(), null ),
			new OrganizationAdministrationLauncher( false, null, null, gc, initParams.getHelpManager(), initParams.getServiceManager(), initParams.getClient(), null ),
			};
		for ( final Object launcher : launchers )
			{
			// getDeclaredMethod finds constructNavigationPane only if it is declared in the
			// launcher's own class, and setAccessible allows a non-public method; a rename breaks
			// this test at run time rather than at compile time.
			final Method construct = launcher.getClass().getDeclaredMethod( "constructNavigationPane" );
			construct.setAccessible( true );
			final NavigationPaneNode root = (NavigationPaneNode)construct.invoke( launcher );
			// Initialization comes before the walk, since readKeysOfScreens reads each node's
			// mediator.
			ContentPaneInitializer.initialize( root, initParams );
			readKeysOfScreens( gc, root );
			}
		//
		for ( final String key : new ArrayList<>( keysRead ) )
			{ assertTrue( "Config key not defined: " + key, config.contains( key ) || config.contains( key + ".0" ) ); }
		}
	
	private static
	void readKeysOfScreens( final GuiConfiguration i_gc, final NavigationPaneNode i_node ) throws Exception
		{
		final ContentPaneMediator<?> mediator = i_node.getMediator();
		// The returned values are discarded; each call is made so the recording proxy notes its
		// key.
		i_gc.getString( i_node.getNavigationPaneTitleConfigKey() );
		// The icon must resolve, and the image key is the failure message, so a missing image
		// names its key.
		assertNotNull( i_node.getNavigationPaneImageConfigKey(), i_gc.getIcon( i_node.getNavigationPaneImageConfigKey() ) );
		i_gc.getString( mediator.getDescriptionConfigKey() );
		i_gc.getString( mediator.getHelpTopicAnchor() );
		// The action menu is built on the event dispatch thread and the walk waits for it, so the
		// keys it reads are recorded before the next node is visited.
		SwingUtilities.invokeAndWait( new Runnable()
			{
			@Override
			public void run()
				{ mediator.getActionMenu(); }
			} );
		// Recurses depth first through every child node.
		for ( final NavigationPaneNode child : i_node.getChildren() )
			{ readKeysOfScreens( i_gc, child ); }
		}
	
	/**
	 * The configuration, noting the key of every value read from it.
	 */
	private static
	GuiConfiguration recording( final GuiConfiguration i_config, final List<String> i_keysRead )
		{
		return (GuiConfiguration)Proxy.newProxyInstance( GuiConfiguration.class.getClassLoader(), new Class<?>[] { GuiConfiguration.class }, new InvocationHandler()
			{
			@Override
			public Object invoke( final Object i_proxy, final Method i_method, final Object[] i_args ) throws Throwable
				{
				// Enum reads are recorded as the constant's class name, a dot and the constant,
				// e.g. constant HIGH of a.b.Level gives "a.b.Level.HIGH". Bean property reads are
				// recorded as the class name, a dot and the property. Any other get method whose
				// first argument is a String records that String as the key.
				if ( i_method.getName().equals( "getEnum" ) )
					{ i_keysRead.add( i_args[ 0 ].getClass().getName() + "." + i_args[ 0 ] ); }
				else if ( i_method.getName().equals( "getBeanProperty" ) )
					{ i_keysRead.add( ((Class<?>)i_args[ 0 ]).getName() + "." + i_args[ 1 ] ); }
				else if ( i_method.getName().startsWith( "get" ) && null != i_args && i_args[ 0 ] instanceof String )
					{ i_keysRead.add( (String)i_args[ 0 ] ); }
				// Every call, recorded or not, is forwarded to the real configuration; an
				// exception from the real method comes back as InvocationTargetException, which
				// the proxy wraps in UndeclaredThrowableException unless the interface method
				// declares it.
				return i_method.invoke( i_config, i_args );
				}
			} );
		}
	
	/**
	 * A stand-in for the server side: answers every call with an empty value
	 * or collection, or with a stand-in of the interface that the call returns.
	 */
	@SuppressWarnings("unchecked")
	private static
	<T> T stub( final Class<T> i_type )
		{
		return (T)Proxy.newProxyInstance( i_type.getClassLoader(), new Class<?>[] { i_type }, new InvocationHandler()
			{
			@Override
			public Object invoke( final Object i_proxy, final Method i_method, final Object[] i_args )
				{
				// For getService, the type to answer is the requested class argument rather than
				// the declared return type, so a service lookup gets a proxy of the service that
				// was asked for.
				final Class<?> type = i_method.getName().equals( "getService" ) ? (Class<?>)i_args[ 0 ] : i_method.getReturnType();
				// Identity equality and hash keep the proxies usable as keys in maps and sets.
				if ( i_method.getName().equals( "equals" ) )
					{ return i_proxy == i_args[ 0 ]; }
				if ( i_method.getName().equals( "hashCode" ) )
					{ return System.identityHashCode( i_proxy ); }
				// Strings answer with the method's own name, e.g. a getTitle call returns
				// "getTitle".
				if ( String.class == type )
					{ return i_method.getName(); }
				// A primitive's default is read from a one-element array of that type: 0, false or
				// the zero char.
				if ( type.isPrimitive() && void.class != type )
					{ return Array.get( Array.newInstance( type, 1 ), 0 ); }
				if ( Integer.class == type )
					{ return 0; }
				if ( Object.class == type )
					{ return null; }
				// isAssignableFrom matches declared types that a HashSet can be assigned to, such
				// as Set or Collection, which get an empty HashSet; List types fail this and get
				// an ArrayList below.
				if ( type.isAssignableFrom( HashSet.class ) )
					{ return new HashSet<Object>(); }
				if ( type.isAssignableFrom( ArrayList.class ) )
					{ return new ArrayList<Object>(); }
				// Other interfaces outside java. get a further proxy, so chained calls keep
				// returning proxies; JDK interfaces and classes that reach here get null.
				if ( type.isInterface() && ! type.getName().startsWith( "java." ) )
					{ return stub( type ); }
				return null;
				}
			} );
		}
	}
