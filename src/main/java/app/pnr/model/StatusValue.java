/*
 * Mutable integer status and string value; the constructor always replaces the zero default.
 */
package app.pnr.model;

public final class StatusValue {
    public String value;
    public int status = 0;
    public StatusValue(int status, String value) {
        this.status = status;
        this.value = value;
    }
}
