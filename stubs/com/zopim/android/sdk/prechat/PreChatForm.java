// Stand-in for the Zopim chat SDK's com.zopim.android.sdk.prechat.PreChatForm (no registry serves it):
// which visitor fields the pre-chat form asks for.
package com.zopim.android.sdk.prechat;

public final class PreChatForm {
    public enum Field { NOT_REQUIRED, OPTIONAL, REQUIRED, OPTIONAL_EDITABLE, REQUIRED_EDITABLE }

    public final Field name, email, phoneNumber, department, message;

    PreChatForm(Builder b) {
        name = b.name; email = b.email; phoneNumber = b.phoneNumber; department = b.department; message = b.message;
    }

    public static final class Builder {
        Field name = Field.NOT_REQUIRED, email = Field.NOT_REQUIRED, phoneNumber = Field.NOT_REQUIRED,
              department = Field.NOT_REQUIRED, message = Field.NOT_REQUIRED;

        public Builder name(Field f) { name = f; return this; }
        public Builder email(Field f) { email = f; return this; }
        public Builder phoneNumber(Field f) { phoneNumber = f; return this; }
        public Builder department(Field f) { department = f; return this; }
        public Builder message(Field f) { message = f; return this; }
        public PreChatForm build() { return new PreChatForm(this); }
    }
}
