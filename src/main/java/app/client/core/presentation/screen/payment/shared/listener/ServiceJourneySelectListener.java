package app.client.core.presentation.screen.payment.shared.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cytavex.androidside.domain.entity.MuttasRepoValue;
import com.cytavex.androidside.domain.entity.MuttasStops;
import com.cytavex.androidside.presentation.screen.payment.shared.viewholder.MuttasTravelViewHolder;

import app.currency2.CurrencyFormatter;

import java.util.List;

/**
 * The older transfer row's stop spinner (as the built MuttasStopSelectionListener): index 0 is the
 * placeholder and clears the row; a stop shows the ticket count, priced for every passenger.
 */
public final class ServiceJourneySelectListener implements AdapterView.OnItemSelectedListener {
    public final MuttasTravelViewHolder holder;
    public final MuttasRepoValue repoValue;
    /** The passengers of the flight, the ticket count a chosen stop starts with. */
    public final int passengerCount;
    public final List<MuttasStops> stops;

    public ServiceJourneySelectListener(MuttasTravelViewHolder holder, MuttasRepoValue repoValue, int passengerCount, List<MuttasStops> stops) {
        this.holder = holder;
        this.repoValue = repoValue;
        this.passengerCount = passengerCount;
        this.stops = stops;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (pos == 0) {
            repoValue.isSpinnerSelected = false;
            holder.validationControl = false;
            holder.countLayout.setVisibility(View.INVISIBLE);
            holder.ticketCountSpinner.setVisibility(View.INVISIBLE);
            holder.ticketPriceLabel.setVisibility(View.INVISIBLE);
            holder.ticketPrice.setVisibility(View.INVISIBLE);
            holder.ticketCount = 0;
            holder.ticketCountSpinner.setSelection(0);
            holder.unitPrice = String.valueOf(0);
            // A cleared row is saved only once a stop had been picked.
            if (holder.stopLocation == null) {
                return;
            }
            holder.saveRequest();
        } else {
            MuttasStops stop = stops.get(pos);
            holder.countLayout.setVisibility(View.VISIBLE);
            holder.ticketCountSpinner.setVisibility(View.VISIBLE);
            holder.ticketCountSpinner.setSelection(passengerCount);
            holder.unitPrice = String.valueOf(stop.unitPrice);
            holder.ticketCount = passengerCount;
            holder.totalPrice = passengerCount * stop.unitPrice;
            holder.ticketPrice.setText(CurrencyFormatter.formatWithSymbolRounded(holder.totalPrice));
            holder.stopLocation = stop.location;
            holder.stopLocationName = stop.location;
            holder.validationControl = true;
            repoValue.isSpinnerSelected = true;
            holder.saveRequest();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
