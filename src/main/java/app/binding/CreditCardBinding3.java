/*
 * Binds a card payment form under a ConstraintLayout root. It holds text and masterpass input
 * layouts, card type images and layouts, View dividers, an installment FrameLayout, a payment
 * option recycler view, a nested ItemOtherCardBinding and a disabling overlay view. inflate builds
 * the tree from credit_card3 and reuses CreditCardBinding2.bind for the twenty-nine views the
 * layouts share. It finds layout_disabled itself and then passes all thirty-one values to the
 * constructor in order. After construction nothing changes: every field is final, and getRoot
 * returns the inflated root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CreditCardBinding3 implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and inflate casts the inflated root to that type. The top element
   * of credit_card3 must therefore be a ConstraintLayout, or inflate throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView appliedModifiersTextView;

  @NonNull
  public final LinearLayout cardTypeImageLayoutId;

  @NonNull
  public final CytavexImageView cardTypeImageViewId;

  @NonNull
  public final LinearLayout cardTypeLayoutId;

  @NonNull
  public final RelativeLayout creditCardContainer;

  @NonNull
  public final CytavexInputLayout creditCardInputLayout;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final CytavexMasterpassInputLayout creditCardMasterpassInputLayout;

  @NonNull
  public final CytavexRecyclerView creditCardPaymentOptionRecyclerView;

  @NonNull
  public final RelativeLayout cvcContainer;

  @NonNull
  public final View cvcDividerView;

  @NonNull
  public final CytavexTextView cvcInfoTextView;

  @NonNull
  public final CytavexInputLayout cvcInputLayout;

  @NonNull
  public final CytavexMasterpassInputLayout cvcMasterpassInputLayout;

  @NonNull
  public final View dividerCardType1Id;

  @NonNull
  public final View dividerCardType2Id;

  @NonNull
  public final View dividerCardType3Id;

  @NonNull
  public final View expDateDividerView;

  @NonNull
  public final CytavexInputLayout expDateInputLayout;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final FrameLayout installmentFragmentContainer;

  /**
   * The only field not copied from a CreditCardBinding2 result; inflate looks it up directly with
   * findViewById.
   */
  @NonNull
  public final View layoutDisabled;

  @NonNull
  public final CytavexTextView masterpassCardsAvailableTextView;

  @NonNull
  public final LinearLayout masterpassDescriptionContainer;

  @NonNull
  public final CytavexImageView masterpassLogoImageView;

  /**
   * A nested binding object rather than a View; inflate copies this reference from
   * CreditCardBinding2's result as it is.
   */
  @NonNull
  public final ItemOtherCardBinding otherCardLayoutId;

  @NonNull
  public final RelativeLayout otherCardRelativeLayoutId;

  @NonNull
  public final CytavexTextView savedMasterpassCardsInfoTextViewId;

  @NonNull
  public final CytavexTextView savedOtherMasterpassCardsTextViewId;

  @NonNull
  public final View secondDividerView;

  /**
   * Thirty-one non-null arguments are taken by position and several share a type, such as the View
   * dividers and CytavexInputLayout fields; swapping two of the same type compiles but binds the
   * wrong view.
   */
  public CreditCardBinding3(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView appliedModifiersTextView,
      @NonNull LinearLayout cardTypeImageLayoutId,
      @NonNull CytavexImageView cardTypeImageViewId, @NonNull LinearLayout cardTypeLayoutId,
      @NonNull RelativeLayout creditCardContainer,
      @NonNull CytavexInputLayout creditCardInputLayout,
      @NonNull ConstraintLayout creditCardLayout,
      @NonNull CytavexMasterpassInputLayout creditCardMasterpassInputLayout,
      @NonNull CytavexRecyclerView creditCardPaymentOptionRecyclerView,
      @NonNull RelativeLayout cvcContainer, @NonNull View cvcDividerView,
      @NonNull CytavexTextView cvcInfoTextView, @NonNull CytavexInputLayout cvcInputLayout,
      @NonNull CytavexMasterpassInputLayout cvcMasterpassInputLayout,
      @NonNull View dividerCardType1Id, @NonNull View dividerCardType2Id,
      @NonNull View dividerCardType3Id, @NonNull View expDateDividerView,
      @NonNull CytavexInputLayout expDateInputLayout, @NonNull View firstDividerView,
      @NonNull FrameLayout installmentFragmentContainer, @NonNull View layoutDisabled,
      @NonNull CytavexTextView masterpassCardsAvailableTextView,
      @NonNull LinearLayout masterpassDescriptionContainer,
      @NonNull CytavexImageView masterpassLogoImageView,
      @NonNull ItemOtherCardBinding otherCardLayoutId,
      @NonNull RelativeLayout otherCardRelativeLayoutId,
      @NonNull CytavexTextView savedMasterpassCardsInfoTextViewId,
      @NonNull CytavexTextView savedOtherMasterpassCardsTextViewId,
      @NonNull View secondDividerView) {
    // Each field takes its parameter one to one, with no copy or check. The androidx @NonNull
    // annotation is not enforced at runtime, so a null passed in is stored as it is.
    this.rootView = rootView;
    this.appliedModifiersTextView = appliedModifiersTextView;
    this.cardTypeImageLayoutId = cardTypeImageLayoutId;
    this.cardTypeImageViewId = cardTypeImageViewId;
    this.cardTypeLayoutId = cardTypeLayoutId;
    this.creditCardContainer = creditCardContainer;
    this.creditCardInputLayout = creditCardInputLayout;
    this.creditCardLayout = creditCardLayout;
    this.creditCardMasterpassInputLayout = creditCardMasterpassInputLayout;
    this.creditCardPaymentOptionRecyclerView = creditCardPaymentOptionRecyclerView;
    this.cvcContainer = cvcContainer;
    this.cvcDividerView = cvcDividerView;
    this.cvcInfoTextView = cvcInfoTextView;
    this.cvcInputLayout = cvcInputLayout;
    this.cvcMasterpassInputLayout = cvcMasterpassInputLayout;
    this.dividerCardType1Id = dividerCardType1Id;
    this.dividerCardType2Id = dividerCardType2Id;
    this.dividerCardType3Id = dividerCardType3Id;
    this.expDateDividerView = expDateDividerView;
    this.expDateInputLayout = expDateInputLayout;
    this.firstDividerView = firstDividerView;
    this.installmentFragmentContainer = installmentFragmentContainer;
    this.layoutDisabled = layoutDisabled;
    this.masterpassCardsAvailableTextView = masterpassCardsAvailableTextView;
    this.masterpassDescriptionContainer = masterpassDescriptionContainer;
    this.masterpassLogoImageView = masterpassLogoImageView;
    this.otherCardLayoutId = otherCardLayoutId;
    this.otherCardRelativeLayoutId = otherCardRelativeLayoutId;
    this.savedMasterpassCardsInfoTextViewId = savedMasterpassCardsInfoTextViewId;
    this.savedOtherMasterpassCardsTextViewId = savedOtherMasterpassCardsTextViewId;
    this.secondDividerView = secondDividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the object passed as rootView; when built by inflate, that is the inflated layout
    // root, not parent.
    return rootView;
  }
  /**
   * Inflates the hotel card layout (credit_card3: the card views of credit_card2 and the disabling
   * overlay); the shared views are looked up as CreditCardBinding2 finds them.
   */
  public static CreditCardBinding3 inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, while a non-null parent still
    // supplies layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(com.cytavex.androidside.R.layout.credit_card3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared views are resolved first, so a missing shared view throws from
    // CreditCardBinding2.bind before layout_disabled is checked. By that point root may already be
    // attached to parent.
    CreditCardBinding2 b = CreditCardBinding2.bind(root);
    // View.findViewById also matches root itself, so layout_disabled may be the root or any of its
    // descendants.
    View layoutDisabled = root.findViewById(com.cytavex.androidside.R.id.layout_disabled);
    if (layoutDisabled == null) {
      // The id name is written literally here instead of coming from getResourceName, so this
      // failure path does no Resources lookup.
      throw new NullPointerException("Missing required view with ID: layout_disabled");
    }
    // Arguments follow the constructor's order: root, then the views from b, with layoutDisabled
    // placed between installmentFragmentContainer and masterpassCardsAvailableTextView. Putting
    // layoutDisabled, or any divider, into another View-typed slot still compiles but binds the
    // wrong view.
    return new CreditCardBinding3((ConstraintLayout) root, b.appliedModifiersTextView, b.cardTypeImageLayoutId,
        b.cardTypeImageViewId, b.cardTypeLayoutId, b.creditCardContainer, b.creditCardInputLayout,
        b.creditCardLayout, b.creditCardMasterpassInputLayout, b.creditCardPaymentOptionRecyclerView,
        b.cvcContainer, b.cvcDividerView, b.cvcInfoTextView, b.cvcInputLayout, b.cvcMasterpassInputLayout,
        b.dividerCardType1Id, b.dividerCardType2Id, b.dividerCardType3Id, b.expDateDividerView,
        b.expDateInputLayout, b.firstDividerView, b.installmentFragmentContainer, layoutDisabled,
        b.masterpassCardsAvailableTextView, b.masterpassDescriptionContainer, b.masterpassLogoImageView,
        b.otherCardLayoutId, b.otherCardRelativeLayoutId, b.savedMasterpassCardsInfoTextViewId,
        b.savedOtherMasterpassCardsTextViewId, b.secondDividerView);
  }
}
