package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignCode {

    @SerializedName("is-valid")
    public Boolean isValid;
}
