/*
 * Holds one process-wide list of event registrations. register wraps an event and a no-argument
 * callback in EventData and appends it, and EventDispatcher reads the same list back through the
 * getter when firing.
 */
package com.mirovia.turkiye.mp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class MasterpassEventProvider {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * register only appends, and the getter returns this list itself rather than a copy.
     */
    private static final ArrayList<EventData> registeredEvents = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public final void register(Events _event, Function0 callback) {
            Intrinsics.checkNotNullParameter(_event, "_event");
            Intrinsics.checkNotNullParameter(callback, "callback");

            EventData event = new EventData(_event, callback);
            getRegisteredEvents$Masterpass_release().add(event);
        }

        public final ArrayList<EventData> getRegisteredEvents$Masterpass_release() {
            return registeredEvents;
        }
    }
}
