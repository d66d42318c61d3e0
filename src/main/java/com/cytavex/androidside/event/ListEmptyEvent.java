package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the last ticket of the older ticket list was cancelled, so the list is empty (TicketAdapter). Written from its poster: it carries nothing.
 */
public class ListEmptyEvent {
}
