/*
 * Gson-read reply to a create-or-update localization call. @SerializedName maps the hyphenated
 * JSON names creation-time, resource-type and device-type onto camel-case fields.
 */
package com.cytavex.androidside.domain.model.localization;

import com.google.gson.annotations.SerializedName;

public class CreateUpdateLocalizationResponse {

    @SerializedName("creation-time")
    public String creationTime;

    @SerializedName("resource-type")
    public Boolean resourceType;

    public String language;

    public String context;

    public String value;

    @SerializedName("device-type")
    public Integer deviceType;

    public Integer id;

    public Integer record;

}
