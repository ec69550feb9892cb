package ws.galrarex.gui.frmwrk.exporter;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Static methods commonly useful in CSV handling.
 */
final class CsvUtils {

    /**
     * Takes in object, converts it to string and escapes it so it could be put into CSV file.
     *
     * @param obj to escape for insertion into CSV file.
     *
     * @return escaped CSV-safe object.
     */
    static String escapeCsv(final Object obj) {
        // obj must not be null. The value is quoted when it contains a comma, a quote or a line
        // break, and embedded quotes are doubled.
        return StringEscapeUtils.escapeCsv(obj.toString());
    }
}
