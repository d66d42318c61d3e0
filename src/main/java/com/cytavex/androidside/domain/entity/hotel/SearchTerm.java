/*
 * One hotel search suggestion as Gson maps it, with ids, a name, float coordinates and int type,
 * level and group codes. clone gives the session its own copy, whose location list can change
 * without touching the source.
 */
package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class SearchTerm {

    @SerializedName("externalId")
    public String externalId;
    @SerializedName("geoLocation")
    public List<GeoLocation> geoLocation;
    @SerializedName("hotelName")
    public String hotelName;
    @SerializedName("id")
    public String id;
    @SerializedName("isCityCenter")
    public boolean isCityCenter;
    @SerializedName("isRecent")
    public boolean isRecent;
    @SerializedName("itemGroup")
    public int itemGroup;
    /**
     * A float keeps about seven significant digits of a coordinate.
     */
    @SerializedName("latitude")
    public float latitude;
    @SerializedName("level")
    public int level;
    @SerializedName("longitude")
    public float longitude;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
    @SerializedName("url")
    public int url;

    /**
     * A copy to keep as the session's selected hotel location: the fields are copied and the
     * geo location list is a new list (the GeoLocation items themselves are shared).
     */
    @Override
    public SearchTerm clone() {
        // Built with the no-arg constructor rather than super.clone(). The class does not
        // implement Cloneable, so super.clone() would throw CloneNotSupportedException.
        SearchTerm copy = new SearchTerm();
        copy.externalId = externalId;
        // A null list stays null. Otherwise the list is copied, so adding or removing entries on
        // the copy leaves the original list unchanged.
        copy.geoLocation = geoLocation == null ? null : new ArrayList<>(geoLocation);
        copy.hotelName = hotelName;
        copy.id = id;
        copy.isCityCenter = isCityCenter;
        copy.isRecent = isRecent;
        copy.itemGroup = itemGroup;
        copy.latitude = latitude;
        copy.level = level;
        copy.longitude = longitude;
        copy.name = name;
        copy.type = type;
        copy.url = url;
        return copy;
    }
}
