package app.hotel.checkout;

/** The Masterpass part of the hotel checkout: the service's last message and whether its step is done. */
public final class MasterpassForm {
    private String message;
    private boolean completed;

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final boolean isCompleted() {
        return completed;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
