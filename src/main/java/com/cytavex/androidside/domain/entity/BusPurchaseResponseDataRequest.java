/*
 * Gson-mapped request carrying an order code, the chosen terminal method and a raw-typed list of
 * key-value terminal data.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BusPurchaseResponseDataRequest {

    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("terminal-data")
    public List<KeyValueModel> terminalData;
    @SerializedName("terminal-method")
    public PaymentOption terminalMethod;
}
