// Stand-in for Crashlytics Answers' ContentViewEvent under its shortened name com.a.a.a.l, which no
// registry serves: b(name) is the content's name, a(id) its id; logged through b_2 (kept in memory).
package com.a.a.a;

public class l {
    String contentName;
    String contentId;

    public l b(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public l a(String contentId) {
        this.contentId = contentId;
        return this;
    }
}
