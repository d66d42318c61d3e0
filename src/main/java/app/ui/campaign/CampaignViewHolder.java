/*
 * Binds one campaign item into a coupon-card layout and routes the card's clicks to a
 * CampaignActionListener. bind loads the main campaign image, fills the flow layout, title and
 * code, and decides whether a validity date is shown and which one. It then toggles the detail,
 * coupon-code and get-new-code sections by whether the item has a coupon, a direct code or order
 * codes, and by whether it is selected. Click listeners created in bind call the static handle
 * methods, which forward to the listener given through setOnClickListener.
 */
package app.ui.campaign;

import kotlin.collections.EmptyList;

import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.campaign2.CampaignDateFormatter;
import app.settings.RemoteConfigKeys;
import app.ui.base.BaseViewHolder;

import campaign.CampaignUiModel;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.widget.CampaignFlowLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.binding.CampaignCouponBinding;

import extensions.ViewExtensions;
public final class CampaignViewHolder extends BaseViewHolder {
    /**
     * Null until setOnClickListener is called; each handle method checks it and ignores the click
     * while it is null.
     */
    private CampaignActionListener onClickListener;
    private final CampaignCouponBinding campaignItemLayoutBinding;

    public CampaignViewHolder(CampaignCouponBinding campaignCouponBinding) {
        super(campaignCouponBinding);
        this.campaignItemLayoutBinding = campaignCouponBinding;
    }

    /**
     * Forwards a copy click to the listener's onCopyCode with the bound item; does nothing when no
     * listener is set.
     */
    public static void handleCopyClick(CampaignViewHolder holder, CampaignUiModel data) {
        if (holder.onClickListener != null) {
            holder.getBindingAdapterPosition();
            holder.onClickListener.onCopyCode(data);
        }
    }

    /**
     * Passes the holder's binding adapter position with the item so the listener knows which row
     * asked for a new code; RecyclerView reports NO_POSITION (-1) when the holder is not currently
     * bound.
     */
    public static void handleGetNewCodeClick(CampaignViewHolder holder, CampaignUiModel data) {
        CampaignActionListener campaignActionListener = holder.onClickListener;
        if (campaignActionListener != null) {
            campaignActionListener.onGetNewCode(holder.getBindingAdapterPosition(), data);
        }
    }

    /**
     * Forwards a click on the whole row to the listener's onItemClick; does nothing when no
     * listener is set.
     */
    public static void handleItemClick(CampaignViewHolder holder, CampaignUiModel data) {
        if (holder.onClickListener != null) {
            holder.getBindingAdapterPosition();
            holder.onClickListener.onItemClick(data);
        }
    }

    /**
     * Expects a CampaignUiModel; the cast throws ClassCastException for any other object.
     */
    @Override
    public final void bind(Object obj) {
        Object previousTripImageUrl;
        CampaignUiModel data = (CampaignUiModel) obj;
        List<KeyValueModelTwoType> images = data.getImages();
        if (images != null) {
            Iterator<KeyValueModelTwoType> it = images.iterator();
            // Linear scan for the first image whose key is "MainCampaign"; the variable ends as
            // null when no entry matches.
            while (true) {
                if (!it.hasNext()) {
                    previousTripImageUrl = null;
                    break;
                }
                previousTripImageUrl = it.next();
                if (Intrinsics.areEqual(((KeyValueModelTwoType) previousTripImageUrl).key, "MainCampaign")) {
                    break;
                }
            }
            KeyValueModelTwoType keyValueModelTwoType = (KeyValueModelTwoType) previousTripImageUrl;
            if (keyValueModelTwoType != null) {
                // The entry's value is cast to String, so a value of another type would throw
                // here.
                previousTripImageUrl = (String) keyValueModelTwoType.value;
            } else {
                previousTripImageUrl = null;
            }
        } else {
            previousTripImageUrl = null;
        }
        // No image list, no matching entry and a null value all fall back to an empty string, so
        // Glide always gets a non-null model.
        if (previousTripImageUrl == null) {
            previousTripImageUrl = "";
        }
        Glide.with(this.itemView.getContext()).load((String) previousTripImageUrl).into(this.campaignItemLayoutBinding.campaignImgViewId);
        CampaignFlowLayout campaignFlowLayout = this.campaignItemLayoutBinding.campaignFlowLayoutId;
        List activeVerticalsWithFlowInfo = data.getActiveVerticalsWithFlowInfo();
        // A null vertical list becomes Kotlin's shared empty list, so setData never receives null.
        if (activeVerticalsWithFlowInfo == null) {
            activeVerticalsWithFlowInfo = EmptyList.INSTANCE;
        }
        campaignFlowLayout.setData(activeVerticalsWithFlowInfo);
        this.campaignItemLayoutBinding.campaignTitleTextViewId.setText(data.getName());
        this.campaignItemLayoutBinding.campaignCodeTextId.setText(data.getCouponCode());
        // Four cases on actionRequired and couponRecuring. Both true shows the first order
        // campaign's valid date unless the item is selected. Required but not recurring hides the
        // date. Neither shows the campaign's deactivation time. Recurring without required hides
        // it as well. Hiding uses setInvisible rather than setGone.
        if (data.isActionRequired() && data.isCouponRecuring()) {
            boolean isSelected = data.isSelected();
            if (isSelected) {
                ViewExtensions.setInvisible(this.campaignItemLayoutBinding.campaignValidityDateTextId);
            } else {
                List<OrderCampaign> orderCampaigns2 = data.getOrderCampaigns();
                if (orderCampaigns2 != null && !orderCampaigns2.isEmpty()) {
                    TextView textView = this.campaignItemLayoutBinding.campaignValidityDateTextId;
                    CampaignDateFormatter.Companion companion = CampaignDateFormatter.Companion;
                    String str2 = ((OrderCampaign) data.getOrderCampaigns().get(0)).campaignCode.couponValidDate;
                    companion.getClass();
                    // Both date paths format with the fixed tr-TR locale tag, whatever the device
                    // locale is.
                    textView.setText(CampaignDateFormatter.Companion.formatCampaignDate(str2, "tr-TR"));
                    ViewExtensions.setVisible(textView);
                }
            }
        } else if (data.isActionRequired() && !data.isCouponRecuring()) {
            ViewExtensions.setInvisible(this.campaignItemLayoutBinding.campaignValidityDateTextId);
        } else if ((!data.isActionRequired()) && !data.isCouponRecuring()) {
            TextView textView2 = this.campaignItemLayoutBinding.campaignValidityDateTextId;
            CampaignDateFormatter.Companion companion2 = CampaignDateFormatter.Companion;
            String deactivationTime2 = data.getDeactivationTime();
            companion2.getClass();
            textView2.setText(CampaignDateFormatter.Companion.formatCampaignDate(deactivationTime2, "tr-TR"));
            ViewExtensions.setVisible(textView2);
        } else {
            ViewExtensions.setInvisible(this.campaignItemLayoutBinding.campaignValidityDateTextId);
        }
        this.campaignItemLayoutBinding.campaignCodeCopyLayoutId.setOnClickListener(new CampaignClickListener(this, data, 0));
        ViewExtensions.underline(this.campaignItemLayoutBinding.textViewOtherCouponCodes);
        ViewExtensions.underline(this.campaignItemLayoutBinding.campaignHowToUseTextViewId);
        ViewExtensions.underline(this.campaignItemLayoutBinding.campaignDetailTextViewId);
        // Baseline before the coupon checks: detail frame shown, coupon-code sections and
        // get-new-code button gone, code title shown. The hasCoupon branch below adjusts from this
        // state.
        ViewExtensions.setVisible(this.campaignItemLayoutBinding.frameLayoutCampaignDetail);
        ViewExtensions.setGone(this.campaignItemLayoutBinding.constraintLayoutCouponCode);
        ViewExtensions.setGone(this.campaignItemLayoutBinding.campaignHowToUseTextViewId);
        ViewExtensions.setGone(this.campaignItemLayoutBinding.linearLayoutCouponCode);
        ViewExtensions.setGone(this.campaignItemLayoutBinding.textViewOtherCouponCodes);
        ViewExtensions.setGone(this.campaignItemLayoutBinding.buttonGetNewCode);
        ViewExtensions.setVisible(this.campaignItemLayoutBinding.campaignCodeTitleId);
        // hasCoupon is a nullable Boolean; null counts the same as false and keeps the detail-only
        // layout.
        if (Intrinsics.areEqual(data.getHasCoupon(), Boolean.TRUE)) {
            ViewExtensions.setGone(this.campaignItemLayoutBinding.frameLayoutCampaignDetail);
            ViewExtensions.setVisible(this.campaignItemLayoutBinding.constraintLayoutCouponCode);
            ViewExtensions.setVisible(this.campaignItemLayoutBinding.campaignHowToUseTextViewId);
            ViewExtensions.setVisible(this.campaignItemLayoutBinding.linearLayoutCouponCode);
            String couponCode = data.getCouponCode();
            String str4 = RemoteConfigKeys.PENDING;
            // Without a direct coupon code, the code comes from the order campaigns. For example,
            // two orders whose first is not PENDING show the other-codes link and the first
            // order's code.
            if (couponCode == null || couponCode.length() == 0) {
                List<OrderCampaign> orderCampaigns3 = data.getOrderCampaigns();
                if (orderCampaigns3 != null && !orderCampaigns3.isEmpty()) {
                    if (data.getOrderCampaigns().size() > 1) {
                        ViewExtensions.setVisible(this.campaignItemLayoutBinding.textViewOtherCouponCodes);
                    }
                    // A first order in the PENDING state offers the get-new-code button instead of
                    // a code and hides the code title.
                    if (Intrinsics.areEqual(((OrderCampaign) data.getOrderCampaigns().get(0)).state, str4)) {
                        ViewExtensions.setVisible(this.campaignItemLayoutBinding.buttonGetNewCode);
                        ViewExtensions.setGone(this.campaignItemLayoutBinding.linearLayoutCouponCode);
                        ViewExtensions.setGone(this.campaignItemLayoutBinding.campaignCodeTitleId);
                    } else {
                        ViewExtensions.setGone(this.campaignItemLayoutBinding.buttonGetNewCode);
                        ViewExtensions.setVisible(this.campaignItemLayoutBinding.linearLayoutCouponCode);
                        // A selected item gets its code in the selection block below, together
                        // with the flip animation.
                        if (!data.isSelected()) {
                            this.campaignItemLayoutBinding.campaignCodeTextId.setText(((OrderCampaign) data.getOrderCampaigns().get(0)).campaignCode.code);
                        }
                    }
                } else {
                    // Coupon flagged but neither a code nor any orders: fall back to the detail
                    // frame, as if there were no coupon.
                    ViewExtensions.setVisible(this.campaignItemLayoutBinding.frameLayoutCampaignDetail);
                    ViewExtensions.setGone(this.campaignItemLayoutBinding.constraintLayoutCouponCode);
                    ViewExtensions.setGone(this.campaignItemLayoutBinding.campaignHowToUseTextViewId);
                }
            } else {
                this.campaignItemLayoutBinding.campaignCodeTextId.setText(data.getCouponCode());
            }
        }
        // Selection overrides the coupon layout. It hides the get-new-code button, shows the code
        // layout and flips the code in from 90 degrees to 0 over 1500 ms with deceleration. It
        // requires at least one order campaign, whose first code is shown.
        if (data.isSelected()) {
            ViewExtensions.setGone(this.campaignItemLayoutBinding.buttonGetNewCode);
            ViewExtensions.setVisible(this.campaignItemLayoutBinding.campaignCodeLayoutId);
            this.campaignItemLayoutBinding.campaignCodeTextId.setRotationY(90.0f);
            this.campaignItemLayoutBinding.campaignCodeTextId.animate().rotationY(0.0f).setDuration(1500).setInterpolator(new DecelerateInterpolator()).start();
            this.campaignItemLayoutBinding.campaignCodeTextId.setText(((OrderCampaign) data.getOrderCampaigns().get(0)).campaignCode.code);
        }
        // Listeners are made anew on each bind so they capture the current item: action 1 for the
        // whole row, 2 for the get-new-code button and 3 for the copy layout.
        this.itemView.setOnClickListener(new CampaignClickListener(this, data, 1));
        this.campaignItemLayoutBinding.buttonGetNewCode.setOnClickListener(new CampaignClickListener(this, data, 2));
        this.campaignItemLayoutBinding.campaignCodeCopyLayoutId.setOnClickListener(new CampaignClickListener(this, data, 3));
    }

    /**
     * A null argument clears the listener and turns later clicks into no-ops.
     */
    public final void setOnClickListener(CampaignActionListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
