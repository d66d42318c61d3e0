/*
 * Gson-mapped feature tag of a bus, with a name, a description, background and foreground colour
 * strings, a promoted flag and a priority kept as a String.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusFeature {

    @SerializedName("back-color")
    public String backColor;
    @SerializedName("description")
    public String description;
    @SerializedName("fore-color")
    public String foreColor;
    @SerializedName("id")
    public long id;
    @SerializedName("is-promoted")
    public boolean isPromoted;
    @SerializedName("name")
    public String name;
    @SerializedName("priority")
    public String priority;
}
