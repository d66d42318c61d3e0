package version;

/**
 * Splits dotted version names ("18.0.01") into their parts.
 */
public final class VersionParser {

    private VersionParser() {
    }

    /** The number of dot-separated parts, e.g. 3 for "18.0.01". */
    public static int countParts(String version) {
        return splitParts(version).length;
    }

    /** The dot-separated parts, e.g. ["18", "0", "01"]. */
    public static String[] splitParts(String version) {
        return version.split("\\.");
    }
}
