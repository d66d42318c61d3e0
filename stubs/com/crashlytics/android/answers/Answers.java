// Stand-in for Crashlytics Answers (com.crashlytics.android.answers.Answers), which no registry serves: a
// kit for the Fabric stand-in; getInstance() is the instance and each log method logs an event (kept in
// memory; nothing is sent).
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    private final List<Object> events = new ArrayList<>();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logAddToCart(AddToCartEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logLogin(LoginEvent event) {
        log(event);
    }

    public void logSearch(SearchEvent event) {
        log(event);
    }

    public void logSignUp(SignUpEvent event) {
        log(event);
    }

    private synchronized void log(Object event) {
        events.add(event);
    }

    public synchronized List<Object> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
