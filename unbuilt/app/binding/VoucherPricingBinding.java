package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the pricing summary. rootView is declared as a plain View, while the constructor
 * only accepts a ConstraintLayout, so the root is always a ConstraintLayout even though getRoot
 * only exposes View.
 */
public final class VoucherPricingBinding implements ViewBinding {
    public final CytavexTextView descriptionVoucherCouponTextView;

    public final View divider111;

    public final View dividerThirdResult;

    public final RelativeLayout itemVoucherDescriptionContainer;

    public final CytavexImageView itemVoucherDescriptionInfoImage;

    public final CytavexTextView muttasPaymentResultInfoPrice;

    public final CytavexTextView muttasPricingPaymentResultInfoText;

    public final CytavexTextView payablePriceTextView;

    public final CytavexTextView payablePriceTitleTextView;

    public final CytavexTextView pricingInfoHeaderTextView;

    /**
     * This card is a separate child view, not the root. The root stays the ConstraintLayout given
     * first to the constructor.
     */
    public final MaterialCardView pricingInfoRootLayout;

    public final CytavexRecyclerView recyclerViewBaggagePrices;

    /**
     * Typed as View, so a typed accessor would need a cast. There is no getRootLayout here.
     */
    private final View rootView;

    public final CytavexTextView textViewAssuranceCancellationLabel;

    public final CytavexTextView textViewAssuranceCancellationValue;

    public final CytavexTextView textViewExtraCabinInfo;

    public final CytavexTextView textViewExtraCabinLabel;

    public final CytavexTextView textViewExtraCabinPrice;

    public final CytavexTextView textViewFeeLabel;

    public final CytavexTextView textViewFeePrice;

    public final CytavexTextView textViewPassengerTypes;

    public final CytavexTextView textViewTaxes;

    public final CytavexTextView textViewTaxesLabel;

    public final CytavexTextView textViewTicketPrice;

    public final CytavexTextView textViewTicketPriceLabel;

    public final CytavexTextView textViewVipSupportLabel;

    public final CytavexTextView textViewVipSupportValue;

    public final CytavexTextView totalPriceLabelTextView;

    public final CytavexTextView totalPriceTextView;

    public final ConstraintLayout voucherCouponContainer;

    public final CytavexTextView voucherCouponTextView;

    public final CytavexTextView voucherCouponTitleTextView;

    /**
     * Takes more than thirty positional arguments, most of them CytavexTextView. Label and value
     * pairs such as textViewFeeLabel and textViewFeePrice sit next to each other, so swapping them
     * compiles and shows text in the wrong place. Keep the order in step with the field list when
     * adding a view.
     */
    public VoucherPricingBinding(ConstraintLayout rootView, CytavexTextView descriptionVoucherCouponTextView, View divider111, View dividerThirdResult, RelativeLayout itemVoucherDescriptionContainer, CytavexImageView itemVoucherDescriptionInfoImage, CytavexTextView muttasPaymentResultInfoPrice, CytavexTextView muttasPricingPaymentResultInfoText, CytavexTextView payablePriceTextView, CytavexTextView payablePriceTitleTextView, CytavexTextView pricingInfoHeaderTextView, MaterialCardView pricingInfoRootLayout, CytavexRecyclerView recyclerViewBaggagePrices, CytavexTextView textViewAssuranceCancellationLabel, CytavexTextView textViewAssuranceCancellationValue, CytavexTextView textViewExtraCabinInfo, CytavexTextView textViewExtraCabinLabel, CytavexTextView textViewExtraCabinPrice, CytavexTextView textViewFeeLabel, CytavexTextView textViewFeePrice, CytavexTextView textViewPassengerTypes, CytavexTextView textViewTaxes, CytavexTextView textViewTaxesLabel, CytavexTextView textViewTicketPrice, CytavexTextView textViewTicketPriceLabel, CytavexTextView textViewVipSupportLabel, CytavexTextView textViewVipSupportValue, CytavexTextView totalPriceLabelTextView, CytavexTextView totalPriceTextView, ConstraintLayout voucherCouponContainer, CytavexTextView voucherCouponTextView, CytavexTextView voucherCouponTitleTextView) {
        this.rootView = rootView;
        this.descriptionVoucherCouponTextView = descriptionVoucherCouponTextView;
        this.divider111 = divider111;
        this.dividerThirdResult = dividerThirdResult;
        this.itemVoucherDescriptionContainer = itemVoucherDescriptionContainer;
        this.itemVoucherDescriptionInfoImage = itemVoucherDescriptionInfoImage;
        this.muttasPaymentResultInfoPrice = muttasPaymentResultInfoPrice;
        this.muttasPricingPaymentResultInfoText = muttasPricingPaymentResultInfoText;
        this.payablePriceTextView = payablePriceTextView;
        this.payablePriceTitleTextView = payablePriceTitleTextView;
        this.pricingInfoHeaderTextView = pricingInfoHeaderTextView;
        this.pricingInfoRootLayout = pricingInfoRootLayout;
        this.recyclerViewBaggagePrices = recyclerViewBaggagePrices;
        this.textViewAssuranceCancellationLabel = textViewAssuranceCancellationLabel;
        this.textViewAssuranceCancellationValue = textViewAssuranceCancellationValue;
        this.textViewExtraCabinInfo = textViewExtraCabinInfo;
        this.textViewExtraCabinLabel = textViewExtraCabinLabel;
        this.textViewExtraCabinPrice = textViewExtraCabinPrice;
        this.textViewFeeLabel = textViewFeeLabel;
        this.textViewFeePrice = textViewFeePrice;
        this.textViewPassengerTypes = textViewPassengerTypes;
        this.textViewTaxes = textViewTaxes;
        this.textViewTaxesLabel = textViewTaxesLabel;
        this.textViewTicketPrice = textViewTicketPrice;
        this.textViewTicketPriceLabel = textViewTicketPriceLabel;
        this.textViewVipSupportLabel = textViewVipSupportLabel;
        this.textViewVipSupportValue = textViewVipSupportValue;
        this.totalPriceLabelTextView = totalPriceLabelTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.voucherCouponContainer = voucherCouponContainer;
        this.voucherCouponTextView = voucherCouponTextView;
        this.voucherCouponTitleTextView = voucherCouponTitleTextView;
    }

    /**
     * Returns the ConstraintLayout root, widened to View.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
