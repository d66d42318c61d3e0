package app.binding;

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

/**
 * Binding for the credit card form. Most fields are plain views, but one nested binding stands in
 * for a sub-layout.
 */
public final class CreditCardBinding2 implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CytavexTextView appliedModifiersTextView;

    public final LinearLayout cardTypeImageLayoutId;

    public final CytavexImageView cardTypeImageViewId;

    public final LinearLayout cardTypeLayoutId;

    public final RelativeLayout creditCardContainer;

    public final CytavexInputLayout creditCardInputLayout;

    public final ConstraintLayout creditCardLayout;

    /**
     * A separate input from creditCardInputLayout; the two are distinct objects, so text set on
     * one does not appear in the other.
     */
    public final CytavexMasterpassInputLayout creditCardMasterpassInputLayout;

    public final CytavexRecyclerView creditCardPaymentOptionRecyclerView;

    public final RelativeLayout cvcContainer;

    public final View cvcDividerView;

    public final CytavexTextView cvcInfoTextView;

    public final CytavexInputLayout cvcInputLayout;

    /**
     * Paired with cvcInputLayout in the same way: two separate objects that must be updated on
     * their own.
     */
    public final CytavexMasterpassInputLayout cvcMasterpassInputLayout;

    /**
     * The three card-type dividers are plain Views that can only be told apart by their names.
     */
    public final View dividerCardType1Id;

    public final View dividerCardType2Id;

    public final View dividerCardType3Id;

    public final View expDateDividerView;

    public final CytavexInputLayout expDateInputLayout;

    public final View firstDividerView;

    /**
     * An empty FrameLayout host; whatever is placed in it is added at run time, not through this
     * binding.
     */
    public final FrameLayout installmentFragmentContainer;

    public final CytavexTextView masterpassCardsAvailableTextView;

    public final LinearLayout masterpassDescriptionContainer;

    public final CytavexImageView masterpassLogoImageView;

    /**
     * A nested binding, not a view: reach its views through its own fields, and use its root to
     * change the sub-layout's visibility.
     */
    public final ItemOtherCardBinding otherCardLayoutId;

    public final RelativeLayout otherCardRelativeLayoutId;

    public final CytavexTextView savedMasterpassCardsInfoTextViewId;

    public final CytavexTextView savedOtherMasterpassCardsTextViewId;

    public final View secondDividerView;

    /**
     * Arguments must follow the field order. Many neighbours are Views, text views or input
     * layouts of the same type, so a swap compiles and binds the wrong view. Nothing here checks
     * for null.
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
     * Returns the constraint root as a plain View for ViewBindings.LayoutBinding; there is no
     * typed root getter in this class.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
