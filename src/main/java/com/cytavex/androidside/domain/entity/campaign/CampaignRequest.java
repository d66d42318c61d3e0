package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body carrying only a user's email address.
 */
public class CampaignRequest {

    @SerializedName("email")
    public String email;
}
