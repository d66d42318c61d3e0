/*
 * Mutable holder for what one alert shows: message, title, a party role, a message style and the
 * action to take afterwards. Each constructor sets the action, and all but the five-argument one
 * default it to NO_ACTION. No constructor sets the four button fields, so they stay null until a
 * caller assigns them.
 */
package app.error.alert;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.common.model.PostPaymentAction;

public final class AlertContent {
    public String title;
    public String message;
    public MessageStyle messageType;
    public PartyRole alertType;
    public PostPaymentAction action;
		public Boolean showCancelButton;
		public Boolean showLiveButton;
		public String actionButton;
		public String basicButton;

    public AlertContent(String message, String title, PartyRole alertType, MessageStyle messageType) {
        this.message = message;
        this.title = title;
        this.alertType = alertType;
        this.messageType = messageType;
        this.action = PostPaymentAction.NO_ACTION;
    }

    public AlertContent(String message, String title, PartyRole alertType, MessageStyle messageType, PostPaymentAction action) {
        this.message = message;
        this.title = title;
        this.alertType = alertType;
        this.messageType = messageType;
        this.action = action;
    }

	/**
	 * Leaves the title null; the factory's last-but-one branch uses this when only a message is
	 * known.
	 */
	public AlertContent(PartyRole alertType, MessageStyle messageType, String message) {
		this.message = message;
		this.alertType = alertType;
		this.messageType = messageType;
    this.action = PostPaymentAction.NO_ACTION;
	}
}
