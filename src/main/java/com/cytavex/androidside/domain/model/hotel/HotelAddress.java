/*
 * The address comes as a list of lines plus a separate street field, and either one is null when
 * its key is missing.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Postal address of a hotel.
 */
public class HotelAddress {

    @SerializedName("addressLines")
    public List<String> addressLines;
    @SerializedName("street")
    public String street;
}
