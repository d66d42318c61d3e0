package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sending a card's bin number string and an int installment count.
 */
public class CardBankIcaMobileRequest {

    @SerializedName("bin-number")
    public String binNumber;
    @SerializedName("installment-count")
    public int installmentCount;
}
