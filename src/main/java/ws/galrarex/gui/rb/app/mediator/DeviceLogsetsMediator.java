/*
 * Shows device logsets in an auto-refreshing table filtered by each device's organization, and
 * offers menu actions to download or delete the selected logsets. Download is a two-step flow:
 * DownloadLogsetsPanelBuilder turns each selected row into a StringBean carrying only the logset
 * id and shows a directory chooser bound to the bean with the lowest id.
 * DownloadLogsetsCommitAction then reads that same bean's prop as the target directory, fetches
 * the logsets and their devices, and writes each logset's bytes concurrently under a folder per
 * device. Both halves find that bean by sorting on "id", so the two sort orders must stay the
 * same.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JComponent;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import org.apache.commons.io.FileUtils;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.DeviceLogsetScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.choose.DownloadDirectoryChooser;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingMultiBeanCrudPanelProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;
import ws.galrarex.gui.rb.service.rest.DeviceLogsetService;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.lang.Platform;

public final class DeviceLogsetsMediator extends BaseGalraRexContentPaneMediator {

  public DeviceLogsetsMediator() {
  }

  /**
   * Canonicalizes path and accepts it only if it lies inside base. Path.startsWith compares whole
   * path components rather than string prefixes, and base must itself be canonical for the check
   * to hold. For example, base /data/logs with path /data/logs/../etc resolves to /data/etc and
   * throws IOException, while /data/logs/SN1 is returned.
   */
  private static File resolveWithin(final File base, final String path) throws IOException {
    final File resolved = new File(path).getCanonicalFile();
    if ( !resolved.toPath().startsWith(base.toPath()) )
      throw new IOException("Path is outside of " + base + ": " + path);
    return (resolved);
  }

  @Override
  protected final JPanel generateScreen() {
    // The first group uses the shared empty-string key, so the logset's own columns sit under a
    // blank group header beside the device group.
    final BeanTableColumnGroup groupFirst = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");
    final BeanTableColumnGroup groupDevice = new BeanTableColumnGroupImpl(null, m_gc, "cp.deviceLogset.table.group.device");

    final List<BeanTableColumn> columns = new ArrayList<>();
    // Each column takes its group, a label key, and then a property path: the sub-bean of the
    // screen bean followed by the property read from it.
    columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.deviceLogset.table.col.created",    "logset", "dateCreated"));
    columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.deviceLogset.table.col.uploaded",   "logset", "dateRegistered"));
    columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.deviceLogset.table.col.name",       "logset", "name")
                                                       .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("logset", "description")) );

    columns.add(new BeanTableColumnImpl(groupDevice,  m_gc, "cp.deviceLogset.table.col.deviceName",           "device", "name"));
    columns.add(new BeanTableColumnImpl(groupDevice,  m_gc, "cp.deviceLogset.table.col.deviceOrganization",   "organization", "name"));
    columns.add(new BeanTableColumnImpl(groupDevice,  m_gc, "cp.deviceLogset.table.col.deviceUser",           "user", "name"));
    columns.add(new BeanTableColumnImpl(groupDevice,  m_gc, "cp.deviceLogset.table.col.deviceModel",          "model", "name"));
    columns.add(new BeanTableColumnImpl(groupDevice,  m_gc, "cp.deviceLogset.table.col.deviceFirmwareBuild",  "firmwareBuild", "buildNumber"));
    columns.add(new BeanTableColumnImpl(groupDevice,  m_gc, "cp.deviceLogset.table.col.deviceSerialNumber",   "device", "serialNumber"));

    // OrganizationUnaryPredicate restricts rows by comparing the device's organizationId with this
    // mediator's organization id.
    final BeanTableContainer<DeviceLogsetScreenBean> btc =
        new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager, DeviceLogsetScreenBean.class, columns, new OrganizationUnaryPredicate(getOrganizationId(), "device", "organizationId"));

    return (btc);
  }

  @Override
  public final List<ActionMenuItem> generateMenu() {
    final DeviceLogsetService service = m_serviceManager.getService(DeviceLogsetService.class);

    final List<ActionMenuItem> retval = new ArrayList<>();
    // Download is registered as a many-bean modify operation, so the custom panel builder and
    // commit action run over the whole selection.
    retval.add(new CrudActionMenuItem(m_gc,
                                      DeviceLogsetScreenBean.class,
                                      "cp.deviceLogset.menu.download",
                                      CrudOperationType.MODIFY_MANY_BEANS,
                                      new DownloadLogsetsPanelBuilder(),
                                      new DownloadLogsetsCommitAction()));
    // Delete reuses the shared delete builder and commit action with low confirmation severity.
    retval.add(new CrudActionMenuItem(m_gc,
                                      DeviceLogsetScreenBean.class,
                                      "cp.deviceLogset.menu.delete",
                                      CrudOperationType.DELETE_MANY_BEANS,
                                      new DeleteCrudPanelBuilder(m_gc),
                                      new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.LOW, service)));

    return (retval);
  }

  protected final class DownloadLogsetsPanelBuilder extends BaseTranslatingMultiBeanCrudPanelProvider<DeviceLogsetScreenBean, StringBean> {

    @Override
    protected final void initializeOffAwtThread() {
    }

    @Override
    public final JComponent buildPanelOnAwtThread() {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

      // Copies m_beans and sorts them by id so the chooser binds to the same first bean that the
      // commit action picks. An empty selection fails at get(0).
      final List<StringBean> beans = new ArrayList<>(m_beans);
      Collections.sort(beans, new BeanComparator(StringBean.class, "id"));

      final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
      builder.add("crud.saveTo", new DownloadDirectoryChooser(m_gc, beans.get(0)));

      return (retval);
    }

    /**
     * Only the id is copied. The prop is left for the directory chooser, which is bound to one of
     * these beans.
     */
    @Override
    protected final StringBean transform(final DeviceLogsetScreenBean bean) {
      final StringBean retval = BeanFactory.newBean(StringBean.class);
      retval.setId(bean.getId());

      return (retval);
    }

  }

  protected final class DownloadLogsetsCommitAction extends BaseCustomCommitAction<StringBean> {

    @Override
    public final void execute(final GuiConfiguration gc, final Component componentInParentWindow, final Set<StringBean> beans) {
      final List<StringBean> sortedBeans = new ArrayList<>(beans);
      Collections.sort(sortedBeans, new BeanComparator(StringBean.class, "id"));

      // The lowest-id bean is the one the chooser was bound to, so its prop is the download
      // directory. The set must not be empty.
      final StringBean bean = sortedBeans.get(0);

      // Logsets are fetched by the selected ids. Devices are then fetched by the logsets' deviceId
      // values and keyed by id, so each worker can look up its serial number.
      final Set<DeviceLogset> logsets = m_serviceManager.getRetriever(DeviceLogset.class).retrieve(BeanUtils.<UUID>extractPropertyValues(beans, "id"));
      final Map<UUID, Device> devices = BeanUtils.toMap(m_serviceManager.getRetriever(Device.class).retrieve(BeanUtils.<UUID>extractPropertyValues(logsets, "deviceId")));

      // Each worker is a distinct anonymous Runnable with identity equality, so the HashSet keeps
      // one worker per logset.
      final Set<Runnable> workers = new HashSet<>();
      for ( final DeviceLogset logset : logsets ) {
        workers.add(new Runnable() {
          @Override
          public void run() {
            // The download runs outside the try, so its failures propagate unwrapped. Only resolve
            // and write failures are wrapped below.
            final byte[] data = m_serviceManager.getService(DeviceLogsetService.class).download(logset.getId());
            try {
              // The canonical form of the chosen directory is the containment root for the device
              // folder.
              final File base = new File(bean.getProp() + Platform.FILE_SEPARATOR).getCanonicalFile();
              // Each device gets a subfolder named by its serial number, checked to stay inside
              // the chosen directory.
              final File dir = resolveWithin(base, bean.getProp() + Platform.FILE_SEPARATOR + devices.get(logset.getDeviceId()).getSerialNumber());
              if ( !dir.exists() )
                dir.mkdirs();

              // The file name is the registration date's string form, a hyphen, and the logset
              // name. For example, prop /data/logs, serial SN1 and name boot.log give
              // /data/logs/SN1/<date>-boot.log. A name that climbs out of the device folder
              // throws.
              final File file = resolveWithin(dir, dir.getAbsolutePath() + Platform.FILE_SEPARATOR + logset.getDateRegistered() + "-" + logset.getName());
              FileUtils.writeByteArrayToFile(file, data);
            }
            catch ( final Exception ex ) {
              // Wraps any resolve or write failure in a RuntimeException whose message names the
              // chosen directory.
              throw new RuntimeException("Failed to write to: " + bean.getProp(), ex);
            }
          }
        });
      }

      // The workers are handed to the inherited invokeConcurrently helper. After that call, the
      // chosen directory is opened in an external application.
      invokeConcurrently(workers);
      ExternalApplicationActionListener.launch(new File(bean.getProp()).toURI());
    }

  }
}
