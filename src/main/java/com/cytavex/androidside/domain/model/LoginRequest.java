/*
 * Login body in one of two shapes: an email and password with remember-me, or a third-party login
 * with a service type, email and token.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("remember-me")
    public boolean rememberMe;
    @SerializedName("is-third-party")
    public boolean isThirdParty;
    @SerializedName("service-type")
    public String serviceType;
    @SerializedName("token")
    public String token;

    /**
     * Leaves isThirdParty false and serviceType and token null, so Gson omits those two keys and
     * sends is-third-party as false.
     */
    public LoginRequest(String email, String password, boolean rememberMe) {
        this.email = email;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    /**
     * password stays null and is left out, while remember-me is sent as false.
     */
    public LoginRequest(boolean isThirdParty, String serviceType, String email, String token) {
        this.isThirdParty = isThirdParty;
        this.serviceType = serviceType;
        this.email = email;
        this.token = token;
    }
}
