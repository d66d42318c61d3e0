package app.misc;

/**
 * Immutable pair of an integer code and a text body, set once in the constructor.
 */
public final class CodedMessage {
    private final String body;

    private final int code;

    public CodedMessage(int code, String body) {
        super();
        this.code = code;
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public final int getCode() {
        return code;
    }
}
