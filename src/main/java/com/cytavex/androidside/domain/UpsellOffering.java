package com.cytavex.androidside.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One upsell offering of a bus fare offer (BusDradeLorOffer): the entries describing it, e.g. the
 * free cancellation allowance in minutes.
 */
public class UpsellOffering implements Serializable {

    @SerializedName("data")
    private List<BusDradeLorOfferData> data;

    /** The offering's entries. */
    public List<BusDradeLorOfferData> a() {
        return data;
    }
}
