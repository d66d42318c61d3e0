/*
 * Asks for the cancellation terms of a bus order: the ticket, the order code, the traveller's name
 * and e-mail, and the journey's date and route as strings. Gson leaves a null partnerId out.
 */
package com.cytavex.androidside.domain.model.distribution;

import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.google.gson.annotations.SerializedName;

public class CancellationConditionRequest {

    @SerializedName("cancel-bus-ticket")
    public CancelBusTicket cancelBusTicket;
    @SerializedName("email")
    public String email;
    @SerializedName("full-name")
    public String fullName;
    @SerializedName("journey-date")
    public String journeyDate;
    @SerializedName("journey-route")
    public String journeyRoute;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("partner-id")
    public Integer partnerId;
}
