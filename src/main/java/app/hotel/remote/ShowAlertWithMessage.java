/*
 * Event asking the screen to show an alert with a message, a style and a role. Only those three
 * come from the caller; the constructor sets the title and both buttons to null, the image to -1
 * and isDismissAble to true. equals, hashCode and toString cover all eight fields in declaration
 * order. Two alerts built here are therefore equal whenever their message, style and role are
 * equal.
 */
package app.hotel.remote;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAlertWithMessage extends HotelEvent {
    private final CharSequence message;
    private final MessageStyle messageType;
    private final PartyRole alertType;
    private final CharSequence title;
    private final String basicButton;
    private final String actionButton;
    private final int imageResId;
    private final boolean isDismissAble;

    public ShowAlertWithMessage(PartyRole alertType, MessageStyle messageType, String message) {
        // HotelEvent ignores the marker value.
        super(0);
        // Only messageType and alertType are null-checked; message is stored as given.
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(alertType, "alertType");
        this.message = message;
        this.messageType = messageType;
        this.alertType = alertType;
        // The fields are final and set only here, so alerts built this way always return null for
        // the title and both buttons.
        this.title = null;
        this.basicButton = null;
        this.actionButton = null;
        this.imageResId = -1;
        this.isDismissAble = true;
    }

    public final String getActionButton() {
        return actionButton;
    }

    public final PartyRole getAlertType() {
        return alertType;
    }

    public final String getBasicButton() {
        return basicButton;
    }

    public final int getImageResId() {
        return imageResId;
    }

    public final CharSequence getMessage() {
        return message;
    }

    public final MessageStyle getMessageType() {
        return messageType;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final boolean isDismissAble() {
        return isDismissAble;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAlertWithMessage)) {
            return false;
        }
        ShowAlertWithMessage showAlertWithMessage = (ShowAlertWithMessage) other;
        // Enums are compared by identity, and the other reference fields with the null-aware
        // areEqual.
        return Intrinsics.areEqual(this.message, showAlertWithMessage.message) && this.messageType == showAlertWithMessage.messageType && this.alertType == showAlertWithMessage.alertType && Intrinsics.areEqual(this.title, showAlertWithMessage.title) && Intrinsics.areEqual(this.basicButton, showAlertWithMessage.basicButton) && Intrinsics.areEqual(this.actionButton, showAlertWithMessage.actionButton) && this.imageResId == showAlertWithMessage.imageResId && this.isDismissAble == showAlertWithMessage.isDismissAble;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as hash * 31 + fieldHash, from message to isDismissAble. A null
        // title or button adds 0, and true adds 1. message, messageType and alertType are hashed
        // without null checks, so they must be non-null here.
        int hash = (this.alertType.hashCode() + ((this.messageType.hashCode() + (this.message.hashCode() * 31)) * 31)) * 31;
        CharSequence title = this.title;
        int hashWithTitle = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String basicButton = this.basicButton;
        int hashWithBasicButton = (hashWithTitle + (basicButton == null ? 0 : basicButton.hashCode())) * 31;
        String actionButton = this.actionButton;
        return ((((hashWithBasicButton + (actionButton != null ? actionButton.hashCode() : 0)) * 31) + this.imageResId) * 31) + (this.isDismissAble ? 1 : 0);
    }

    @Override
    public final String toString() {
        CharSequence message = this.message;
        MessageStyle messageType = this.messageType;
        PartyRole alertType = this.alertType;
        CharSequence title = this.title;
        String basicButton = this.basicButton;
        String actionButton = this.actionButton;
        int imageResId = this.imageResId;
        boolean isDismissAble = this.isDismissAble;
        StringBuilder sb = new StringBuilder("ShowAlertWithMessage(message=");
        sb.append((Object) message);
        sb.append(", messageType=");
        sb.append(messageType);
        sb.append(", alertType=");
        sb.append(alertType);
        sb.append(", title=");
        sb.append((Object) title);
        sb.append(", basicButton=");
        // The button fields and their labels go through appendStrings. The result reads
        // ShowAlertWithMessage(message=..., ..., isDismissAble=...).
        text.StringBuilderUtils.appendStrings(sb, basicButton, ", actionButton=", actionButton, ", imageResId=");
        sb.append(imageResId);
        sb.append(", isDismissAble=");
        sb.append(isDismissAble);
        sb.append(")");
        return sb.toString();
    }
}
