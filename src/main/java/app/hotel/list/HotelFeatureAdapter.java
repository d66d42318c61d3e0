/*
 * Creates room feature rows. Each holder wraps a binding over an icon and a label found in the
 * inflated row. The view type is ignored, so every row gets the same holder. A row missing either
 * child stops creation with an exception that names the missing id.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import org.jetbrains.annotations.NotNull;

import app.binding.RoomFeatureItemBinding;
import app.hotel.roomselection.RoomFeatureViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class HotelFeatureAdapter extends BaseListAdapter {
    public HotelFeatureAdapter(@NotNull Context context) {
        super(context);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int vt) {
        View view = ViewHelpersKt.inflate2(parent, R.layout.hotel_room_detail_adapter, parent, false);
        // Views are looked up in order; the id of the first missing one is reported
        int missingId = R.id.icon_room_selection_features;
        // findChildViewById returns null when no child has the id, and that null drives the
        // fall-through to the error at the end.
        CytavexImageView featureIcon = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.icon_room_selection_features);
        if (featureIcon != null) {
            missingId = R.id.title_room_selection_features;
            CytavexTextView featureText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.title_room_selection_features);
            if (featureText != null) {
                // The row root must be a LinearLayout, or this cast throws ClassCastException.
                RoomFeatureItemBinding roomFeatureItemBinding = new RoomFeatureItemBinding((LinearLayout) view, featureIcon, featureText);
                RoomFeatureViewHolder roomFeatureViewHolder = new RoomFeatureViewHolder(roomFeatureItemBinding);

                return roomFeatureViewHolder;
            }
        }
        // Example: if the icon exists but the label does not, missingId has already moved to
        // title_room_selection_features, so that name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
