/*
 * Gson-mapped promotional banner with display texts, code numbers for its call-to-action and image
 * type, and a list of information items.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Banner {

    @SerializedName("button-text")
    public String buttonText;
    /**
     * ctaType, imageType and id are boxed and stay null when omitted, while filterRowId and
     * isSelected fall back to 0 and false.
     */
    @SerializedName("cta-type")
    public Integer ctaType;
    @SerializedName("description")
    public String description;
    @SerializedName("filter-row-id")
    public long filterRowId;
    @SerializedName("id")
    public Integer id;
    @SerializedName("image-type")
    public Integer imageType;
    @SerializedName("information")
    public List<Information> information;
    @SerializedName("is-selected")
    public boolean isSelected;
    @SerializedName("name")
    public String name;
    @SerializedName("popup-text")
    public String popupText;
}
