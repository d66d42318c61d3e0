package analytics;

/**
 * The message an input shows for one kind of validation failure (a FieldValidator.ERROR_TYPE_*).
 */
public class ValidationError {

    public final int type;
    public final String message;

    public ValidationError(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
