package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the bus price summary, including the voucher entry, the login prompt and the fee and
 * total rows. All fields are final, so visibility toggles act on these views and never on the
 * binding itself.
 */
public final class BusPriceInfoBinding implements ViewBinding {

    /**
     * Declared as View although the constructor only accepts a ConstraintLayout, so the root is
     * always a ConstraintLayout at runtime. No typed getter exists, so callers needing
     * layout-specific calls must cast the result of getRoot.
     */
    private final View rootView;

    public final LinearLayout galdaVikVoucherCode;

    public final CytavexTextView galdaVikVoucherCodeButton;

    public final CytavexTextView galdaVikVoucherCodeDeleteButton;

    public final CytavexTextView galdaVikVoucherCodeDeleteText;

    public final CytavexEditText galdaVikVoucherCodeText;

    public final LinearLayout galdaVikVoucherDescription;

    public final CytavexImageView galdaVikVoucherDescriptionInfoImage;

    public final CytavexTextView galdaVikVoucherDescriptionInfoText;

    public final CytavexTextView galdaVikVoucherDescriptionText;

    public final CytavexTextView galdaVikVoucherLoginButton;

    public final CytavexTextView galdaVikVoucherLoginText;

    public final LinearLayout galdaVikVoucherPriceLayout;

    public final CytavexTextView galdaVikVoucherPriceTextView;

    public final CytavexTextView galdaVikVoucherTitle;

    public final CytavexImageView galdaVikVoucherUpdownImage;

    public final LinearLayout zalmeFenVoucherCodeContainer;

    public final LinearLayout zalmeFenVoucherCodeDeleteContainer;

    public final LinearLayout zalmeFenVoucherContainer;

    public final LinearLayout zalmeFenVoucherDescriptionInfoContainer;

    public final LinearLayout zalmeFenVoucherLoginContainer;

    public final CytavexTextView cancellationGuaranteLabelTextView;

    public final CytavexTextView cancellationGuarantePriceTextView;

    public final CytavexTextView couponLabelTextView;

    public final CytavexTextView couponPriceTextView;

    public final View firstDividerViewPriceInfo;

    public final CytavexImageView imageTotalPrice;

    public final CytavexTextView passengerCountLabelTextView;

    public final ConstraintLayout priceDetailContainer;

    public final CytavexTextView priceInfoHeaderTextView;

    /**
     * A MaterialCardView separate from the root, so the card styling is on an inner view and not
     * on rootView.
     */
    public final MaterialCardView priceInfoRootLayout;

    public final View secondDividerViewPriceInfo;

    public final CytavexTextView serviceFeeLabelTextView;

    public final CytavexTextView serviceFeePriceTextView;

    public final View thirdDividerViewPriceInfo;

    public final CytavexTextView ticketPriceLabelTextView;

    public final CytavexTextView ticketPriceTextView;

    public final CytavexTextView totalPriceGreenLabelTextView;

    public final CytavexTextView totalPriceGreenTextView;

    public final CytavexTextView totalPriceLabelTextView;

    public final CytavexTextView totalPriceText;

    public final CytavexTextView vipUpsellLabelTextView;

    public final CytavexTextView vipUpsellPriceTextView;

    /**
     * With forty-three arguments, most of them CytavexTextView, the order must match the field list
     * exactly; the compiler catches no swap between two text views or two LinearLayouts. Null
     * arguments are not rejected here and only fail when the field is used.
     */
    public BusPriceInfoBinding(
            ConstraintLayout rootView,
            LinearLayout galdaVikVoucherCode,
            CytavexTextView galdaVikVoucherCodeButton,
            CytavexTextView galdaVikVoucherCodeDeleteButton,
            CytavexTextView galdaVikVoucherCodeDeleteText,
            CytavexEditText galdaVikVoucherCodeText,
            LinearLayout galdaVikVoucherDescription,
            CytavexImageView galdaVikVoucherDescriptionInfoImage,
            CytavexTextView galdaVikVoucherDescriptionInfoText,
            CytavexTextView galdaVikVoucherDescriptionText,
            CytavexTextView galdaVikVoucherLoginButton,
            CytavexTextView galdaVikVoucherLoginText,
            LinearLayout galdaVikVoucherPriceLayout,
            CytavexTextView galdaVikVoucherPriceTextView,
            CytavexTextView galdaVikVoucherTitle,
            CytavexImageView galdaVikVoucherUpdownImage,
            LinearLayout zalmeFenVoucherCodeContainer,
            LinearLayout zalmeFenVoucherCodeDeleteContainer,
            LinearLayout zalmeFenVoucherContainer,
            LinearLayout zalmeFenVoucherDescriptionInfoContainer,
            LinearLayout zalmeFenVoucherLoginContainer,
            CytavexTextView cancellationGuaranteLabelTextView,
            CytavexTextView cancellationGuarantePriceTextView,
            CytavexTextView couponLabelTextView,
            CytavexTextView couponPriceTextView,
            View firstDividerViewPriceInfo,
            CytavexImageView imageTotalPrice,
            CytavexTextView passengerCountLabelTextView,
            ConstraintLayout priceDetailContainer,
            CytavexTextView priceInfoHeaderTextView,
            MaterialCardView priceInfoRootLayout,
            View secondDividerViewPriceInfo,
            CytavexTextView serviceFeeLabelTextView,
            CytavexTextView serviceFeePriceTextView,
            View thirdDividerViewPriceInfo,
            CytavexTextView ticketPriceLabelTextView,
            CytavexTextView ticketPriceTextView,
            CytavexTextView totalPriceGreenLabelTextView,
            CytavexTextView totalPriceGreenTextView,
            CytavexTextView totalPriceLabelTextView,
            CytavexTextView totalPriceText,
            CytavexTextView vipUpsellLabelTextView,
            CytavexTextView vipUpsellPriceTextView) {
        // Storing the ConstraintLayout into the View field widens it, which is why later code sees
        // only View methods on rootView.
        this.rootView = rootView;
        this.galdaVikVoucherCode = galdaVikVoucherCode;
        this.galdaVikVoucherCodeButton = galdaVikVoucherCodeButton;
        this.galdaVikVoucherCodeDeleteButton = galdaVikVoucherCodeDeleteButton;
        this.galdaVikVoucherCodeDeleteText = galdaVikVoucherCodeDeleteText;
        this.galdaVikVoucherCodeText = galdaVikVoucherCodeText;
        this.galdaVikVoucherDescription = galdaVikVoucherDescription;
        this.galdaVikVoucherDescriptionInfoImage = galdaVikVoucherDescriptionInfoImage;
        this.galdaVikVoucherDescriptionInfoText = galdaVikVoucherDescriptionInfoText;
        this.galdaVikVoucherDescriptionText = galdaVikVoucherDescriptionText;
        this.galdaVikVoucherLoginButton = galdaVikVoucherLoginButton;
        this.galdaVikVoucherLoginText = galdaVikVoucherLoginText;
        this.galdaVikVoucherPriceLayout = galdaVikVoucherPriceLayout;
        this.galdaVikVoucherPriceTextView = galdaVikVoucherPriceTextView;
        this.galdaVikVoucherTitle = galdaVikVoucherTitle;
        this.galdaVikVoucherUpdownImage = galdaVikVoucherUpdownImage;
        this.zalmeFenVoucherCodeContainer = zalmeFenVoucherCodeContainer;
        this.zalmeFenVoucherCodeDeleteContainer = zalmeFenVoucherCodeDeleteContainer;
        this.zalmeFenVoucherContainer = zalmeFenVoucherContainer;
        this.zalmeFenVoucherDescriptionInfoContainer = zalmeFenVoucherDescriptionInfoContainer;
        this.zalmeFenVoucherLoginContainer = zalmeFenVoucherLoginContainer;
        this.cancellationGuaranteLabelTextView = cancellationGuaranteLabelTextView;
        this.cancellationGuarantePriceTextView = cancellationGuarantePriceTextView;
        this.couponLabelTextView = couponLabelTextView;
        this.couponPriceTextView = couponPriceTextView;
        this.firstDividerViewPriceInfo = firstDividerViewPriceInfo;
        this.imageTotalPrice = imageTotalPrice;
        this.passengerCountLabelTextView = passengerCountLabelTextView;
        this.priceDetailContainer = priceDetailContainer;
        this.priceInfoHeaderTextView = priceInfoHeaderTextView;
        this.priceInfoRootLayout = priceInfoRootLayout;
        this.secondDividerViewPriceInfo = secondDividerViewPriceInfo;
        this.serviceFeeLabelTextView = serviceFeeLabelTextView;
        this.serviceFeePriceTextView = serviceFeePriceTextView;
        this.thirdDividerViewPriceInfo = thirdDividerViewPriceInfo;
        this.ticketPriceLabelTextView = ticketPriceLabelTextView;
        this.ticketPriceTextView = ticketPriceTextView;
        this.totalPriceGreenLabelTextView = totalPriceGreenLabelTextView;
        this.totalPriceGreenTextView = totalPriceGreenTextView;
        this.totalPriceLabelTextView = totalPriceLabelTextView;
        this.totalPriceText = totalPriceText;
        this.vipUpsellLabelTextView = vipUpsellLabelTextView;
        this.vipUpsellPriceTextView = vipUpsellPriceTextView;
    }

    /**
     * Always the root passed in at construction; callers that attach it to a parent must not
     * attach the same binding twice.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
