package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the live support chat was asked for. Written from its posters and subscribers: it carries
 * nothing.
 */
public class LiveSupportEvent {
}
