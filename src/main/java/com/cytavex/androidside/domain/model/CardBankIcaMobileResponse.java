package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson holder for a single bank-ica string.
 */
public class CardBankIcaMobileResponse {

    @SerializedName("bank-ica")
    public String bankIca;
}
