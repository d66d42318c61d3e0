package app.hotel.checkout;

/** Shows a message of the checkout; isError marks a failure. */
public final class MessageEvent extends PaymentEvent {
    private final String message;
    private final boolean isError;

    public MessageEvent(String message, boolean isError) {
        super(0);
        this.message = message;
        this.isError = isError;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isError() {
        return isError;
    }
}
