/*
 * Decodes an uploaded file as UTF-8 text and hands each non-blank line to a line importer. The
 * factory decides how each line is later parsed into bean properties.
 */
package ws.galrarex.gui.frmwrk.importer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;

public final class CsvFileImporter
  implements FileImporter
{
  public CsvFileImporter(LineImporterFactory lineImporterFactory, byte[] data)
  {
    Validations.verifyNotNull("Line importer factory", lineImporterFactory);
    Validations.verifyNotNull("Data", data);
    m_lineImporterFactory = lineImporterFactory;

    // A leading byte-order mark survives decoding; CsvLineImporter strips it from values.
    m_csv = new String(data, StandardCharsets.UTF_8);
    LOG.info("Loaded CSV to import: "+Platform.NEWLINE+m_csv);
  }

  @Override //FileImporter
  public List<LineImporter> getLines()
  {
    final List<LineImporter> retval = new ArrayList<>();
    // Turning each \r into \n handles CR, LF and CRLF endings alike; for CRLF, "a\r\nb" becomes
    // "a\n\nb", which splits into "a", "" and "b".
    for (final String line: m_csv.replace("\r", "\n").split("\n"))
    {
      // Blank and whitespace-only lines, including the empty ones made from CRLF, produce no
      // importer.
      if (!line.trim().isEmpty())
      {
        retval.add(m_lineImporterFactory.create(line));
      }
    }
    return retval;
  }

  private final String m_csv;
  private final LineImporterFactory m_lineImporterFactory;

  private static final Logger LOG = Logger.getLogger(CsvFileImporter.class);
}
