/*
 * Wires FeatureHotelViewHolder's two view fields to their layout ids and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor creates it, and unbind works once: a second
 * call throws.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FeatureHotelViewHolder_ViewBinding implements Unbinder {

    public FeatureHotelViewHolder target;

    public FeatureHotelViewHolder_ViewBinding(FeatureHotelViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType looks up the id in source and casts it to the given class; the
        // quoted field name appears in the exception raised when the view is missing.
        target.iconFeaturesHotelDetail = Utils.findRequiredViewAsType(source, R.id.check_image_feature_hotel_detail, "field 'iconFeaturesHotelDetail'", CytavexImageView.class);
        target.titleFeaturesHotelDetail = Utils.findRequiredViewAsType(source, R.id.title_text_feature_hotel_detail, "field 'titleFeaturesHotelDetail'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FeatureHotelViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconFeaturesHotelDetail = null;
        target.titleFeaturesHotelDetail = null;
    }
}
