/*
 * One attribute row of a room: its attributeValue text, its description, an icon string, a
 * localIcon int, the clickable flag and a refund type.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class RoomAttributes {

    @SerializedName("attributeValue")
    public String attributeValue;
    @SerializedName("icon")
    public String icon;
    @SerializedName("isClickable")
    public boolean isClickable;
    @SerializedName("localIcon")
    public int localIcon;
    @SerializedName("refundType")
    public int refundType;
    @SerializedName("description")
    public String description;

    /**
     * The parameter order is icon, attributeValue, description, localIcon, isClickable,
     * refundType, which is not the field order; the compiler cannot catch the three leading
     * strings being swapped.
     */
    public RoomAttributes(String icon, String attributeValue, String description, int localIcon, boolean isClickable, int refundType) {
        this.icon = icon;
        this.attributeValue = attributeValue;
        this.description = description;
        this.localIcon = localIcon;
        this.isClickable = isClickable;
        this.refundType = refundType;
    }
}
