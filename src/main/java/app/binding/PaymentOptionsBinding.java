/*
 * Inflates the payment_options layout and collects 25 of its child views, under a ConstraintLayout
 * root, into public final fields. inflate looks each id up in a fixed sequence inside a labeled
 * block. When every lookup succeeds it returns a new binding. The first failure breaks out, so the
 * shared id variable names the absent view in a NullPointerException. Fields, constructor
 * parameters and lookups all follow the same alphabetical order, which keeps the long positional
 * argument list checkable by eye.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the view id R.id.bankOrCreditCardTitleTextViewId; despite the suffix it holds the
   * CytavexTextView itself, not an int.
   */
  @NonNull
  public final CytavexTextView bankOrCreditCardTitleTextViewId;

  @NonNull
  public final LinearLayout containerBankCreditCard;

  @NonNull
  public final LinearLayout containerGooglePay;

  /**
   * The two FrameLayout fields share a type and sit next to each other in the parameter list, so
   * they are easy to swap unnoticed.
   */
  @NonNull
  public final FrameLayout frameLayoutBankCreditCard;

  @NonNull
  public final FrameLayout frameLayoutGooglePay;

  @NonNull
  public final LinearLayout layoutBankCreditCard;

  /**
   * Typed as plain View, so its lookup accepts a view of any class with this id; a narrower type
   * would require the layout to use a matching class.
   */
  @NonNull
  public final View layoutDisabled;

  /**
   * Same plain View typing as layoutDisabled, so nothing about its widget class is checked.
   */
  @NonNull
  public final View layoutMasterpassDisable;

  /**
   * logoBankCreditCard, logoGooglePay, masterpassCloseImageview and masterpassLogoImageView are
   * four CytavexImageView fields, the largest same-typed group after the six CytavexTextView
   * fields.
   */
  @NonNull
  public final CytavexImageView logoBankCreditCard;

  @NonNull
  public final CytavexImageView logoGooglePay;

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
   * masterpassSuggestionCardView and paymentOptionsCardView are both MaterialCardView, so they can
   * be swapped at a call site without a compile error.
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
   * The two RadioButton fields are independent references; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final RadioButton radioButtonBankCreditCard;

  @NonNull
  public final RadioButton radioButtonGooglePay;

  @NonNull
  public final CytavexTextView titleBankCreditCardTextView;

  @NonNull
  public final CytavexTextView titleGooglePayTextView;

  public PaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView bankOrCreditCardTitleTextViewId,
      @NonNull LinearLayout containerBankCreditCard, @NonNull LinearLayout containerGooglePay,
      @NonNull FrameLayout frameLayoutBankCreditCard, @NonNull FrameLayout frameLayoutGooglePay,
      @NonNull LinearLayout layoutBankCreditCard, @NonNull View layoutDisabled,
      @NonNull View layoutMasterpassDisable, @NonNull CytavexImageView logoBankCreditCard,
      @NonNull CytavexImageView logoGooglePay,
      @NonNull CytavexTextView masterpassCardsAvailableTextView,
      @NonNull CytavexImageView masterpassCloseImageview,
      @NonNull CytavexButton masterpassLinkNoButton, @NonNull CytavexButton masterpassLinkOkButton,
      @NonNull CytavexTextView masterpassLinkTextView,
      @NonNull CytavexImageView masterpassLogoImageView,
      @NonNull MaterialCardView masterpassSuggestionCardView,
      @NonNull MaterialCardView paymentOptionsCardView,
      @NonNull CytavexTextView paymentOptionsHeaderTextView,
      @NonNull CytavexRecyclerView paymentOptionsRecyclerView,
      @NonNull CytavexDynamicViewPager paymentOptionsViewPager,
      @NonNull RadioButton radioButtonBankCreditCard, @NonNull RadioButton radioButtonGooglePay,
      @NonNull CytavexTextView titleBankCreditCardTextView,
      @NonNull CytavexTextView titleGooglePayTextView) {
    this.rootView = rootView;
    this.bankOrCreditCardTitleTextViewId = bankOrCreditCardTitleTextViewId;
    this.containerBankCreditCard = containerBankCreditCard;
    this.containerGooglePay = containerGooglePay;
    this.frameLayoutBankCreditCard = frameLayoutBankCreditCard;
    this.frameLayoutGooglePay = frameLayoutGooglePay;
    this.layoutBankCreditCard = layoutBankCreditCard;
    this.layoutDisabled = layoutDisabled;
    this.layoutMasterpassDisable = layoutMasterpassDisable;
    this.logoBankCreditCard = logoBankCreditCard;
    this.logoGooglePay = logoGooglePay;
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
    this.radioButtonBankCreditCard = radioButtonBankCreditCard;
    this.radioButtonGooglePay = radioButtonGooglePay;
    this.titleBankCreditCardTextView = titleBankCreditCardTextView;
    this.titleGooglePayTextView = titleGooglePayTextView;
  }

  /**
   * Returns the ConstraintLayout root typed as View, as ViewBinding requires; code needing
   * ConstraintLayout methods must cast it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step. The parent may be null and is passed with attachToRoot false,
   * so it only supplies layout params; the caller attaches the returned root if needed.
   */
  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the inflater returns the new layout root, which the lookups below
    // search.
    View rootView = inflater.inflate(R.layout.payment_options, parent, false);
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, so its resource name can be reported.
    int id;
    missingId: {
      // Worked case: if paymentOptionsRecyclerView is absent, the first 19 lookups succeed and id
      // is set to R.id.paymentOptionsRecyclerView. The block is then left, the remaining five ids
      // are never checked, and the exception names that id.
      id = R.id.bankOrCreditCardTitleTextViewId;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment rather than being reported as absent.
      CytavexTextView bankOrCreditCardTitleTextViewId = ViewBindings.findChildViewById(rootView, id);
      if (bankOrCreditCardTitleTextViewId == null) {
        break missingId;
      }

      id = R.id.containerBankCreditCard;
      LinearLayout containerBankCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (containerBankCreditCard == null) {
        break missingId;
      }

      id = R.id.containerGooglePay;
      LinearLayout containerGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (containerGooglePay == null) {
        break missingId;
      }

      id = R.id.frameLayoutBankCreditCard;
      FrameLayout frameLayoutBankCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBankCreditCard == null) {
        break missingId;
      }

      id = R.id.frameLayoutGooglePay;
      FrameLayout frameLayoutGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutGooglePay == null) {
        break missingId;
      }

      id = R.id.layoutBankCreditCard;
      LinearLayout layoutBankCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankCreditCard == null) {
        break missingId;
      }

      id = R.id.layoutDisabled;
      // Declared as View, so this lookup fails only on absence, never on class.
      View layoutDisabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisabled == null) {
        break missingId;
      }

      id = R.id.layoutMasterpassDisable;
      View layoutMasterpassDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasterpassDisable == null) {
        break missingId;
      }

      id = R.id.logoBankCreditCard;
      CytavexImageView logoBankCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (logoBankCreditCard == null) {
        break missingId;
      }

      id = R.id.logoGooglePay;
      CytavexImageView logoGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (logoGooglePay == null) {
        break missingId;
      }

      id = R.id.masterpassCardsAvailableTextView;
      CytavexTextView masterpassCardsAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterpassCardsAvailableTextView == null) {
        break missingId;
      }

      id = R.id.masterpassCloseImageview;
      CytavexImageView masterpassCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (masterpassCloseImageview == null) {
        break missingId;
      }

      id = R.id.masterpassLinkNoButton;
      CytavexButton masterpassLinkNoButton = ViewBindings.findChildViewById(rootView, id);
      if (masterpassLinkNoButton == null) {
        break missingId;
      }

      id = R.id.masterpassLinkOkButton;
      CytavexButton masterpassLinkOkButton = ViewBindings.findChildViewById(rootView, id);
      if (masterpassLinkOkButton == null) {
        break missingId;
      }

      id = R.id.masterpassLinkTextView;
      CytavexTextView masterpassLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterpassLinkTextView == null) {
        break missingId;
      }

      id = R.id.masterpassLogoImageView;
      CytavexImageView masterpassLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (masterpassLogoImageView == null) {
        break missingId;
      }

      id = R.id.masterpassSuggestionCardView;
      MaterialCardView masterpassSuggestionCardView = ViewBindings.findChildViewById(rootView, id);
      if (masterpassSuggestionCardView == null) {
        break missingId;
      }

      id = R.id.paymentOptionsCardView;
      MaterialCardView paymentOptionsCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsCardView == null) {
        break missingId;
      }

      id = R.id.paymentOptionsHeaderTextView;
      CytavexTextView paymentOptionsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.paymentOptionsRecyclerView;
      CytavexRecyclerView paymentOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentOptionsViewPager;
      CytavexDynamicViewPager paymentOptionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsViewPager == null) {
        break missingId;
      }

      id = R.id.radioButtonBankCreditCard;
      // Both radio buttons are required; a layout lacking either one fails inflation at this or
      // the next lookup.
      RadioButton radioButtonBankCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBankCreditCard == null) {
        break missingId;
      }

      id = R.id.radioButtonGooglePay;
      RadioButton radioButtonGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGooglePay == null) {
        break missingId;
      }

      id = R.id.titleBankCreditCardTextView;
      CytavexTextView titleBankCreditCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBankCreditCardTextView == null) {
        break missingId;
      }

      id = R.id.titleGooglePayTextView;
      // The last lookup; once it passes, no break can occur and the return below is taken.
      CytavexTextView titleGooglePayTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleGooglePayTextView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PaymentOptionsBinding((ConstraintLayout) rootView,
          bankOrCreditCardTitleTextViewId, containerBankCreditCard, containerGooglePay,
          frameLayoutBankCreditCard, frameLayoutGooglePay, layoutBankCreditCard, layoutDisabled,
          layoutMasterpassDisable, logoBankCreditCard, logoGooglePay, masterpassCardsAvailableTextView,
          masterpassCloseImageview, masterpassLinkNoButton, masterpassLinkOkButton,
          masterpassLinkTextView, masterpassLogoImageView, masterpassSuggestionCardView,
          paymentOptionsCardView, paymentOptionsHeaderTextView, paymentOptionsRecyclerView,
          paymentOptionsViewPager, radioButtonBankCreditCard, radioButtonGooglePay,
          titleBankCreditCardTextView, titleGooglePayTextView);
    }
    // Only reachable through a break, so id holds the last resource id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
