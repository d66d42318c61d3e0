/*
 * ArrayAdapter whose rendering depends on a viewType fixed at construction. For types 0 and 1,
 * rows are drawn with the airline layout through getItemView: type 0 shows the item's string form,
 * while type 1 treats the item as a MuttasStops and shows its location. Type 3 draws baggage rows
 * from BaggageDropdownItemModel in getView. Type 2, which the array constructor sets, reports the
 * position as a stable id. Any case not handled falls back to the plain ArrayAdapter behaviour.
 */
package ui.journey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.filter.ViewHelpers;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.MuttasStops;
import com.cytavex.androidside.domain.model.BaggageDropdownItemModel;

import java.util.List;

public final class MultiTypeArrayAdapter extends ArrayAdapter<Object> {
    /**
     * Chosen once per instance and read by every override, so showing a different kind of data
     * means building a new adapter.
     */
    public final int viewType;

    /**
     * Always gives type 2, so rows come from the resource and text view id given here, and
     * positions act as stable ids.
     */
    public MultiTypeArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.viewType = 2;
    }

    /**
     * The list's elements must match viewType: MuttasStops for 1 and BaggageDropdownItemModel for
     * 3, otherwise the casts below throw ClassCastException.
     */
    public MultiTypeArrayAdapter(Context context, int resource, List list, int viewType) {
        super(context, resource, list);
        this.viewType = viewType;
    }

    /**
     * A non-null convertView is reused without checks, so any view passed in must contain
     * tvAirlineName.
     */
    public View getItemView(int position, View convertView, ViewGroup parent) {
        switch (viewType) {
            case 0:
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_airline, parent, false);
                }
                TextView tvAirlineName = (TextView) convertView.findViewById(R.id.tvAirlineName);
                ImageView ivAirlineLogo = (ImageView) convertView.findViewById(R.id.ivAirlineLogo);
                tvAirlineName.setText(String.valueOf(getItem(position)));
                return convertView;
            default:
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_airline, parent, false);
                }
                TextView tvAirlineName2 = (TextView) convertView.findViewById(R.id.tvAirlineName);
                ImageView ivAirlineLogo2 = (ImageView) convertView.findViewById(R.id.ivAirlineLogo);
                // A null item skips setText, so a recycled row keeps whatever text it showed
                // before.
                MuttasStops muttasStops = (MuttasStops) getItem(position);
                if (muttasStops != null) {
                    tvAirlineName2.setText(muttasStops.location);
                }
                return convertView;
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater;
        switch (viewType) {
            // Types 0 and 1 always inflate a fresh item_airline_row and ignore convertView, so
            // drop-down rows are not recycled; getItemView then looks up tvAirlineName in that
            // layout.
            case 0:
                layoutInflater = LayoutInflater.from(getContext());
                return getItemView(position, layoutInflater.inflate(R.layout.item_airline_row, parent, false), parent);
            case 1:
                layoutInflater = LayoutInflater.from(getContext());
                return getItemView(position, layoutInflater.inflate(R.layout.item_airline_row, parent, false), parent);
            // Types 2 and 3 and any other value use ArrayAdapter's drop-down, which by default
            // inflates the resource given to the constructor.
            default:
                return super.getDropDownView(position, convertView, parent);
        }
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public long getItemId(int position) {
        switch (viewType) {
            case 2:
                // Paired with hasStableIds below: only type 2 promises that an item's id equals
                // its position.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (viewType) {
            case 0:
                return getItemView(position, convertView, parent);
            case 1:
                return getItemView(position, convertView, parent);
            case 3:
                // Type 3 inflates baggage_dropdown_item and fills the kilo text and the price text
                // from the model; its drop-down rows take the default path in getDropDownView
                // instead.
                if (convertView == null) {
                    convertView = ViewHelpers.inflate(parent, R.layout.baggage_dropdown_item, parent, false);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.kiloAmount);
                TextView textView2 = (TextView) convertView.findViewById(R.id.kilogramPrice);
                textView.setText(((BaggageDropdownItemModel) getItem(position)).getText());
                textView2.setText(((BaggageDropdownItemModel) getItem(position)).getPriceText());
                return convertView;
            default:
                return super.getView(position, convertView, parent);
        }
    }

    @Override // android.widget.BaseAdapter
    public boolean hasStableIds() {
        // Only type 2 reports stable ids, so only that list lets the hosting view keep row
        // identity by index.
        switch (viewType) {
            case 2:
                return true;
            default:
                return super.hasStableIds();
        }
    }
}
