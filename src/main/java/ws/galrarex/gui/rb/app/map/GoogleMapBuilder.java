/*
 * Builds a static map image of devices' recent GPS positions using Google Static Maps. The
 * constructor sorts each device's positions newest first, sizes the request, and fills m_params
 * with markers, uncertainty polygons and track segments. build() turns m_params into a URL and
 * fetches it with one retry. It then crops the padded bottom strip off the returned PNG, and falls
 * back to a drawn error image when anything fails or no positions were given.
 */
package ws.galrarex.gui.rb.app.map;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.log4j.Logger;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class GoogleMapBuilder {
	/**
	 * Width and height must be 100 to 2000 pixels, and a given zoom must be 1 to 20; a null zoom
	 * or API key just leaves that parameter out.
	 */
	public GoogleMapBuilder(final String apiKey, final Integer zoom, final GoogleMapType mapType, final int width, final int height, final Map<String,Set<GpsPosition>> gpsCoordinates) {
		Validations.verifyNotNull("Map type", mapType);
		Validations.verifyNotNull("GPS coordinates", gpsCoordinates);
		Validations.verifyInRange("Width",100,2000,width);
		Validations.verifyInRange("Height",100,2000,height);
		if (null != zoom)
			Validations.verifyInRange("Zoom",1,20,zoom);
		final Map<String,List<GpsPosition>> sortedGps = new HashMap<>();
		for (final Map.Entry<String,Set<GpsPosition>> e : gpsCoordinates.entrySet()) {
			final List<GpsPosition> sorted = new ArrayList<>(e.getValue());
			if (sorted.isEmpty())
				// Skip devices that have no GPS positions.
				continue;
			Collections.sort(sorted,new BeanComparator(GpsPosition.class,"dateCreated"));
			// After the ascending sort by creation time, the reverse puts the newest position at
			// index 0, which the marker and centering code depend on.
			Collections.reverse(sorted);
			sortedGps.put(e.getKey(),sorted);
		}
		// Extra pixels requested at the bottom of the image and cut off again after download.
		m_bottomTruncation = 500 <= height? 0:610 >= height? 30:60;
		// For width 600 and height 300 the padding is 30, so size=600x330 is requested and build()
		// crops back to 600x300; heights of 500 or more get no padding.
		if (MAX_PIXEL_RESOLUTION>=width && MAX_PIXEL_RESOLUTION-m_bottomTruncation>=height) {
			m_width = width;
			m_height = height+m_bottomTruncation;
			m_params.put("size",CollectionFactory.toList(m_width+"x"+m_height));
		} else {
			// Request a half-size image at scale 2, capped at 1280 pixels per side.
			if (2*MAX_PIXEL_RESOLUTION < width) {
				m_width = 2*MAX_PIXEL_RESOLUTION;
				LOG.warn("Width of "+width+" requested, but can only achieve "+m_width+".");
			} else {
				m_width = width;
			}
			if (2*MAX_PIXEL_RESOLUTION < height+m_bottomTruncation) {
				m_height = 2*MAX_PIXEL_RESOLUTION;
				LOG.warn("Height of "+height+" requested, but can only achieve "+(m_height-m_bottomTruncation)+".");
			} else {
				m_height = height+m_bottomTruncation;
			}
			m_params.put("scale",CollectionFactory.toList("2"));
			// Halving rounds up, so for 1000x700 the request is size=500x350, while width 1001
			// requests 501 and the 1002-pixel result is cropped to 1001.
			m_params.put("size",CollectionFactory.toList((m_width+1)/2+"x"+(m_height+1)/2));
		}
		m_params.put("format",CollectionFactory.toList("png"));
		m_params.put("maptype",CollectionFactory.toList(mapType.toString().toLowerCase()));
		m_params.put("markers",new ArrayList<>());
		m_params.put("path",new ArrayList<>());
		if (null != apiKey)
			m_params.put("key",CollectionFactory.toList(apiKey));
		if (null != zoom)
			m_params.put("zoom",CollectionFactory.toList(String.valueOf(zoom)));
		for (final Map.Entry<String,List<GpsPosition>> e : sortedGps.entrySet())
			addParamsForGpsData(e.getKey(),e.getValue());
		if (1 == sortedGps.size()) {
			// If there's only one device, we will purposefully set the center of the image,
			// instead of letting Google figure out the center for us, so that it's centered
			// on the current GPS position (which isn't necessarily the center of its history).
			final GpsPosition center = sortedGps.entrySet().iterator().next().getValue().get(0);
			m_params.put("center",CollectionFactory.toList(String.valueOf(center.getLatitude())+","+String.valueOf(center.getLongitude())));
		}
		if (sortedGps.isEmpty())
			// Without any positions, build() returns an error image instead of requesting a map.
			m_params.clear();
	}



	/**
	 * The first entry is the newest position and gets the device's marker plus an uncertainty
	 * octagon. Each later, older entry adds a line from the previously visited position if it is
	 * under a day old. lastGpsPosition advances even when a segment is skipped.
	 */
	private void addParamsForGpsData(final String name, final List<GpsPosition> gpss) {
		GpsPosition lastGpsPosition = null;
		for (final GpsPosition gps : gpss) {
			final double lat = gps.getLatitude();
			final double lon = gps.getLongitude();
			if (null == lastGpsPosition) {
				// Most recent position of the device.
				m_params.get("markers").add(
					  "label:"+(name.substring(0,1).toUpperCase())+DELIMITER
					+ "color:"+getColor(gps)+DELIMITER
					+ String.valueOf(lat)+","+String.valueOf(lon)
				);
				// Draw an octagon showing the horizontal uncertainty in meters,
				// using about 111000 meters per degree latitude and 72000 per degree longitude.
				if (1 < gps.getHorizontalUncertaintyInMeters()) {
					final String color = getColor(gps);
					// For 111 m of uncertainty this gives 0.001 degrees of latitude and about
					// 0.00154 of longitude; the diagonal vertices use 0.707 of these, roughly cos
					// 45 degrees.
					final double maxLatError = gps.getHorizontalUncertaintyInMeters()/111000d;
					final double maxLonError = gps.getHorizontalUncertaintyInMeters()/72000d;
					final double fvLatError = maxLatError*.707;
					final double fvLonError = maxLonError*.707;
					// The vertex list starts due south, goes round, and repeats the first two
					// points so the outline closes.
					m_params.get("path").add(
							"color:"+color+DELIMITER
							+"fillcolor:"+color+DELIMITER
							+String.valueOf(lat-maxLatError)+","+String.valueOf(lon)+DELIMITER
							+String.valueOf(lat-fvLatError)+","+String.valueOf(lon-fvLonError)+DELIMITER
							+String.valueOf(lat)+","+String.valueOf(lon-maxLonError)+DELIMITER
							+String.valueOf(lat+fvLatError)+","+String.valueOf(lon-fvLonError)+DELIMITER
							+String.valueOf(lat+maxLatError)+","+String.valueOf(lon)+DELIMITER
							+String.valueOf(lat+fvLatError)+","+String.valueOf(lon+fvLonError)+DELIMITER
							+String.valueOf(lat)+","+String.valueOf(lon+maxLonError)+DELIMITER
							+String.valueOf(lat-fvLatError)+","+String.valueOf(lon+fvLonError)+DELIMITER
							+String.valueOf(lat-maxLatError)+","+String.valueOf(lon)+DELIMITER
							+String.valueOf(lat-fvLatError)+","+String.valueOf(lon-fvLonError)
					);
				}
			} else {
				if (System.currentTimeMillis()-gps.getDateCreated() < MAX_PATH_AGE_IN_SECS*1000) {
					m_params.get("path").add(
						  "weight:3"+DELIMITER+"color:"+getColor(gps)+DELIMITER
						+ String.valueOf(lastGpsPosition.getLatitude())+","+String.valueOf(lastGpsPosition.getLongitude())+DELIMITER
						+ String.valueOf(lat)+","+String.valueOf(lon)
					);
				}
			}
			lastGpsPosition = gps;
		}
	}



	/**
	 * Colors by age of the fix: under a minute is bright green, under 5 minutes darker green,
	 * under 30 minutes grey-green, and otherwise grey. A fix 120 seconds old gets 0x009900.
	 */
	private String getColor(final GpsPosition gps) {
		final int secondsElapsed = (int) ((System.currentTimeMillis() - gps.getDateCreated())/1000);
		if (secondsElapsed < 60)
			return "0x00ff00";
		if (secondsElapsed < 300)
			return "0x009900";
		if (secondsElapsed < 1800)
			return "0x557755";
		return "0x777777";
	}



	public Image build() {
		// An empty parameter map is the constructor's signal that no device had any position.
		if (m_params.isEmpty())
			return buildErrorImage(new RuntimeException("No GPS data."));
		LOG.info("Making HTTP request to google to build map...");
		CloseableHttpResponse response = null;
		try {
			response = makeRequest();
			final int statusCode = response.getStatusLine().getStatusCode();
			LOG.info("Processing HTTP response ["+statusCode+"/"+response.getStatusLine().getReasonPhrase()+"] from google to build map...");
			// Any status outside 200 to 299 becomes an exception, which the catch below turns into
			// an error image; a 403 adds a hint about configuring an API key.
			if (200>statusCode || 300<=statusCode)
				throw new RuntimeException(
					"Google map API call failed with "+statusCode+" HTTP response: "+response.getStatusLine().getReasonPhrase() +
					(403!=statusCode?"":
						"  (You likely need to configure your organization to use a Google API key, since Google is rejecting your requests for maps without an API key)"
					)
				);
			final BufferedImage retval = ImageIO.read(response.getEntity().getContent());
			Validations.verifyNotNull("Image",retval);
			// Crops to the requested size, cutting the bottom padding and any extra pixel left
			// from rounding at scale 2.
			return retval.getSubimage(0,0,m_width,m_height-m_bottomTruncation);
		} catch (Exception ex) {
			final String message = "Failed to build map (width="+m_width+",height="+m_height+",trunc="+m_bottomTruncation+").";
			LOG.warn(message,ex);
			return buildErrorImage(new RuntimeException(ex));
		} finally {
			// The response is closed on every path, including after a failed read; close errors
			// are only logged.
			if (null != response) {
				try {
					response.close();
				} catch (Exception ex) {
					LOG.warn("Failed to close response resource.",ex);
				}
			}
		}
	}



	/**
	 * Draws a white canvas with a red heading, then one line per exception in the cause chain, 20
	 * pixels apart from y=40. A null message falls back to toString(), and a line wider than the
	 * image drops to 10 points.
	 */
	private Image buildErrorImage(final Throwable ex) {
		final BufferedImage retval = new BufferedImage(m_width,m_height,BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = retval.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0,0,m_width,m_height);
		// Make the error message.
		Throwable ex2 = ex;
		int y = 0;
		g.setColor(Color.RED);
		g.setFont(g.getFont().deriveFont(22f));
		g.drawString("Map Generation via Google Failed",5,20);
		g.setColor(Color.BLACK);
		y += 40;
		while (null != ex2) {
			g.setFont(g.getFont().deriveFont(12f));
			final String text = null != ex2.getMessage()? ex2.getMessage():ex2.toString();
			if (g.getFontMetrics().stringWidth(text)> m_width)
				g.setFont(g.getFont().deriveFont(10f));
			g.drawString(text,5,y);
			ex2 = ex2.getCause();
			y += 20;
		}
		return retval;
	}



	/**
	 * Retries once with the same URL on any failure; if the retry also fails, its exception
	 * reaches build(), which shows the error image.
	 */
	private CloseableHttpResponse makeRequest() {
		final String url = getUrl();
		LOG.info("Google Map Generation URL: "+redactKey(url));
		try {
			return makeRequestInternal(url);
		} catch (Exception ex) {
			LOG.warn("Failed to make request: "+redactKey(url),ex);
			return makeRequestInternal(url);
		}
	}



	private CloseableHttpResponse makeRequestInternal(final String url) {
		final HttpGet request = new HttpGet(url);
		CloseableHttpClient httpClient = null;
		try {
			httpClient = HttpClients.createDefault();
			return httpClient.execute(request);
		} catch (Exception ex) {
			throw new RuntimeException("Failed to make request: "+redactKey(url),ex);
		}
	}



	private String getUrl() {
		// The base address can be overridden through the system property; a query separator is
		// appended either way.
		final StringBuilder retval = new StringBuilder(System.getProperty(STATIC_MAP_URL_PROPERTY,"https://maps.googleapis.com/maps/api/staticmap")+"?");
		final List<String> keys = new ArrayList<>(m_params.keySet());
		// Sorted keys make the same parameters always produce the same URL; a key with several
		// values, such as markers or path, repeats as key=value for each.
		Collections.sort(keys);
		boolean first = true;
		for (final String key : keys)
			for (final String value : m_params.get(key)) {
				if (first)
					first = false;
				else
					retval.append("&");
				// Fields inside a value are joined by '|', which is encoded as %7C because
				// URI.create rejects a raw pipe.
				retval.append(key+"="+value.replace(DELIMITER,"%7C"));
			}
		try {
			return URI.create(retval.toString()).toURL().toString();
		} catch (Exception ex) {
			throw new RuntimeException("Failed to generate URI for: "+redactKey(retval.toString()),ex);
		}
	}



	// Hides the API key value so the URL can be logged or shown.
	private static String redactKey(final String url) {
		// For example, '...&key=abc&zoom=5' becomes '...&key=***&zoom=5'.
		return url.replaceAll("([?&]key=)[^&]*","$1***");
	}



	/**
	 * Maps each query parameter name to its values; the map is cleared entirely when there is
	 * nothing to draw.
	 */
	private final Map<String,List<String>> m_params = new HashMap<>();
	private final int m_bottomTruncation;
	private final int m_width, m_height;
	private static final String DELIMITER = "|";
	private static final Logger LOG = Logger.getLogger(GoogleMapBuilder.class);
	private static final int MAX_PATH_AGE_IN_SECS = 86400;
	private static final int MAX_PIXEL_RESOLUTION = 640;
	// System property that names the static map address, e.g. that of a test server.
	private static final String STATIC_MAP_URL_PROPERTY = "gui.map.staticMapUrl";
}
