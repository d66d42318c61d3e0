package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: the keyboard is to be closed. Written from its posters and subscribers: it carries
 * nothing.
 */
public class HideKeyboardEvent {
}
