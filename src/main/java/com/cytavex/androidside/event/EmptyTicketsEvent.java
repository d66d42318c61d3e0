package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the ticket list has nothing to show. Written from its posters and subscribers: it carries
 * nothing.
 */
public class EmptyTicketsEvent {
}
