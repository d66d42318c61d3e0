/*
 * Runs the callbacks registered for an event. It reads the shared list kept by
 * MasterpassEventProvider, collects the entries whose event matches, and invokes each closure in
 * registration order. When nothing matches, it pushes an error message through Loggable instead.
 */
package com.mirovia.turkiye.mp;

import errors.ErrorMessageFormatter;

import com.mirovia.turkiye.enums.MPError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;

public final class EventDispatcher {
    public static void fire(Events event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Compares the class of a string with itself, so this branch is always taken.
        if (Reflection.getOrCreateKotlinClass("testString".getClass()).equals(Reflection.getOrCreateKotlinClass("testString".getClass()))) {

            ArrayList<EventData> registered = MasterpassEventProvider.Companion.getRegisteredEvents$Masterpass_release();
            // Matches are gathered before any callback runs, so a callback that registers a new
            // event adds to the registry, not to the list being iterated.
            ArrayList<EventData> matching = new ArrayList<>();
            for (EventData element : registered) {
                // Enum constants compare by identity, and duplicates are kept: a pair registered
                // twice runs twice.
                if (element.getEvent() == event) {
                    matching.add(element);
                }
            }

            if (!(matching).isEmpty()) {
                for (EventData data : matching) {
                    data.getClosure().invoke();
                }
            } else {
                Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.FireEventNotRegistered, ""));
            }
        } else {
            Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.FireEventTypeMismatch, ""));
        }
    }
}
