/*
 * Shows one banner group as a list row: its name, its icon, and a horizontal list of the group's
 * banners in a nested RecyclerView. A tap on an inner banner goes to bannerClickListener together
 * with this row's position in the outer list. The divider is hidden only for the last group,
 * judged against the activity's session.bannerSize.
 */
package com.cytavex.androidside.presentation.screen.banners.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Banner;
import com.cytavex.androidside.domain.entity.BannerResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import adapters.BannerClickListener;
import com.cytavex.androidside.presentation.screen.banners.adapter.JourneyBannerAdapter;
import app.currency2.ImageLoader;

public class JourneyBannerViewHolder extends BaseViewHolder<BannerResponse> {

    public CytavexActivity activity;

    @BindView(R.id.item_banner_layout)
    public LinearLayout bannerLayout;

    @BindView(R.id.item_banner_imageView)
    public CytavexImageView img;

    @BindView(R.id.item_banner_title_textView)
    public CytavexTextView title;

    @BindView(R.id.bus_journey_item_recyclerview)
    public CytavexRecyclerView recyclerView;

    @BindView(R.id.bus_journey_banner_divider)
    public View divider;

    public BannerClickListener bannerClickListener;
    public JourneyBannerAdapter bannerAdapter;
    public String iconUrlTemplate;

    public JourneyBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Kept because bind uses the activity as the Context for the inner adapter and layout
        // manager, and reads session.bannerSize from it. The cast throws if the context is not a
        // CytavexActivity.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(final BannerResponse model) {
        title.setText(model.name);

        iconUrlTemplate = RemoteConfigKeys.BANNER_GROUP_ICON_URL;
        ImageLoader.load(img, iconUrlTemplate.replace("{bannerGroupId}", String.valueOf(model.id)));

        // A new adapter and layout manager are made on every bind, so a recycled row cannot keep
        // banners from a previously bound group.
        bannerAdapter = new JourneyBannerAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        bannerAdapter.setBanners(model.banners);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bannerAdapter);

        bannerAdapter.setItemClickListener(new JourneyBannerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Banner banner) {
                if (bannerClickListener != null) {
                    // getAdapterPosition is read at tap time and gives this group's position in
                    // the outer list, not the inner banner's position.
                    bannerClickListener.onBannerClick(banner, getAdapterPosition());
                }
            }
        });
        // The last banner group shows no divider below it
        if (getAdapterPosition() == activity.session.bannerSize - 1) {
            // The divider is hidden here and shown again for every other position, so a recycled
            // holder moved away from the last position shows it.
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void refreshBanners() {
        // bannerAdapter is created in bind, so this only works after bind has run. Before that the
        // field is null.
        bannerAdapter.notifyDataSetChanged();
    }


}
