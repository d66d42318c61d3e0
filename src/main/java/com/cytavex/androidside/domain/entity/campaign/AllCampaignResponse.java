/*
 * One campaign in a campaign list: id, name, description, content, a status int, a deactivation
 * time as text, and empty and hidden flags.
 */
package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;

public class AllCampaignResponse {

    @SerializedName("deactivation-time")
    public String deactivationTime;
    @SerializedName("content")
    public String content;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public int id;
    /**
     * Primitive flags, false when the keys are absent.
     */
    @SerializedName("is-empty")
    public boolean isEmpty;
    @SerializedName("is-hidden")
    public boolean isHidden;
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public int status;
}
