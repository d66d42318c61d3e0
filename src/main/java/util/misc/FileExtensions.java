/*
 * Static helper, never instantiated, that extracts a normalised extension from a file name.
 */
package util.misc;

import java.util.Locale;
import text.StringChecks;

public class FileExtensions {
    private static final String BINARY_PREFIXES = "KMGTPE";
    private static final int BINARY_UNIT = 1024;
    private static final String SI_PREFIXES = "kMGTPE";
    private static final int SI_UNIT = 1000;

    private FileExtensions() {
    }

    /**
     * Takes the text after the last dot, lower-cased under Locale.US and trimmed, so "report.PDF"
     * gives "pdf" and "a.tar.gz" gives "gz". A name that fails StringChecks.hasText or has no dot
     * gives "", and so does "name.".
     */
    public static String getFileExtension(String fileName) {
        if (StringChecks.hasText(fileName)) {
            int i = fileName.lastIndexOf(".");
            if (i != -1) {
                return fileName.substring(i + 1).toLowerCase(Locale.US).trim();
            }
        }
        return "";
    }
}
