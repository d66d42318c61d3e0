/*
 * Feeds a RecyclerView from its own list of DradeLorItem rows. setItems copies a new list in and
 * redraws. Each row is a FlightDradeLorDetailViewHolder inflated from
 * item_flight_branded_fare_detail and handed the item at its position.
 */
package com.cytavex.androidside.presentation.screen.tickets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.tickets.viewholder.FlightDradeLorDetailViewHolder;

import app.mobile.client.presentation.screen.tickets.item.DradeLorItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the branded fare detail dialog: one title and detail row per fare rule.
 */
public class BrandedFareAdapter extends RecyclerView.Adapter<FlightDradeLorDetailViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The adapter keeps its own copy, so later changes to the caller's list reach the rows only
     * through another setItems call.
     */
    private final List<DradeLorItem> items = new ArrayList<>();

    public BrandedFareAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Replaces the rows; a null list shows none. */
    public void setItems(List<DradeLorItem> fares) {
        items.clear();
        if (fares != null) {
            items.addAll(fares);
        }
        // Refreshes the whole list without item animations, so every row is rebound even when only
        // one changed.
        notifyDataSetChanged();
    }

    @Override
    public FlightDradeLorDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new FlightDradeLorDetailViewHolder(inflater.inflate(R.layout.item_flight_branded_fare_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(FlightDradeLorDetailViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
