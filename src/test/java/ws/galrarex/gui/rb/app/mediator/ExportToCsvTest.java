/*
 * Checks the GPS export of one user end to end. The test logs in as system administrator and has a
 * device report three positions in the first organization. It then runs
 * DownloadGpsDataCommitAction directly on a single bean that carries both the output path and the
 * user's id. Finally it reads the CSV back and checks the row count, the column order, the place
 * of the readable date column and the newest-first order of the rows.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;

/**
 * Export to CSV: the Users screen's "Download GPS data" writes the GPS positions of a user, newest first, as a CSV
 * table with a column per property (in name order) and a readable column after each date.
 */
public class ExportToCsvTest {

	@Test
	public void usersGpsPositionsAreExportedNewestFirstWithReadableDates() throws Exception {
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final UUID organizationId = StandInSession.services(client).getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final CallingDevice device = new CallingDevice(client, server.getEndpoint(), organizationId, "wearer");
			// Three calls give three positions, which is why four lines (header plus three rows)
			// are expected below.
			device.callHome(3);

			final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
			final File csv = new File(Files.createTempDirectory("export").toFile(), "gps.csv");
			// The bean's prop is the file to write and its id is the user whose positions are
			// exported; it is the only selected bean passed to the action.
			final StringBean target = BeanFactory.newBean(StringBean.class).setProp(csv.getPath());
			target.setId(device.getUserId());
			new DownloadGpsDataCommitAction("userIds", client).execute(gc, null, Collections.singleton(target));

			final List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
			assertEquals("The header and the 3 positions: " + lines, 4, lines.size());
			final List<String> header = Arrays.asList(lines.get(0).split(","));
			// The readable column must sit immediately after the milliseconds column, e.g.
			// dateCreated at index 4 puts dateCreated-HF at index 5.
			assertEquals(header.indexOf("dateCreated") + 1, header.indexOf("dateCreated-HF"));
			final List<String> columns = new ArrayList<String>(header);
			// Once the readable columns are removed, only property columns remain, and their order
			// must equal a sorted copy of them.
			columns.removeIf(column -> column.endsWith("-HF"));
			final List<String> names = new ArrayList<String>(columns);
			Collections.sort(names);
			assertEquals("Columns in name order", names, columns);

			// Newest first: the longitudes called home went east, one position after another.
			final int longitude = header.indexOf("longitude");
			final int dateCreated = header.indexOf("dateCreated");
			// Starting at Double.MAX_VALUE lets the first row pass with any longitude. Each later
			// row must then be strictly smaller than the row before it.
			double previous = Double.MAX_VALUE;
			for (final String line : lines.subList(1, lines.size())) {
				// Splits only on commas followed by an even number of quote characters, that is,
				// commas outside a quoted field, so the quoted readable date stays one value.
				final String[] values = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
				assertEquals(header.size(), values.length);
				assertTrue(line, Double.parseDouble(values[longitude]) < previous);
				previous = Double.parseDouble(values[longitude]);
				// The readable date, quoted for the commas it holds, follows the milliseconds.
				assertTrue(values[dateCreated + 1], values[dateCreated + 1].startsWith("\"") && values[dateCreated + 1].contains(","));
				// The milliseconds column must parse as a positive long.
				assertTrue(0 < Long.parseLong(values[dateCreated]));
			}
		}
	}
}
