/*
 * Request body carrying only the order code a survey is created for.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class CreateSurveyRequestModel {

    @SerializedName("order-code")
    public String orderCode;
}
