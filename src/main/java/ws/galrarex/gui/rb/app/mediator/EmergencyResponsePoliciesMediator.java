/*
 * Builds the emergency response policies screen: a grouped, auto-refreshing table of policy screen
 * beans plus a menu of create, modify, view and delete actions. generateScreen first points the
 * aggregating screen bean service at this window's organization, then lays out ten columns in
 * three header groups and hands them to a BeanTableContainer. generateMenu offers editing and
 * deletion only when the window has no organization id. The create, modify and view items each get
 * a fresh inner panel builder, which loads all organizations off the AWT thread and then builds
 * four tabs of editors bound to the bean's policy.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.EmergencyResponsePolicyScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.container.NullableSpinnerPanel;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.NullnessBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.service.aggregating.EmergencyResponsePolicyScreenBeanService;
import ws.galrarex.gui.rb.service.rest.EmergencyResponsePolicyService;

/**
 * The Emergency Response Policies screen: lists the emergency response policies (the global ones and, in an
 * organization's window, the organization's own) and lets the system administrator create, modify and delete them.
 */
public final class EmergencyResponsePoliciesMediator extends BaseGalraRexContentPaneMediator {
    /**
     * Returns the table container itself as the screen panel. The service setup call comes first,
     * so the organization id is already set on that service when the container is created with the
     * service manager. In a window with no organization, getOrganizationId is null, and that null
     * is what gets set.
     */
    @Override
    protected JPanel generateScreen() {
        // Global policies get their effective emergency retention from the organization of this window.
        m_serviceManager.getService(EmergencyResponsePolicyScreenBeanService.class).setOrganizationId(getOrganizationId());

        // Columns are appended in order and grouped by header: general policy settings, then phone
        // settings, then retention. Each group object is shared by the columns given it, so the
        // order of the add calls below is the order of the columns in the table.
        BeanTableColumnGroup groupFirst = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");
        BeanTableColumnGroup groupPhone =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.emergencyResponse.table.group.phone");
        BeanTableColumnGroup groupRetention =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.emergencyResponse.table.group.retention");

        List<BeanTableColumn> columns = new ArrayList<>();
        // The trailing strings name the property path read from each row bean, here the name of
        // the row's policy. The tooltip reads the description of the same policy.
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergencyResponse.table.col.name", "policy", "name")
                .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("policy", "description")));
        // A global policy has no organization, so this cell's value would be null.
        // nullDisplayValueConfigKey shows the shared.global text instead, and the tooltip picks
        // one of its two keys by whether the organization is null or not.
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergencyResponse.table.col.organization", "organization", "name")
                .nullDisplayValueConfigKey("shared.global")
                .toolTipProvider(new NullnessBeanTableToolTipProvider(
                        m_gc, "tooltip.policy.organization.null", "tooltip.policy.organization.nonnull")));
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergencyResponse.table.col.handledByGeos", "policy", "handledByGeos"));
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergencyResponse.table.col.deviceIndicationMode", "policy", "deviceIndicationMode"));
        // Reads selfCancellationAllowedInSecs, the same property the device tab edits through a
        // NullableSpinnerPanel.
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergencyResponse.table.col.selfCancellationAllowed", "policy", "selfCancellationAllowedInSecs"));

        columns.add(new BeanTableColumnImpl(groupPhone, m_gc, "cp.emergencyResponse.table.col.acceptIncomingCalls", "policy", "acceptIncomingCalls"));
        columns.add(new BeanTableColumnImpl(groupPhone, m_gc, "cp.emergencyResponse.table.col.dialOutPhoneNumber", "policy", "dialOutPhoneNumber"));
        columns.add(new BeanTableColumnImpl(groupPhone, m_gc, "cp.emergencyResponse.table.col.dialOutTrigger", "policy", "dialOutTrigger"));

        // Unlike the other columns, these paths start at the screen bean itself, not at its
        // policy. They show the effective retention values held by the row, while the policy's own
        // min and max are edited on the general tab.
        columns.add(new BeanTableColumnImpl(groupRetention, m_gc, "cp.emergencyResponse.table.col.retention.min", "effectiveMinEmergencyRetention"));
        columns.add(new BeanTableColumnImpl(groupRetention, m_gc, "cp.emergencyResponse.table.col.retention.max", "effectiveMaxEmergencyRetention"));

        // Rows are limited by a condition that matches an organizationId of null or one equal to
        // this window's organization, wrapped by the inherited filterIfOrg. The two
        // AutoRefreshMode values, the bean class and the columns go to the container along with
        // this mediator and the service manager.
        BeanTableContainer<EmergencyResponsePolicyScreenBean> btc = new BeanTableContainer<EmergencyResponsePolicyScreenBean>(
                AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager,
                EmergencyResponsePolicyScreenBean.class, columns,
                filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));
        return btc;
    }

    @Override
    public List<ActionMenuItem> generateMenu() {
        // A single REST service instance backs the create, modify and delete commit actions. The
        // view item takes no commit action.
        EmergencyResponsePolicyService service = m_serviceManager.getService(EmergencyResponsePolicyService.class);
        List<ActionMenuItem> retval = new ArrayList<>();
        // The same no-organization test guards delete below. A window with no organization id
        // therefore lists create, modify, view and delete in that order, and an organization
        // window lists view alone.
        if (null == getOrganizationId()) {
            retval.add(new CrudActionMenuItem(m_gc, EmergencyResponsePolicyScreenBean.class,
                    "cp.emergencyResponse.menu.create", CrudOperationType.CREATE_SINGLE_BEAN,
                    new EmergencyResponsePolicyCrudPanelBuilder(),
                    new CreateCrudCommitAction(service)));
            retval.add(new CrudActionMenuItem(m_gc, EmergencyResponsePolicyScreenBean.class,
                    "cp.emergencyResponse.menu.modify", CrudOperationType.MODIFY_SINGLE_BEAN,
                    new EmergencyResponsePolicyCrudPanelBuilder(),
                    new ModifyCrudCommitAction(service)));
        }
        // View gets its own fresh panel builder but no commit action, so it is the only item
        // offered in both kinds of window.
        retval.add(new CrudActionMenuItem(m_gc, EmergencyResponsePolicyScreenBean.class,
                "cp.emergencyResponse.menu.view", CrudOperationType.VIEW_SINGLE_BEAN,
                new EmergencyResponsePolicyCrudPanelBuilder()));
        // Delete acts on many selected beans at once, uses the generic DeleteCrudPanelBuilder
        // instead of the policy tabs, and is given HIGH confirmation severity.
        if (null == getOrganizationId()) {
            retval.add(new CrudActionMenuItem(m_gc, EmergencyResponsePolicyScreenBean.class,
                    "cp.emergencyResponse.menu.delete", CrudOperationType.DELETE_MANY_BEANS,
                    new DeleteCrudPanelBuilder(m_gc),
                    new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, service)));
        }

        return retval;
    }

    /**
     * Each menu item builds its own instance, so the organizations one item loads never feed
     * another item's panel. buildPanelOnAwtThread needs initializeOffAwtThread to have run first,
     * because the general tab passes m_organizations on.
     */
    private final class EmergencyResponsePolicyCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<EmergencyResponsePolicyScreenBean> {

        /**
         * Written on the worker thread and read on the AWT thread. Volatile makes the written
         * reference visible to that reader without further locking.
         */
        private volatile Set<Organization> m_organizations;

        @Override
        protected void initializeOffAwtThread() {
            // The retrieval of all organizations happens here, not while the tabs are built, which
            // keeps the remote call off the AWT thread.
            m_organizations = m_serviceManager.getRetriever(Organization.class).retrieveAll();
        }

        @Override
        public JTabbedPane buildPanelOnAwtThread() {
            // The tab order is fixed: general, phone, device, power. Each tab method creates its
            // own MigLayout panel and BeanRowsBuilder, so the tabs share nothing but the bean.
            JTabbedPane retval = new JTabbedPane();
            retval.addTab(m_gc.getString("crud.tab.general"), buildGeneralTab());
            retval.addTab(m_gc.getString("crud.tab.phone"), buildPhoneTab());
            retval.addTab(m_gc.getString("crud.tab.device"), buildDeviceTab());
            retval.addTab(m_gc.getString("crud.tab.power"), buildPowerTab());
            return retval;
        }

        private JPanel buildGeneralTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // Every editor binds directly to m_bean.getPolicy() by property name, so edits change
            // the policy object the bean holds. Only the organization component receives the whole
            // bean, together with the loaded organizations.
            builder.add("crud.name", new BeanTextField(m_bean.getPolicy(), "name"));
            builder.add("crud.description", new BeanTextArea(m_bean.getPolicy(), "description"));
            builder.add("crud.organization", PolicyOrganizationUtil.getPolicyOrganizationComponent(m_gc, m_organizations, m_bean));

            builder.addWhitespace();

            // Each combo here is built with ComboBoxNullSelectionDisallowed, so none of the enum
            // or boolean choices offers an empty entry.
            builder.add("crud.handledByGeos", new BeanComboBox(BeanComboBoxModel.forEnum(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "handledByGeos")));
            // The notification endpoint is edited in a password field that stays hidden except
            // while it is being entered.
            builder.add("crud.notificationEndpoint", new BeanPasswordField(
                    m_bean.getPolicy(), "notificationEndpoint", BeanPasswordField.HidePassword.UNLESS_BEING_ENTERED));

            builder.addWhitespace();

            // The two retention bounds use NullableSpinnerPanel, while closed-emergency provider
            // access uses a plain JSpinner over a BeanSpinnerModel. The table shows effective
            // retention, not these raw policy values.
            builder.add("crud.emergencyRetention.min", new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "minEmergencyRetentionInDays"));
            builder.add("crud.emergencyRetention.max", new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "maxEmergencyRetentionInDays"));
            builder.add("crud.closedEmergencyProviderAccessInDays",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "closedEmergencyProviderAccessInDays")));

            return retval;
        }

        private JPanel buildPhoneTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // Boolean combos come from forBoolean with its default labels. Only the two disable
            // options on the device tab pass shared.yes and shared.no explicitly.
            builder.add("crud.acceptIncomingCalls", new BeanComboBox(BeanComboBoxModel.forBoolean(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "acceptIncomingCalls")));
            builder.add("crud.requiredCallerIdSubstring", new BeanTextField(m_bean.getPolicy(), "requiredCallerIdSubstring"));

            builder.addWhitespace();

            builder.add("crud.dialOutPhoneNumber", new BeanTextField(m_bean.getPolicy(), "dialOutPhoneNumber"));
            builder.add("crud.dialOutTrigger", new BeanComboBox(BeanComboBoxModel.forEnum(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "dialOutTrigger")));
            builder.add("crud.dialOutWithCallerId", new BeanComboBox(BeanComboBoxModel.forBoolean(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "dialOutWithCallerId")));

            builder.addWhitespace();

            // Both phone timeouts are plain spinners over the policy's seconds properties, unlike
            // the nullable spinners used for some settings on the other tabs.
            builder.add("crud.voiceOnlyFailbackTimeout",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "voiceOnlyFailbackTimeoutInSecs")));
            builder.add("crud.phoneTimeout",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "phoneTimeoutInSecs")));

            return retval;
        }

        private JPanel buildDeviceTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.deviceIndicationMode", new BeanComboBox(BeanComboBoxModel.forEnum(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "deviceIndicationMode")));
            builder.add("crud.speakerVolumeLevel",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "speakerVolumeLevel")));
            builder.add("crud.selfCancellationAllowed",
                    new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "selfCancellationAllowedInSecs"));

            builder.addWhitespace();

            // These two combos pass shared.yes and shared.no as their labels; enableUiMasking
            // below uses the default labels of forBoolean.
            builder.add("crud.disableUiFlashing", new BeanComboBox(BeanComboBoxModel.forBoolean(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "disableUiFlashing",
                    "shared.yes", "shared.no")));
            builder.add("crud.disableAudioNotifications", new BeanComboBox(BeanComboBoxModel.forBoolean(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "disableAudioNotifications",
                    "shared.yes", "shared.no")));
            builder.add("crud.enableUiMasking", new BeanComboBox(BeanComboBoxModel.forBoolean(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "enableUiMasking")));

            return retval;
        }

        private JPanel buildPowerTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // On the power tab the phase durations and the four GPS call-home frequencies use
            // plain spinners. The rapid photo count and the three photo capture frequencies use
            // NullableSpinnerPanel.
            builder.add("crud.phase1Duration",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "phase1DurationInSecs")));
            builder.add("crud.phase2Duration",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "phase2DurationInSecs")));

            builder.addWhitespace();

            builder.add("crud.photoOptimization", new BeanComboBox(BeanComboBoxModel.forEnum(
                    m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "photoOptimization")));
            builder.add("crud.numPhotosToCaptureRapidly",
                    new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "numPhotosToCaptureRapidly"));
            builder.add("crud.phase1PhotoCaptureFrequency",
                    new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "phase1PhotoCaptureFrequencyInSecs"));
            builder.add("crud.phase2PhotoCaptureFrequency",
                    new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "phase2PhotoCaptureFrequencyInSecs"));
            builder.add("crud.phase3PhotoCaptureFrequency",
                    new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "phase3PhotoCaptureFrequencyInSecs"));

            builder.addWhitespace();

            builder.add("crud.phase1GpsCallHomeFrequency",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "phase1GpsCallHomeFrequencyInSecs")));
            builder.add("crud.phase2GpsCallHomeFrequency",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "phase2GpsCallHomeFrequencyInSecs")));
            builder.add("crud.phase3GpsCallHomeFrequency",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "phase3GpsCallHomeFrequencyInSecs")));
            builder.add("crud.phase4GpsCallHomeFrequency",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "phase4GpsCallHomeFrequencyInSecs")));

            return retval;
        }
    }
}
