/*
 * Names each server cluster instance as an enum constant carrying its fixed base URL, so a
 * constant can be passed wherever a GalraRexServiceEndpoint is expected and the URL read through
 * getUrl.
 */
package ws.galrarex.sdk.rb.endpoint;

/**
 * Allows the user to specify a particular instance of a cluster of
 * active servers.
 * 
 */
public enum GalraRexRegion implements GalraRexServiceEndpoint {
	
	INTERNAL_CI_0 ( "https://ci0.platform.example" ),
	INTERNAL_DEMO ( "https://demo.platform.example" ),
	INTERNAL_DEV_0( "https://dev0.platform.example" ),
	INTERNAL_DEV_1( "https://dev1.platform.example" ),
	INTERNAL_DEV_2( "https://dev2.platform.example" ),
	INTERNAL_DEV_3( "https://dev3.platform.example" ),
	INTERNAL_TEST_0( "https://test0.platform.example" ),
	INTERNAL_TEST_1( "https://test1.platform.example" ),
	INTERNAL_TEST_2( "https://test2.platform.example" ),
	INTERNAL_TEST_3( "https://test3.platform.example" );
	
	/**
	 * Set once per constant by the constructor and never changed afterwards.
	 */
	private final String m_url;
	
	private GalraRexRegion( final String url ) {
		m_url = url;
	}
	
	@Override
	public String getUrl() { return m_url; }
}
