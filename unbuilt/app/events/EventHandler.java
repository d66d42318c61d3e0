/*
 * Holds two optional Boolean-returning callbacks, one for events and one for pre-events, and
 * forwards each event to the matching callback. Either callback can be replaced at any time
 * through its setter.
 */
package app.events;

import ui.EventListener;

import base.EventBase;

import kotlin.jvm.functions.Function1;

public final class EventHandler extends EventBase implements EventListener {

    public final boolean handlePreEvent(Event event) {
        boolean invoke;
        Function1<? super Event, Boolean> preEvent = this.onPreEvent;
        // An unset callback counts as not handled, so the method returns false; a set callback
        // must return a non-null Boolean because the result is unboxed.
        if (preEvent == null) {
            invoke = false;
        } else {
            invoke = (Boolean) preEvent.invoke(event);
        }
        return invoke;
    }

    public final boolean handleEvent(Event event) {
        boolean invoke;
        Function1<? super Event, Boolean> onEvent = this.onEvent;
        if (onEvent == null) {
            invoke = false;
        } else {
            invoke = (Boolean) onEvent.invoke(event);
        }
        return invoke;
    }

    private Function1<? super Event, Boolean> onEvent;
    private Function1<? super Event, Boolean> onPreEvent;
    public EventHandler(Function1 onEvent, Function1 onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    public final void setOnEvent(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    public final void setOnPreEvent(Function1 onPreEvent) {
        this.onPreEvent = onPreEvent;
    }

}
