/*
 * One warning message text read from JSON.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class WarningMessages {

    @SerializedName("message")
    public String message;
}
