/*
 * Binds the flight journey pricing layout: voucher views for code entry, deletion, description and
 * login, a pricing list, and a total price area with a checkbox and an arrow. inflate loads
 * R.layout.flight_journey_pricing, may attach it to a parent, and calls bind. bind resolves each
 * view by id in field order, throws through missingView at the first absent one, and passes all
 * views to the constructor. The root is kept as a plain View and never cast, so any top-level
 * element type is accepted and only the child ids are validated.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightJourneyPricingBinding implements ViewBinding {
  /**
   * Typed View and never cast, so this binding works whatever container the layout's top element
   * is; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * The three dividers are plain Views with their own ids; bind requires each one, so removing any
   * divider from the layout makes binding fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * This and totalPriceLayoutId are both RelativeLayout fields bound from different ids, so code
   * must pick the right one by name since either type-checks.
   */
  @NonNull
  public final RelativeLayout flightJourneyTotalPriceLayout;

  /**
   * Although its name ends in Text, this field is a LinearLayout, so there is no setText on it;
   * any text must go to views inside it.
   */
  @NonNull
  public final LinearLayout flightJourneyVoucherActiveText;

  @NonNull
  public final LinearLayout flightJourneyVoucherCode;

  /**
   * The code button, delete button and delete text are all CytavexTextView; what marks a view as a
   * button here is only the id it was bound from, not its type.
   */
  @NonNull
  public final CytavexTextView flightJourneyVoucherCodeButton;

  @NonNull
  public final CytavexTextView flightJourneyVoucherCodeDeleteButton;

  @NonNull
  public final CytavexTextView flightJourneyVoucherCodeDeleteText;

  /**
   * The only editable field in this binding, typed CytavexEditText.
   */
  @NonNull
  public final CytavexEditText flightJourneyVoucherCodeText;

  @NonNull
  public final LinearLayout flightJourneyVoucherDescription;

  @NonNull
  public final CytavexImageView flightJourneyVoucherDescriptionInfoImage;

  @NonNull
  public final CytavexTextView flightJourneyVoucherDescriptionInfoText;

  @NonNull
  public final CytavexTextView flightJourneyVoucherDescriptionText;

  @NonNull
  public final CytavexTextView flightJourneyVoucherLoginButton;

  @NonNull
  public final CytavexTextView flightJourneyVoucherLoginText;

  @NonNull
  public final CytavexTextView flightJourneyVoucherTitle;

  @NonNull
  public final CytavexImageView flightJourneyVoucherUpdownImage;

  /**
   * The obdeVik fields are containers (four LinearLayout and one RelativeLayout) distinct from the
   * flightJourneyVoucher fields; each has its own id and its own required check in bind.
   */
  @NonNull
  public final LinearLayout obdeVikVoucherCodeContainer;

  @NonNull
  public final LinearLayout obdeVikVoucherCodeDeleteContainer;

  @NonNull
  public final LinearLayout obdeVikVoucherContainer;

  @NonNull
  public final RelativeLayout obdeVikVoucherDescriptionInfoContainer;

  @NonNull
  public final LinearLayout obdeVikVoucherLoginContainer;

  @NonNull
  public final CytavexRecyclerView journeyPricingRecyclerView;

  @NonNull
  public final LinearLayout priceListLayoutId;

  @NonNull
  public final CytavexTextView pricingInfoHeaderTextView;

  /**
   * Despite the word Root in its name, this card is a child found by id inside rootView, stored
   * separately from rootView itself.
   */
  @NonNull
  public final MaterialCardView pricingInfoRootLayout;

  /**
   * The arrow image and the checkbox are plain platform widgets rather than Cytavex ones, so only
   * the platform API applies to them.
   */
  @NonNull
  public final ImageView totalPriceArrowImgId;

  /**
   * A platform CheckBox, so its checked state is read and changed through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final CheckBox totalPriceCheckboxId;

  @NonNull
  public final CytavexTextView totalPriceLabelTextView;

  @NonNull
  public final RelativeLayout totalPriceLayoutId;

  /**
   * The total price area holds four CytavexTextView fields (label, main label, main text, text)
   * bound from four ids; swapping any two in the constructor call compiles and misplaces text.
   */
  @NonNull
  public final CytavexTextView totalPriceMainLabelTextView;

  @NonNull
  public final CytavexTextView totalPriceMainTextView;

  @NonNull
  public final CytavexTextView totalPriceTextView;

  /**
   * The constructor has over thirty parameters, many of the same type in a row. The order must
   * follow the field list exactly, because a swap between two CytavexTextView or LinearLayout
   * arguments compiles and silently binds the wrong view.
   */
  public FlightJourneyPricingBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull View dividerSecond, @NonNull View dividerThird,
      @NonNull RelativeLayout flightJourneyTotalPriceLayout,
      @NonNull LinearLayout flightJourneyVoucherActiveText,
      @NonNull LinearLayout flightJourneyVoucherCode,
      @NonNull CytavexTextView flightJourneyVoucherCodeButton,
      @NonNull CytavexTextView flightJourneyVoucherCodeDeleteButton,
      @NonNull CytavexTextView flightJourneyVoucherCodeDeleteText,
      @NonNull CytavexEditText flightJourneyVoucherCodeText,
      @NonNull LinearLayout flightJourneyVoucherDescription,
      @NonNull CytavexImageView flightJourneyVoucherDescriptionInfoImage,
      @NonNull CytavexTextView flightJourneyVoucherDescriptionInfoText,
      @NonNull CytavexTextView flightJourneyVoucherDescriptionText,
      @NonNull CytavexTextView flightJourneyVoucherLoginButton,
      @NonNull CytavexTextView flightJourneyVoucherLoginText,
      @NonNull CytavexTextView flightJourneyVoucherTitle,
      @NonNull CytavexImageView flightJourneyVoucherUpdownImage,
      @NonNull LinearLayout obdeVikVoucherCodeContainer,
      @NonNull LinearLayout obdeVikVoucherCodeDeleteContainer,
      @NonNull LinearLayout obdeVikVoucherContainer,
      @NonNull RelativeLayout obdeVikVoucherDescriptionInfoContainer,
      @NonNull LinearLayout obdeVikVoucherLoginContainer,
      @NonNull CytavexRecyclerView journeyPricingRecyclerView,
      @NonNull LinearLayout priceListLayoutId,
      @NonNull CytavexTextView pricingInfoHeaderTextView,
      @NonNull MaterialCardView pricingInfoRootLayout, @NonNull ImageView totalPriceArrowImgId,
      @NonNull CheckBox totalPriceCheckboxId, @NonNull CytavexTextView totalPriceLabelTextView,
      @NonNull RelativeLayout totalPriceLayoutId,
      @NonNull CytavexTextView totalPriceMainLabelTextView,
      @NonNull CytavexTextView totalPriceMainTextView, @NonNull CytavexTextView totalPriceTextView) {
    // Each argument is stored by reference in its field; no view is copied or checked here, so
    // bind is the only place that guarantees non-null views.
    this.rootView = rootView;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.flightJourneyTotalPriceLayout = flightJourneyTotalPriceLayout;
    this.flightJourneyVoucherActiveText = flightJourneyVoucherActiveText;
    this.flightJourneyVoucherCode = flightJourneyVoucherCode;
    this.flightJourneyVoucherCodeButton = flightJourneyVoucherCodeButton;
    this.flightJourneyVoucherCodeDeleteButton = flightJourneyVoucherCodeDeleteButton;
    this.flightJourneyVoucherCodeDeleteText = flightJourneyVoucherCodeDeleteText;
    this.flightJourneyVoucherCodeText = flightJourneyVoucherCodeText;
    this.flightJourneyVoucherDescription = flightJourneyVoucherDescription;
    this.flightJourneyVoucherDescriptionInfoImage = flightJourneyVoucherDescriptionInfoImage;
    this.flightJourneyVoucherDescriptionInfoText = flightJourneyVoucherDescriptionInfoText;
    this.flightJourneyVoucherDescriptionText = flightJourneyVoucherDescriptionText;
    this.flightJourneyVoucherLoginButton = flightJourneyVoucherLoginButton;
    this.flightJourneyVoucherLoginText = flightJourneyVoucherLoginText;
    this.flightJourneyVoucherTitle = flightJourneyVoucherTitle;
    this.flightJourneyVoucherUpdownImage = flightJourneyVoucherUpdownImage;
    this.obdeVikVoucherCodeContainer = obdeVikVoucherCodeContainer;
    this.obdeVikVoucherCodeDeleteContainer = obdeVikVoucherCodeDeleteContainer;
    this.obdeVikVoucherContainer = obdeVikVoucherContainer;
    this.obdeVikVoucherDescriptionInfoContainer = obdeVikVoucherDescriptionInfoContainer;
    this.obdeVikVoucherLoginContainer = obdeVikVoucherLoginContainer;
    this.journeyPricingRecyclerView = journeyPricingRecyclerView;
    this.priceListLayoutId = priceListLayoutId;
    this.pricingInfoHeaderTextView = pricingInfoHeaderTextView;
    this.pricingInfoRootLayout = pricingInfoRootLayout;
    this.totalPriceArrowImgId = totalPriceArrowImgId;
    this.totalPriceCheckboxId = totalPriceCheckboxId;
    this.totalPriceLabelTextView = totalPriceLabelTextView;
    this.totalPriceLayoutId = totalPriceLayoutId;
    this.totalPriceMainLabelTextView = totalPriceMainLabelTextView;
    this.totalPriceMainTextView = totalPriceMainTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Returns the root exactly as passed to the constructor; unlike the other bindings here, no
   * narrower typed accessor exists.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets default layout params and stays detached.
   */
  public static FlightJourneyPricingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise addView throws NullPointerException.
   */
  public static FlightJourneyPricingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind; a non-null
    // parent still gives that root layout params matching the parent.
    View root = inflater.inflate(R.layout.flight_journey_pricing, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it without changing what root refers to.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FlightJourneyPricingBinding bind(View rootView) {
    // Lookups follow field order and the first miss ends the method; for example, if only
    // divider_third is absent, divider and divider_second are found and the exception names
    // divider_third.
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw missingView(rootView, R.id.divider);
    }
    View dividerSecond = rootView.findViewById(R.id.divider_second);
    if (dividerSecond == null) {
      throw missingView(rootView, R.id.divider_second);
    }
    View dividerThird = rootView.findViewById(R.id.divider_third);
    if (dividerThird == null) {
      throw missingView(rootView, R.id.divider_third);
    }
    RelativeLayout flightJourneyTotalPriceLayout = rootView.findViewById(R.id.flight_journey_total_price_layout);
    if (flightJourneyTotalPriceLayout == null) {
      throw missingView(rootView, R.id.flight_journey_total_price_layout);
    }
    LinearLayout flightJourneyVoucherActiveText = rootView.findViewById(R.id.flight_journey_voucher_active_text);
    if (flightJourneyVoucherActiveText == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_active_text);
    }
    LinearLayout flightJourneyVoucherCode = rootView.findViewById(R.id.flight_journey_voucher_code);
    if (flightJourneyVoucherCode == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_code);
    }
    CytavexTextView flightJourneyVoucherCodeButton = rootView.findViewById(R.id.flight_journey_voucher_code_button);
    if (flightJourneyVoucherCodeButton == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_code_button);
    }
    CytavexTextView flightJourneyVoucherCodeDeleteButton = rootView.findViewById(R.id.flight_journey_voucher_code_delete_button);
    if (flightJourneyVoucherCodeDeleteButton == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_code_delete_button);
    }
    CytavexTextView flightJourneyVoucherCodeDeleteText = rootView.findViewById(R.id.flight_journey_voucher_code_delete_text);
    if (flightJourneyVoucherCodeDeleteText == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_code_delete_text);
    }
    // A view under this id that is not a CytavexEditText fails with ClassCastException at this
    // assignment, not with the missing-view error.
    CytavexEditText flightJourneyVoucherCodeText = rootView.findViewById(R.id.flight_journey_voucher_code_text);
    if (flightJourneyVoucherCodeText == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_code_text);
    }
    LinearLayout flightJourneyVoucherDescription = rootView.findViewById(R.id.flight_journey_voucher_description);
    if (flightJourneyVoucherDescription == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_description);
    }
    CytavexImageView flightJourneyVoucherDescriptionInfoImage = rootView.findViewById(R.id.flight_journey_voucher_description_info_image);
    if (flightJourneyVoucherDescriptionInfoImage == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_description_info_image);
    }
    CytavexTextView flightJourneyVoucherDescriptionInfoText = rootView.findViewById(R.id.flight_journey_voucher_description_info_text);
    if (flightJourneyVoucherDescriptionInfoText == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_description_info_text);
    }
    CytavexTextView flightJourneyVoucherDescriptionText = rootView.findViewById(R.id.flight_journey_voucher_description_text);
    if (flightJourneyVoucherDescriptionText == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_description_text);
    }
    CytavexTextView flightJourneyVoucherLoginButton = rootView.findViewById(R.id.flight_journey_voucher_login_button);
    if (flightJourneyVoucherLoginButton == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_login_button);
    }
    CytavexTextView flightJourneyVoucherLoginText = rootView.findViewById(R.id.flight_journey_voucher_login_text);
    if (flightJourneyVoucherLoginText == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_login_text);
    }
    CytavexTextView flightJourneyVoucherTitle = rootView.findViewById(R.id.flight_journey_voucher_title);
    if (flightJourneyVoucherTitle == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_title);
    }
    CytavexImageView flightJourneyVoucherUpdownImage = rootView.findViewById(R.id.flight_journey_voucher_updown_image);
    if (flightJourneyVoucherUpdownImage == null) {
      throw missingView(rootView, R.id.flight_journey_voucher_updown_image);
    }
    LinearLayout obdeVikVoucherCodeContainer = rootView.findViewById(R.id.obde_vik_voucher_code_container);
    if (obdeVikVoucherCodeContainer == null) {
      throw missingView(rootView, R.id.obde_vik_voucher_code_container);
    }
    LinearLayout obdeVikVoucherCodeDeleteContainer = rootView.findViewById(R.id.obde_vik_voucher_code_delete_container);
    if (obdeVikVoucherCodeDeleteContainer == null) {
      throw missingView(rootView, R.id.obde_vik_voucher_code_delete_container);
    }
    LinearLayout obdeVikVoucherContainer = rootView.findViewById(R.id.obde_vik_voucher_container);
    if (obdeVikVoucherContainer == null) {
      throw missingView(rootView, R.id.obde_vik_voucher_container);
    }
    RelativeLayout obdeVikVoucherDescriptionInfoContainer = rootView.findViewById(R.id.obde_vik_voucher_description_info_container);
    if (obdeVikVoucherDescriptionInfoContainer == null) {
      throw missingView(rootView, R.id.obde_vik_voucher_description_info_container);
    }
    LinearLayout obdeVikVoucherLoginContainer = rootView.findViewById(R.id.obde_vik_voucher_login_container);
    if (obdeVikVoucherLoginContainer == null) {
      throw missingView(rootView, R.id.obde_vik_voucher_login_container);
    }
    // Ids must match the resource names exactly, including the mixed case in
    // journey_pricing_recyclerView and pricing_info_header_textView.
    CytavexRecyclerView journeyPricingRecyclerView = rootView.findViewById(R.id.journey_pricing_recyclerView);
    if (journeyPricingRecyclerView == null) {
      throw missingView(rootView, R.id.journey_pricing_recyclerView);
    }
    LinearLayout priceListLayoutId = rootView.findViewById(R.id.price_list_layout_id);
    if (priceListLayoutId == null) {
      throw missingView(rootView, R.id.price_list_layout_id);
    }
    CytavexTextView pricingInfoHeaderTextView = rootView.findViewById(R.id.pricing_info_header_textView);
    if (pricingInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.pricing_info_header_textView);
    }
    MaterialCardView pricingInfoRootLayout = rootView.findViewById(R.id.pricing_info_root_layout);
    if (pricingInfoRootLayout == null) {
      throw missingView(rootView, R.id.pricing_info_root_layout);
    }
    ImageView totalPriceArrowImgId = rootView.findViewById(R.id.total_price_arrow_img_id);
    if (totalPriceArrowImgId == null) {
      throw missingView(rootView, R.id.total_price_arrow_img_id);
    }
    CheckBox totalPriceCheckboxId = rootView.findViewById(R.id.total_price_checkbox_id);
    if (totalPriceCheckboxId == null) {
      throw missingView(rootView, R.id.total_price_checkbox_id);
    }
    CytavexTextView totalPriceLabelTextView = rootView.findViewById(R.id.total_price_label_textView);
    if (totalPriceLabelTextView == null) {
      throw missingView(rootView, R.id.total_price_label_textView);
    }
    RelativeLayout totalPriceLayoutId = rootView.findViewById(R.id.total_price_layout_id);
    if (totalPriceLayoutId == null) {
      throw missingView(rootView, R.id.total_price_layout_id);
    }
    CytavexTextView totalPriceMainLabelTextView = rootView.findViewById(R.id.total_price_main_label_text_view);
    if (totalPriceMainLabelTextView == null) {
      throw missingView(rootView, R.id.total_price_main_label_text_view);
    }
    CytavexTextView totalPriceMainTextView = rootView.findViewById(R.id.total_price_main_text_view);
    if (totalPriceMainTextView == null) {
      throw missingView(rootView, R.id.total_price_main_text_view);
    }
    CytavexTextView totalPriceTextView = rootView.findViewById(R.id.total_price_textView);
    if (totalPriceTextView == null) {
      throw missingView(rootView, R.id.total_price_textView);
    }
    // Reached only after every lookup succeeded, so all child arguments are non-null here;
    // rootView itself is never checked, being the caller's input.
    return new FlightJourneyPricingBinding(rootView, divider, dividerSecond, dividerThird, flightJourneyTotalPriceLayout, flightJourneyVoucherActiveText, flightJourneyVoucherCode, flightJourneyVoucherCodeButton, flightJourneyVoucherCodeDeleteButton, flightJourneyVoucherCodeDeleteText, flightJourneyVoucherCodeText, flightJourneyVoucherDescription, flightJourneyVoucherDescriptionInfoImage, flightJourneyVoucherDescriptionInfoText, flightJourneyVoucherDescriptionText, flightJourneyVoucherLoginButton, flightJourneyVoucherLoginText, flightJourneyVoucherTitle, flightJourneyVoucherUpdownImage, obdeVikVoucherCodeContainer, obdeVikVoucherCodeDeleteContainer, obdeVikVoucherContainer, obdeVikVoucherDescriptionInfoContainer, obdeVikVoucherLoginContainer, journeyPricingRecyclerView, priceListLayoutId, pricingInfoHeaderTextView, pricingInfoRootLayout, totalPriceArrowImgId, totalPriceCheckboxId, totalPriceLabelTextView, totalPriceLayoutId, totalPriceMainLabelTextView, totalPriceMainTextView, totalPriceTextView);
  }

  /**
   * Returns the exception rather than throwing it, so each call site can write throw and the
   * compiler sees the branch end; getResourceName turns the int id into its readable
   * package:id/name form.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
