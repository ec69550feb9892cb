/*
 * One commit button in a CRUD dialog: it receives the commit beans off the AWT thread, executes
 * off it, reports partial commits after failure, and names its label's config key.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.util.Set;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface CrudCommitAction<B extends SimpleBeanSafeToProxy> {

  void initialize(Set<B> beans);

  void execute(
          GuiConfiguration gc,
          Component componentInOwnerWindow,
          Set<B> beans);

  boolean isPartiallyCommitted();

  String getTitleConfigKey();
}
