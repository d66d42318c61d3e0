package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the e-mail sign-up call. email and password use the same keys as LoginRequest; the
 * key of the SMS / e-mail permission flag is not known from the code left to us ("preferences"
 * follows User.preferences, the user's contact preference).
 */
public class RegisterRequest {

    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("preferences")
    public boolean smsAndMailPermission;

    public RegisterRequest() {
    }

    public RegisterRequest(String email, String password, boolean smsAndMailPermission) {
        this.email = email;
        this.password = password;
        this.smsAndMailPermission = smsAndMailPermission;
    }
}
