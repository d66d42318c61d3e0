/*
 * Binds one Banner into a list row. It loads the icon from a URL template keyed by the banner id
 * and shows the description and button text. It also toggles the selection overlay and passes taps
 * on the row to a ClickDispatcher that carries this holder and the banner.
 */
package app.banner3;

import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.dateoption.adapter.ClickDispatcher;
import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import app.binding.BannerItemBinding;

import adapters.BannerClickListener2;

import android.view.View;

import com.cytavex.androidside.domain.entity.Banner;

public final class BannerViewHolder extends BaseViewHolder
{
    private final BannerItemBinding bannerDetailBinding;
    public BannerClickListener2 bannerClickListener;

    public BannerViewHolder(BannerItemBinding bannerDetailBinding) {
        super(bannerDetailBinding.getRootView());
        this.bannerDetailBinding = bannerDetailBinding;
    }

    @Override
    public final void bind(Object item) {
        Banner banner = (Banner)item;
        this.bannerDetailBinding.bannerButtonText.setText(FlightTextUtils.getLocalizedHtml("list_journeys"));
        // The {bannerId} placeholder is replaced by the decimal id, so a banner with id 42 loads
        // the template URL with 42 in that spot.
        ImageLoader.loadImage(this.bannerDetailBinding.bannerImage, RemoteConfigKeys.BANNER_ICON_URL.replace("{bannerId}", String.valueOf(banner.id)));
        this.bannerDetailBinding.bannerText.setText(banner.description);
        this.bannerDetailBinding.bannerButtonText.setText(banner.buttonText);
        // Both branches set both views, so a recycled row never keeps the overlay of a banner that
        // was selected before.
        if (banner.isSelected) {
            this.bannerDetailBinding.transparency.setVisibility(View.VISIBLE);
            this.bannerDetailBinding.bannerSelected.setVisibility(View.VISIBLE);
        } else {
            this.bannerDetailBinding.transparency.setVisibility(View.GONE);
            this.bannerDetailBinding.bannerSelected.setVisibility(View.GONE);
        }

        this.bannerDetailBinding.bannerLayout.setOnClickListener(new ClickDispatcher(this, 14, banner));
    }
}
