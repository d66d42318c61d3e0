/*
 * Holds two untyped responses side by side in public mutable fields, set by the constructor.
 */
package app.pair;

public final class ResponsePair {
    public Object firstResponse;
    public Object secondResponse;

    public ResponsePair(Object firstResponse, Object secondResponse) {
        this.firstResponse = firstResponse;
        this.secondResponse = secondResponse;
    }
}
