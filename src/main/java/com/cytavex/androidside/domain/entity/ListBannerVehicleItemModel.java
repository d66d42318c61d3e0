/*
 * A rental car offer shown in a cross-sell banner, read by Gson and exposed through getters. copy
 * builds a new item that carries every field over except the image url, which comes from its
 * argument, and leaves the original unchanged. setLocationName is the only setter, so apart from
 * the public fields the location name is the one value meant to change after parsing.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class ListBannerVehicleItemModel {

    @SerializedName("is-empty")
    public boolean isEmpty;
    @SerializedName("fuel-type")
    public String fuelType;
    @SerializedName("location-name")
    public String locationName;
    @SerializedName("price")
    public double price;
    @SerializedName("transmission-type")
    public String transmissionType;
    @SerializedName("vehicle-image-url")
    public String vehicleImageUrl;
    @SerializedName("vehicle-name")
    public String vehicleName;
    @SerializedName("is-car-rent-campaign-active")
    public boolean isCarRentCampaignActive;

    /**
     * A copy of this item with the given image url.
     */
    public ListBannerVehicleItemModel copy(String vehicleImageUrl) {
        // Fields are copied one by one, so a field added to the class must also be added here or
        // the copy keeps that field's default.
        ListBannerVehicleItemModel copy = new ListBannerVehicleItemModel();
        copy.isEmpty = isEmpty;
        copy.fuelType = fuelType;
        copy.locationName = locationName;
        copy.price = price;
        copy.transmissionType = transmissionType;
        // Taken from the argument, not from this item; passing null gives a copy with no image
        // url.
        copy.vehicleImageUrl = vehicleImageUrl;
        copy.vehicleName = vehicleName;
        copy.isCarRentCampaignActive = isCarRentCampaignActive;
        return copy;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getPrice() {
        return price;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public boolean isCarRentCampaignActive() {
        return isCarRentCampaignActive;
    }

    /**
     * Changes only this instance; copies made earlier keep the old name.
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
