/*
 * One scored group of hotel comments. It is Serializable because HotelCommentResponseModel, which
 * is Serializable too, holds a list of these.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CommentGroups implements Serializable {

    @SerializedName("displayName")
    public String displayName;
    @SerializedName("isBest")
    public boolean isBest;
    @SerializedName("isShow")
    public boolean isShow;
    @SerializedName("name")
    public String name;
    @SerializedName("rate")
    public double rate;
}
