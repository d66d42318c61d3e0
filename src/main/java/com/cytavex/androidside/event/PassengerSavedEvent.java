package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: a passenger was saved. Written from its posters and subscribers: it carries
 * nothing.
 */
public class PassengerSavedEvent {
}
