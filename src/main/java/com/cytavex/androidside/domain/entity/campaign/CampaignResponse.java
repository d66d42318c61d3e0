package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson holder of a user id and that user's campaign list.
 */
public class CampaignResponse {

    @SerializedName("campaigns")
    public List<Campaign> campaigns;
    @SerializedName("user-id")
    public Integer userId;

    /**
     * Sets both fields, so code can build a response without parsing JSON.
     */
    public CampaignResponse(Integer userId, List<Campaign> campaigns) {
        this.userId = userId;
        this.campaigns = campaigns;
    }
}
