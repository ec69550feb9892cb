/*
 * Holds the parameters of a download request that, unlike most request classes here, extends
 * BaseIdentifiable. Besides the common authorization, correlation id and compression fields, it
 * carries an optional maximum photo size. Accessors are synchronized on the instance, and setters
 * return it for chaining.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.HtmlDownloadEmergencyPhoto;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class HtmlDownloadEmergencyPhotoImpl extends BaseIdentifiable implements HtmlDownloadEmergencyPhoto {

	/**
	 * The base receives the interface class HtmlDownloadEmergencyPhoto, not this implementation
	 * class.
	 */
	public HtmlDownloadEmergencyPhotoImpl() {
		super(HtmlDownloadEmergencyPhoto.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized HtmlDownloadEmergencyPhoto setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized HtmlDownloadEmergencyPhoto setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized HtmlDownloadEmergencyPhoto setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized Integer getMaxPhotoSize() {
		return m_maxPhotoSize;
	}

	/**
	 * Null is accepted and stored, putting the size back into its unset state.
	 */
	@Override
	public synchronized HtmlDownloadEmergencyPhoto setMaxPhotoSize(Integer value) {
		m_maxPhotoSize = value;
		return this;
	}

	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	/**
	 * Boxed, so an unset size stays null and a reader can tell it apart from an explicit 0.
	 */
	private Integer m_maxPhotoSize;

	public static final int API_CHECKSUM = 1897519584;

}
