/*
 * Exports the GPS positions of one selected bean to a CSV file and opens that file in an external
 * application. execute builds a GetGpsPositions request and sets the constructor-supplied filter
 * property to the bean's id through its setter. It fetches the results through the client, sorts
 * them newest first, writes them to the path held in the bean's prop and then launches that file.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.rest.request.GetGpsPositions;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.exporter.CsvFileExporter;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.bean.sort.SortDirection;
import ws.galrarex.util.lang.Validations;

final class DownloadGpsDataCommitAction extends BaseCustomCommitAction<StringBean> {

	DownloadGpsDataCommitAction(String getGpsPositionsFilterProperty, GalraRexClient client) {
		m_getGpsPositionsFilterProperty = getGpsPositionsFilterProperty;
		m_client = client;

		// The checks run after assignment, so a null argument fails construction before any
		// execute call can use it.
		Validations.verifyNotNull("GPS positions filter property", m_getGpsPositionsFilterProperty);
		Validations.verifyNotNull("Client", m_client);
	}

	@Override
	public void execute(GuiConfiguration gc, Component componentInParentWindow, Set<StringBean> beans) {
		// The request filters on exactly one id, taken from the single bean that getSingleBean
		// returns.
		final StringBean bean = getSingleBean(beans);

		final GetGpsPositions request = BeanFactory.newBean(GetGpsPositions.class);
		// The age window is read from the MaximumIntegerValue annotation on the maxAgeInHours
		// property, so the request asks for the largest age the annotation declares instead of a
		// separate constant.
		request.setMaxAgeInHours(BeanUtils.getReader(GetGpsPositions.class, "maxAgeInHours").getAnnotation(MaximumIntegerValue.class).value());
		request.setLimit(100000);

		try {
			// The UUID array is passed as the single argument of the filter property's setter
			BeanUtils.getWriter(GetGpsPositions.class, m_getGpsPositionsFilterProperty).invoke(request, (Object) new UUID[] { bean.getId() });
		} catch (Exception ex) {
			// Any exception from finding or invoking the filter setter is rethrown unchecked, so
			// execute stops before any request is sent.
			throw new RuntimeException("Failed to construct request.", ex);
		}

		GpsPosition[] gp = m_client.getGpsPositions(request).getResults();
		// The DESCENDING order on dateCreated puts the most recent position first in the CSV.
		Arrays.sort(gp, new BeanComparator(GpsPosition.class, "dateCreated", SortDirection.DESCENDING));
		// bean.getProp() is the target path; the same path is turned into a URI on the next line,
		// so the launched file is the one just written.
		new CsvFileExporter(gp, new File(bean.getProp())).run();
		ExternalApplicationActionListener.launch(new File(bean.getProp()).toURI());
	}

	private final String m_getGpsPositionsFilterProperty;
	private final GalraRexClient m_client;
}
