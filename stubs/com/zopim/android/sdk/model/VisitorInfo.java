// Stand-in for the Zopim chat SDK's com.zopim.android.sdk.model.VisitorInfo (no registry serves it).
package com.zopim.android.sdk.model;

public final class VisitorInfo {
    public final String name, email, phoneNumber, note;

    VisitorInfo(Builder b) { name = b.name; email = b.email; phoneNumber = b.phoneNumber; note = b.note; }

    public static final class Builder {
        String name, email, phoneNumber, note;

        public Builder name(String v) { name = v; return this; }
        public Builder email(String v) { email = v; return this; }
        public Builder phoneNumber(String v) { phoneNumber = v; return this; }
        public Builder note(String v) { note = v; return this; }
        public VisitorInfo build() { return new VisitorInfo(this); }
    }
}
