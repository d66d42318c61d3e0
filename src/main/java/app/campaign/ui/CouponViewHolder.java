/*
 * Renders one coupon order of a campaign and handles its taps. bind uses the order's isCodeShown
 * flag and status to choose between showing the get-new-coupon button and revealing the code. It
 * then attaches two ViewClickListener instances that call back into the static requestCoupon and
 * showCodeDialog. Both actions go through the CouponClickListener set on the holder, which they
 * cast to CampaignAdapterListener to reach its fragment, and both do nothing while that listener
 * is null.
 */
package app.campaign.ui;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cytavex.androidside.R;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CouponCodeBinding;
import app.campaign2.CampaignDateFormatter;
import app.campaign3.CampaignAdapterListener;
import app.campaign3.CampaignDetailFragment;
import app.campaign2.CampaignOrderArgs;
import app.currency2.UiUtils;
import app.settings.RemoteConfigKeys;
import app.ui.base.BaseViewHolder;

import extensions.ViewExtensions;
public final class CouponViewHolder extends BaseViewHolder {

    private final CouponCodeBinding viewBinding;
    /**
     * Set after construction; until then taps on the row do nothing.
     */
    private CouponClickListener onClickListener;

    public CouponViewHolder(CouponCodeBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }

    public static void showCodeDialog(CouponViewHolder holder, CampaignOrderArgs data) {
        // Throws NullPointerException when the order data is null, before the listener is checked.
        Intrinsics.checkNotNullParameter(data, "$data");
        CouponClickListener listener = holder.onClickListener;
        if (listener != null) {
            holder.getBindingAdapterPosition();
            // Only a CampaignAdapterListener works here; any other CouponClickListener
            // implementation throws ClassCastException.
            Fragment fragment = ((CampaignAdapterListener) listener).fragment;

            String code = data.getCode();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The title and close label are looked up by key as localized text, then shown with
            // the order's code in a copy dialog built on the fragment's context.
            String couponTitle = FlightTextUtils.getLocalizedHtml("campaign_detail_coupon_code");

            Context context2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
            String okMessage = FlightTextUtils.getLocalizedHtml("close_message");

            Context context3 = fragment.requireContext();
            UiUtils.showCopyDialog(context3, code, couponTitle, okMessage);
        }
    }

    public static void requestCoupon(CouponViewHolder holder, CampaignOrderArgs data) {
        Intrinsics.checkNotNullParameter(data, "$data");
        CouponClickListener listener = holder.onClickListener;
        if (listener != null) {
            // May be RecyclerView.NO_POSITION (-1) when the row is no longer bound to an adapter
            // position.
            int positionHolder = holder.getBindingAdapterPosition();
            CampaignDetailFragment fragment = ((CampaignAdapterListener) listener).fragment;
            // Only a PENDING order requests a coupon; other statuses ignore the tap. The clicked
            // index is stored on the fragment before submitting, and the order is submitted only
            // when the fragment has a partner id.
            if (Intrinsics.areEqual(data.getStatus(), RemoteConfigKeys.PENDING)) {
                CampaignDetailFragment.setClickNewCouponIndex(fragment, positionHolder);
                if (CampaignDetailFragment.getPartnerId(fragment) != null) {
                    CampaignDetailFragment.submitCampaignOrder(fragment, data);
                }
            }
        }
    }

    @Override
    public final void bind(Object data2) {
        CampaignOrderArgs data = (CampaignOrderArgs) data2;
        Intrinsics.checkNotNullParameter(data, "data");
        ViewExtensions.show(this.itemView);

        viewBinding.getNewCouponTextViewId.setText(FlightTextUtils.getLocalizedHtml("campaign_get_new_coupon"));
        // The deactivation date is always formatted with the tr-TR locale tag, whatever the device
        // locale.
        viewBinding.deactivationDateTextViewId.setText(
                CampaignDateFormatter.Companion.formatCampaignDate(data.getDeactivationDate(), "tr-TR")

        );

        // isCodeShown takes precedence over status: a shown code is revealed even when the status
        // is PENDING or neither known value.
        if (data.isCodeShown()) {
            RelativeLayout getNewCouponButtonId = viewBinding.getNewCouponButtonId;
            Intrinsics.checkNotNullExpressionValue(getNewCouponButtonId, "getNewCouponButtonId");
            ViewExtensions.hide(getNewCouponButtonId);

            RelativeLayout getNewCouponShowCodeId = viewBinding.getNewCouponShowCodeId;
            Intrinsics.checkNotNullExpressionValue(getNewCouponShowCodeId, "getNewCouponShowCodeId");
            ViewExtensions.show(getNewCouponShowCodeId);

            // Starts the code panel at 90 degrees around the Y axis, edge-on, and turns it flat
            // over 1500 ms, slowing toward the end, so the code appears to flip into view.
            viewBinding.getNewCouponShowCodeId.setRotationY(90f);
            viewBinding.getNewCouponShowCodeId.animate().rotationY(0f)
                    .setDuration(1500)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

            viewBinding.campaignDetailCodeTextId.setText(data.getCode());
        } else {
            String status = data.getStatus();
            if (Intrinsics.areEqual(status, RemoteConfigKeys.PENDING)) {

                RelativeLayout getNewCouponButtonId2 = viewBinding.getNewCouponButtonId;
                Intrinsics.checkNotNullExpressionValue(getNewCouponButtonId2, "getNewCouponButtonId");
                ViewExtensions.show(getNewCouponButtonId2);

                RelativeLayout getNewCouponShowCodeId2 = viewBinding.getNewCouponShowCodeId;
                Intrinsics.checkNotNullExpressionValue(getNewCouponShowCodeId2, "getNewCouponShowCodeId");
                ViewExtensions.hide(getNewCouponShowCodeId2);

            } else if (Intrinsics.areEqual(status, RemoteConfigKeys.SUCCESS)) {
                // SUCCESS shows the code at once, without the flip.
                RelativeLayout getNewCouponButtonId3 = viewBinding.getNewCouponButtonId;
                Intrinsics.checkNotNullExpressionValue(getNewCouponButtonId3, "getNewCouponButtonId");
                ViewExtensions.hide(getNewCouponButtonId3);

                RelativeLayout getNewCouponShowCodeId3 = viewBinding.getNewCouponShowCodeId;
                Intrinsics.checkNotNullExpressionValue(getNewCouponShowCodeId3, "getNewCouponShowCodeId");
                ViewExtensions.show(getNewCouponShowCodeId3);

                viewBinding.campaignDetailCodeTextId.setText(data.getCode());

            } else {

                // Any other status hides the whole row. Each bind makes the recycled row visible
                // again before applying the status.
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ViewExtensions.hide(view);
            }
        }

        // New listeners are attached on every bind, so clicks act on the order bound last. Tapping
        // the row asks for a coupon, and tapping the copy area opens the code dialog.
        itemView.setOnClickListener(new ViewClickListener(this, data, 0));
        viewBinding.campaignCodeCopyLayoutId.setOnClickListener(new ViewClickListener(this, data, 1));
    }

    public final void setOnClickListener(CouponClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
