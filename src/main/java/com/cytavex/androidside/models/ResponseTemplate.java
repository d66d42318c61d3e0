package com.cytavex.androidside.models;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope the older version's responses extend: the outcome in "status" ("Success", "Fail",
 * "LoginExpired") and the text to show the user in "user-message"; each subclass adds its "data".
 * Written from its callers (the older screens read getStatus and getUserMessage; ResponseSearch is
 * filled from another answer with the setters).
 */
public class ResponseTemplate {
    @SerializedName("status")
    private String status;
    @SerializedName("user-message")
    private String userMessage;

    public String getStatus() {
        return status;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }
}
