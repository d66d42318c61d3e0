/*
 * One row of a currency choice list: display name, short code, symbol, selection flag, and int
 * icon and position values.
 */
package com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency;

import com.google.gson.annotations.SerializedName;

public class CurrencyOptionsModel {

    @SerializedName("icon-currency")
    public int iconCurrency;
    @SerializedName("is-selected-currrency")
    public boolean isSelectedCurrrency;
    @SerializedName("name-currency")
    public String nameCurrency;
    @SerializedName("position")
    public int position;
    @SerializedName("selected-currency-symbol")
    public String selectedCurrencySymbol;
    @SerializedName("short-name-currency")
    public String shortNameCurrency;
    @SerializedName("icon")
    public int icon;

    /**
     * Fills icon, not iconCurrency. iconCurrency keeps 0, and position keeps 0 unless the other
     * constructor sets it.
     */
    public CurrencyOptionsModel(int icon, String nameCurrency, String shortNameCurrency, boolean isSelectedCurrrency, String selectedCurrencySymbol) {
        this.icon = icon;
        this.nameCurrency = nameCurrency;
        this.shortNameCurrency = shortNameCurrency;
        this.isSelectedCurrrency = isSelectedCurrrency;
        this.selectedCurrencySymbol = selectedCurrencySymbol;
    }

    /** The currency selection list's form: name, code, selection, symbol and sort position (no icon). */
    public CurrencyOptionsModel(String nameCurrency, String shortNameCurrency, boolean isSelectedCurrrency, String selectedCurrencySymbol, int position) {
        // Delegates with icon 0 and then sets position, which the five-argument constructor leaves
        // at 0.
        this(0, nameCurrency, shortNameCurrency, isSelectedCurrrency, selectedCurrencySymbol);
        this.position = position;
    }
}
