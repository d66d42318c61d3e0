package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: a mail domain ("@gmail.com" ...) was tapped to complete the
 * passenger's address. Written from its posters and subscribers.
 */
public class ContactEmailEvent {

    private final String domain;

    public ContactEmailEvent(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }
}
