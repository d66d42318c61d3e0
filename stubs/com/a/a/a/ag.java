// Stand-in for Crashlytics Answers' SignUpEvent (com.crashlytics.android.answers.SignUpEvent) under its
// shortened name com.a.a.a.ag, which no registry serves: a(method) and a(success) set its two
// attributes; it is handed to the Answers stand-in b_2, which keeps it in memory.
package com.a.a.a;

public class ag {
    private String method;
    private boolean success;

    public ag a(String method) {
        this.method = method;
        return this;
    }

    public ag a(boolean success) {
        this.success = success;
        return this;
    }
}
