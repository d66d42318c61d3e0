/*
 * Reacts to the stop spinner of a MuttasFlightViewHolder. Index 0 is the placeholder from bind: it
 * clears validation, hides the quantity and price views and sets the count and price to zero. Any
 * other index shows the quantity spinner, selects the preset count, copies the stop's unit price,
 * code and location into the holder and its request, and recomputes the total. Both paths end in
 * submitRequest once a stop code and location exist.
 */
package app.payment.holder;

import app.currency2.CurrencyFormatter;

import android.view.View;
import android.widget.AdapterView;

import com.cytavex.androidside.domain.entity.MuttasRepoValue;
import com.cytavex.androidside.domain.entity.MuttasRequestValue;
import com.cytavex.androidside.domain.entity.MuttasStops;

import java.util.ArrayList;
import java.util.List;

public final class MuttasStopSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MuttasFlightViewHolder holder;
    public final MuttasRepoValue repoValue;

    /**
     * Index the quantity spinner jumps to when a real stop is picked; bind passes the row's
     * passenger count, which equals its own index among the quantity options.
     */
    public final int position;
    /**
     * The stop list bound to the spinner, placeholder first, read by spinner position.
     */
    public final List stops;

    public MuttasStopSelectionListener(
            MuttasFlightViewHolder holder,
            MuttasRepoValue repoValue,
            int position,
            ArrayList stops
    ) {
        this.holder = holder;
        this.repoValue = repoValue;
        this.position = position;
        this.stops = stops;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        MuttasFlightViewHolder holder = this.holder;
        MuttasRepoValue repoValue = this.repoValue;
        if (pos == 0) {
            repoValue.isSpinnerSelected = false;
            holder.validationControl = false;
            holder.ticketCountLabel.setVisibility(View.INVISIBLE);
            holder.quantitySpinner.setVisibility(View.INVISIBLE);
            holder.ticketPriceLabel.setVisibility(View.INVISIBLE);
            holder.ticketPriceTextView.setVisibility(View.INVISIBLE);
            holder.requestValue.ticketCount = 0;
            // Resetting the quantity to 0 also runs the quantity listener's zero path when the
            // selection changes.
            holder.quantitySpinner.setSelection(0);
            holder.requestValue.unitPrice = String.valueOf(0);

            if (holder.stopCode == null || holder.stopLocation == null) {
                return;
            }
            holder.submitRequest();
        } else {
            holder.ticketCountLabel.setVisibility(View.VISIBLE);
            holder.quantitySpinner.setVisibility(View.VISIBLE);
            // Presets the full count, for example index 2 of [0, 1, 2].
            holder.quantitySpinner.setSelection(position);
            holder.unitPrice = ((MuttasStops) stops.get(pos)).unitPrice;
            // Uses the count the holder already has, which may come from an earlier pick: with
            // passengerCount 2 and a stop priced 35.0, the total is 70.0.
            holder.totalPrice = holder.passengerCount * holder.unitPrice;
            holder.requestValue.ticketCount = holder.passengerCount;
            holder.requestValue.unitPrice = String.valueOf(holder.unitPrice);
            holder.ticketPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(holder.totalPrice));
            holder.stopLocation = ((MuttasStops) stops.get(pos)).location;
            holder.unitPriceText = String.valueOf(((MuttasStops) stops.get(pos)).unitPrice);
            holder.stopCode = ((MuttasStops) stops.get(pos)).partnerCode;
            holder.stopLocation = ((MuttasStops) stops.get(pos)).location;
            MuttasRequestValue selectedRequest = holder.requestValue;
            selectedRequest.stopCode = holder.stopCode;
            selectedRequest.stopLocation = holder.stopLocation;
            holder.validationControl = true;
            repoValue.isSpinnerSelected = true;


            if (holder.stopCode == null || holder.stopLocation == null) {
                return;
            }
            // No count has been picked yet, so the request carries "0" as its price text.
            if (holder.passengerCount == 0) {
                holder.unitPriceText = String.valueOf(0);
            }
            holder.submitRequest();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
