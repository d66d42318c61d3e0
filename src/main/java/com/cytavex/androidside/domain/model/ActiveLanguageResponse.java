/*
 * One active language as the JSON describes it: code, names, URL prefix, currency, country code,
 * popularity and index values, and an int enabled-verticals value.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class ActiveLanguageResponse {

    @SerializedName("code")
    public String code;
    @SerializedName("currencies-symbol-on-right")
    public boolean currenciesSymbolOnRight;
    @SerializedName("enabled-verticals")
    public int enabledVerticals;
    @SerializedName("index")
    public int index;
    @SerializedName("is-popular")
    public boolean isPopular;
    @SerializedName("native-name")
    public String nativeName;
    @SerializedName("popular-index")
    public int popularIndex;
    @SerializedName("url-prefix")
    public String urlPrefix;
    @SerializedName("name")
    public String name;
    @SerializedName("currency")
    public String currency;
    @SerializedName("country-code")
    public String countryCode;

    /**
     * Sets six of the eleven fields. index, popularIndex, enabledVerticals, urlPrefix and
     * currenciesSymbolOnRight keep 0, false or null.
     */
    public ActiveLanguageResponse(String name, String nativeName, String code, String currency, boolean isPopular, String countryCode) {
        this.name = name;
        this.nativeName = nativeName;
        this.code = code;
        this.currency = currency;
        this.isPopular = isPopular;
        this.countryCode = countryCode;
    }
}
