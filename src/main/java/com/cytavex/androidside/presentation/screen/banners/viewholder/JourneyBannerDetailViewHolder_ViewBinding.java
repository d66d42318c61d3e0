/*
 * Binds JourneyBannerDetailViewHolder's six view fields to views in a banner item layout and
 * clears them in unbind. unbind nulls the holder reference first, so a second call throws.
 */
package com.cytavex.androidside.presentation.screen.banners.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class JourneyBannerDetailViewHolder_ViewBinding implements Unbinder {
    public JourneyBannerDetailViewHolder target;


    public JourneyBannerDetailViewHolder_ViewBinding(JourneyBannerDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the ID
        // is absent or the view has a different class.
        target.layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'layout'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'img'", CytavexImageView.class);
        target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_text, "field 'bannerTitle'", CytavexTextView.class);
        target.bannerBtn = Utils.findRequiredViewAsType(source, R.id.banner_button_text, "field 'bannerBtn'", CytavexTextView.class);
        // These two fields are typed View, so findRequiredView needs no class check. It still
        // throws when the ID is absent.
        target.bannerSelectedView = Utils.findRequiredView(source, R.id.bannerSelected, "field 'bannerSelectedView'");
        target.transparency = Utils.findRequiredView(source, R.id.transparency, "field 'transparency'");
    }

    @Override
    public void unbind() {
        JourneyBannerDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Each of the six fields set in the constructor is nulled here.
        target.layout = null;
        target.img = null;
        target.bannerTitle = null;
        target.bannerBtn = null;
        target.bannerSelectedView = null;
        target.transparency = null;
    }
}
