package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a bus ticket cancellation: status and message strings, plus flags for showing close
 * and live chat buttons.
 */
public class CancelBusTicketResponseData {

    @SerializedName("message")
    public String message;
    @SerializedName("show-close-button")
    public boolean showCloseButton;
    @SerializedName("show-live-chat-button")
    public boolean showLiveChatButton;
    @SerializedName("status")
    public String status;
}
