/*
 * Binds JourneyBannerViewHolder's five view fields from a banner group row and clears them in
 * unbind. Only view fields are touched; activity, bannerAdapter and the listener keep their
 * values.
 */
package com.cytavex.androidside.presentation.screen.banners.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class JourneyBannerViewHolder_ViewBinding implements Unbinder {
    public JourneyBannerViewHolder target;


    public JourneyBannerViewHolder_ViewBinding(JourneyBannerViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException quoting the field when the ID is absent or the
        // class differs. The row layout must therefore hold a CytavexRecyclerView under
        // bus_journey_item_recyclerview.
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.item_banner_layout, "field 'bannerLayout'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.item_banner_imageView, "field 'img'", CytavexImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_banner_title_textView, "field 'title'", CytavexTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bus_journey_item_recyclerview, "field 'recyclerView'", CytavexRecyclerView.class);
        // The divider is typed View, so it is looked up without a class check.
        target.divider = Utils.findRequiredView(source, R.id.bus_journey_banner_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        JourneyBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second unbind throws at the check
        // above.
        this.target = null;


        target.bannerLayout = null;
        target.img = null;
        target.title = null;
        target.recyclerView = null;
        target.divider = null;
    }
}
