/*
 * Holds the views of a card entry form inside a ScrollView. The form has four input layouts, a
 * check box from the Masterpass library, logo and card-type images, several info texts, four
 * divider views and a register area. The constructor stores views already found elsewhere, and
 * getRoot returns the ScrollView.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.mirovia.turkiye.view.MPCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MasterpassCardFormBinding implements ViewBinding {
  /**
   * A ScrollView takes at most one direct child, so the whole form scrolls as one block under a
   * single container.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final CytavexImageView arrowImageView;

  @NonNull public final CytavexTextView cardTypesTextView;

  /**
   * The MaterialCardView around the card number input is a separate reference from
   * creditCardInputLayout, so styling the card and working with the input go through different
   * fields.
   */
  @NonNull public final MaterialCardView creditCardInputCardView;

  /**
   * The card number and CVC fields use CytavexMasterpassInputLayout, while the expiry date and
   * phone fields use CytavexInputLayout. Code that handles these fields must use the right type for
   * each one.
   */
  @NonNull public final CytavexMasterpassInputLayout creditCardInputLayout;

  @NonNull public final CytavexTextView cvcInfoTextView;

  @NonNull public final CytavexMasterpassInputLayout cvcInputLayout;

  @NonNull public final CytavexInputLayout expDateInputLayout;

  /**
   * The four dividers are named first to fourth, but the constructor takes them as first, fourth,
   * second, third, spread across the argument list. All are plain View, so a misplaced one still
   * compiles.
   */
  @NonNull public final View firstDividerView;

  @NonNull public final View fourthDividerView;

  @NonNull public final CytavexImageView masterpassCardTypesImageView;

  @NonNull public final CytavexTextView masterpassInfoTextView;

  /**
   * Two logo images, the card-types image and arrowImageView are all CytavexImageView, so four
   * arguments share that type.
   */
  @NonNull public final CytavexImageView masterpassLogoImageView;

  @NonNull public final CytavexImageView masterpassLogoSecondaryImageView;

  /**
   * mpCheckBoxId has the type MPCheckBox from the Masterpass library, not an CytavexTextView or a
   * platform check box.
   */
  @NonNull public final MPCheckBox mpCheckBoxId;

  @NonNull public final CytavexInputLayout phoneInputLayout;

  /**
   * Typed ConstraintLayout rather than a button class; registerTextView is a separate field.
   */
  @NonNull public final ConstraintLayout registerButtonLayout;

  @NonNull public final CytavexTextView registerCardInfoTextView;

  @NonNull public final CytavexTextView registerTextView;

  @NonNull public final View secondDividerView;

  @NonNull public final View thirdDividerView;

  /**
   * Takes 21 arguments with repeated types: CytavexTextView, CytavexImageView, View and both input
   * layout types. Keep the order as listed, because a swap of two same-typed arguments compiles
   * but binds the wrong view.
   */
  public MasterpassCardFormBinding(@NonNull ScrollView rootView,
      @NonNull CytavexImageView arrowImageView, @NonNull CytavexTextView cardTypesTextView,
      @NonNull MaterialCardView creditCardInputCardView,
      @NonNull CytavexMasterpassInputLayout creditCardInputLayout,
      @NonNull CytavexTextView cvcInfoTextView,
      @NonNull CytavexMasterpassInputLayout cvcInputLayout,
      @NonNull CytavexInputLayout expDateInputLayout, @NonNull View firstDividerView,
      @NonNull View fourthDividerView, @NonNull CytavexImageView masterpassCardTypesImageView,
      @NonNull CytavexTextView masterpassInfoTextView,
      @NonNull CytavexImageView masterpassLogoImageView,
      @NonNull CytavexImageView masterpassLogoSecondaryImageView,
      @NonNull MPCheckBox mpCheckBoxId, @NonNull CytavexInputLayout phoneInputLayout,
      @NonNull ConstraintLayout registerButtonLayout,
      @NonNull CytavexTextView registerCardInfoTextView,
      @NonNull CytavexTextView registerTextView, @NonNull View secondDividerView,
      @NonNull View thirdDividerView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.cardTypesTextView = cardTypesTextView;
    this.creditCardInputCardView = creditCardInputCardView;
    this.creditCardInputLayout = creditCardInputLayout;
    this.cvcInfoTextView = cvcInfoTextView;
    this.cvcInputLayout = cvcInputLayout;
    this.expDateInputLayout = expDateInputLayout;
    this.firstDividerView = firstDividerView;
    this.fourthDividerView = fourthDividerView;
    this.masterpassCardTypesImageView = masterpassCardTypesImageView;
    this.masterpassInfoTextView = masterpassInfoTextView;
    this.masterpassLogoImageView = masterpassLogoImageView;
    this.masterpassLogoSecondaryImageView = masterpassLogoSecondaryImageView;
    this.mpCheckBoxId = mpCheckBoxId;
    this.phoneInputLayout = phoneInputLayout;
    this.registerButtonLayout = registerButtonLayout;
    this.registerCardInfoTextView = registerCardInfoTextView;
    this.registerTextView = registerTextView;
    this.secondDividerView = secondDividerView;
    this.thirdDividerView = thirdDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
