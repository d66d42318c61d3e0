/*
 * Result of an email check: a validity flag and a suggested address, which is null when absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class EmailValidation {

    @SerializedName("is-mail-valid")
    public boolean isMailValid;
    @SerializedName("mail-suggestion")
    public String mailSuggestion;
}
