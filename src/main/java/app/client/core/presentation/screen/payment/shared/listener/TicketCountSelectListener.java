/*
 * Reacts to the ticket count spinner of a MuttasTravelViewHolder and shares the holder's fields
 * with ServiceJourneySelectListener: that listener stores unitPrice and stopLocation, and this one
 * reads them to price the count. Index 0 hides the count and price views and sets the stop spinner
 * back to index 0. Any other index shows the total for the chosen count. saveRequest runs only
 * once a stop location exists.
 */
package app.client.core.presentation.screen.payment.shared.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cytavex.androidside.domain.entity.MuttasRepoValue;
import com.cytavex.androidside.presentation.screen.payment.shared.viewholder.MuttasTravelViewHolder;

import app.currency2.CurrencyFormatter;

import java.util.List;

/**
 * The older transfer row's ticket count spinner (as the built MuttasQuantitySelectionListener):
 * index i is i tickets; 0 clears the row and resets the stop to its placeholder.
 */
public final class TicketCountSelectListener implements AdapterView.OnItemSelectedListener {
    public final MuttasTravelViewHolder holder;
    public final MuttasRepoValue repoValue;
    /**
     * Index i of the spinner maps to ticketCounts.get(i), so the list must cover every spinner
     * index.
     */
    public final List<Integer> ticketCounts;

    public TicketCountSelectListener(MuttasTravelViewHolder holder, MuttasRepoValue repoValue, List<Integer> ticketCounts) {
        this.holder = holder;
        this.repoValue = repoValue;
        this.ticketCounts = ticketCounts;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (pos == 0) {
            holder.ticketPriceLabel.setVisibility(View.INVISIBLE);
            holder.countLayout.setVisibility(View.INVISIBLE);
            holder.ticketCountSpinner.setVisibility(View.INVISIBLE);
            holder.ticketPrice.setVisibility(View.INVISIBLE);
            holder.ticketCount = 0;
            holder.quantityValidationControl = false;
            // isQuantityZero is false here and true once a count is chosen.
            repoValue.isQuantityZero = false;
            holder.serviceJourneySpinner.setSelection(0);
            if (holder.stopLocation == null) {
                return;
            }
            holder.saveRequest();
        } else {
            holder.quantityValidationControl = true;
            repoValue.isQuantityZero = true;
            holder.ticketPriceLabel.setVisibility(View.VISIBLE);
            holder.ticketPrice.setVisibility(View.VISIBLE);
            holder.ticketCount = ticketCounts.get(pos);
            // The unit price the stop spinner left; with no stop chosen it is 0.
            double unitPrice = holder.unitPrice == null ? 0 : Double.parseDouble(holder.unitPrice);
            // For example, unitPrice "12.5" and 3 tickets give 37.5, shown rounded with the
            // currency symbol.
            holder.totalPrice = holder.ticketCount * unitPrice;
            holder.ticketPrice.setText(CurrencyFormatter.formatWithSymbolRounded(holder.totalPrice));
            // The total is shown even with no stop chosen, but nothing is saved.
            if (holder.stopLocation == null) {
                return;
            }
            holder.saveRequest();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
