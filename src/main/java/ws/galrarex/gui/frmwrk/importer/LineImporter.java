/*
 * Fills a bean's named properties from one imported line, in the order given.
 */
package ws.galrarex.gui.frmwrk.importer;

import java.util.List;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface LineImporter
{
  public void read(SimpleBeanSafeToProxy destination, List<String> props);
}
