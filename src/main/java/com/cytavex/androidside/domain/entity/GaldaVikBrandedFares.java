package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One selectable fare entry of a journey: code, name, price and currency, its features and
 * policies, ticket count and display flags such as selected, first, transparent and visible.
 */
public class GaldaVikBrandedFares {

    @SerializedName("code")
    public String code;
    @SerializedName("currency")
    public String currency;
    @SerializedName("features")
    public List<GaldaVikFeatures> features;
    @SerializedName("has-seat-selection-method")
    public boolean hasSeatSelectionMethod;
    @SerializedName("is-first-drade-lor")
    public boolean isFirstDradeLor;
    @SerializedName("is-has-seat-selection")
    public boolean isHasSeatSelection;
    @SerializedName("is-select-ticket")
    public boolean isSelectTicket;
    @SerializedName("is-selected")
    public boolean isSelected;
    @SerializedName("is-transparent")
    public boolean isTransparent;
    @SerializedName("name")
    public String name;
    /** The fare's cancellation/change policies (the checkout shows the first one with a description). */
    @SerializedName("policies")
    public List<PoliciesDradeLor> policiesDradeLor;
    /**
     * Reads as 0 when missing, so entries without the key all share position 0.
     */
    @SerializedName("position-int")
    public int positionInt;
    /**
     * A primitive double, so a missing price reads as 0.0, not null.
     */
    @SerializedName("price")
    public double price;
    @SerializedName("ticket-count")
    public int ticketCount;
    @SerializedName("visibility")
    public boolean visibility;
}
