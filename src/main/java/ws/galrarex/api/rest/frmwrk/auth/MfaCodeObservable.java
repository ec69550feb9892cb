package ws.galrarex.api.rest.frmwrk.auth;

import java.util.UUID;

import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;

/**
 * This interface is implemented by web service requests which support a multi-factor authentication workflow.
 */
public interface MfaCodeObservable<T> {
	/**
	 * These constants must equal the bean property names of the getters below.
	 */
	public static final String MFA_CODE = "mfaCode";
	public static final String COMPUTER_ID = "computerId";
	
	/**
	 * These are boxed types, so null means no code was supplied. Both are marked secret and
	 * optional.
	 */
	@Secret
	@Optional
	public Integer getMfaCode();
	
	public T setMfaCode(Integer mfaCode);
	
	@Secret
	@Optional
	public UUID getComputerId();
	
	public T setComputerId(UUID computerId);
}
