// Stand-in for the Zopim (Zendesk) chat SDK's com.zopim.android.sdk.api.ZopimChat, which no package
// registry serves: it keeps the account key, pre-chat settings, visitor info and tracked events in
// memory so that the app's code runs; no chat service is contacted.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;
import com.zopim.android.sdk.prechat.PreChatForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZopimChat {
    private static volatile DefaultConfig config;
    private static volatile VisitorInfo visitorInfo;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private ZopimChat() {}

    /** Starts the chat set-up for an account key; the returned builder's build() stores it. */
    public static DefaultConfig init(String accountKey) {
        return new DefaultConfig(accountKey);
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static void trackEvent(String event) {
        if (event != null) events.add(event);
    }

    public static List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    public static DefaultConfig getConfig() {
        return config;
    }

    public static final class DefaultConfig {
        public final String accountKey;
        public PreChatForm preChatForm;
        public EmailTranscript emailTranscript = EmailTranscript.ENABLED;
        public boolean fileSending;
        public String department;
        public String[] tags = new String[0];

        DefaultConfig(String accountKey) { this.accountKey = accountKey; }

        public DefaultConfig preChatForm(PreChatForm form) { this.preChatForm = form; return this; }
        public DefaultConfig emailTranscript(EmailTranscript transcript) { this.emailTranscript = transcript; return this; }
        public DefaultConfig fileSending(boolean enabled) { this.fileSending = enabled; return this; }
        public DefaultConfig department(String department) { this.department = department; return this; }
        public DefaultConfig tags(String... tags) { this.tags = tags; return this; }

        public DefaultConfig build() {
            config = this;
            return this;
        }
    }
}
