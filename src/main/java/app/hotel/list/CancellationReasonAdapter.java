/*
 * Builds spinner rows for a list of cancellation reasons, showing each reason's text and a marker
 * icon only on the selected one. The closed view and the drop-down rows both go through one
 * binding method, so they share layout and behaviour, and recycled rows are reset on every bind.
 */
package app.hotel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.List;

public final class CancellationReasonAdapter extends ArrayAdapter<HotelCancellationReasonsResponse> {
    /**
     * Reuses the recycled row when one is passed in; otherwise it inflates a fresh row without
     * attaching it, because the adapter's parent adds the row itself.
     */
    public final View bindItemView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(this.getContext()).inflate(R.layout.cancellation_reason_adapter, parent, false);
        }

        CytavexImageView iconView = (CytavexImageView)view.findViewById(R.id.icon_view_2);
        CytavexTextView titleText = (CytavexTextView)view.findViewById(R.id.title_text_2);
        view.findViewById(R.id.cancellation_reason_adapter_view_2);
        HotelCancellationReasonsResponse hotelCancellationReasonsArray = this.getItem(position);
        if (hotelCancellationReasonsArray != null) {
           titleText.setText(hotelCancellationReasonsArray.reason);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so titles line up whether or not a
        // row is selected. Setting visibility in both branches clears state left over on a
        // recycled row.
        if (hotelCancellationReasonsArray.isSelected()) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent);
    }

    /**
     * The layout id goes to ArrayAdapter, but the rows shown here come from
     * cancellation_reason_adapter because both overrides go through bindItemView.
     */
    public CancellationReasonAdapter(Context context, int layoutResId, List<HotelCancellationReasonsResponse> items) {
        super(context, layoutResId, items);
    }
}
