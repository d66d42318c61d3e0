/*
 * Hotel search parameters read from JSON: adult and child counts, check-in and check-out date
 * strings, a SearchTerm and a SEO name.
 */
package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelDeepLinkConvertModel {

    @SerializedName("adult")
    public Integer adult;
    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("childCount")
    public Integer childCount;
    @SerializedName("searchTerm")
    public SearchTerm searchTerm;
    @SerializedName("seoName")
    public String seoName;
}
