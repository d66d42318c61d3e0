/*
 * Looks up the facility row's icon and title by id into the fields of
 * RoomSelectionFeaturesViewHolder, and clears both in unbind(). No click listeners are attached
 * here, so unbind() only drops view references.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RoomSelectionFeaturesViewHolder_ViewBinding implements Unbinder {

    public RoomSelectionFeaturesViewHolder target;

    public RoomSelectionFeaturesViewHolder_ViewBinding(RoomSelectionFeaturesViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view is not the requested type.
        target.iconRoomFacilities = Utils.findRequiredViewAsType(source, R.id.icon_room_selection_features, "field 'iconRoomFacilities'", CytavexImageView.class);
        target.titleRoomText = Utils.findRequiredViewAsType(source, R.id.title_room_selection_features, "field 'titleRoomText'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        RoomSelectionFeaturesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes a second unbind() fail with the exception above.
        this.target = null;

        target.iconRoomFacilities = null;
        target.titleRoomText = null;
    }
}
