/*
 * Gson-mapped passenger entry with a seat number, an int type and a gender held as a boolean.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class DWRPassenger {

    @SerializedName("gender")
    public boolean gender;
    @SerializedName("seat")
    public int seat;
    @SerializedName("type")
    public int type;
}
