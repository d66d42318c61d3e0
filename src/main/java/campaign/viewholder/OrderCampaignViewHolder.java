/*
 * Binds one order's coupon row. Depending on the order state, the row shows a show-coupon label or
 * the coupon code itself, adds a shadow overlay for codes that are not valid, and shows an
 * end-date line. Pending orders with a valid code get a green label with white text. Other pending
 * orders and all non-pending orders use the voucher background with black text, and non-pending
 * ones show the actual code. Clicks on the coupon text pass this holder and the item to a shared
 * action listener.
 */
package campaign.viewholder;

import app.bus.BaseViewHolder;
import app.campaign.ui.IndexClickListener;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.hotel.filter.ViewActionListener;
import app.binding.OrderEndBinding;

import android.text.TextUtils;
import android.view.View;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class OrderCampaignViewHolder extends BaseViewHolder {
	/**
	 * State is compared with PENDING only; any other value, SUCCESS included, takes the branch
	 * that shows the code.
	 */
	public final static String PENDING = "ActionPending";
	public final static String SUCCESS = "Successful";
	private final OrderEndBinding orderCampaignViewBinding;
	public final CytavexActivity activity;
	public IndexClickListener onClickListener;

	public OrderCampaignViewHolder(OrderEndBinding binding) {
		super(binding.getRootView());
		orderCampaignViewBinding = binding;
		activity = (CytavexActivity) itemView.getContext();
	}

    @Override
    public final void bind(Object param) {
		OrderCampaign item = (OrderCampaign) param;
		// The label is set first, so a pending row with an invalid code shows the label instead of
		// a code left from a recycled row.
		orderCampaignViewBinding.showCouponTextView.setText(FlightTextUtils.getLocalizedHtml("campaign_show_coupon_label"));
		// state and campaignCode are used without checks, so both must be non-null for every bound
		// order.
		if (item.state.equals(PENDING)) {
			if (item.campaignCode.isValid) {
				orderCampaignViewBinding.shadow.setVisibility(View.GONE);
				orderCampaignViewBinding.showCouponTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.bg_rounded_green));
				orderCampaignViewBinding.showCouponTextView.setText(FlightTextUtils.getLocalizedHtml("campaign_show_coupon_label"));
				orderCampaignViewBinding.showCouponTextView.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
			} else {
				orderCampaignViewBinding.shadow.setVisibility(View.VISIBLE);
				orderCampaignViewBinding.showCouponTextView.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.black));
				orderCampaignViewBinding.showCouponTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.bg_voucher_code));
			}
		} else {
			orderCampaignViewBinding.showCouponTextView.setText(item.campaignCode.code);
			orderCampaignViewBinding.showCouponTextView.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.black));
			orderCampaignViewBinding.showCouponTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.bg_voucher_code));
			if (item.campaignCode.isValid) {
				orderCampaignViewBinding.shadow.setVisibility(View.GONE);
			} else {
				orderCampaignViewBinding.shadow.setVisibility(View.VISIBLE);
			}
		}
		// A passed order shows the ended text. Otherwise a non-empty valid date is reparsed from
		// the yyyy-MM-dd'T'HH:mm:ss pattern into day, full month name and year, then placed in the
		// localized template. An empty or null date falls back to the ended text.
		if (item.isPassed)
			orderCampaignViewBinding.orderEndTextView.setText(FlightTextUtils.getLocalizedHtml("campaign_order_code_ended"));
		else if (!TextUtils.isEmpty(item.campaignCode.couponValidDate))
			orderCampaignViewBinding.orderEndTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("campaign_order_code_end_date"), DateUtils2.reformatDateString(item.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy")));
		else
			orderCampaignViewBinding.orderEndTextView.setText(FlightTextUtils.getLocalizedHtml("campaign_order_code_ended"));
		orderCampaignViewBinding.showCouponTextView.setOnClickListener(new ViewActionListener(this,21, item));
	}
}
