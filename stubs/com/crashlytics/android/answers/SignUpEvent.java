// Stand-in for Crashlytics Answers' SignUpEvent (com.crashlytics.android.answers.SignUpEvent), which no
// registry serves: putMethod and putSuccess set its two attributes; it is handed to the Answers stand-in,
// which keeps it in memory.
package com.crashlytics.android.answers;

public class SignUpEvent {
    private String method;
    private boolean success;

    public SignUpEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public SignUpEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
