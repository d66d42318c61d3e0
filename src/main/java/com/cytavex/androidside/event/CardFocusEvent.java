package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the card form is to take the focus. Written from its posters and subscribers: it carries
 * nothing.
 */
public class CardFocusEvent {
}
