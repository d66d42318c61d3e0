/*
 * One cell of the seat plan grid, placed by row, column and floor, with its seat number,
 * availability, a gender flag, a pricing number and type strings.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class GaldaVikDetailsCell {

    @SerializedName("available")
    public boolean available;
    @SerializedName("col")
    public int col;
    @SerializedName("floor")
    public int floor;
    @SerializedName("gender")
    public boolean gender;
    @SerializedName("pricing")
    public int pricing;
    @SerializedName("row")
    public int row;
    /**
     * Reads as 0 when missing, the same value as a cell with seat number 0.
     */
    @SerializedName("seat")
    public int seat;
    @SerializedName("selection-type")
    public String selectionType;
    @SerializedName("type")
    public String type;
}
