/*
 * Gson-mapped baggage selection that keeps outbound and return sides in parallel fields. Each side
 * has the selected checked and cabin baggage, the option lists to choose from, an image link, and
 * the selected amount and prices. The origin and destination names and a type string sit
 * alongside.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ExtraBaggageModel {

    @SerializedName("baggage")
    public ExtraBaggageItemModel baggage;
    @SerializedName("baggage-options")
    public List<ExtraBaggageItemModel> baggageOptions;
    @SerializedName("cabin-baggage")
    public ExtraBaggageItemModel cabinBaggage;
    @SerializedName("destination-location-name")
    public String destinationLocationName;
    /**
     * Primitive flags, so a missing key reads false exactly as an explicit false does.
     */
    @SerializedName("has-departure-cabin-baggage")
    public boolean hasDepartureCabinBaggage;
    @SerializedName("has-return-cabin-baggage")
    public boolean hasReturnCabinBaggage;
    @SerializedName("image-url")
    public String imageUrl;
    @SerializedName("order")
    public int order;
    @SerializedName("origin-location-name")
    public String originLocationName;
    @SerializedName("return-baggage")
    public ExtraBaggageItemModel returnBaggage;
    @SerializedName("return-baggage-options")
    public List<ExtraBaggageItemModel> returnBaggageOptions;
    @SerializedName("return-cabin-baggage")
    public ExtraBaggageItemModel returnCabinBaggage;
    @SerializedName("return-image-url")
    public String returnImageUrl;
    /**
     * Selected amounts and prices are primitives that read 0 when absent. Each outbound value has
     * a return counterpart under a return-prefixed key, and the two are set independently.
     */
    @SerializedName("selected-baggage-amount")
    public int selectedBaggageAmount;
    @SerializedName("selected-baggage-price")
    public double selectedBaggagePrice;
    @SerializedName("selected-cabin-baggage-price")
    public double selectedCabinBaggagePrice;
    @SerializedName("selected-return-baggage-amount")
    public int selectedReturnBaggageAmount;
    @SerializedName("selected-return-baggage-price")
    public double selectedReturnBaggagePrice;
    @SerializedName("selected-return-cabin-baggage-price")
    public double selectedReturnCabinBaggagePrice;
    @SerializedName("type")
    public String type;
}
