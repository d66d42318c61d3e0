/*
 * A PaymentEvent describing an alert: a required message with its MessageStyle and PartyRole, plus
 * an optional title and two optional button labels. The constructor's defaults mask can clear the
 * title and the buttons to null. imageResId and isDismissAble take the same fixed values in every
 * instance. equals, hashCode and toString cover all eight fields and accept null for the three
 * optional ones.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import text.StringBuilderUtils;

public final class ShowAlertWithMessage extends PaymentEvent {
    private final String actionButton;
    private final PartyRole alertType;
    private final String basicButton;
    /**
     * Set only by the single constructor, always to -1.
     */
    private final int imageResId;
    private final boolean isDismissAble;
    private final CharSequence message;
    private final MessageStyle messageType;
    private final CharSequence title;

    // Bits 8, 16 and 32 of defaults drop title, basicButton and actionButton to null.
    public ShowAlertWithMessage(CharSequence message, MessageStyle messageType, PartyRole alertType, String title, String basicButton, String actionButton, int defaults) {
        super(0);
        // These three must be non-null; each check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(alertType, "alertType");
        this.message = message;
        this.messageType = messageType;
        this.alertType = alertType;
        // Example: defaults = 40 (32 + 8) sets title and actionButton to null and keeps
        // basicButton as passed; no other bit of defaults is read.
        this.title = (defaults & 8) != 0 ? null : title;
        this.basicButton = (defaults & 16) != 0 ? null : basicButton;
        this.actionButton = (defaults & 32) != 0 ? null : actionButton;
        // Fixed values that no constructor argument can change.
        this.imageResId = -1;
        this.isDismissAble = true;
    }

    public final String getActionButton() {
        return this.actionButton;
    }

    public final PartyRole getAlertType() {
        return this.alertType;
    }

    public final String getBasicButton() {
        return this.basicButton;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final MessageStyle getMessageType() {
        return this.messageType;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final boolean getIsDismissAble() {
        return this.isDismissAble;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAlertWithMessage)) {
            return false;
        }
        ShowAlertWithMessage showAlertWithMessage = (ShowAlertWithMessage) other;
        // Enums are compared by identity; the CharSequence and string fields go through Intrinsics.areEqual
        // so null title or buttons compare equal to null.
        return Intrinsics.areEqual(this.message, showAlertWithMessage.message) && this.messageType == showAlertWithMessage.messageType && this.alertType == showAlertWithMessage.alertType && Intrinsics.areEqual(this.title, showAlertWithMessage.title) && Intrinsics.areEqual(this.basicButton, showAlertWithMessage.basicButton) && Intrinsics.areEqual(this.actionButton, showAlertWithMessage.actionButton) && this.imageResId == showAlertWithMessage.imageResId && this.isDismissAble == showAlertWithMessage.isDismissAble;
    }

    public int hashCode() {
        // Starts the 31-multiplier chain with the three required fields, each hashed without a
        // null check.
        int hash = ((((this.message.hashCode() * 31) + this.messageType.hashCode()) * 31) + this.alertType.hashCode()) * 31;
        CharSequence title = this.title;
        // A null optional field adds 0 to the hash. This keeps hashCode in line with equals, which
        // treats two nulls as equal.
        int withTitle = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String basicButton = this.basicButton;
        int withBasicButton = (withTitle + (basicButton == null ? 0 : basicButton.hashCode())) * 31;
        String actionButton = this.actionButton;
        // imageResId and isDismissAble are folded in last, even though every instance holds the
        // same two values.
        return ((((withBasicButton + (actionButton != null ? actionButton.hashCode() : 0)) * 31) + this.imageResId) * 31) + (this.isDismissAble ? 1 : 0);
    }

    public String toString() {
        CharSequence message = this.message;
        MessageStyle messageType = this.messageType;
        PartyRole alertType = this.alertType;
        CharSequence title = this.title;
        String basicButton = this.basicButton;
        String actionButton = this.actionButton;
        int imageResId = this.imageResId;
        boolean isDismissAble = this.isDismissAble;
        StringBuilder builder = new StringBuilder();
        builder.append("ShowAlertWithMessage(message=");
        // The cast selects append(Object), which writes the text through toString and writes null
        // as "null".
        builder.append((Object) message);
        builder.append(", messageType=");
        builder.append(messageType);
        builder.append(", alertType=");
        builder.append(alertType);
        builder.append(", title=");
        builder.append((Object) title);
        builder.append(", basicButton=");
        StringBuilderUtils.appendStrings(builder, basicButton, ", actionButton=", actionButton, ", imageResId=");
        builder.append(imageResId);
        builder.append(", isDismissAble=");
        builder.append(isDismissAble);
        builder.append(")");
        return builder.toString();
    }
}
