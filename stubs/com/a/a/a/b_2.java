// Stand-in for Crashlytics Answers (com.crashlytics.android.answers.Answers) under its shortened name
// com.a.a.a.b_2, which no registry serves: a kit for the Fabric stand-in; a() is the instance and
// a(event) logs an event (kept in memory; nothing is sent).
package com.a.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private final List<Object> events = new ArrayList<>();

    public static b_2 a() {
        return INSTANCE;
    }

    public synchronized void a(Object event) {
        events.add(event);
    }

    public synchronized List<Object> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
