/*
 * One localized text as Gson reads it: its id, the context it belongs to and the text value.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class LocalizationTextResponse {

    @SerializedName("context")
    public String context;
    @SerializedName("id")
    public Integer id;
    @SerializedName("value")
    public String value;
}
