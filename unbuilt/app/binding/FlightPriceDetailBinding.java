package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the flight price detail layout, with a FrameLayout at the root. Every field
 * is final and set once in the constructor, so the references stay bound to the one inflated
 * hierarchy they came from.
 */
public final class FlightPriceDetailBinding implements ViewBinding {

    /**
     * Kept private so callers reach the root only through getRoot, which the LayoutBinding
     * interface requires.
     */
    private final FrameLayout rootView;

    public final View alertDialogAlertTypeBackground;

    public final CytavexImageView alertDialogAlertTypeImageView;

    public final ConstraintLayout alertDialogRootConstraintLayout;

    public final CytavexButton closeButton;

    public final CytavexImageView closeImageView;

    public final CytavexTextView descriptionVoucherCouponTextView;

    /**
     * Names such as divider111 and scrollview keep the casing of the view ids they were bound
     * from; renaming one alone breaks the match with its layout.
     */
    public final View divider111;

    public final View dividerThirdResult;

    public final RelativeLayout itemVoucherDescriptionContainer;

    public final LinearLayout passengerInfoHeaderContainer;

    public final CytavexTextView passengerInfoHeaderTextView;

    public final CytavexRecyclerView passengerInfoRecyclerView;

    public final ConstraintLayout passengerPriceInfoContainer;

    public final CytavexTextView payablePriceTextView;

    public final CytavexTextView payablePriceTitleTextView;

    public final LinearLayout pricingInfoHeaderContainer;

    public final CytavexTextView pricingInfoHeaderTextView;

    public final LinearLayout pricingInfoRootLayout;

    /**
     * Baggage prices and passenger info each get their own recycler, so each needs its own
     * adapter.
     */
    public final CytavexRecyclerView recyclerViewBaggagePrices;

    public final ScrollView scrollview;

    public final CytavexTextView textViewAssuranceCancellation;

    public final CytavexTextView textViewAssuranceCancellationLabel;

    public final CytavexTextView textViewExtraCabinInfo;

    public final CytavexTextView textViewExtraCabinLabel;

    public final CytavexTextView textViewExtraCabinPrice;

    public final CytavexTextView textViewFeeLabel;

    public final CytavexTextView textViewFeePrice;

    /**
     * The Muttas value and label pair are set up like the taxes and fee pairs: one view holds the
     * label, the other the amount.
     */
    public final CytavexTextView textViewMuttas;

    public final CytavexTextView textViewMuttasLabel;

    public final CytavexTextView textViewPassengerTypes;

    public final CytavexTextView textViewTaxes;

    public final CytavexTextView textViewTaxesLabel;

    public final CytavexTextView textViewTicketPrice;

    public final CytavexTextView textViewTicketPriceLabel;

    public final CytavexTextView textViewVipSupport;

    public final CytavexTextView textViewVipSupportLabel;

    public final CytavexTextView totalPriceLabelTextView;

    public final CytavexTextView totalPriceTextView;

    public final ConstraintLayout voucherCouponContainer;

    public final CytavexTextView voucherCouponTextView;

    public final CytavexTextView voucherCouponTitleTextView;

    /**
     * Takes one argument per field in the same alphabetical order as the declarations. Nothing is
     * checked for null here, so any null passed in stays null until a caller uses it.
     */
    public FlightPriceDetailBinding(FrameLayout rootView, View alertDialogAlertTypeBackground,
            CytavexImageView alertDialogAlertTypeImageView,
            ConstraintLayout alertDialogRootConstraintLayout, CytavexButton closeButton,
            CytavexImageView closeImageView, CytavexTextView descriptionVoucherCouponTextView,
            View divider111, View dividerThirdResult, RelativeLayout itemVoucherDescriptionContainer,
            LinearLayout passengerInfoHeaderContainer, CytavexTextView passengerInfoHeaderTextView,
            CytavexRecyclerView passengerInfoRecyclerView,
            ConstraintLayout passengerPriceInfoContainer, CytavexTextView payablePriceTextView,
            CytavexTextView payablePriceTitleTextView, LinearLayout pricingInfoHeaderContainer,
            CytavexTextView pricingInfoHeaderTextView, LinearLayout pricingInfoRootLayout,
            CytavexRecyclerView recyclerViewBaggagePrices, ScrollView scrollview,
            CytavexTextView textViewAssuranceCancellation,
            CytavexTextView textViewAssuranceCancellationLabel,
            CytavexTextView textViewExtraCabinInfo, CytavexTextView textViewExtraCabinLabel,
            CytavexTextView textViewExtraCabinPrice, CytavexTextView textViewFeeLabel,
            CytavexTextView textViewFeePrice, CytavexTextView textViewMuttas,
            CytavexTextView textViewMuttasLabel, CytavexTextView textViewPassengerTypes,
            CytavexTextView textViewTaxes, CytavexTextView textViewTaxesLabel,
            CytavexTextView textViewTicketPrice, CytavexTextView textViewTicketPriceLabel,
            CytavexTextView textViewVipSupport, CytavexTextView textViewVipSupportLabel,
            CytavexTextView totalPriceLabelTextView, CytavexTextView totalPriceTextView,
            ConstraintLayout voucherCouponContainer, CytavexTextView voucherCouponTextView,
            CytavexTextView voucherCouponTitleTextView) {
        this.rootView = rootView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.closeButton = closeButton;
        this.closeImageView = closeImageView;
        this.descriptionVoucherCouponTextView = descriptionVoucherCouponTextView;
        this.divider111 = divider111;
        this.dividerThirdResult = dividerThirdResult;
        this.itemVoucherDescriptionContainer = itemVoucherDescriptionContainer;
        this.passengerInfoHeaderContainer = passengerInfoHeaderContainer;
        this.passengerInfoHeaderTextView = passengerInfoHeaderTextView;
        this.passengerInfoRecyclerView = passengerInfoRecyclerView;
        this.passengerPriceInfoContainer = passengerPriceInfoContainer;
        this.payablePriceTextView = payablePriceTextView;
        this.payablePriceTitleTextView = payablePriceTitleTextView;
        this.pricingInfoHeaderContainer = pricingInfoHeaderContainer;
        this.pricingInfoHeaderTextView = pricingInfoHeaderTextView;
        this.pricingInfoRootLayout = pricingInfoRootLayout;
        this.recyclerViewBaggagePrices = recyclerViewBaggagePrices;
        this.scrollview = scrollview;
        this.textViewAssuranceCancellation = textViewAssuranceCancellation;
        this.textViewAssuranceCancellationLabel = textViewAssuranceCancellationLabel;
        this.textViewExtraCabinInfo = textViewExtraCabinInfo;
        this.textViewExtraCabinLabel = textViewExtraCabinLabel;
        this.textViewExtraCabinPrice = textViewExtraCabinPrice;
        this.textViewFeeLabel = textViewFeeLabel;
        this.textViewFeePrice = textViewFeePrice;
        this.textViewMuttas = textViewMuttas;
        this.textViewMuttasLabel = textViewMuttasLabel;
        this.textViewPassengerTypes = textViewPassengerTypes;
        this.textViewTaxes = textViewTaxes;
        this.textViewTaxesLabel = textViewTaxesLabel;
        this.textViewTicketPrice = textViewTicketPrice;
        this.textViewTicketPriceLabel = textViewTicketPriceLabel;
        this.textViewVipSupport = textViewVipSupport;
        this.textViewVipSupportLabel = textViewVipSupportLabel;
        this.totalPriceLabelTextView = totalPriceLabelTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.voucherCouponContainer = voucherCouponContainer;
        this.voucherCouponTextView = voucherCouponTextView;
        this.voucherCouponTitleTextView = voucherCouponTitleTextView;
    }

    /**
     * Returns the root FrameLayout typed as a plain View, which is all the interface promises.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

}
