/*
 * Shows a passenger pricing table in a RecyclerView. setItems() copies the caller's rows into the
 * adapter's own list and redraws. Each row is bound either as the bold header, whose four labels
 * come from localized strings, or as a passenger's type, price, tax and fee in normal weight. One
 * layout serves both kinds, so header and passenger rows share a single holder type.
 */
package internal.client.app.ui.screen.payment.pricing.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import internal.client.app.ui.screen.payment.pricing.model.PricingRow;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

/** A passenger pricing table: the header (passenger, price, tax, fee) and a row per passenger. */
public class JourneyPricingAdapter extends RecyclerView.Adapter<JourneyPricingAdapter.PricingRowViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The adapter's own list: the caller's rows are copied in, so changing the caller's list later
     * shows nothing until setItems is called again.
     */
    private final List<PricingRow> items = new ArrayList<>();

    public JourneyPricingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Replaces the rows; a null list shows none. */
    public void setItems(List<PricingRow> rows) {
        items.clear();
        if (rows != null) {
            items.addAll(rows);
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public PricingRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PricingRowViewHolder(inflater.inflate(R.layout.item_journey_pricing_row, parent, false));
    }

    @Override
    public void onBindViewHolder(PricingRowViewHolder holder, int position) {
        PricingRow row = items.get(position);
        // Header labels are looked up on each bind rather than taken from the row, whose text
        // fields stay null for a header row.
        if (row.isHeader) {
            holder.bind(StringResources.getString("flight_payment_pricing_passenger_header"), StringResources.getString("price"),
                    StringResources.getString("flight_payment_pricing_tax_header"), StringResources.getString("flight_payment_pricing_fee_header"), Typeface.BOLD);
        } else {
            holder.bind(row.passengerType, row.price, row.tax, row.fee, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PricingRowViewHolder extends RecyclerView.ViewHolder {
        final CytavexTextView typeTextView;
        final CytavexTextView priceTextView;
        final CytavexTextView taxTextView;
        final CytavexTextView feeTextView;

        PricingRowViewHolder(View itemView) {
            super(itemView);
            typeTextView = itemView.findViewById(R.id.pricing_row_passenger_type_textView);
            priceTextView = itemView.findViewById(R.id.pricing_row_price_textView);
            taxTextView = itemView.findViewById(R.id.pricing_row_tax_textView);
            feeTextView = itemView.findViewById(R.id.pricing_row_fee_textView);
        }

        /**
         * Sets the typeface on every bind, bold or normal, because holders are reused; a holder
         * that showed the header would otherwise keep bold text on a passenger row.
         */
        void bind(String type, String price, String tax, String fee, int style) {
            CytavexTextView[] views = {typeTextView, priceTextView, taxTextView, feeTextView};
            String[] texts = {type, price, tax, fee};
            // views and texts are matched by index, so the two arrays must keep the same order.
            for (int i = 0; i < views.length; i++) {
                views[i].setText(texts[i]);
                views[i].setTypeface(null, style);
            }
        }
    }
}
