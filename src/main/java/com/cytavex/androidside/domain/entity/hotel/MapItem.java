package com.cytavex.androidside.domain.entity.hotel;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import app.currency2.CurrencyFormatter;

/**
 * One hotel on the hotel result map, as the cluster manager holds it: where it is, whether it has
 * an offer on the chosen dates, its per-night price, its rank in the result list and its index in
 * that list. isClicked marks the hotel whose marker is selected.
 */
public final class MapItem implements ClusterItem {
    private final LatLng position;
    private final boolean available;
    private final String title;
    public final int index;
    public final double price;
    public final int rank;
    public boolean isClicked;

    public MapItem(double latitude, double longitude, boolean available, String title, int index, double price, int rank) {
        this.position = new LatLng(latitude, longitude);
        this.available = available;
        this.title = title;
        this.index = index;
        this.price = price;
        this.rank = rank;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    /** The marker's label: the given title, or else the hotel's rounded per-night price. */
    @Override
    public String getTitle() {
        return title != null && !title.isEmpty() ? title : CurrencyFormatter.formatRoundedPrice(price);
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public boolean getAvailable() {
        return available;
    }

    public int getIndex() {
        return index;
    }

    public double getPrice() {
        return price;
    }

    public int getRank() {
        return rank;
    }

    /**
     * The older hotel map list's form (HotelReservationListMapFragment): an available hotel whose label is the
     * given title (its nightly price, formatted), at position index of the list; the snippet is not shown.
     */
    public MapItem(double latitude, double longitude, String title, String snippet, int index) {
        this(latitude, longitude, true, title, index, 0.0, 0);
    }
}
