/*
 * Writes an array of beans to a CSV file as a header row of property names and then one row per
 * bean. Columns come from the first bean's class and are sorted by name. After each Long property
 * whose reader name contains "Date", a "-HF" column is inserted that holds the same value
 * formatted as a full date and time. The file is opened in the constructor and closed at the end
 * of run, so each instance exports only once.
 */
package ws.galrarex.gui.frmwrk.exporter;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * Implements export into CSV file.
 */
public final class CsvFileExporter implements Runnable {

    /**
     * @param destination file.
     */
    public CsvFileExporter(final SimpleBeanSafeToProxy[] beans, final File destination) {
        Validations.verifyNotNull("Destination", destination);
        Validations.verifyNotNull("Beans", beans);

        // Columns are taken from beans[0], so an empty array cannot be exported.
        if (0 == beans.length) { throw new RuntimeException("No data to export."); }

        m_beans = beans.clone();
        m_props = new ArrayList<String>(BeanUtils.getPropertyNames(m_beans[0].getClass()));

        Collections.sort(m_props);

        // The loop runs backwards so that inserting at i + 1 never shifts an index not yet
        // visited. Example: [aDate, name] becomes [aDate, aDate-HF, name].
        final List<String> originalProps = new ArrayList<String>(m_props);
        for (int i = originalProps.size() - 1; i >= 0; i--) {
            final String prop = m_props.get(i);
            final Method reader = BeanUtils.getReader(m_beans[0].getClass(), prop);
            // Converting to the non-primitive type lets both long and Long readers match.
            if (Long.class == ReflectUtils.toNonPrimitiveType(reader.getReturnType())
                    && reader.getName().contains("Date")) {
                // Looks like a date property.
                final String newProp = prop + "-HF";
                m_hfDateProps.add(newProp);
                m_props.add(i + 1, newProp);
            }
        }

        try {
            // The file is created or truncated here, before run is called.
            m_writer = new FileWriter(destination);
        } catch (final Exception ex) {
            throw new RuntimeException("Failed to create file: " + destination, ex);
        }
    }

    @Override
    public void run() {
        try {
            // Each row is preceded by a newline, so the file does not end with one.
            writeHeader();

            for (final SimpleBeanSafeToProxy bean : m_beans) {
                m_writer.write(Platform.NEWLINE);
                writeBean(bean);
            }
        } catch (final Exception ex) {
            throw new RuntimeException("Failed to export data.", ex);
        } finally {
            // The writer is closed even when writing fails. An exception from close replaces any
            // earlier one.
            try {
                m_writer.close();
            } catch (final Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    private void writeHeader() throws Exception {
        boolean first = true;
        for (final String prop : m_props) {
            if (first) {
                first = false;
            } else {
                m_writer.write(",");
            }

            m_writer.write(prop);
        }
    }

    private void writeBean(final SimpleBeanSafeToProxy bean) throws Exception {
        // Carries the previous column's value to the "-HF" column, which always comes straight
        // after its source column.
        Object lastValue = null;
        boolean first = true;
        for (final String prop : m_props) {
            if (first) {
                first = false;
            } else {
                m_writer.write(",");
            }

            if (m_hfDateProps.contains(prop)) {
                // A null source value leaves the formatted cell empty.
                if (null != lastValue) {
                    m_writer.write(CsvUtils.escapeCsv(DATE_FORMAT.format(new Date((Long) lastValue))));
                }
                continue;
            }

            // The reader is looked up on each bean's own class, while the header comes from the
            // first bean's class.
            final Method reader = BeanUtils.getReader(bean.getClass(), prop);
            final Object value = reader.invoke(bean);

            lastValue = value;

            if (null != value) {
                m_writer.write(CsvUtils.escapeCsv(value));
            }
        }
    }

    private final SimpleBeanSafeToProxy[] m_beans;
    private final List<String> m_props;
    private final FileWriter m_writer;
    private final Set<String> m_hfDateProps = new HashSet<String>();

    /**
     * Formats dates using the default locale with FULL date and time styles.
     */
    private static final DateFormat DATE_FORMAT = DateFormat.getDateTimeInstance(DateFormat.FULL,
                                                                                 DateFormat.FULL);
}
