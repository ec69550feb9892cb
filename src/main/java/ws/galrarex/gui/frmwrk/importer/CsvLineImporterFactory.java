/*
 * Creates CSV line importers that all share one ID resolver built from the bean service manager.
 */
package ws.galrarex.gui.frmwrk.importer;

import ws.galrarex.gui.frmwrk.service.BeansServiceManager;

public final class CsvLineImporterFactory
  implements LineImporterFactory
{
  public CsvLineImporterFactory(BeansServiceManager serviceManager)
  {
    // One resolver per factory lets name lookups cached while reading one line be reused for later
    // lines.
    m_idResolver = new IdResolverImpl(serviceManager);
  }

  @Override //LineImporterFactory
  public LineImporter create(String line)
  {
    return new CsvLineImporter(m_idResolver, line);
  }

  private final IdResolver m_idResolver; 
}
