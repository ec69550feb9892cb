/*
 * Creates one line importer for each raw line of imported text.
 */
package ws.galrarex.gui.frmwrk.importer;

public interface LineImporterFactory
{
  public LineImporter create(String line);
}
