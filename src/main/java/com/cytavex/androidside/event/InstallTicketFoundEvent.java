package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: a ticket bought with the installing phone number was found and kept in the session (InstallReferrerPhoneFragment). Written from its poster: it carries nothing.
 */
public class InstallTicketFoundEvent {
}
