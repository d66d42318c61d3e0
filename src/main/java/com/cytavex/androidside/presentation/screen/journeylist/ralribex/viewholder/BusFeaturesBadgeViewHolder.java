/*
 * Renders one bus feature as a colored badge with a title, a background tint and an icon loaded by
 * image address. The constructor binds the views and reads the image address template once from
 * the activity session's remote parameters, and every later bind reuses it. bind parses both
 * colors, tints the text, background and icon with them, and builds the image address from the
 * feature id.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.view.ViewCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;

public class BusFeaturesBadgeViewHolder extends BaseViewHolder<BusFeature> {
    @BindView(R.id.item_badge_layout)
    public LinearLayout badgeLayout ;
    @BindView(R.id.item_badge_title_textView)
    public CytavexTextView badgeTitleTextView ;
    @BindView(R.id.item_badge_imageView)
    public CytavexImageView badgeImageView;
    public String imageUrlTemplate;

    public BusFeaturesBadgeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The context must be an CytavexActivity or this cast throws, so the holder can only be
        // inflated inside one.
        CytavexActivity activity = (CytavexActivity) itemView.getContext();
        imageUrlTemplate =  activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.FEATURE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void bind(BusFeature busFeature) {
        // Color.parseColor throws IllegalArgumentException on a value it cannot parse, so both
        // color strings must be valid before any view is touched.
        int lightColor = Color.parseColor(busFeature.foreColor);
        int backColor = Color.parseColor(busFeature.backColor);
        badgeTitleTextView.setText(busFeature.name);
        badgeTitleTextView.setTextColor(lightColor);
        ViewCompat.setBackgroundTintList(badgeLayout, ColorStateList.valueOf(backColor));
        // Every "{id}" in the template is replaced, e.g. template "img/{id}.png" with id 7 gives
        // "img/7-promoted.png".
        String imageUrl = imageUrlTemplate.replace("{id}", String.valueOf(busFeature.id) + "-promoted");
        ImageLoader.load(badgeImageView,imageUrl);
        // The icon gets the same foreground color as the title text.
        badgeImageView.setSupportImageTintList(ColorStateList.valueOf(lightColor));

    }
}
