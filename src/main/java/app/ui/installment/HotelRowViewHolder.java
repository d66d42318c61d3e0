/*
 * Binds one payment option tab. The title colour and underline come from the item view's selected
 * state, and the title text is chosen by the option's type and id. The divider and new badge are
 * hidden for most types. The Google Pay branch depends on a remote config flag that is read on
 * each bind. The activity is taken from the item view's context at construction and reused for
 * colour lookups.
 */
package app.ui.installment;

import app.currency2.FlightTextUtils;

import android.graphics.Paint;
import android.view.View;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.binding.HomeTabBinding;

import filter.PaymentMethod;

import app.bus.BaseViewHolder;

import config.RemoteConfig;

import compat.ColorUtils;
public final class HotelRowViewHolder extends BaseViewHolder {
    public final CytavexActivity activity;
    private final HomeTabBinding paymentOptionViewBinding;

    public HotelRowViewHolder(HomeTabBinding paymentOptionViewBinding) {
        super(paymentOptionViewBinding.getRootView());
        this.paymentOptionViewBinding = paymentOptionViewBinding;
        // Construction throws ClassCastException unless the item view's context is an
        // CytavexActivity.
        this.activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(Object viewModel) {
        PaymentOption paymentOption = (PaymentOption) viewModel;


        // Position 0 hides the divider and later positions show it, but the type branches below
        // may hide it again.
        if (getBindingAdapterPosition() == 0) {
            paymentOptionViewBinding.paymentOptionView.setVisibility(View.GONE);
        } else {
            paymentOptionViewBinding.paymentOptionView.setVisibility(View.VISIBLE);
        }

        // Selection is read from the item view's own state, not the model; the unselected branch
        // removes only the underline flag.
        if (itemView.isSelected()) {
            paymentOptionViewBinding.paymentOptionNameTextView.setTextColor(ColorUtils.ContextColors.getColor(activity, R.color.new_green));
            paymentOptionViewBinding.paymentOptionNameTextView.setPaintFlags(paymentOptionViewBinding.paymentOptionNameTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            paymentOptionViewBinding.paymentOptionNameTextView.setTextColor(ColorUtils.ContextColors.getColor(activity, R.color.grey));
            paymentOptionViewBinding.paymentOptionNameTextView.setPaintFlags(paymentOptionViewBinding.paymentOptionNameTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        // The new-vertical label text is set on every row, whatever the option type.
        paymentOptionViewBinding.homeFragmentNewVerticalLabelTextview.setText(FlightTextUtils.getLocalizedHtml("home_fragment_new_vertical_label"));

        // The flag is read on every bind, so a changed value shows up when rows rebind; it gates
        // only the Google Pay branch.
        boolean is_bus_google_pay_active = RemoteConfig.getInstance().getBoolean("is_bus_google_pay_active");

        // The type checks run in order, so Card, ThirdParty and Loyalty are tested before the
        // PAYLATER id; a null type throws here.
        if (paymentOption.type.equals("Card")) {
            paymentOptionViewBinding.paymentOptionNameTextView.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_card_title"));

            paymentOptionViewBinding.tabNewIconContainer.setVisibility(View.GONE);
            paymentOptionViewBinding.paymentOptionView.setVisibility(View.GONE);
        } else if (paymentOption.type.equals("ThirdParty")) {

            // ThirdParty ids 59 and 1007 reuse the card title; any other ThirdParty id leaves the
            // title the view already held, which on a recycled row belongs to an earlier option.
            if (paymentOption.id == 4) {
                paymentOptionViewBinding.paymentOptionNameTextView.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_bkm_title"));
            } else if (paymentOption.id == 59) {
                paymentOptionViewBinding.paymentOptionNameTextView.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_card_title"));

            } else if (paymentOption.id == 1007) {
                paymentOptionViewBinding.paymentOptionNameTextView.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_card_title"));

            }

            paymentOptionViewBinding.tabNewIconContainer.setVisibility(View.GONE);
            paymentOptionViewBinding.paymentOptionView.setVisibility(View.GONE);

        } else if (paymentOption.type.equals("Loyalty")) {
            paymentOptionViewBinding.paymentOptionNameTextView.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_loyalty_title"));
            paymentOptionViewBinding.tabNewIconContainer.setVisibility(View.GONE);
            paymentOptionViewBinding.paymentOptionView.setVisibility(View.GONE);

        } else if (paymentOption.id == PaymentMethod.PAYLATER.getId()) {
            paymentOptionViewBinding.paymentOptionNameTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_payment_no_prepaid_title"));
            paymentOptionViewBinding.tabNewIconContainer.setVisibility(View.GONE);

        } else if (paymentOption.type.equals("Google Pay") && is_bus_google_pay_active){
            paymentOptionViewBinding.paymentOptionNameTextView.setText(FlightTextUtils.getLocalizedHtml("google_pay_label"));
            paymentOptionViewBinding.tabNewIconContainer.setVisibility(View.GONE);
        }

    }
}
