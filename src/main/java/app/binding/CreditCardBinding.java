/*
 * Holds the views of a card payment form under one root ConstraintLayout. These include input
 * layouts, dividers, a recycler view, a frame slot and a nested ItemOtherCardBinding. An instance
 * comes either from the constructor, given every view, or from inflate, which lets
 * CreditCardBinding2 inflate the layout and resolve the views and then copies its references one
 * by one into a new CreditCardBinding. Both bindings then point at the same view objects, so a
 * change made to a view through one is visible through the other. getRoot exposes the private root
 * only as a View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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

public final class CreditCardBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, typed as View. inflate fills it
   * by casting CreditCardBinding2's root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView appliedModifiersTextView;

  /**
   * The Id suffix on this and other fields is only part of the name: each such field holds a view
   * object, not an int resource id.
   */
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

  /**
   * These three dividers are plain View objects, the same type as cvcDividerView,
   * expDateDividerView, firstDividerView and secondDividerView. The compiler therefore cannot tell
   * any of them apart in the constructor or in inflate.
   */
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

  /**
   * A FrameLayout slot. This binding only holds the container and puts nothing into it.
   */
  @NonNull
  public final FrameLayout installmentFragmentContainer;

  @NonNull
  public final CytavexTextView masterpassCardsAvailableTextView;

  @NonNull
  public final LinearLayout masterpassDescriptionContainer;

  @NonNull
  public final CytavexImageView masterpassLogoImageView;

  /**
   * Not a single view but a whole nested binding object, which inflate passes in as is. The views
   * it holds are reached through it, not through this class.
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
   * The arguments are matched by position. Many of them share a type, such as View,
   * CytavexTextView, RelativeLayout and CytavexInputLayout, so two of them swapped would still
   * compile but would wire the wrong views. Keep the order in line with the field list.
   */
  public CreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView appliedModifiersTextView, @NonNull LinearLayout cardTypeImageLayoutId,
      @NonNull CytavexImageView cardTypeImageViewId, @NonNull LinearLayout cardTypeLayoutId,
      @NonNull RelativeLayout creditCardContainer, @NonNull CytavexInputLayout creditCardInputLayout,
      @NonNull ConstraintLayout creditCardLayout,
      @NonNull CytavexMasterpassInputLayout creditCardMasterpassInputLayout,
      @NonNull CytavexRecyclerView creditCardPaymentOptionRecyclerView,
      @NonNull RelativeLayout cvcContainer, @NonNull View cvcDividerView,
      @NonNull CytavexTextView cvcInfoTextView, @NonNull CytavexInputLayout cvcInputLayout,
      @NonNull CytavexMasterpassInputLayout cvcMasterpassInputLayout,
      @NonNull View dividerCardType1Id, @NonNull View dividerCardType2Id,
      @NonNull View dividerCardType3Id, @NonNull View expDateDividerView,
      @NonNull CytavexInputLayout expDateInputLayout, @NonNull View firstDividerView,
      @NonNull FrameLayout installmentFragmentContainer,
      @NonNull CytavexTextView masterpassCardsAvailableTextView,
      @NonNull LinearLayout masterpassDescriptionContainer,
      @NonNull CytavexImageView masterpassLogoImageView,
      @NonNull ItemOtherCardBinding otherCardLayoutId,
      @NonNull RelativeLayout otherCardRelativeLayoutId,
      @NonNull CytavexTextView savedMasterpassCardsInfoTextViewId,
      @NonNull CytavexTextView savedOtherMasterpassCardsTextViewId,
      @NonNull View secondDividerView) {
    // Each field takes the very object it is given, with no lookup, check or copy. @NonNull is an
    // annotation for tools only, so a null argument is stored as is and fails later, when the
    // field is used.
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
  public View getRoot() {
    return rootView;
  }

  /**
   * The card payment form (layout credit_card2, the same views as CreditCardBinding2): inflated and
   * looked up by CreditCardBinding2, whose views this binding then holds.
   */
  public static CreditCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating, attaching to parent and looking up every child view all happen inside
    // CreditCardBinding2.inflate. This method adds no handling of its own, so whatever that call
    // does with parent and attachToParent is exactly what happens here.
    CreditCardBinding2 b = CreditCardBinding2.inflate(inflater, parent, attachToParent);
    // getRoot returns a View, so this cast throws ClassCastException if that root is not a
    // ConstraintLayout. The arguments below must follow the constructor's order. Since each is
    // read by name from b, check that each name sits in the slot of the parameter with the same
    // name; for example, b.dividerCardType2Id belongs in the second of the three divider slots.
    return new CreditCardBinding((ConstraintLayout) b.getRoot(),
        b.appliedModifiersTextView,
        b.cardTypeImageLayoutId,
        b.cardTypeImageViewId,
        b.cardTypeLayoutId,
        b.creditCardContainer,
        b.creditCardInputLayout,
        b.creditCardLayout,
        b.creditCardMasterpassInputLayout,
        b.creditCardPaymentOptionRecyclerView,
        b.cvcContainer,
        b.cvcDividerView,
        b.cvcInfoTextView,
        b.cvcInputLayout,
        b.cvcMasterpassInputLayout,
        b.dividerCardType1Id,
        b.dividerCardType2Id,
        b.dividerCardType3Id,
        b.expDateDividerView,
        b.expDateInputLayout,
        b.firstDividerView,
        b.installmentFragmentContainer,
        b.masterpassCardsAvailableTextView,
        b.masterpassDescriptionContainer,
        b.masterpassLogoImageView,
        b.otherCardLayoutId,
        b.otherCardRelativeLayoutId,
        b.savedMasterpassCardsInfoTextViewId,
        b.savedOtherMasterpassCardsTextViewId,
        b.secondDividerView);
  }
}
