/*
 * Request data for list or cross-sell banners: whether it is for flights, the location, departure
 * and return dates, the passenger count and the search page that asks.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ListBannerRequestDataModel {

    /**
     * The search page the banners are for.
     */
    public enum HomeRoute {
        /**
         * Gson writes these by constant name, so "home-route" goes out as "BUS" or "FLIGHT".
         */
        BUS, FLIGHT
    }

    @SerializedName("is-flight")
    public boolean isFlight;
    @SerializedName("is-cross-sell")
    public boolean isCrossSell;
    @SerializedName("location-id")
    public long locationId;
    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("return-date")
    public String returnDate;
    @SerializedName("home-route")
    public HomeRoute homeRoute;
    @SerializedName("passenger-count")
    public int passengerCount;

    /**
     * Every field comes from the arguments; a null returnDate or homeRoute leaves its key out
     * under Gson's default settings.
     */
    public ListBannerRequestDataModel(boolean isFlight, boolean isCrossSell, long locationId, String departureDate, String returnDate, HomeRoute homeRoute, int passengerCount) {
        this.isFlight = isFlight;
        this.isCrossSell = isCrossSell;
        this.locationId = locationId;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.homeRoute = homeRoute;
        this.passengerCount = passengerCount;
    }
}
