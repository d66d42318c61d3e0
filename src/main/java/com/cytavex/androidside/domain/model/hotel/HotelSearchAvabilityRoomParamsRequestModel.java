/*
 * Occupants of one room: the adult count and each child's age.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class HotelSearchAvabilityRoomParamsRequestModel {

    @SerializedName("adult")
    public int adult;
    /** One entry per child: its age. */
    @SerializedName("child")
    public List<Integer> child = new ArrayList<>();

    public HotelSearchAvabilityRoomParamsRequestModel() {
    }

    public HotelSearchAvabilityRoomParamsRequestModel(int adult, List<Integer> child) {
        this.adult = adult;
        // A null child list becomes a new empty list, so (2, null) gives adult 2 and child []. A
        // non-null list is kept as passed, not copied.
        this.child = child != null ? child : new ArrayList<>();
    }
}
