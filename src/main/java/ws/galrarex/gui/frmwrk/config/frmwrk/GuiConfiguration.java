package ws.galrarex.gui.frmwrk.config.frmwrk;

import java.awt.Color;
import java.awt.Image;
import java.util.Set;

import javax.swing.Icon;

/**
 * Interface for retrieving framework configuration properties, icons, images
 * and colors.
 * 
 * Configuration keys are dot-delimited and defined in interfaces matching the
 * *ConfigKeys.java file name pattern ({@link ConfigKeys}).
 */
public
interface GuiConfiguration
	{
	/**
	 * Provides the set of keys matching the specified prefix, or all keys if
	 * null is provided.
	 */
	Set<String> getKeys( String i_requiredPrefix );
	
	/**
	 * Returns true if the specified configuration key is available.
	 */
	boolean contains( String i_configKey );
	
	/**
	 * Creates a Bean of the specified type and invokes its writer methods
	 * with the properties found under the specified configuration key.
	 * 
	 * For example, calling {@link #getBean} with "MY_BUTTON" for a bean with
	 * "address" and "text" properties writes the values of "MY_BUTTON.address"
	 * and "MY_BUTTON.text" into the new bean.
	 */
	<B> B getBean( Class<B> i_beanType, String i_configKey );
	
	/**
	 * Returns the icon named by the specified configuration key.
	 */
	Icon getIcon( String i_name );
	
	/**
	 * Returns the image named by the specified configuration key.
	 */
	Image getImage( String i_name );
	
	/**
	 * Returns a String property for the specified value name.
	 */
	String getString( String i_name );
	
	/**
	 * Returns a color property for the specified color name.
	 */
	Color getColor( String i_name );
	
	/**
	 * Returns an Integer property for the specified value name.
	 */
	int getInt( String i_name );
	
	/**
	 * Returns a String[] property for the specified value name by collecting
	 * the values of "name.0", "name.1" and so on. If none of these are defined,
	 * the single value of "name" is returned.
	 */
	String[] getStringArray( String i_name );
	
	/**
	 * Returns a String property for the specified bean property, using the
	 * fully qualified name of the bean's API as the prefix of the key.
	 * 
	 * So, "com.example.Customer.SURNAME" would be used when calling
	 * getBeanProperty( Customer.class, "SURNAME" )
	 */
	String getBeanProperty( Class<?> i_beanType, String i_propertyName );
	
	/**
	 * Returns a property for the nominated enum constant.
	 * 
	 * This method looks up a property using the fully qualified name of the
	 * enum's API followed by the constant. So, "...DatePeriodTypeEnum.DAY" may
	 * be used when looking up the description for the DatePeriodTypeEnum.DAY
	 * constant.
	 */
	String getEnum( Object i_constant );
	}
