/*
 * Builds list rows for a hotel detail screen. Each row inflates the item_population layout and
 * wraps it in a PopularFacilityViewHolder. The icon, name and priced-indicator views are wired
 * into the holder here by id lookup. The adapter overrides only holder creation.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.hotel.roomselection.PopularFacilityViewHolder;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class HotelDetailAdapter extends BaseListAdapter {

    public HotelDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View rootView = getLayoutInflater().inflate(R.layout.item_population, parent, false);
        PopularFacilityViewHolder viewholder = new PopularFacilityViewHolder(rootView);
        // the item view is expected to be hosted by an CytavexActivity
        CytavexActivity activity = (CytavexActivity) rootView.getContext();
        // The holder's view fields are assigned after construction, and nameView comes from the
        // statusTextView id; findViewById returns null for any id the layout lacks.
        viewholder.iconView = rootView.findViewById(R.id.iconView);
        viewholder.nameView = rootView.findViewById(R.id.statusTextView);
        viewholder.pricedIndicator = rootView.findViewById(R.id.pricedIndicator);

        return viewholder;
    }
}
