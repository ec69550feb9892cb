/*
 * Turns an imported text value into the UUID that a bean property refers to.
 */
package ws.galrarex.gui.frmwrk.importer;

import java.util.UUID;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

interface IdResolver
{
  public <T extends SimpleBeanSafeToProxy> UUID resolve(
    T destination, 
    String propName, 
    String value);
}
