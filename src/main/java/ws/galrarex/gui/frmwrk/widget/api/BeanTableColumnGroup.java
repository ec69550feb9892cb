package ws.galrarex.gui.frmwrk.widget.api;

/**
 * Groups columns under a shared title; a group may itself belong to another group, so groups can
 * nest.
 */
public interface BeanTableColumnGroup {

    /** Gets the title of this column group. */
    String getTitle();

    /** Gets the group this column group belongs to or null if this column group belongs to no group. */
    BeanTableColumnGroup getGroup();

}
