/*
 * Connects HotelCategoryViewHolder's image and title fields to their layout ids and nulls them on
 * unbind. The target reference is cleared first, so a second unbind hits the null check and throws
 * IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelCategoryViewHolder_ViewBinding implements Unbinder {

    public HotelCategoryViewHolder target;

    public HotelCategoryViewHolder_ViewBinding(HotelCategoryViewHolder target, View source) {
        this.target = target;
        // Both lookups are required: if the layout lacks either id, or holds a view of another
        // type there, construction fails.
        target.imageHotelCategory = Utils.findRequiredViewAsType(source, R.id.image_hotel_category, "field 'imageHotelCategory'", CytavexImageView.class);
        target.titleHotelCategory = Utils.findRequiredViewAsType(source, R.id.title_hotel_category, "field 'titleHotelCategory'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        HotelCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageHotelCategory = null;
        target.titleHotelCategory = null;
    }
}
