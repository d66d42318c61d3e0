/*
 * Carries an error as a payment event: its text, style, source role, title and two button labels,
 * all fixed at construction.
 */
package app.hotel.checkout;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

/** An error message with its style, source and title; bits 16 and 32 of defaults drop the two buttons. */
public final class ShowErrorEvent extends PaymentEvent {
    private final String message;
    private final MessageStyle messageType;
    private final PartyRole alertType;
    private final String title;
    private final String basicButton;
    private final String actionButton;

    /**
     * defaults is a flag mask. The 16 flag nulls the basic button and the 32 flag nulls the action
     * button, whatever label is passed. For example, 48 drops both buttons, 16 keeps only the
     * action button and 0 keeps both.
     */
    public ShowErrorEvent(String message, MessageStyle messageType, PartyRole alertType, String title, String basicButton, String actionButton, int defaults) {
        super(0);
        this.message = message;
        this.messageType = messageType;
        this.alertType = alertType;
        this.title = title;
        this.basicButton = (defaults & 16) != 0 ? null : basicButton;
        this.actionButton = (defaults & 32) != 0 ? null : actionButton;
    }

    public final String getMessage() {
        return message;
    }

    public final MessageStyle getMessageType() {
        return messageType;
    }

    public final PartyRole getAlertType() {
        return alertType;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * This returns null for a dropped button even when the caller passed a label.
     */
    public final String getBasicButton() {
        return basicButton;
    }

    public final String getActionButton() {
        return actionButton;
    }
}
