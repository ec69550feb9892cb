/*
 * Mutable bean for a named geo-fence in a division: four latitude and longitude pairs, a minimum
 * and maximum altitude in meters, and a priority. Each accessor is synchronized on the instance
 * and each setter returns this, so a fence can be built in one chained expression. Other threads
 * may still see it partly filled between calls.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to represent geo-fences
 * 
 */
public final class GeoFenceImpl extends BaseIdentifiable implements GeoFence
{
	/**
	 * Default constructor.
	 */
	public GeoFenceImpl()
		{ super(GeoFence.class); }

	@Override
	public synchronized UUID getDivisionId()
		{ return m_divisionId; }
	@Override
	public synchronized GeoFence setDivisionId(UUID value)
		{ m_divisionId = value; return this; }
	/**
	 * Null until set.
	 */
	private UUID m_divisionId;

	@Override
	public synchronized double getLat1()
		{ return m_lat1; }
	@Override
	public synchronized GeoFence setLat1(double value)
		{ m_lat1 = value; return this; }
	/**
	 * Coordinates default to 0.0, so any point never set sits at latitude 0, longitude 0. The
	 * setters check neither the usual -90 to 90 and -180 to 180 ranges nor whether the four points
	 * form a shape.
	 */
	private double m_lat1;

	@Override
	public synchronized double getLat2()
		{ return m_lat2; }
	@Override
	public synchronized GeoFence setLat2(double value)
		{ m_lat2 = value; return this; }
	private double m_lat2;

	@Override
	public synchronized double getLat3()
		{ return m_lat3; }
	@Override
	public synchronized GeoFence setLat3(double value)
		{ m_lat3 = value; return this; }
	private double m_lat3;

	@Override
	public synchronized double getLat4()
		{ return m_lat4; }
	@Override
	public synchronized GeoFence setLat4(double value)
		{ m_lat4 = value; return this; }
	private double m_lat4;

	@Override
	public synchronized double getLon1()
		{ return m_lon1; }
	@Override
	public synchronized GeoFence setLon1(double value)
		{ m_lon1 = value; return this; }
	private double m_lon1;

	@Override
	public synchronized double getLon2()
		{ return m_lon2; }
	@Override
	public synchronized GeoFence setLon2(double value)
		{ m_lon2 = value; return this; }
	private double m_lon2;

	@Override
	public synchronized double getLon3()
		{ return m_lon3; }
	@Override
	public synchronized GeoFence setLon3(double value)
		{ m_lon3 = value; return this; }
	private double m_lon3;

	@Override
	public synchronized double getLon4()
		{ return m_lon4; }
	@Override
	public synchronized GeoFence setLon4(double value)
		{ m_lon4 = value; return this; }
	private double m_lon4;

	@Override
	public synchronized int getMaxAltitudeInMeters()
		{ return m_maxAltitudeInMeters; }
	@Override
	public synchronized GeoFence setMaxAltitudeInMeters(int value)
		{ m_maxAltitudeInMeters = value; return this; }
	/**
	 * The defaults give an altitude band from -1000 to 5000 meters, a span of 6000; nothing here
	 * stops the minimum from being set above the maximum.
	 */
	private int m_maxAltitudeInMeters = 5000;

	@Override
	public synchronized int getMinAltitudeInMeters()
		{ return m_minAltitudeInMeters; }
	@Override
	public synchronized GeoFence setMinAltitudeInMeters(int value)
		{ m_minAltitudeInMeters = value; return this; }
	private int m_minAltitudeInMeters = -1000;

	@Override
	public synchronized String getName()
		{ return m_name; }
	@Override
	public synchronized GeoFence setName(String value)
		{ m_name = value; return this; }
	private String m_name;

	@Override
	public synchronized int getPriority()
		{ return m_priority; }
	@Override
	public synchronized GeoFence setPriority(int value)
		{ m_priority = value; return this; }
	/**
	 * Defaults to 500, and any int is accepted, negatives included.
	 */
	private int m_priority = 500;

	public static final int API_CHECKSUM = -672616161;
}
