package app.banner3;

import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.zalmefen.ActionDispatcher;
import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import app.binding.GaldaVikBannerBinding;

import adapters.BannerClickListener;
import adapters.BannerGridAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.domain.entity.BannerResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class GaldaVikBannerViewHolder extends BaseViewHolder
{
    public final CytavexActivity activity;
    private final GaldaVikBannerBinding galdaVikBannerBinding;
    public BannerGridAdapter bannerAdapter;
    public BannerClickListener bannerClickListener;

    public GaldaVikBannerViewHolder(GaldaVikBannerBinding galdaVikBannerBinding) {
        super(galdaVikBannerBinding.getRootView());
        this.galdaVikBannerBinding = galdaVikBannerBinding;
        // The item view's context must be an CytavexActivity, or this cast throws when the holder
        // is created.
        this.activity = (CytavexActivity)this.itemView.getContext();
    }

    @Override
    public final void bind(Object item) {
        BannerResponse response = (BannerResponse)item;
        // The localized title is replaced by response.name on the next line, so only the group
        // name is visible.
        this.galdaVikBannerBinding.itemBannerTitleTextView.setText(FlightTextUtils.getLocalizedHtml("journey_list_easy_commerce_label"));
        this.galdaVikBannerBinding.itemBannerTitleTextView.setText(response.name);
        ImageLoader.loadImageSimple(this.galdaVikBannerBinding.itemBannerImageView, RemoteConfigKeys.BANNER_GROUP_ICON_URL.replace("{bannerGroupId}", String.valueOf(response.id)));
        // A fresh horizontal adapter and layout manager are built on every bind, so no banner list
        // carries over from a recycled holder.
        this.bannerAdapter = new BannerGridAdapter(this.activity);
        LinearLayoutManager manager = new LinearLayoutManager(this.itemView.getContext(), 0, false);
        this.bannerAdapter.setDataList(response.banners);
        this.galdaVikBannerBinding.galdaVikItemRecyclerview.setLayoutManager(manager);
        this.galdaVikBannerBinding.galdaVikItemRecyclerview.setAdapter(this.bannerAdapter);
        // The click listener is attached after setAdapter; the adapter reads it at click time, so
        // the order does not matter for clicks.
        this.bannerAdapter.bannerClickListener = new ActionDispatcher(11, this);
        // The last banner group has no divider below it.
        if (this.getAdapterPosition() == this.activity.session.bannerSize - 1) {
            // The divider is hidden here and shown again for every other position, so a recycled
            // holder moved away from the last position shows it.
            this.galdaVikBannerBinding.galdaVikBannerDivider.setVisibility(View.GONE);
        } else {
            this.galdaVikBannerBinding.galdaVikBannerDivider.setVisibility(View.VISIBLE);
        }

    }
}
