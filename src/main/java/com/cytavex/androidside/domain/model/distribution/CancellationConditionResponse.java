/*
 * The cancellation terms of a ticket: whether it can be cancelled, the price, penalty and refund
 * totals, and text to show. The totals and the campaign flag are boxed and stay null when they are
 * left out; the primitive flags default to false.
 */
package com.cytavex.androidside.domain.model.distribution;

import com.google.gson.annotations.SerializedName;

public class CancellationConditionResponse {

    @SerializedName("cancellation-pnr")
    public String cancellationPnr;
    @SerializedName("is-cancel-allowed")
    public boolean isCancelAllowed;
    @SerializedName("is-personalized-ticket-campaign")
    public Boolean isPersonalizedTicketCampaign;
    @SerializedName("is-saved")
    public boolean isSaved;
    @SerializedName("message")
    public String message;
    @SerializedName("penalty-total")
    public Double penaltyTotal;
    @SerializedName("price-total")
    public Double priceTotal;
    @SerializedName("refund-total")
    public Double refundTotal;
    @SerializedName("rules")
    public String rules;
    @SerializedName("title")
    public String title;
}
