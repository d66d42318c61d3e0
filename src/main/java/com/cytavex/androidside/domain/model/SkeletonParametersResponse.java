/*
 * One named setting from the backend; both the name and the value arrive as strings.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class SkeletonParametersResponse {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}
