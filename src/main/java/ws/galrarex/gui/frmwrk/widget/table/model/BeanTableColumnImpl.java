/*
 * Describes one table column: a title resolved from configuration, an optional group, and a chain
 * of bean property names read in turn from each row's bean. Optional settings are set through
 * chained calls that each return this instance, and the getters hand them back to the table. These
 * settings are the renderer, tooltip provider, icon renderer, null-display key and width cap.
 */
package ws.galrarex.gui.frmwrk.widget.table.model;

import java.util.Collections;
import java.util.List;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.table.render.BeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.BeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanTableToolTipProvider;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class BeanTableColumnImpl implements BeanTableColumn {

    /**
     * The property path must hold 1 to 16 names. It is wrapped in an unmodifiable list, so callers
     * of getBeanPropertyPath cannot change it.
     */
    public BeanTableColumnImpl(
            BeanTableColumnGroup columnGroup, 
            GuiConfiguration gc, 
            String columnNameConfigKey,
            String... beanPropertyPath) {
        Validations.verifyNotNull("Gui config", gc);
        Validations.verifyInRange("Bean property path", 1, 16, beanPropertyPath.length);
        m_columnGroup = columnGroup;
        m_columnName = gc.getString(columnNameConfigKey);
        m_beanPropertyPath = Collections.unmodifiableList(CollectionFactory.toList(beanPropertyPath));
    }
    
    @Override
    public List<String> getBeanPropertyPath() {
        return m_beanPropertyPath;
    }
    
    @Override
    public String getTitle() {
        return m_columnName;
    }

    @Override
    public BeanTableColumnGroup getGroup() {
        return m_columnGroup;
    }

    /**
     * Replaces the default key "shared.null"; passing null makes the getter return null.
     */
    public BeanTableColumnImpl nullDisplayValueConfigKey(String configKey) {
        m_nullValueConfigKey = configKey;
        return this;
    }
    
    @Override
    public String getNullDisplayValueConfigKey() {
        // Returns the stored key as it is, null included.
        return null == m_nullValueConfigKey ? null : m_nullValueConfigKey;
    }

    public BeanTableColumnImpl renderer(BeanTableCellRenderer renderer) {
        m_renderer = renderer;
        return this;
    }
    
    @Override
    public BeanTableCellRenderer getRenderer() {
        return m_renderer;   
    }

    @Override
    public BeanTableColumnImpl toolTipProvider(BeanTableToolTipProvider toolTipProvider) {
        m_toolTipProvider = toolTipProvider;
        return this;
    }
    
    @Override
    public BeanTableToolTipProvider getToolTipProvider() {
        return m_toolTipProvider;
    }

    public BeanTableColumnImpl iconRenderer(BeanTableIconRenderer iconRenderer) {
        m_iconRenderer = iconRenderer;
        return this;
    }
    
    @Override
    public BeanTableIconRenderer getIconRenderer() {
        return m_iconRenderer;
    }
    
    /**
     * Overrides the default cap of 300 pixels; the value is stored as given, with no range check.
     */
    public BeanTableColumnImpl maxPreferredColumnWidth(int pixels) {
        m_maxPreferredColumnWidth = pixels;
        return this;
    }
    
    @Override
    public int getMaxPreferredColumnWidth() {
        return m_maxPreferredColumnWidth;
    }    
    
    /**
     * The settable fields are volatile, so values set on one thread are visible to readers on
     * other threads.
     */
    private volatile int m_maxPreferredColumnWidth=300;
    private volatile String m_nullValueConfigKey="shared.null";
    private volatile BeanTableCellRenderer m_renderer;
    private volatile BeanTableToolTipProvider m_toolTipProvider;
    private volatile BeanTableIconRenderer m_iconRenderer;
    private final String m_columnName;
    private final List<String> m_beanPropertyPath;
    private final BeanTableColumnGroup m_columnGroup;
}
