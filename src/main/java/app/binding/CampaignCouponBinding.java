/*
 * Wraps the campaign_coupon layout, whose root is a MaterialCardView, in an immutable holder of
 * its coupon card views. inflate inflates the layout detached, optionally adds it to the parent,
 * then hands the root to bind, which can also be called directly on an already inflated view. bind
 * checks each required view in field order and stops at the first absent one, throwing a
 * NullPointerException built by missingView. Only when all views are present does it cast the root
 * and call the constructor.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class CampaignCouponBinding implements ViewBinding {

    /**
     * Returned by getRoot, and typed as MaterialCardView because bind casts the layout root to
     * that class.
     */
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
     * viewDash, viewEnd and viewStart are plain View fields, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View viewDash;

    @NonNull
    public final View viewEnd;

    @NonNull
    public final View viewStart;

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

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the card as a plain View, as the ViewBinding interface requires; callers that
        // need card methods must cast it to MaterialCardView.
        return rootView;
    }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   */
  public static CampaignCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CampaignCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return parent
    // rather than the card, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.campaign_coupon, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException. Adding the root after inflation keeps the layout params that inflate
    // generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CampaignCouponBinding bind(View rootView) {
    // This is the first check, so when several views are absent the error names
    // button_get_new_code. The assignment also casts the generic result to CytavexButton, so a
    // view of another class under this id throws ClassCastException here.
    CytavexButton buttonGetNewCode = rootView.findViewById(R.id.button_get_new_code);
    if (buttonGetNewCode == null) {
      throw missingView(rootView, R.id.button_get_new_code);
    }
    // If several views share an id, findViewById returns the first one met in its depth-first
    // search, and only that one is bound.
    RelativeLayout campaignCodeCopyLayoutId = rootView.findViewById(R.id.campaign_code_copy_layout_id);
    if (campaignCodeCopyLayoutId == null) {
      throw missingView(rootView, R.id.campaign_code_copy_layout_id);
    }
    RelativeLayout campaignCodeLayoutId = rootView.findViewById(R.id.campaign_code_layout_id);
    if (campaignCodeLayoutId == null) {
      throw missingView(rootView, R.id.campaign_code_layout_id);
    }
    CytavexTextView campaignCodeTextId = rootView.findViewById(R.id.campaign_code_text_id);
    if (campaignCodeTextId == null) {
      throw missingView(rootView, R.id.campaign_code_text_id);
    }
    CytavexTextView campaignCodeTitleId = rootView.findViewById(R.id.campaign_code_title_id);
    if (campaignCodeTitleId == null) {
      throw missingView(rootView, R.id.campaign_code_title_id);
    }
    LinearLayout campaignDetailCodeLayoutId = rootView.findViewById(R.id.campaign_detail_code_layout_id);
    if (campaignDetailCodeLayoutId == null) {
      throw missingView(rootView, R.id.campaign_detail_code_layout_id);
    }
    CytavexTextView campaignDetailTextViewId = rootView.findViewById(R.id.campaign_detail_text_view_id);
    if (campaignDetailTextViewId == null) {
      throw missingView(rootView, R.id.campaign_detail_text_view_id);
    }
    // The cast only requires the view under campaign_flow_layout_id to be a CampaignFlowLayout or
    // a subclass of it.
    CampaignFlowLayout campaignFlowLayoutId = rootView.findViewById(R.id.campaign_flow_layout_id);
    if (campaignFlowLayoutId == null) {
      throw missingView(rootView, R.id.campaign_flow_layout_id);
    }
    CytavexTextView campaignHowToUseTextViewId = rootView.findViewById(R.id.campaign_how_to_use_text_view_id);
    if (campaignHowToUseTextViewId == null) {
      throw missingView(rootView, R.id.campaign_how_to_use_text_view_id);
    }
    CytavexImageView campaignImgViewId = rootView.findViewById(R.id.campaign_img_view_id);
    if (campaignImgViewId == null) {
      throw missingView(rootView, R.id.campaign_img_view_id);
    }
    CytavexTextView campaignTitleTextViewId = rootView.findViewById(R.id.campaign_title_text_view_id);
    if (campaignTitleTextViewId == null) {
      throw missingView(rootView, R.id.campaign_title_text_view_id);
    }
    CytavexTextView campaignValidityDateTextId = rootView.findViewById(R.id.campaign_validity_date_text_id);
    if (campaignValidityDateTextId == null) {
      throw missingView(rootView, R.id.campaign_validity_date_text_id);
    }
    ConstraintLayout constraintLayoutCouponCode = rootView.findViewById(R.id.constraint_layout_coupon_code);
    if (constraintLayoutCouponCode == null) {
      throw missingView(rootView, R.id.constraint_layout_coupon_code);
    }
    FrameLayout frameLayoutCampaignDetail = rootView.findViewById(R.id.frame_layout_campaign_detail);
    if (frameLayoutCampaignDetail == null) {
      throw missingView(rootView, R.id.frame_layout_campaign_detail);
    }
    LinearLayout linearLayoutCouponCode = rootView.findViewById(R.id.linear_layout_coupon_code);
    if (linearLayoutCouponCode == null) {
      throw missingView(rootView, R.id.linear_layout_coupon_code);
    }
    CytavexTextView textViewOtherCouponCodes = rootView.findViewById(R.id.text_view_other_coupon_codes);
    if (textViewOtherCouponCodes == null) {
      throw missingView(rootView, R.id.text_view_other_coupon_codes);
    }
    // The field is typed as View, so any view class carrying view_dash passes the lookup; the only
    // way it fails is if the view is absent.
    View viewDash = rootView.findViewById(R.id.view_dash);
    if (viewDash == null) {
      throw missingView(rootView, R.id.view_dash);
    }
    View viewEnd = rootView.findViewById(R.id.view_end);
    if (viewEnd == null) {
      throw missingView(rootView, R.id.view_end);
    }
    View viewStart = rootView.findViewById(R.id.view_start);
    if (viewStart == null) {
      throw missingView(rootView, R.id.view_start);
    }
    // The root is cast to MaterialCardView only after every lookup passes, so a root of another
    // class shows up as ClassCastException only when all views exist. The argument order must
    // match the constructor's parameters, and neighbouring CytavexTextView arguments would still
    // compile if swapped.
    return new CampaignCouponBinding((MaterialCardView) rootView, buttonGetNewCode, campaignCodeCopyLayoutId, campaignCodeLayoutId, campaignCodeTextId, campaignCodeTitleId, campaignDetailCodeLayoutId, campaignDetailTextViewId, campaignFlowLayoutId, campaignHowToUseTextViewId, campaignImgViewId, campaignTitleTextViewId, campaignValidityDateTextId, constraintLayoutCouponCode, frameLayoutCampaignDetail, linearLayoutCouponCode, textViewOtherCouponCodes, viewDash, viewEnd, viewStart);
  }

  /**
   * Returns the exception instead of throwing it, so each call site reads as a throw statement and
   * needs nothing after it. For an absent view_end, the message is the fixed prefix followed by a
   * resource name of the form package:id/view_end.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
