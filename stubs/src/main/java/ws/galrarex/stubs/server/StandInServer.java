package ws.galrarex.stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import ws.galrarex.api.rest.exception.GalraRexFailure;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.RequestFailedResponse;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.exception.EnhancedException;
import ws.galrarex.util.marshal.EnableCompression;
import ws.galrarex.util.marshal.JsonBeanMarshaler;
import ws.galrarex.util.marshal.JsonBeanUnmarshaler;
import ws.galrarex.util.marshal.MarshaledBean;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * Stands in for the GalraRex REST server, on HTTP at localhost: takes what the client's
 * GalraRexClientSupportImpl sends (PUT ENDPOINT?RequestName=lengthCode, the request's JSON, then any
 * uploaded bytes) and answers the way it reads answers (204 without a response; else the response type and
 * length headers and the JSON; a failure as a RequestFailedResponse; a download as the bytes and their hash).
 * It also serves the pages a browser is sent to: the latest EULA (legal.pdf) and an emergency's photos; and it stands
 * in for the static map renderer that map tracking asks for its maps.
 */
public final class StandInServer {

	/**
	 * Starts the stand-in with a system administrator and an organization administrator.
	 *
	 * @param args PORT SYSADMIN_USER SYSADMIN_PASSWORD ORGADMIN_USER ORGADMIN_PASSWORD
	 */
	public static void main(final String[] args) throws IOException {
		if (5 != args.length) {
			System.err.println("Usage: StandInServer PORT SYSADMIN_USER SYSADMIN_PASSWORD ORGADMIN_USER ORGADMIN_PASSWORD");
			System.exit(2);
		}
		// The stand-in's log (requests, and the e-mails and text messages it stands in for) goes to the console.
		final Logger log = Logger.getLogger(StandInServer.class.getPackage().getName());
		log.setLevel(Level.INFO);
		log.setAdditivity(false);
		log.addAppender(new ConsoleAppender(new PatternLayout("%d{HH:mm:ss} %-5p %c{1} - %m%n")));
		if (!Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
			BasicConfigurator.configure();
			Logger.getRootLogger().setLevel(Level.WARN);
		}
		new StandInServer(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4]);
	}

	/**
	 * Starts the stand-in on localhost.
	 *
	 * @param port The port, or 0 for any free one.
	 */
	public StandInServer(final int port, final String sysAdminName, final String sysAdminPassword, final String orgAdminName, final String orgAdminPassword) throws IOException {
		m_service.seed(sysAdminName, sysAdminPassword, orgAdminName, orgAdminPassword);
		m_server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		m_server.createContext("/", this::handle);
		m_server.start();
		LOG.info("GalraRex server stand-in listening at " + getEndpoint() + " (system administrator " + sysAdminName + ", organization administrator " + orgAdminName + ").");
	}

	/**
	 * @return The endpoint to give the client (the login window's region).
	 */
	public String getEndpoint() {
		return "http://localhost:" + m_server.getAddress().getPort();
	}

	public void stop() {
		m_server.stop(0);
	}

	private void handle(final HttpExchange exchange) throws IOException {
		String correlationId = null;
		try {
			if ("GET".equals(exchange.getRequestMethod())) {
				handleBrowser(exchange);
				return;
			}
			final String query = exchange.getRequestURI().getRawQuery();
			final int equals = (null == query) ? -1 : query.indexOf('=');
			if (0 > equals) throw new EnhancedException(GalraRexFailure.MALFORMED_REQUEST, "Expected ?RequestName=lengthCode.");
			final String name = query.substring(0, equals);
			final String lengthCode = query.substring(equals + 1);
			final Class<? extends RestRequest> type = requestType(name);

			// The request's JSON comes first, then any uploaded bytes.
			final byte[] body = IOUtils.toByteArray(exchange.getRequestBody());
			final int jsonLength = Integer.parseInt(lengthCode.endsWith("U") ? lengthCode.substring(0, lengthCode.length() - 1) : lengthCode.substring(lengthCode.indexOf('-') + 1));
			final RestRequest request = new JsonBeanUnmarshaler<RestRequest>(type, Arrays.copyOf(body, jsonLength), lengthCode, JsonBeanUnmarshaler.MaxLength.REQUEST).unmarshal();
			correlationId = request.getCorrelationId();
			final byte[] upload = (body.length > jsonLength) ? Arrays.copyOfRange(body, jsonLength, body.length) : null;

			final Object result;
			synchronized (m_service) {
				result = m_service.execute(request, upload, exchange.getRemoteAddress().getAddress().getHostAddress());
			}
			LOG.info(name + "#" + correlationId + (null == result ? " done." : " answered."));
			if (null == result) {
				exchange.sendResponseHeaders(204, -1);
				exchange.close();
			}
			else if (request instanceof DownloadRestRequest) {
				exchange.getResponseHeaders().set(DownloadRestRequest.HEADER_HASH, ChecksumUtils.hashBytes((byte[]) result));
				send(exchange, 200, (byte[]) result);
			}
			else {
				final RestResponse response = (RestResponse) result;
				response.setCorrelationId(correlationId);
				send(exchange, 200, response, !request.isDisableResponseCompression());
			}
		}
		catch (final Exception ex) {
			final EnhancedException failure = EnhancedException.toEnhancedException(ex);
			if (500 <= failure.getHttpCode()) LOG.warn("Request failed: " + exchange.getRequestURI(), ex);
			else LOG.info("Request refused: " + exchange.getRequestURI() + ": " + failure.getErrorCode() + ": " + failure.getMessage());
			final RequestFailedResponse response = BeanFactory.newBean(RequestFailedResponse.class);
			response.setHttpCode(failure.getHttpCode());
			response.setErrorCode(failure.getErrorCode());
			response.setMessage(null == failure.getMessage() ? String.valueOf(failure.getCause()) : failure.getMessage());
			response.setCorrelationId(correlationId);
			send(exchange, failure.getHttpCode(), response, true);
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends RestRequest> requestType(final String name) {
		try {
			return (Class<? extends RestRequest>) Class.forName("ws.galrarex.api.rest.request." + name);
		}
		catch (final ClassNotFoundException ex) {
			throw new EnhancedException(GalraRexFailure.BAD_REQUEST_TYPE, "No such request: " + name, ex);
		}
	}

	/**
	 * Serves legal.pdf (the latest EULA) and ?request=HtmlDownloadEmergencyPhotos with an emergency's authorization.
	 */
	private void handleBrowser(final HttpExchange exchange) throws IOException {
		final Map<String, String> params = new HashMap<String, String>();
		final String query = exchange.getRequestURI().getRawQuery();
		if (null != query)
			for (final String param : query.split("&")) {
				final String[] pair = param.split("=", 2);
				params.put(URLDecoder.decode(pair[0], "UTF-8"), (2 == pair.length) ? URLDecoder.decode(pair[1], "UTF-8") : "");
			}
		if (exchange.getRequestURI().getPath().endsWith("/maps/api/staticmap")) {
			exchange.getResponseHeaders().set("Content-Type", "image/png");
			send(exchange, 200, staticMap(params));
			return;
		}
		synchronized (m_service) {
			if (exchange.getRequestURI().getPath().endsWith("legal.pdf") || "HtmlDownloadLatestEula".equals(params.get("request"))) {
				final byte[] eula = m_service.latestEula();
				exchange.getResponseHeaders().set("Content-Type", "application/pdf");
				if (null == eula) send(exchange, 404, "No EULA has been uploaded.".getBytes(StandardCharsets.UTF_8));
				else send(exchange, 200, eula);
				return;
			}
			if ("HtmlDownloadEmergencyPhotos".equals(params.get("request"))) {
				final StringBuilder html = new StringBuilder("<html><body>");
				for (final byte[] photo : m_service.emergencyPhotos(UUID.fromString(params.get("authorization-id")), params.get("authorization-passwordHash")))
					html.append("<p><img src=\"data:image;base64,").append(Base64.getEncoder().encodeToString(photo)).append("\"/></p>");
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
				send(exchange, 200, html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
				return;
			}
		}
		send(exchange, 404, "The GalraRex server stand-in serves no such page.".getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Stands in for the static map renderer: a PNG of the requested size (times its scale, where given), one plain
	 * colour, with nothing drawn on it.
	 */
	private static byte[] staticMap(final Map<String, String> params) throws IOException {
		final String[] size = params.get("size").split("x");
		final int scale = params.containsKey("scale") ? Integer.parseInt(params.get("scale")) : 1;
		final BufferedImage map = new BufferedImage(scale * Integer.parseInt(size[0]), scale * Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
		final Graphics2D g = map.createGraphics();
		g.setColor(MAP_COLOUR);
		g.fillRect(0, 0, map.getWidth(), map.getHeight());
		g.dispose();
		final ByteArrayOutputStream retval = new ByteArrayOutputStream();
		ImageIO.write(map, "png", retval);
		return retval.toByteArray();
	}

	private static void send(final HttpExchange exchange, final int status, final RestResponse response, final boolean compress) throws IOException {
		final MarshaledBean marshaled = new JsonBeanMarshaler(compress ? EnableCompression.YES : EnableCompression.NO).marshal(response);
		exchange.getResponseHeaders().set(RestResponse.HEADER_RESPONSE_TYPE, BeanFactory.getApi(response.getClass()).getName());
		exchange.getResponseHeaders().set(RestResponse.HEADER_RESPONSE_LENGTH, marshaled.getLengthCode());
		send(exchange, status, marshaled.getData());
	}

	private static void send(final HttpExchange exchange, final int status, final byte[] data) throws IOException {
		exchange.sendResponseHeaders(status, (0 == data.length) ? 0 : data.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(data);
		}
	}

	private final StandInService m_service = new StandInService(new StandInStore());
	private final HttpServer m_server;

	private static final Color MAP_COLOUR = new Color(0xE5, 0xE3, 0xDF);
	private static final Logger LOG = Logger.getLogger(StandInServer.class);
}
