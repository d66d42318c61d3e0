/*
 * Gson-mapped price summary with a currency code and lists of outbound and return prices, both
 * typed as OutboundPrice.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightGetPriceSummaryResponse {

    @SerializedName("currency")
    public String currency;
    @SerializedName("outbound-prices")
    public List<OutboundPrice> outboundPrices;
    @SerializedName("return-prices")
    public List<OutboundPrice> returnPrices;
}
