package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;

public class Partner {

    @SerializedName("cancellation-offset-in-hours")
    public int cancellationOffsetInHours;
    @SerializedName("change-offset-in-hours")
    public int changeOffsetInHours;
    @SerializedName("code")
    public String code;
    // The partner's own page (HTML) the campaign list opens in a web dialog.
    @SerializedName("content")
    public String content;
    /** Formatted description the screens build from description; not part of the JSON. */
    public transient CharSequence desc;
    @SerializedName("description")
    public String description;
    @SerializedName("has-partial-refund")
    public Boolean hasPartialRefund;
    @SerializedName("id")
    public Integer id;
    @SerializedName("logo")
    public String logo;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
}
