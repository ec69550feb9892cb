package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * This interface represents a single database object.
 */
public interface DaoObservable<T> extends Identifiable {
	/**
	 * Must equal the bean property name of getDao.
	 */
	public static final String DAO = "dao";
	
	/**
	 * This represents an entity bean (i.e. a database object).
	 */
	@MaxStringLength(512)
	public String getDao();
	
	/**
	 * The dao text is limited to 512 characters by the getter.
	 */
	public T setDao(String dao);
}
