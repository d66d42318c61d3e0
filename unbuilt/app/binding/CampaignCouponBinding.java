package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CampaignFlowLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds one reference per view of a campaign coupon card, rooted at a MaterialCardView. Every
 * field is final and marked non-null, so a caller can use any of them without a null check once
 * the binding exists.
 */
public final class CampaignCouponBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CytavexButton buttonGetNewCode;

    @NonNull
    public final RelativeLayout campaignCodeCopyLayoutId;

    @NonNull
    public final RelativeLayout campaignCodeLayoutId;

    @NonNull
    public final CytavexTextView campaignCodeTextId;

    @NonNull
    public final CytavexTextView campaignCodeTitleId;

    @NonNull
    public final LinearLayout campaignDetailCodeLayoutId;

    @NonNull
    public final CytavexTextView campaignDetailTextViewId;

    @NonNull
    public final CampaignFlowLayout campaignFlowLayoutId;

    @NonNull
    public final CytavexTextView campaignHowToUseTextViewId;

    @NonNull
    public final CytavexImageView campaignImgViewId;

    @NonNull
    public final CytavexTextView campaignTitleTextViewId;

    @NonNull
    public final CytavexTextView campaignValidityDateTextId;

    @NonNull
    public final ConstraintLayout constraintLayoutCouponCode;

    @NonNull
    public final FrameLayout frameLayoutCampaignDetail;

    @NonNull
    public final LinearLayout linearLayoutCouponCode;

    @NonNull
    public final CytavexTextView textViewOtherCouponCodes;

    /**
     * viewDash, viewEnd and viewStart are plain View objects, so only View methods such as
     * visibility or background can be used on them without a cast.
     */
    @NonNull
    public final View viewDash;

    @NonNull
    public final View viewEnd;

    @NonNull
    public final View viewStart;

    /**
     * Takes every view ready-made and only stores it. This class does no lookup of its own, so
     * whoever builds it must pass views from the same inflated card, or writes through one field
     * will not show up in the card that getRoot returns.
     */
    public CampaignCouponBinding(@NonNull MaterialCardView rootView,
            @NonNull CytavexButton buttonGetNewCode, @NonNull RelativeLayout campaignCodeCopyLayoutId,
            @NonNull RelativeLayout campaignCodeLayoutId,
            @NonNull CytavexTextView campaignCodeTextId,
            @NonNull CytavexTextView campaignCodeTitleId,
            @NonNull LinearLayout campaignDetailCodeLayoutId,
            @NonNull CytavexTextView campaignDetailTextViewId,
            @NonNull CampaignFlowLayout campaignFlowLayoutId,
            @NonNull CytavexTextView campaignHowToUseTextViewId,
            @NonNull CytavexImageView campaignImgViewId,
            @NonNull CytavexTextView campaignTitleTextViewId,
            @NonNull CytavexTextView campaignValidityDateTextId,
            @NonNull ConstraintLayout constraintLayoutCouponCode,
            @NonNull FrameLayout frameLayoutCampaignDetail,
            @NonNull LinearLayout linearLayoutCouponCode,
            @NonNull CytavexTextView textViewOtherCouponCodes, @NonNull View viewDash,
            @NonNull View viewEnd, @NonNull View viewStart) {
        this.rootView = rootView;
        this.buttonGetNewCode = buttonGetNewCode;
        this.campaignCodeCopyLayoutId = campaignCodeCopyLayoutId;
        this.campaignCodeLayoutId = campaignCodeLayoutId;
        this.campaignCodeTextId = campaignCodeTextId;
        this.campaignCodeTitleId = campaignCodeTitleId;
        this.campaignDetailCodeLayoutId = campaignDetailCodeLayoutId;
        this.campaignDetailTextViewId = campaignDetailTextViewId;
        this.campaignFlowLayoutId = campaignFlowLayoutId;
        this.campaignHowToUseTextViewId = campaignHowToUseTextViewId;
        this.campaignImgViewId = campaignImgViewId;
        this.campaignTitleTextViewId = campaignTitleTextViewId;
        this.campaignValidityDateTextId = campaignValidityDateTextId;
        this.constraintLayoutCouponCode = constraintLayoutCouponCode;
        this.frameLayoutCampaignDetail = frameLayoutCampaignDetail;
        this.linearLayoutCouponCode = linearLayoutCouponCode;
        this.textViewOtherCouponCodes = textViewOtherCouponCodes;
        this.viewDash = viewDash;
        this.viewEnd = viewEnd;
        this.viewStart = viewStart;
    }

    /**
     * Returns the card as the generic View the ViewBinding contract requires; the same object is
     * the rootView passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
