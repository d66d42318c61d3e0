/*
 * One direction value as text, read from the "direction" key.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class SunDirection {

    @SerializedName("direction")
    public String direction;
}
