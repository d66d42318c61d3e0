package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the card payment is to be tried again. Written from its posters and subscribers: it carries
 * nothing.
 */
public class CardRetryEvent {
}
