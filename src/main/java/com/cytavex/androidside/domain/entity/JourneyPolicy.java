package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Sales rules of a bus journey; govId says whether each passenger must give a national id.
 */
public class JourneyPolicy {

    @SerializedName("gov-id")
    public boolean govId;
}
