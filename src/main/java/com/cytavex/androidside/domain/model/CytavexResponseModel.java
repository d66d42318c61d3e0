package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend response: the payload in data, the outcome in status and the text to
 * show the user in userMessage.
 */
public class CytavexResponseModel<T> {

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public T data;
    @SerializedName("user-message")
    public String userMessage;
    @SerializedName("correlation-id")
    public String collerationId;
}
