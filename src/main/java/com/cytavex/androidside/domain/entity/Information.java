/*
 * Holds a description text with its own id and a banner id.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Information {

    @SerializedName("banner-id")
    public int bannerId;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public int id;
}
