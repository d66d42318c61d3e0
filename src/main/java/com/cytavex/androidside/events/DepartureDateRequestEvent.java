package com.cytavex.androidside.events;

/**
 * EventBus event of the older flight search: its departure date picker is to be opened (the bus
 * form's is opened by event.DatePickEvent). Written from its subscriber: it carries nothing.
 */
public class DepartureDateRequestEvent {
}
