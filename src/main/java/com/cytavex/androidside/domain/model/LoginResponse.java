/*
 * The backend's login answer, held as a single string under data.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("data")
    public String data;
}
