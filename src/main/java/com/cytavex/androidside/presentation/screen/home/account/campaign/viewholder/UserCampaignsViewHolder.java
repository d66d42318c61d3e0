/*
 * Binds one campaign card: the partner's logo, title and description, plus a detail area listing
 * the campaign's orders in a nested RecyclerView. bind() first cleans the model's order list in
 * place, copying the campaign's passed flag onto each order and dropping orders without a campaign
 * code. It then sorts the orders by coupon valid date and hands them to a new
 * CampaignOrderAdapter. Taps on the description, the detail area and an inner order go to the
 * shared CampaignAdapterListener, with this card's adapter position read at tap time.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.campaign.ui.CampaignAdapter;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.CampaignOrderAdapter;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class UserCampaignsViewHolder extends BaseViewHolder<Campaign> {
    @BindView(R.id.partnerImageView)
    public CytavexImageView partnerImageView;
    @BindView(R.id.campaignTitleTextview)
    public CytavexTextView campaignTitle;
    @BindView(R.id.campaignDetailTextview)
    public CytavexTextView campaignDetail;
    @BindView(R.id.campaignDetailContainer)
    public ConstraintLayout detailContainer;
    @BindView(R.id.campaignDetailImageView)
    public CytavexImageView detailImage;
    @BindView(R.id.secondDivider)
    public View divider;
    @BindView(R.id.campaingOrderRecyclerView)
    public CytavexRecyclerView recyclerView;
    /**
     * Replaced by a new CampaignOrderAdapter each time a card with orders is bound.
     */
    public CampaignOrderAdapter adapter;
    public CampaignAdapter.CampaignAdapterListener onClickListener;
    public CytavexActivity activity;

    public UserCampaignsViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Kept because bind() needs this context for the inner adapter and layout manager; the
        // cast throws ClassCastException if the row's context is not a CytavexActivity.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(Campaign model) {
        ImageLoader.loadImage(partnerImageView, model.partner.logo);
        campaignTitle.setText(model.partner.title);
        campaignDetail.setText(model.partner.desc);
        campaignDetail.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onCampaignDetailClick(getAdapterPosition());
            }
        });
        // A null or empty list only hides the detail area and leaves the inner RecyclerView as it
        // was.
        if (model.orderCampaigns != null && !model.orderCampaigns.isEmpty()) {
            List<OrderCampaign> sortedList = new ArrayList<>();
            for (OrderCampaign orderCampaign : model.orderCampaigns) {
                // isPassed is copied onto every order, including the orders dropped just below.
                orderCampaign.isPassed = model.isPassed;
                if (orderCampaign.campaignCode != null) {
                    sortedList.add(orderCampaign);
                }
            }
            // Clearing and refilling changes the Campaign's own list, so the filtering persists
            // and a later bind of the same model sees only orders that have a code.
            model.orderCampaigns.clear();
            model.orderCampaigns.addAll(sortedList);

            // campaignCode is dereferenced without a check because the loop above kept only orders
            // where it is set. Orders with an empty or null couponValidDate sort first and the
            // rest ascend by parsed date. A pair counts as equal when either date parses to null,
            // and Collections.sort is stable. For example, filtered [Y later, Z empty, W earlier]
            // sorts to [Z, W, Y].
            Collections.sort(model.orderCampaigns, (orderCampaign, orderCampaign1) -> {
                if (TextUtils.isEmpty(orderCampaign.campaignCode.couponValidDate)) {
                    return !TextUtils.isEmpty(orderCampaign1.campaignCode.couponValidDate) ? -1 : 0; // To handle null coupon Valid Date;
                } else if (TextUtils.isEmpty(orderCampaign1.campaignCode.couponValidDate)) {
                    return 1; // To handle null coupon Valid Date;
                }

                String pattern = "yyyy-MM-dd'T'HH:mm:ss";
                Date date1 = DateUtils2.parseDate(orderCampaign.campaignCode.couponValidDate, pattern);
                Date date2 = DateUtils2.parseDate(orderCampaign1.campaignCode.couponValidDate, pattern);
                if (date1 != null && date2 != null) {
                    return date1.compareTo(date2);
                }
                return 0;
            });

            // A new adapter and layout manager are created on every bind that has orders.
            adapter = new CampaignOrderAdapter(activity);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter.setOrders(model.orderCampaigns);
            // The inner callback gives the order's position within the inner adapter, and it is
            // forwarded with the card's own position.
            adapter.setOnOrderClickListener(position -> {
                if (onClickListener != null) {
                    onClickListener.onOrderClick(getAdapterPosition(), position);
                }
            });
            recyclerView.setAdapter(adapter);
            // Checked again because filtering can empty a list that was non-empty above: two
            // orders that both lack a campaign code leave nothing and the area is hidden.
            detailContainer.setVisibility(model.orderCampaigns.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            detailContainer.setVisibility(View.GONE);
        }
        // Attached after either branch, so every bound card reports detail-area taps with its
        // position at tap time.
        detailContainer.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onDetailClick(getAdapterPosition());
            }
        });
    }
}
