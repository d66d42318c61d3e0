package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The seat plan part of a journey's details: the seat cells, the price groups they point at, how
 * many discounted seats are left, the fare code of each seat (by seat number) and the notes shown
 * for seats (front seat, by-the-door seat, ...) by seat number.
 * The JSON names follow the other journey-details fields (kebab case); "seat-fare" and
 * "seat-note" are read from how the seat selection layout uses them.
 */
public class GaldaVikDetailsLayout {

    @SerializedName("cells")
    public List<GaldaVikDetailsCell> cells;
    @SerializedName("pricings")
    public List<GaldaVikDetailsPricing> pricings;
    @SerializedName("remaining-discounted-seat-count")
    public int remainingDiscountedSeatCount;
    /** Fare (branded fare) code of each seat, keyed by the seat number as text. */
    @SerializedName("seat-fare")
    public Map<String, String> seatDradeLor;
    /** Note code of each seat with a note (see SeatPosition codes), keyed by seat number. */
    @SerializedName("seat-note")
    public Map<Integer, String> seatNote;
}
