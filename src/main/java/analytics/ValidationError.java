/*
 * Pairs an integer error type with its message in one mutable holder.
 */
package analytics;

public final class ValidationError {

    public int errorType;
    public String message;

    public ValidationError(int errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

}
