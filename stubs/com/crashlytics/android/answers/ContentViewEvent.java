// Stand-in for Crashlytics Answers' ContentViewEvent (com.crashlytics.android.answers.ContentViewEvent),
// which no registry serves: the content's name and id; logged through Answers (kept in memory).
package com.crashlytics.android.answers;

public class ContentViewEvent {
    String contentName;
    String contentId;

    public ContentViewEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ContentViewEvent putContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }
}
