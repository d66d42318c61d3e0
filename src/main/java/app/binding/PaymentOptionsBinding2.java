/*
 * Exposes the views of a payment options layout as final fields: header and title texts, a
 * recycler list, a view pager, two material cards, a card-linking suggestion with its logo, text,
 * yes, no and close controls, and two plain View fields. The constructor stores each view it
 * receives without lookup or checks, so the caller must supply views from one inflated layout.
 * getRoot returns the ConstraintLayout root as a View. Deciding which views are shown, hidden or
 * filled is left to the code holding this binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PaymentOptionsBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView bankOrCreditCardTitleTextViewId;

  /**
   * Declared as plain View, so only View members such as visibility are available without a cast.
   */
  @NonNull
  public final View layoutDisabled;

  /**
   * Also a plain View, so two parameters of the same type sit next to each other in the
   * constructor and can be swapped without a compile error.
   */
  @NonNull
  public final View layoutMasterpassDisable;

  @NonNull
  public final CytavexTextView masterpassCardsAvailableTextView;

  @NonNull
  public final CytavexImageView masterpassCloseImageview;

  @NonNull
  public final CytavexButton masterpassLinkNoButton;

  @NonNull
  public final CytavexButton masterpassLinkOkButton;

  @NonNull
  public final CytavexTextView masterpassLinkTextView;

  @NonNull
  public final CytavexImageView masterpassLogoImageView;

  /**
   * Both card fields use the Material Components card type rather than the custom widget types
   * used elsewhere in this binding.
   */
  @NonNull
  public final MaterialCardView masterpassSuggestionCardView;

  @NonNull
  public final MaterialCardView paymentOptionsCardView;

  @NonNull
  public final CytavexTextView paymentOptionsHeaderTextView;

  @NonNull
  public final CytavexRecyclerView paymentOptionsRecyclerView;

  @NonNull
  public final CytavexDynamicViewPager paymentOptionsViewPager;

  /**
   * Several neighbouring parameters share a type: the yes and no buttons, the two cards and the
   * two plain Views; swapping either button pair compiles and would invert which action each field
   * names.
   */
  public PaymentOptionsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView bankOrCreditCardTitleTextViewId, @NonNull View layoutDisabled,
      @NonNull View layoutMasterpassDisable, @NonNull CytavexTextView masterpassCardsAvailableTextView,
      @NonNull CytavexImageView masterpassCloseImageview, @NonNull CytavexButton masterpassLinkNoButton,
      @NonNull CytavexButton masterpassLinkOkButton, @NonNull CytavexTextView masterpassLinkTextView,
      @NonNull CytavexImageView masterpassLogoImageView,
      @NonNull MaterialCardView masterpassSuggestionCardView,
      @NonNull MaterialCardView paymentOptionsCardView,
      @NonNull CytavexTextView paymentOptionsHeaderTextView,
      @NonNull CytavexRecyclerView paymentOptionsRecyclerView,
      @NonNull CytavexDynamicViewPager paymentOptionsViewPager) {
    this.rootView = rootView;
    this.bankOrCreditCardTitleTextViewId = bankOrCreditCardTitleTextViewId;
    this.layoutDisabled = layoutDisabled;
    this.layoutMasterpassDisable = layoutMasterpassDisable;
    this.masterpassCardsAvailableTextView = masterpassCardsAvailableTextView;
    this.masterpassCloseImageview = masterpassCloseImageview;
    this.masterpassLinkNoButton = masterpassLinkNoButton;
    this.masterpassLinkOkButton = masterpassLinkOkButton;
    this.masterpassLinkTextView = masterpassLinkTextView;
    this.masterpassLogoImageView = masterpassLogoImageView;
    this.masterpassSuggestionCardView = masterpassSuggestionCardView;
    this.paymentOptionsCardView = paymentOptionsCardView;
    this.paymentOptionsHeaderTextView = paymentOptionsHeaderTextView;
    this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
    this.paymentOptionsViewPager = paymentOptionsViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // No layout-typed getter exists here, so callers needing ConstraintLayout methods on the root
    // must cast this result.
    return rootView;
  }
}
