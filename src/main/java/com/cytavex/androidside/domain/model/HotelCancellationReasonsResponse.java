/*
 * One cancellation reason with its id and text, plus an isSelected flag that is read through
 * isSelected().
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class HotelCancellationReasonsResponse {

    @SerializedName("id")
    public int id;
    @SerializedName("is-selected")
    public boolean isSelected;
    @SerializedName("reason")
    public String reason;

    /**
     * The parameter order (id, reason, isSelected) differs from the field order, so callers must
     * pass the text second.
     */
    public HotelCancellationReasonsResponse(int id, String reason, boolean isSelected) {
        this.id = id;
        this.reason = reason;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
