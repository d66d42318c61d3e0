/*
 * Gson model of an airline as the backend sends it: code, numeric id and name.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Airline {

    @SerializedName("code")
    public String code;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
}
