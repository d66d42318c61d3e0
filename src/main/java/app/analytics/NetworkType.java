/*
 * Network connection kinds, each mapped to a public integer code 0 to 3.
 */
package app.analytics;

public enum NetworkType {
    NONE_OR_UNKNOWN(0),
    NETWORK_AVAILABLE(1),
    WIFI(2),
    CELL(3);

    public int code;

    NetworkType(int code) {
        this.code = code;
    }
}
