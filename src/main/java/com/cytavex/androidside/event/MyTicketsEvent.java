package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the user's tickets are to be shown. Written from its posters and subscribers: it carries
 * nothing.
 */
public class MyTicketsEvent {
}
