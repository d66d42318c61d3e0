/*
 * One active currency as the JSON describes it: code, name, preferred symbol, whether the symbol
 * sits right of the amount, list and popular indexes, and a nullable checkout flag.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class ActiveCurrencyResponse {

    @SerializedName("checkout-oayment-information")
    public Boolean checkoutOaymentInformation;
    @SerializedName("code")
    public String code;
    @SerializedName("index")
    public int index;
    @SerializedName("is-popular")
    public boolean isPopular;
    @SerializedName("name")
    public String name;
    @SerializedName("popular-index")
    public int popularIndex;
    @SerializedName("preferred-symbol")
    public String preferredSymbol;
    @SerializedName("symbol-on-right")
    public boolean symbolOnRight;
}
