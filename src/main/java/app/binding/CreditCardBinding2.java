/*
 * Gives typed, checked access to the views of a ConstraintLayout-rooted layout made of input
 * layouts, text and image views, dividers, containers and a recycler view. Control runs inflate,
 * then bind, then the constructor. inflate builds R.layout.credit_card2 and optionally adds it to
 * a parent. bind looks up each required child by id and stops at the first missing one via
 * missingView, and the constructor stores what bind found. One field, otherCardLayoutId, is a
 * nested binding built from an included view rather than a view. The binding only holds
 * references, so it reflects the live tree it was bound to.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CreditCardBinding2 implements ViewBinding {

    /**
     * Private and final; getRoot is its only accessor and widens it to View, so code that needs
     * ConstraintLayout methods must cast or keep its own reference.
     */
    private final ConstraintLayout rootView;

    public final CytavexTextView appliedModifiersTextView;

    public final LinearLayout cardTypeImageLayoutId;

    public final CytavexImageView cardTypeImageViewId;

    public final LinearLayout cardTypeLayoutId;

    public final RelativeLayout creditCardContainer;

    public final CytavexInputLayout creditCardInputLayout;

    public final ConstraintLayout creditCardLayout;

    public final CytavexMasterpassInputLayout creditCardMasterpassInputLayout;

    public final CytavexRecyclerView creditCardPaymentOptionRecyclerView;

    public final RelativeLayout cvcContainer;

    public final View cvcDividerView;

    public final CytavexTextView cvcInfoTextView;

    public final CytavexInputLayout cvcInputLayout;

    public final CytavexMasterpassInputLayout cvcMasterpassInputLayout;

    public final View dividerCardType1Id;

    public final View dividerCardType2Id;

    public final View dividerCardType3Id;

    public final View expDateDividerView;

    public final CytavexInputLayout expDateInputLayout;

    public final View firstDividerView;

    public final FrameLayout installmentFragmentContainer;

    public final CytavexTextView masterpassCardsAvailableTextView;

    public final LinearLayout masterpassDescriptionContainer;

    public final CytavexImageView masterpassLogoImageView;

    /**
     * Unlike every other field, this is a binding and not a view: bind builds it by passing the
     * view found under R.id.other_card_layout_id to ItemOtherCardBinding.bind.
     */
    public final ItemOtherCardBinding otherCardLayoutId;

    public final RelativeLayout otherCardRelativeLayoutId;

    public final CytavexTextView savedMasterpassCardsInfoTextViewId;

    public final CytavexTextView savedOtherMasterpassCardsTextViewId;

    public final View secondDividerView;

    /**
     * Stores each argument as given without null checks; bind is the path that guarantees all
     * twenty-nine child references are non-null. Arguments are positional and several neighbours
     * share a type, so a swapped pair still compiles and binds the wrong view.
     */
    public CreditCardBinding2(ConstraintLayout rootView,
            CytavexTextView appliedModifiersTextView, LinearLayout cardTypeImageLayoutId,
            CytavexImageView cardTypeImageViewId, LinearLayout cardTypeLayoutId,
            RelativeLayout creditCardContainer, CytavexInputLayout creditCardInputLayout,
            ConstraintLayout creditCardLayout,
            CytavexMasterpassInputLayout creditCardMasterpassInputLayout,
            CytavexRecyclerView creditCardPaymentOptionRecyclerView, RelativeLayout cvcContainer,
            View cvcDividerView, CytavexTextView cvcInfoTextView,
            CytavexInputLayout cvcInputLayout, CytavexMasterpassInputLayout cvcMasterpassInputLayout,
            View dividerCardType1Id, View dividerCardType2Id, View dividerCardType3Id,
            View expDateDividerView, CytavexInputLayout expDateInputLayout, View firstDividerView,
            FrameLayout installmentFragmentContainer,
            CytavexTextView masterpassCardsAvailableTextView, LinearLayout masterpassDescriptionContainer,
            CytavexImageView masterpassLogoImageView, ItemOtherCardBinding otherCardLayoutId,
            RelativeLayout otherCardRelativeLayoutId,
            CytavexTextView savedMasterpassCardsInfoTextViewId,
            CytavexTextView savedOtherMasterpassCardsTextViewId, View secondDividerView) {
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

    /**
     * Returns the object that bind cast to ConstraintLayout, widened to View as ViewBinding
     * requires.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

  /**
   * With a null parent the inflater has nothing to generate layout params from, so the root's
   * layout_ attributes from XML are dropped and the view is not attached.
   */
  public static CreditCardBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets parent supply layout params, while the inflater
   * returns the layout's own root instead of parent, which is what bind needs. When attachToParent
   * is true, parent must be non-null, or addView throws NullPointerException.
   */
  public static CreditCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so both inflate overloads only ever build this one layout.
    View root = inflater.inflate(R.layout.credit_card2, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so it keeps the params generated from parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation time
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CreditCardBinding2 bind(View rootView) {
    // Lookups run in field order and stop at the first failure: if both cvc_container and
    // secondDividerView were absent, only cvc_container would be named. Each assignment also
    // narrows findViewById's generic result to the declared type, so a view with the right id but
    // another class throws ClassCastException here instead.
    CytavexTextView appliedModifiersTextView = rootView.findViewById(R.id.applied_modifiers_textView);
    if (appliedModifiersTextView == null) {
      throw missingView(rootView, R.id.applied_modifiers_textView);
    }
    LinearLayout cardTypeImageLayoutId = rootView.findViewById(R.id.card_type_image_layout_id);
    if (cardTypeImageLayoutId == null) {
      throw missingView(rootView, R.id.card_type_image_layout_id);
    }
    CytavexImageView cardTypeImageViewId = rootView.findViewById(R.id.card_type_image_view_id);
    if (cardTypeImageViewId == null) {
      throw missingView(rootView, R.id.card_type_image_view_id);
    }
    LinearLayout cardTypeLayoutId = rootView.findViewById(R.id.card_type_layout_id);
    if (cardTypeLayoutId == null) {
      throw missingView(rootView, R.id.card_type_layout_id);
    }
    // findViewById returns the first match of a depth-first search from rootView, so if an id is
    // repeated in the tree, the earliest view in that order is the one bound.
    RelativeLayout creditCardContainer = rootView.findViewById(R.id.credit_card_container);
    if (creditCardContainer == null) {
      throw missingView(rootView, R.id.credit_card_container);
    }
    CytavexInputLayout creditCardInputLayout = rootView.findViewById(R.id.credit_card_input_layout);
    if (creditCardInputLayout == null) {
      throw missingView(rootView, R.id.credit_card_input_layout);
    }
    ConstraintLayout creditCardLayout = rootView.findViewById(R.id.credit_card_layout);
    if (creditCardLayout == null) {
      throw missingView(rootView, R.id.credit_card_layout);
    }
    // Each local, its field and its R.id must stay paired, because the id serves both for the
    // lookup and, through missingView, for the error text.
    CytavexMasterpassInputLayout creditCardMasterpassInputLayout = rootView.findViewById(R.id.credit_card_masterpass_inputLayout);
    if (creditCardMasterpassInputLayout == null) {
      throw missingView(rootView, R.id.credit_card_masterpass_inputLayout);
    }
    CytavexRecyclerView creditCardPaymentOptionRecyclerView = rootView.findViewById(R.id.credit_card_payment_option_recyclerView);
    if (creditCardPaymentOptionRecyclerView == null) {
      throw missingView(rootView, R.id.credit_card_payment_option_recyclerView);
    }
    RelativeLayout cvcContainer = rootView.findViewById(R.id.cvc_container);
    if (cvcContainer == null) {
      throw missingView(rootView, R.id.cvc_container);
    }
    // Declared as plain View, like the other divider fields, so any view class under this id
    // passes without a cast failure.
    View cvcDividerView = rootView.findViewById(R.id.cvc_divider_view);
    if (cvcDividerView == null) {
      throw missingView(rootView, R.id.cvc_divider_view);
    }
    CytavexTextView cvcInfoTextView = rootView.findViewById(R.id.cvc_info_text_view);
    if (cvcInfoTextView == null) {
      throw missingView(rootView, R.id.cvc_info_text_view);
    }
    CytavexInputLayout cvcInputLayout = rootView.findViewById(R.id.cvc_input_layout);
    if (cvcInputLayout == null) {
      throw missingView(rootView, R.id.cvc_input_layout);
    }
    CytavexMasterpassInputLayout cvcMasterpassInputLayout = rootView.findViewById(R.id.cvc_masterpass_inputLayout);
    if (cvcMasterpassInputLayout == null) {
      throw missingView(rootView, R.id.cvc_masterpass_inputLayout);
    }
    View dividerCardType1Id = rootView.findViewById(R.id.divider_card_type1_id);
    if (dividerCardType1Id == null) {
      throw missingView(rootView, R.id.divider_card_type1_id);
    }
    View dividerCardType2Id = rootView.findViewById(R.id.divider_card_type2_id);
    if (dividerCardType2Id == null) {
      throw missingView(rootView, R.id.divider_card_type2_id);
    }
    View dividerCardType3Id = rootView.findViewById(R.id.divider_card_type3_id);
    if (dividerCardType3Id == null) {
      throw missingView(rootView, R.id.divider_card_type3_id);
    }
    View expDateDividerView = rootView.findViewById(R.id.exp_date_divider_view);
    if (expDateDividerView == null) {
      throw missingView(rootView, R.id.exp_date_divider_view);
    }
    CytavexInputLayout expDateInputLayout = rootView.findViewById(R.id.exp_date_inputLayout);
    if (expDateInputLayout == null) {
      throw missingView(rootView, R.id.exp_date_inputLayout);
    }
    View firstDividerView = rootView.findViewById(R.id.firstDividerView);
    if (firstDividerView == null) {
      throw missingView(rootView, R.id.firstDividerView);
    }
    FrameLayout installmentFragmentContainer = rootView.findViewById(R.id.installmentFragmentContainer);
    if (installmentFragmentContainer == null) {
      throw missingView(rootView, R.id.installmentFragmentContainer);
    }
    CytavexTextView masterpassCardsAvailableTextView = rootView.findViewById(R.id.masterpass_cards_available_text_view);
    if (masterpassCardsAvailableTextView == null) {
      throw missingView(rootView, R.id.masterpass_cards_available_text_view);
    }
    LinearLayout masterpassDescriptionContainer = rootView.findViewById(R.id.masterpass_description_container);
    if (masterpassDescriptionContainer == null) {
      throw missingView(rootView, R.id.masterpass_description_container);
    }
    CytavexImageView masterpassLogoImageView = rootView.findViewById(R.id.masterpass_logo_image_view);
    if (masterpassLogoImageView == null) {
      throw missingView(rootView, R.id.masterpass_logo_image_view);
    }
    // Fetched as plain View because the field wants a nested binding; the null check comes before
    // ItemOtherCardBinding.bind, so a missing include is reported by this id.
    View otherCardLayoutIdView = rootView.findViewById(R.id.other_card_layout_id);
    if (otherCardLayoutIdView == null) {
      throw missingView(rootView, R.id.other_card_layout_id);
    }
    // Any exception thrown by the nested bind propagates out of this method as is, and no
    // CreditCardBinding2 is created.
    ItemOtherCardBinding otherCardLayoutId = ItemOtherCardBinding.bind(otherCardLayoutIdView);
    RelativeLayout otherCardRelativeLayoutId = rootView.findViewById(R.id.other_card_relative_layout_id);
    if (otherCardRelativeLayoutId == null) {
      throw missingView(rootView, R.id.other_card_relative_layout_id);
    }
    CytavexTextView savedMasterpassCardsInfoTextViewId = rootView.findViewById(R.id.saved_masterpass_cards_info_text_view_id);
    if (savedMasterpassCardsInfoTextViewId == null) {
      throw missingView(rootView, R.id.saved_masterpass_cards_info_text_view_id);
    }
    CytavexTextView savedOtherMasterpassCardsTextViewId = rootView.findViewById(R.id.saved_other_masterpass_cards_text_view_id);
    if (savedOtherMasterpassCardsTextViewId == null) {
      throw missingView(rootView, R.id.saved_other_masterpass_cards_text_view_id);
    }
    // This is the last check; reaching the return below means every field is non-null.
    View secondDividerView = rootView.findViewById(R.id.secondDividerView);
    if (secondDividerView == null) {
      throw missingView(rootView, R.id.secondDividerView);
    }
    // The root cast assumes the layout root is a ConstraintLayout; any other class throws
    // ClassCastException, and only after all lookups have passed. The argument list must follow
    // the constructor's parameter order exactly.
    return new CreditCardBinding2((ConstraintLayout) rootView, appliedModifiersTextView, cardTypeImageLayoutId, cardTypeImageViewId, cardTypeLayoutId, creditCardContainer, creditCardInputLayout, creditCardLayout, creditCardMasterpassInputLayout, creditCardPaymentOptionRecyclerView, cvcContainer, cvcDividerView, cvcInfoTextView, cvcInputLayout, cvcMasterpassInputLayout, dividerCardType1Id, dividerCardType2Id, dividerCardType3Id, expDateDividerView, expDateInputLayout, firstDividerView, installmentFragmentContainer, masterpassCardsAvailableTextView, masterpassDescriptionContainer, masterpassLogoImageView, otherCardLayoutId, otherCardRelativeLayoutId, savedMasterpassCardsInfoTextViewId, savedOtherMasterpassCardsTextViewId, secondDividerView);
  }

  /**
   * Builds the exception rather than throwing it, so each call site writes throw missingView(...)
   * and Java's flow analysis sees the branch end. getResourceName turns the numeric id into its
   * package:type/entry form for the message, e.g. an entry of cvc_input_layout for
   * R.id.cvc_input_layout.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
