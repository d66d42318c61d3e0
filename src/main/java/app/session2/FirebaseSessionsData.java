/*
 * Value holder for one session id string. Equality, hashing and text form all depend on that id
 * alone: two instances with the same id are equal and hash alike, and a null id hashes to 0.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.tasks.ListUtils;

public final class FirebaseSessionsData {
    private final String sessionId;

    public FirebaseSessionsData(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseSessionsData)) {
            return false;
        }
        // Compares the ids with Intrinsics.areEqual, which the null handling in hashCode suggests tolerates
        // null.
        if (!Intrinsics.areEqual(this.sessionId, ((FirebaseSessionsData) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.sessionId;
        // Mapping null to 0 avoids calling hashCode() on a null string. Kotlin's areEqual treats
        // two nulls as equal, so equal objects still share a hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The id and ')' are passed to ListUtils.appendAndClose to finish the text begun in the
        // builder.
        return ListUtils.appendAndClose(new StringBuilder("FirebaseSessionsData(sessionId="), this.sessionId, ')');
    }
}
