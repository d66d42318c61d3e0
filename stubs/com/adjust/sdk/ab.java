// Adjust SDK's LogLevel under its shortened name ab (the older AppController's config.a(ab.ASSERT)):
// hands on to the served com.adjust.sdk.LogLevel.
package com.adjust.sdk;

public final class ab {
    public static final LogLevel ASSERT = LogLevel.ASSERT;

    private ab() {
    }
}
