/*
 * Shows one banner page: a main image, a firm logo, and a description line that is hidden when
 * empty. information must be assigned before loadData runs, since every step reads it. The two
 * image URLs are built by putting its id and bannerId into remote-config templates.
 */
package com.cytavex.androidside.presentation.screen.banners;

import android.view.View;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Information;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.currency2.ImageLoader;
import util.StringResources;

public class BannerImageSliderFragment extends CytavexFragment {

    @BindView(R.id.image)
    public CytavexImageView image;

    @BindView(R.id.firm_logo)
    public CytavexImageView firmLogo;

    @BindView(R.id.banner_text)
    public CytavexTextView text;

    public Information information;

    @Override
    public void loadData() {
        image.setClipToOutline(true);
        // replace swaps every occurrence of the placeholder, so with id 42 each {bannerInfoId}
        // becomes 42. A template without the placeholder is loaded unchanged.
        ImageLoader.load(image, RemoteConfigKeys.BANNER_INFO_ICON_URL.replace("{bannerInfoId}", String.valueOf(information.id)));
        ImageLoader.load(firmLogo,
                RemoteConfigKeys.BANNER_ID_URL.replace("{bannerId}", String.valueOf(information.bannerId)));
        if (StringResources.isNullOrEmpty(information.description)) {
            // GONE rather than INVISIBLE, so a null or empty description takes no space.
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText(information.description);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_banner_image_slider;
    }
}
