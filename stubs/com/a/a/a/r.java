// Stand-in for Crashlytics Answers' LoginEvent (com.crashlytics.android.answers.LoginEvent) under its
// shortened name com.a.a.a.r, which no registry serves: a(method) and a(success) set its two
// attributes; it is handed to the Answers stand-in b_2, which keeps it in memory.
package com.a.a.a;

public class r {
    private String method;
    private boolean success;

    public r a(String method) {
        this.method = method;
        return this;
    }

    public r a(boolean success) {
        this.success = success;
        return this;
    }
}
