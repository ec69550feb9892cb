/*
 * String tokens for MigLayout constraint text: alignment keywords, button tags, yes and no, and a
 * zero that BeanRowsBuilder joins with px to build zero insets.
 */
package ws.galrarex.gui.frmwrk.util;

public interface MigLayoutConstants {
	
	//Basic Constants:
	public static final String TOP = "top";
	public static final String BOTTOM = "bottom";
	public static final String LEADING = "leading";
	public static final String TRAILING = "trailing";
	public static final String CENTER = "center";
	
	//MigLayout Specific:
	public static final String OK = "ok";
	public static final String APPLY = "apply";
	public static final String CANCEL = "cancel";
	
	public static final String YES = "yes";
	public static final String NO = "no";
	
	public static final String ZERO = "0";
	
}//interface MigLayoutConstants
