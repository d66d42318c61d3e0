// Stand-in for Crashlytics Answers' LoginEvent (com.crashlytics.android.answers.LoginEvent), which no
// registry serves: putMethod and putSuccess set its two attributes; it is handed to the Answers stand-in,
// which keeps it in memory.
package com.crashlytics.android.answers;

public class LoginEvent {
    private String method;
    private boolean success;

    public LoginEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public LoginEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
