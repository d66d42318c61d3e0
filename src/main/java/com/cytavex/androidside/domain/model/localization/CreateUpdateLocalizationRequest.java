/*
 * Request body for creating or updating one localization text, serialized by Gson. Fields keep
 * their Java names in the JSON except deviceType, which is written as device-type.
 */
package com.cytavex.androidside.domain.model.localization;

import com.google.gson.annotations.SerializedName;

public class CreateUpdateLocalizationRequest {

    public Integer id;
    public Boolean type;
    public String language;
    @SerializedName("device-type")
    public Integer deviceType;
    public String context;
    public String value;

    public CreateUpdateLocalizationRequest(Integer id, Boolean type, String language, Integer deviceType, String context, String value) {
        this.id = id;
        this.type = type;
        this.language = language;
        this.deviceType = deviceType;
        this.context = context;
        this.value = value;
    }

    /**
     * Leaves id null, and Gson omits null fields from the JSON by default, so this body carries no
     * id.
     */
    public CreateUpdateLocalizationRequest(Boolean type, String language, Integer deviceType, String context, String value) {
        this.type = type;
        this.language = language;
        this.deviceType = deviceType;
        this.context = context;
        this.value = value;
    }

    public CreateUpdateLocalizationRequest() {

    }
}
