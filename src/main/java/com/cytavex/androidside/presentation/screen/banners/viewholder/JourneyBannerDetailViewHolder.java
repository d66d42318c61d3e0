/*
 * Draws one banner inside a journey banner strip: an image, a description, button text, and a
 * selected look made by two overlay views. Each bind resets the image, texts, overlay visibility
 * and click handler from the given Banner, so a recycled holder keeps nothing from its previous
 * item.
 */
package com.cytavex.androidside.presentation.screen.banners.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Banner;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.banners.adapter.JourneyBannerAdapter;
import app.currency2.ImageLoader;

public class JourneyBannerDetailViewHolder extends BaseViewHolder<Banner> {

    @BindView(R.id.transparency)
    public View transparency;

    @BindView(R.id.banner_layout)
    public LinearLayout layout;

    @BindView(R.id.banner_image)
    public CytavexImageView img;

    @BindView(R.id.banner_text)
    public CytavexTextView bannerTitle;

    @BindView(R.id.banner_button_text)
    public CytavexTextView bannerBtn;

    @BindView(R.id.bannerSelected)
    public View bannerSelectedView;

    /**
     * Reassigned on each bind. It holds the template with the {bannerId} placeholder, not the
     * finished URL.
     */
    public String iconUrlTemplate;

    public JourneyBannerAdapter.ItemClickListener bannerClickListener;

    public JourneyBannerDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The cast throws if the item view's context is not an CytavexActivity.
        CytavexActivity activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(final Banner model) {
        iconUrlTemplate = RemoteConfigKeys.BANNER_ICON_URL;
        ImageLoader.load(img, iconUrlTemplate.replace("{bannerId}", String.valueOf(model.id)));

        bannerTitle.setText(model.description);
        bannerBtn.setText(model.buttonText);

        // Both views are set in both branches, so a recycled holder that showed a selected banner
        // loses its overlay.
        if (model.isSelected) {
            transparency.setVisibility(View.VISIBLE);
            bannerSelectedView.setVisibility(View.VISIBLE);
        } else {
            transparency.setVisibility(View.GONE);
            bannerSelectedView.setVisibility(View.GONE);
        }

        layout.setOnClickListener(v -> {
            if (bannerClickListener != null) {
                // The lambda captures this bind's model, so a tap reports the banner shown now
                // rather than one from an earlier use of the holder. Taps are ignored while
                // bannerClickListener is null.
                bannerClickListener.onItemClick(model);
            }
        });
    }

}
