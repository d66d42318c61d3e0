/*
 * A PaymentEvent carrying a message that may be null and a fromMasterpass flag. equals, hashCode
 * and toString all allow the null message, and equality uses both fields.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFailDialog extends PaymentEvent {
    private final boolean fromMasterpass;
    private final String message;

    public ShowFailDialog(String message, boolean fromMasterpass) {
        super(0);
        // Stored without a null check, unlike OpenWebViewDialog's message.
        this.message = message;
        this.fromMasterpass = fromMasterpass;
    }

    public final boolean getFromMasterpass() {
        return this.fromMasterpass;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFailDialog)) {
            return false;
        }
        ShowFailDialog showFailDialog = (ShowFailDialog) other;
        return Intrinsics.areEqual(this.message, showFailDialog.message) && this.fromMasterpass == showFailDialog.fromMasterpass;
    }

    public int hashCode() {
        String message = this.message;
        // A null message counts as 0, so ShowFailDialog(null, true) hashes to 0 * 31 + 1 = 1.
        return ((message == null ? 0 : message.hashCode()) * 31) + (this.fromMasterpass ? 1 : 0);
    }

    public String toString() {
        String message = this.message;
        boolean fromMasterpass = this.fromMasterpass;
        StringBuilder builder = new StringBuilder();
        builder.append("ShowFailDialog(message=");
        // append(String) writes "null" when message is null.
        builder.append(message);
        builder.append(", fromMasterpass=");
        builder.append(fromMasterpass);
        builder.append(")");
        return builder.toString();
    }
}
