/*
 * Binds one campaign order into a row: a coupon button whose text, colours and background depend
 * on the order state and code validity, a shadow overlay, and an end-date line. Only a pending
 * order with a valid code reports a click to the listener, passing the row's adapter position.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.CampaignOrderAdapter;
import app.currency2.DateUtils2;
import util.StringResources;

public class CampaignOrderViewHolder extends BaseViewHolder<OrderCampaign> {
    /**
     * SUCCESS is not read inside this class; any state other than PENDING takes the branch that
     * shows the code.
     */
    public static final String SUCCESS = "Successful";
    public static final String PENDING = "ActionPending";
    public CampaignOrderAdapter.OnItemClickListener onClickListener;
    public CytavexActivity activity;

    @BindView(R.id.orderEndTextView)
    public CytavexTextView orderEnd;
    @BindView(R.id.showCouponTextView)
    public CytavexTextView showCoupon;
    @BindView(R.id.shadow)
    public View shadow;

    public CampaignOrderViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
        activity = (CytavexActivity) v.getContext();
    }

    @Override
    public void bind(OrderCampaign item) {
        // state and campaignCode must be non-null, or bind throws.
        if (item.state.equals(PENDING)) {
            if (item.campaignCode.isValid) {
                shadow.setVisibility(View.GONE);
                showCoupon.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_green_button));
                showCoupon.setText(StringResources.getString("campaign_show_coupon_label"));
                showCoupon.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            } else {
                // A pending order with an invalid code gets the show-coupon label on the stroked
                // button.
                shadow.setVisibility(View.VISIBLE);
                showCoupon.setText(StringResources.getString("campaign_show_coupon_label"));
                showCoupon.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
                showCoupon.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_green_stroke_button));
            }
        } else {
            // For non-pending orders, the coupon code text itself is shown on the stroked button.
            showCoupon.setText(item.campaignCode.code);
            showCoupon.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
            showCoupon.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_green_stroke_button));

            // The shadow overlay is visible exactly when the code is not valid, in both branches.
            if (item.campaignCode.isValid) {
                shadow.setVisibility(View.GONE);
            } else {
                shadow.setVisibility(View.VISIBLE);
            }
        }

        // A passed order, or one without a coupon valid date, shows the ended label. Otherwise the
        // valid date is reformatted from "yyyy-MM-dd'T'HH:mm:ss" to "dd MMMM yyyy" into the
        // end-date label.
        if (item.isPassed) {
            orderEnd.setText(StringResources.getString("campaign_order_code_ended"));
        } else {
            if (!TextUtils.isEmpty(item.campaignCode.couponValidDate)) {
                orderEnd.setText(String.format(StringResources.getString("campaign_order_code_end_date"), DateUtils2.formatDate(item.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMMM yyyy")));
            } else {
                orderEnd.setText(StringResources.getString("campaign_order_code_ended"));
            }
        }

        // The click reads item.state again when tapped, so it uses the item from the last bind.
        showCoupon.setOnClickListener(v -> {
            if (onClickListener != null) {
                if (item.state.equals(PENDING) && item.campaignCode.isValid) {
                    onClickListener.onItemClick(getAdapterPosition());
                }
            }
        });
    }
}
