/*
 * A PaymentEvent carrying a non-null message string and a boolean value, compared, hashed and
 * printed field by field.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebViewDialog extends PaymentEvent {
    private final String message;
    private final boolean value;

    public OpenWebViewDialog(String message, boolean value) {
        super(0);
        // Throws on a null message before any field is set, so hashCode can call
        // message.hashCode() directly.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.value = value;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenWebViewDialog)) {
            return false;
        }
        OpenWebViewDialog openWebViewDialog = (OpenWebViewDialog) other;
        return Intrinsics.areEqual(this.message, openWebViewDialog.message) && this.value == openWebViewDialog.value;
    }

    public int hashCode() {
        // Example: message "a" (hash 97) with value true gives 97 * 31 + 1 = 3008.
        return (this.message.hashCode() * 31) + (this.value ? 1 : 0);
    }

    public String toString() {
        String message = this.message;
        boolean value = this.value;
        return "OpenWebViewDialog(message=" + message + ", value=" + value + ")";
    }
}
