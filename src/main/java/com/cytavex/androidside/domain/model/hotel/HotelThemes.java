/*
 * A hotel theme reference that carries only a numeric id.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelThemes {

    @SerializedName("id")
    public int id;
}
