package com.cytavex.androidside.event;

/**
 * EventBus event of the older search forms: a station or airport was chosen in the select dialogs
 * (the choice itself is in SessionManager). Written from its callers: it carries nothing.
 */
public class AirportSelectedEvent {
}
