/*
 * Names the dotted keys of the shared configuration as String constants. Because it extends three
 * other seed interfaces, a GuiConfigurationImpl built from it loads shared, contentpanemediators,
 * enum and helptopicanchor properties from both the g11n and nong11n directories. Each constant is
 * only a lookup key; its value comes from those files, and an undefined key resolves to its own
 * text.
 */
package ws.galrarex.gui.frmwrk.config.key;

/**
 * Shared configuration property keys.
 * 
 */
public
interface SharedConfigKeys extends ContentPaneMediatorsConfigKeys, EnumConfigKeys, HelpTopicAnchorConfigKeys
	{
	/**
	 * Contains ".image.", so its value is read as a file under image/ when the properties load.
	 */
	String IMAGE_NOT_PRESENT = "shared.image.notPresent";
	//
	String COPYRIGHT = "shared.copyright";
	//
	String CONVERSION_KG_LBS = "shared.conversion.kg.lbs";
	String CONVERSION_CM_FTIN = "shared.conversion.cm.ftIn";
	//
	String CONFIRM_CONTINUE_TITLE = "shared.confirmContinueTitle";
	String CONFIRM_CONTINUE = "shared.confirmContinue";
	//
	String CONFIRM_CONTINUE_AGAIN_TITLE = "shared.confirmContinueAgainTitle";
	String CONFIRM_CONTINUE_AGAIN = "shared.confirmContinueAgain";
	//
	String CONFIRM_TYPE_YES = "shared.confirmTypeYes";
	//
	String LOADING = "shared.loading";
	/**
	 * The constant name and the key text differ; lookups use only the key text.
	 */
	String BUILD_WILL_BE_DOWNLOADED = "shared.notDownloaded";
	String CONFIRM_EXTRA_COST_TITLE = "shared.confirmExtraCost.title";
	String CONFIRM_EXTRA_COST_TEXT = "shared.confirmExtraCost.text";
	//
	String COLOR_GALRAREX_LIGHTEST_GREY = "shared.color.galrarex.lightestGrey";
	/**
	 * Read through getColor, each color value must be in a form Color.decode accepts; COLOR_RED
	 * through COLOR_GREEN share this same shared.color.galrarex prefix.
	 */
	String COLOR_GALRAREX_LIGHT_GREY = "shared.color.galrarex.lightGrey";
	String COLOR_GALRAREX_LIGHT_BLUE = "shared.color.galrarex.lightBlue";
	String COLOR_GALRAREX_MEDIUM_BLUE = "shared.color.galrarex.mediumBlue";
	String COLOR_GALRAREX_DARK_BLUE = "shared.color.galrarex.darkBlue";
	String COLOR_RED = "shared.color.galrarex.red";
	String COLOR_ORANGE = "shared.color.galrarex.orange";
	String COLOR_YELLOW = "shared.color.galrarex.yellow";
	String COLOR_GREEN = "shared.color.galrarex.green";
	//
	String IMAGE_STATUS_NORMAL = "ws.galrarex.api.gui.GenericStatus.NORMAL.image";
	/**
	 * These three end with ".image", so they load as images, and lack the shared. prefix, so
	 * getKeys("shared.") omits them.
	 */
	String IMAGE_STATUS_WARNING = "ws.galrarex.api.gui.GenericStatus.WARNING.image";
	String IMAGE_STATUS_ERROR = "ws.galrarex.api.gui.GenericStatus.ERROR.image";
	//
	String HELP = "shared.help";
	//
	String YES = "shared.yes";
	String NO = "shared.no";
	String ENABLED = "shared.enabled";
	String DISABLED = "shared.disabled";
	//
	String OK = "shared.ok";
	String CANCEL = "shared.cancel";
	String CLOSE = "shared.close";
	String NEXT = "shared.next";
	String PREVIOUS = "shared.previous";
	String FINISH = "shared.finish";
	String NULL = "shared.null";
	String GLOBAL = "shared.global";
	String ANY = "shared.any";
	String INHERITED = "shared.inherited";
	String UNKNOWN = "shared.unknown";
	String AGO = "shared.ago";
	String NOT_ALLOWED = "shared.notAllowed";
	String LAST_REFRESHED = "shared.lastRefreshed";
	String FILTER = "shared.filter";
	String FILTERING = "shared.filtering";
	String NO_FILTER = "shared.noFilter";
	String DOT_DOT_DOT = "shared.threeDots";
	//
	String TOOLTIP_MIN_MAX = "shared.tooltip.minMax";
	String COMPLETED = "shared.completed";
	String NOT_COMPLETED = "shared.not.completed";
	String CONFIRM_COMMIT_TITLE = "shared.confirm.commit.title";
	String CONFIRM_COMMIT_TEXT = "shared.confirm.commit.text";
	//
	String MENU_CREATE = "shared.menu.create";
	String MENU_MODIFY = "shared.menu.modify";
	String MENU_DELETE = "shared.menu.delete";
	//
	String BUTTON_REFRESH = "shared.button.refresh";
	String BUTTON_MANAGE = "shared.button.manage";
	String BUTTON_CREATE = "shared.button.create";
	String BUTTON_MODIFY = "shared.button.modify";
	String BUTTON_DELETE = "shared.button.delete";
	String BUTTON_VIEW = "shared.button.view";
	String BUTTON_ADD = "shared.button.add";
	String BUTTON_REMOVE = "shared.button.remove";
	//
	String MENU_FILE = "shared.menu.file";
	String MENU_EXIT = "shared.menu.exit";
	String MENU_EXIT_CONFIRM = "shared.menu.exit.confirm";
	String MENU_LOG_OFF = "shared.menu.logOff";
	String MENU_LOG_OFF_CONFIRM = "shared.menu.logOff.confirm";
	//
	String MENU_ACTION = "shared.menu.action";
	//
	String MENU_HELP = "shared.menu.help";
	String MENU_ABOUT = "shared.menu.about";	
	String MENU_CONTACT_SUPPORT = "shared.menu.contact.support";
	//
	String ERROR_TITLE = "shared.error.title";
	String ERROR_TEXT = "shared.error.text";
	//
	String COMBOBOX_NULL_SELECTION_ALLOWED = "shared.combobox.nullselection.allowed";
	/**
	 * All three share the shared.combobox.nullselection prefix, so getKeys with that prefix
	 * returns them together.
	 */
	String COMBOBOX_NULL_SELECTION_ALLOWED_INHERIT = "shared.combobox.nullselection.inherit";
	String COMBOBOX_NULL_SELECTION_DISALLOWED = "shared.combobox.nullselection.disallowed";
	//
	String IMAGE_WARNING_LARGE_ON_RED = "shared.image.warning.large.onRed";
	/**
	 * This key and every image key through APP_ICON_16 contain ".image." and are loaded as images;
	 * keys naming the same file share one load.
	 */
	String IMAGE_WARNING_LARGE = "shared.image.warning.large";
	String IMAGE_WARNING_LARGE_ORANGE = "shared.image.warning.large.orange";
	String IMAGE_ARROW_UP = "shared.image.arrowUp";
	String IMAGE_ARROW_DOWN = "shared.image.arrowDown";
	String IMAGE_REFRESH = "shared.image.refresh";
	String IMAGE_COLLAPSED = "shared.image.collapsed";
	String IMAGE_EXPANDED = "shared.image.expanded";
	String IMAGE_ZOOM_IN = "shared.image.zoomIn";
	String IMAGE_ZOOM_OUT = "shared.image.zoomOut";
	String IMAGE_GOOGLE_MAPS = "shared.image.googleMaps";
	//
	String APP_ICON_48 = "shared.image.app.icon.48";
	String APP_ICON_32 = "shared.image.app.icon.32";
	String APP_ICON_24 = "shared.image.app.icon.24";
	String APP_ICON_16 = "shared.image.app.icon.16";
	//
	String TABLE_NO_BEANS = "shared.table.no.beans";
	/**
	 * If read with getInt, the value must be a decimal integer or a NumberFormatException follows.
	 */
	String TABLE_MIN_ROW_HEIGHT = "shared.table.min.row.height";
	//
	String EMPTY_STRING = "shared.empty.string";
	//
	String SAVE_FILE = "shared.save.file";
	//
	String KV_CREATED = "shared.kvCreated";
	String KV_ADDED = "shared.kvAdded";
	String KV_KEY = "shared.kvKey";
	String KV_VALUE = "shared.kvValue";
	//
	String PROXY_TITLE = "proxy.title";
	/**
	 * Proxy keys lack the shared. prefix, so getKeys("shared.") leaves them out.
	 */
	String PROXY_HOST = "proxy.host";
	String PROXY_PORT = "proxy.port";
	String PROXY_USER = "proxy.user";
	String PROXY_PASSWORD = "proxy.password";
	}
