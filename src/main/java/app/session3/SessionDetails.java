/*
 * Holds a single session identifier and bases equality, hashing and text form on that one string.
 */
package app.session3;

import app.runtime.tasks.ListUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    private final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls, so two instances that both hold a null id count as
        // equal.
        return Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls a method on sessionId directly, so an instance built with a
        // null id throws NullPointerException here.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return ListUtils.appendAndClose(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
