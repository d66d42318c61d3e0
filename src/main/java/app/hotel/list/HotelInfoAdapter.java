/*
 * Creates rows that show a nearby location's name, distance and icon. Each new row is inflated
 * from hotel_info_adapter and its three required child views are looked up in turn. With the root
 * they form a HotelLocationItemBinding, which is handed to a HotelLocationViewHolder that fills
 * them per item. If any child is missing, the method throws instead of returning a holder.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HotelLocationItemBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import views.ViewFinder;

public final class HotelInfoAdapter extends BaseListAdapter {
    private final Context context;

    public HotelInfoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row comes back unattached for RecyclerView to add.
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.hotel_info_adapter, parent, false);
        // missingId is moved to each id just before its lookup, so a failed check reports exactly
        // that view; e.g. if location_distance_text is absent, missingId was set to it right
        // before the null check.
        int missingId = R.id.item_hotel_location_text_view;
        CytavexTextView itemHotelLocationTextView = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_hotel_location_text_view);
        if (itemHotelLocationTextView != null) {
            missingId = R.id.location_distance_text;
            TextView locationDistanceText = (TextView) ViewFinder.findChildViewById(view, R.id.location_distance_text);
            if (locationDistanceText != null) {
                missingId = R.id.location_icon;
                CytavexImageView locationIcon = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.location_icon);
                if (locationIcon != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one,
                    // or this throws ClassCastException.
                    final HotelLocationItemBinding viewBinding = new HotelLocationItemBinding((LinearLayout) view,
                            itemHotelLocationTextView, locationDistanceText, locationIcon);
                    return new HotelLocationViewHolder(viewBinding);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
