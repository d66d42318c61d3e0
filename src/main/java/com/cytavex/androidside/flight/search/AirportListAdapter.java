/*
 * Copies the caller's airports into a list of its own, so changes to the caller's list show only
 * after setAirports. Each bound row fills three text views from one airport and passes taps to an
 * optional listener, together with the row view that was tapped.
 */
package com.cytavex.androidside.flight.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.models.flightmodel.ResponseAirPorts;

import java.util.ArrayList;
import java.util.List;

/**
 * The older airport picker's list (SelectAirportFragment): a row per airport with its code, name and
 * city; a tap hands the airport to the click listener. Written from its caller.
 */
public class AirportListAdapter extends RecyclerView.Adapter<AirportListAdapter.ViewHolder> {

    /**
     * Gets the tapped airport and the row view that was tapped; the adapter calls it only when a
     * listener was given.
     */
    public interface AirportClickListener {
        void onAirportClick(ResponseAirPorts.AirPort airport, View view);
    }

    /**
     * Owned by the adapter: the constructor and setAirports copy into it, and the caller's list is
     * never held.
     */
    private final List<ResponseAirPorts.AirPort> airports = new ArrayList<>();
    private final AirportClickListener listener;

    public AirportListAdapter(List<ResponseAirPorts.AirPort> airports, AirportClickListener listener) {
        this.listener = listener;
        // A null list starts the adapter empty instead of failing.
        if (airports != null) {
            this.airports.addAll(airports);
        }
    }

    /** Shows these airports in place of the ones shown. */
    public void setAirports(List<ResponseAirPorts.AirPort> airports) {
        // Clearing first makes this a full replace, and a null argument leaves the list empty;
        // notifyDataSetChanged redraws every row, since no finer change is known.
        this.airports.clear();
        if (airports != null) {
            this.airports.addAll(airports);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.oldcore_row_airport, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The airport is kept final so the click listener set below reports the airport bound at
        // this time; when a recycled row is bound again, its listener is replaced.
        final ResponseAirPorts.AirPort airport = airports.get(position);
        holder.code.setText(airport.getShortName());
        holder.name.setText(airport.getAirportName());
        holder.location.setText(airport.getLocationName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, taps do nothing.
                if (listener != null) {
                    listener.onAirportClick(airport, view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return airports.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView code;
        final TextView name;
        final TextView location;

        ViewHolder(View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.oldcore_airport_code);
            name = itemView.findViewById(R.id.oldcore_airport_name);
            location = itemView.findViewById(R.id.oldcore_airport_location);
        }
    }
}
