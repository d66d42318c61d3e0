/*
 * One row of a language choice list: flag image URL, title, language code, selection flag and sort
 * position.
 */
package com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency;

import com.google.gson.annotations.SerializedName;

public class LanguageOptionsModel {

    @SerializedName("flag-image-url")
    public String flagImageUrl;
    @SerializedName("is-selected-language")
    public boolean isSelectedLanguage;
    @SerializedName("language-code")
    public String languageCode;
    @SerializedName("language-title")
    public String languageTitle;
    @SerializedName("position")
    public int position;

    /**
     * languageCode stays null with this constructor.
     */
    public LanguageOptionsModel(String flagImageUrl, String languageTitle, boolean isSelectedLanguage, int position) {
        this.flagImageUrl = flagImageUrl;
        this.languageTitle = languageTitle;
        this.isSelectedLanguage = isSelectedLanguage;
        this.position = position;
    }

    /** The language selection list's form: also keeps the language code of the row. */
    public LanguageOptionsModel(String flagImageUrl, String languageTitle, String languageCode, boolean isSelectedLanguage, int position) {
        // Delegates first so the shared fields are set, then adds the code.
        this(flagImageUrl, languageTitle, isSelectedLanguage, position);
        this.languageCode = languageCode;
    }
}
