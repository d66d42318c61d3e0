/*
 * A contact value tied to a terminal id; the field terminalID is sent under the key "terminal-id".
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class TerminalUserContact {

    @SerializedName("contact")
    public String contact;
    @SerializedName("terminal-id")
    public int terminalID;

    public TerminalUserContact(int terminalID, String contact) {
        this.terminalID = terminalID;
        this.contact = contact;
    }
}
