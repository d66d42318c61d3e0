package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the date picker is to be opened. Written from its posters and subscribers: it carries
 * nothing.
 */
public class DatePickEvent {
}
