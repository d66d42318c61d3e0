package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a fare offers online check-in, and whether a description text goes with it.
 */
public class DradeLorOnlineCheckIn {

    @SerializedName("has-online-check-in")
    public boolean hasOnlineCheckIn;
    @SerializedName("is-description")
    public boolean isDescription;
}
