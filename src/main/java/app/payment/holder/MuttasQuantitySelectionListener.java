/*
 * Reacts to the ticket count spinner of a MuttasFlightViewHolder. Position 0 clears the count and
 * price and resets the stop spinner. Any other position prices the chosen count against the
 * current stop's unit price. Either path calls the holder's submitRequest only when a stop code
 * and location are set.
 */
package app.payment.holder;

import app.currency2.CurrencyFormatter;

import android.view.View;
import android.widget.AdapterView;

import com.cytavex.androidside.domain.entity.MuttasRepoValue;

import java.util.ArrayList;

public final class MuttasQuantitySelectionListener implements AdapterView.OnItemSelectedListener {
    public final MuttasFlightViewHolder holder;
    public final MuttasRepoValue repoValue;
    /**
     * The options list built in bind, holding value i at index i.
     */
    public final ArrayList quantities;

    public MuttasQuantitySelectionListener(
            MuttasFlightViewHolder holder,
            MuttasRepoValue repoValue,
            ArrayList quantities
    ) {
        this.holder = holder;
        this.repoValue = repoValue;
        this.quantities = quantities;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        MuttasFlightViewHolder holder = this.holder;
        MuttasRepoValue repoValue = this.repoValue;
        // Zero tickets: hides the count and price views, zeroes the count and the price text, and
        // turns quantity validation off.
        if (pos == 0) {
            holder.ticketPriceLabel.setVisibility(View.INVISIBLE);
            holder.ticketCountLabel.setVisibility(View.INVISIBLE);
            holder.quantitySpinner.setVisibility(View.INVISIBLE);
            holder.ticketPriceTextView.setVisibility(View.INVISIBLE);
            holder.unitPriceText = String.valueOf(0);
            holder.selectedTicketCount = 0;
            holder.quantityValidationControl = false;
            repoValue.isQuantityZero = false;

            // Moves the stop spinner back to its placeholder, which runs the stop listener's index
            // 0 path when the selection changes.
            holder.stopSpinner.setSelection(0);

            // With no stop chosen yet, no request is sent for the cleared count.
            if (holder.stopCode == null || holder.stopLocation == null) {
                return;
            }
            holder.unitPriceText = String.valueOf(0);
            holder.selectedTicketCount = 0;
            holder.submitRequest();
        } else {
            holder.quantityValidationControl = true;
            repoValue.isQuantityZero = true;
            holder.ticketPriceLabel.setVisibility(View.VISIBLE);
            holder.ticketPriceTextView.setVisibility(View.VISIBLE);
            // The count equals pos here: with a unit price of 40.0 and pos 3, totalPrice is 120.0,
            // shown rounded with the currency symbol.
            holder.passengerCount = (int) quantities.get(pos);
            holder.totalPrice = holder.passengerCount * holder.unitPrice;
            holder.requestValue.ticketCount = holder.passengerCount;
            holder.requestValue.unitPrice = String.valueOf(holder.unitPrice);
            holder.ticketPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(holder.totalPrice));
            holder.ticketPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(holder.totalPrice));
            holder.selectedTicketCount = holder.passengerCount;
            holder.unitPriceText = String.valueOf(holder.unitPrice);


            // A request goes out only once a stop has been chosen.
            if (holder.stopCode == null
                    || holder.stopLocation == null
                    || holder.passengerCount == 0) {
                return;
            }
            holder.submitRequest();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
