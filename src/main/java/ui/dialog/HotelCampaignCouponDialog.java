/*
 * Shows a campaign coupon dialog with the coupon code, a discount line and localized labels, and
 * lets the user copy the code to the clipboard. onCreate fills the binding and wires clicks on the
 * code text and the copy icon to copyCouponCode, and clicks on the close icon to closeDialog.
 * codeCopied is the state shared between them: copying sets it, and closing passes it to
 * HotelDetailFragment.applyRoomFilter along with the listener's owner. Both paths read
 * listener.owner, so setListener has to be called before either can run.
 */
package ui.dialog;

import app.hotel.DelegatingCallbacks;
import app.hotel.HotelDetailFragment;

import app.currency2.AppLanguage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.CampaignCouponDialogBinding;

import app.dialog.BaseBindingDialog;

import app.hotel.filter2.HotelConstants;
import com.cytavex.androidside.R;

public final class HotelCampaignCouponDialog extends BaseBindingDialog<CampaignCouponDialogBinding> {

    private final String couponCode;
    private final String discountPrice;
    /**
     * Assigned only through setListener and null until then.
     */
    private DelegatingCallbacks listener;
    /**
     * Starts false, becomes true on the first copy and is never reset.
     */
    private boolean codeCopied = false;

    public HotelCampaignCouponDialog(final Context context, final String couponCode, final String discountPriceText) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        this.couponCode = couponCode;
        this.discountPrice = discountPriceText;
    }

    // Closes the dialog and tells the owner whether the code was copied.
    public static void closeDialog(final HotelCampaignCouponDialog dialog) {
        // Dismiss runs before the callback. codeCopied is still false here if the user closed the
        // dialog without copying.
        dialog.dismiss();
        HotelDetailFragment.applyRoomFilter(dialog.listener.owner, dialog.codeCopied);
    }

    @Override
    public final CampaignCouponDialogBinding createBinding(final LayoutInflater layoutInflater) {
        return CampaignCouponDialogBinding.inflate(layoutInflater);
    }

    public final void copyCouponCode() {
        final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // ClipData.newPlainText takes a label and the text; the label comes from HotelConstants
        // and the clip text is the coupon code.
        final ClipData clip = ClipData.newPlainText(HotelConstants.HOTEL_CAMPAING_COUPON_CODE, couponCode);
        clipboard.setPrimaryClip(clip);


        // The owner is notified with true right away. Because codeCopied is set on the next line,
        // closeDialog will later notify it with true as well.
        HotelDetailFragment.applyRoomFilter(listener.owner, true);
        codeCopied = true;
        // The copied indicator is only ever made visible and stays shown until the dialog closes.
        binding.textViewCopied.setVisibility(View.VISIBLE);
    }

    public final void setListener(final DelegatingCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWindow can be null, so the transparent background is applied only when a window
        // exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.hotelCampaignCouponCode.setText(couponCode);

        binding.campaignsLabelTextView.setText(AppLanguage.getLocalizedHtml("hotel_campaign_title"));
        binding.textViewLabel.setText(AppLanguage.getLocalizedHtml("hotel_campaign_label"));
        binding.textViewDiscountCode.setText(AppLanguage.getLocalizedHtml("hotel_campaign_discount_code"));
        binding.textViewInfo.setText(AppLanguage.getLocalizedHtml("hotel_campaign_popup_bottom_info_text"));
        // discountPrice is the single argument filled into the localized discount template.
        binding.textViewDiscount.setText(String.format(AppLanguage.getLocalizedHtml("hotel_discount_text_caps"), discountPrice));
        binding.campaignsLabelTextView.setText(AppLanguage.getLocalizedHtml("hotel_campaign_title"));


        // The coupon text and the copy icon both lead to copyCouponCode.
        binding.hotelCampaignCouponCode.setOnClickListener(v -> copyCouponCode());
        binding.copyImageView.setOnClickListener(v -> copyCouponCode());
        binding.hotelCampaignCouponCode.setOnClickListener(v -> copyCouponCode());
        binding.copyImageView.setOnClickListener(v -> copyCouponCode());
        // The close icon is the only view wired here to closeDialog, and so the only one that
        // reports codeCopied.
        binding.closeImageView.setOnClickListener(v -> closeDialog(this));
    }
}
