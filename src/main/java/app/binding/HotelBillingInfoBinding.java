/*
 * Keeps typed references to a form-style layout rooted in a LinearLayout. The layout holds six
 * input layouts, a save button, a close icon, a header and six divider views, all passed in
 * ready-made through the constructor. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelBillingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexInputLayout billingAddressInputLayout;

  @NonNull
  public final CytavexImageView closeImageView;

  @NonNull
  public final CytavexInputLayout districtInputLayout;

  /**
   * All six dividers are typed plain View, so the compiler cannot tell them apart; only the field
   * name identifies which one a reference is.
   */
  @NonNull
  public final View fifthDividerView;

  @NonNull
  public final CytavexInputLayout firmNameInputLayout;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final View fourthDividerView;

  @NonNull
  public final CytavexTextView hotelBillingInfoHeaderTextview;

  @NonNull
  public final CytavexInputLayout provinceInputLayout;

  @NonNull
  public final CytavexButton saveButton;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final View sixthDividerView;

  @NonNull
  public final CytavexInputLayout taxIdNumberInputLayout;

  @NonNull
  public final CytavexInputLayout taxOfficeInputLayout;

  @NonNull
  public final View thirdDividerView;

  /**
   * Parameters are grouped by type rather than in field order: six dividers, the root, the button,
   * the image view, six input layouts, then the header text view. The dividers share a type, and
   * so do the input layouts, so swapping two within a group compiles and binds the wrong view.
   */
  public HotelBillingInfoBinding(@NonNull View fifthDividerView, @NonNull View firstDividerView,
      @NonNull View fourthDividerView, @NonNull View secondDividerView,
      @NonNull View sixthDividerView, @NonNull View thirdDividerView,
      @NonNull LinearLayout rootView, @NonNull CytavexButton saveButton,
      @NonNull CytavexImageView closeImageView,
      @NonNull CytavexInputLayout billingAddressInputLayout,
      @NonNull CytavexInputLayout districtInputLayout,
      @NonNull CytavexInputLayout firmNameInputLayout,
      @NonNull CytavexInputLayout provinceInputLayout,
      @NonNull CytavexInputLayout taxIdNumberInputLayout,
      @NonNull CytavexInputLayout taxOfficeInputLayout,
      @NonNull CytavexTextView hotelBillingInfoHeaderTextview) {
    // Assignments follow field order, not parameter order, so each line must match its name rather
    // than its position.
    this.rootView = rootView;
    this.billingAddressInputLayout = billingAddressInputLayout;
    this.closeImageView = closeImageView;
    this.districtInputLayout = districtInputLayout;
    this.fifthDividerView = fifthDividerView;
    this.firmNameInputLayout = firmNameInputLayout;
    this.firstDividerView = firstDividerView;
    this.fourthDividerView = fourthDividerView;
    this.hotelBillingInfoHeaderTextview = hotelBillingInfoHeaderTextview;
    this.provinceInputLayout = provinceInputLayout;
    this.saveButton = saveButton;
    this.secondDividerView = secondDividerView;
    this.sixthDividerView = sixthDividerView;
    this.taxIdNumberInputLayout = taxIdNumberInputLayout;
    this.taxOfficeInputLayout = taxOfficeInputLayout;
    this.thirdDividerView = thirdDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
