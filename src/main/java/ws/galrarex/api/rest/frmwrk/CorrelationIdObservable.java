package ws.galrarex.api.rest.frmwrk;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * This interface allows requests to be correlated to their responses.
 */
public interface CorrelationIdObservable<T> {
	/**
	 * This property lists the correlation id.
	 */
	public static final String CORRELATION_ID = "correlationId";
	
	/**
	 * 36 characters fits a UUID in its canonical text form: 32 hex digits plus four hyphens.
	 */
	@Optional
	@MaxStringLength(36)
	public String getCorrelationId();
	
	/**
	 * Returns T so setters can be chained on the implementing type.
	 */
	public T setCorrelationId(String correlationId);
}
