/*
 * Detail reply for a journey: its fare list, whether seat selection is offered and the seat
 * layout.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GaldaVikDetails {

    @SerializedName("branded-fares")
    public List<GaldaVikBrandedFares> brandedFares;
    @SerializedName("has-seat-selection")
    public boolean hasSeatSelection;
    @SerializedName("layout")
    public GaldaVikDetailsLayout layout;
}
