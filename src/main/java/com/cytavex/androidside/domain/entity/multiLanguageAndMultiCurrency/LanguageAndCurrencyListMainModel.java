/*
 * One entry of the language and currency list: title, content text, a language-or-currency flag,
 * and an icon given as an int or as a URL.
 */
package com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency;

import com.google.gson.annotations.SerializedName;

public class LanguageAndCurrencyListMainModel {

    @SerializedName("content")
    public String content;
    @SerializedName("icon")
    public int icon;
    @SerializedName("icon-url")
    public String iconUrl;
    @SerializedName("is-language")
    public boolean isLanguage;
    @SerializedName("title")
    public String title;

    /**
     * Sets the int icon; iconUrl stays null.
     */
    public LanguageAndCurrencyListMainModel(int icon, String title, String content, boolean isLanguage) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.isLanguage = isLanguage;
    }

    /**
     * Sets iconUrl; the int icon stays 0.
     */
    public LanguageAndCurrencyListMainModel(String iconUrl, String title, String content, boolean isLanguage) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.content = content;
        this.isLanguage = isLanguage;
    }

    /**
     * Sets no icon: icon stays 0 and iconUrl null.
     */
    public LanguageAndCurrencyListMainModel(String title, String content, boolean isLanguage) {
        this.title = title;
        this.content = content;
        this.isLanguage = isLanguage;
    }
}
