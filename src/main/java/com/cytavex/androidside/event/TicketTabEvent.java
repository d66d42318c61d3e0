package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the tickets tab is to be shown. Written from its posters and subscribers: it carries
 * nothing.
 */
public class TicketTabEvent {
}
