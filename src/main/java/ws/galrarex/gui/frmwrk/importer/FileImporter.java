package ws.galrarex.gui.frmwrk.importer;

import java.util.List;

/**
 * Interface for importing files.
 *
 */
public interface FileImporter
{
  /**
   * Each returned importer reads the values of one line.
   */
  public List<LineImporter> getLines();
}
