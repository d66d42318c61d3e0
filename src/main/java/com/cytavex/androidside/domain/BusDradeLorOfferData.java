package com.cytavex.androidside.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of an upsell offering: a key (e.g. "UpsellCancellationAllowanceInMinutes") and its
 * value as text.
 */
public class BusDradeLorOfferData implements Serializable {

    @SerializedName("key")
    private String key;
    @SerializedName("custom-data")
    private String customData;

    /** The entry's key. */
    public String a() {
        return key;
    }

    /** The entry's value as text. */
    public String b() {
        return customData;
    }
}
