package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.screen.payment.obdevik.custom.ExtraBaggageLayout;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Holds one reference per view of the flight payment screen so callers reach them through typed
 * fields instead of lookups. Every field is final and set once in the constructor, so a binding
 * never points at a different view later; re-inflating the screen means building a new binding.
 */
public final class ObdeVikBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), so callers cannot swap the root. It is kept apart
   * from constraintLayoutRoot and rootConstraintLayout, which have the same type but are separate
   * constructor arguments; nothing here makes them the same view.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout annoucementContainer;

  public final ConstraintLayout billInfoLayoutId;

  public final CytavexImageView comodoImageView;

  public final CytavexTextView comodoInfoTextView;

  public final DraggableFloatingActionButton connectToSupportFab;

  /**
   * This field and rootConstraintLayout are both ConstraintLayout fields with near-identical
   * names. Check which one a caller means before touching either, because the types give no help.
   */
  public final ConstraintLayout constraintLayoutRoot;

  public final CytavexTextView currencyWarningTextView;

  public final ExtraBaggageLayout extraBaggageLayout;

  public final LinearLayout fabContainer;

  public final LinearLayout obdeVikGoingWarningLayout;

  public final LinearLayout obdeVikReturningWarningLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View layoutDisabled;

  public final View mailSuggestionFirstDivider;

  public final CytavexTextView mailSuggestionGmailTextView;

  public final CytavexTextView mailSuggestionHotmailTextView;

  public final ConstraintLayout mailSuggestionLayout;

  public final View mailSuggestionSecondDivider;

  public final CytavexTextView mailSuggestionWindowsliveTextView;

  public final CytavexCheckBox masterpassAddCardCheckBox;

  public final CytavexTextView masterpassAddCardTextView;

  public final LinearLayout masterpassContainer;

  public final CytavexImageView masterpassLogoSecondaryImageView;

  public final CytavexTextView masterpassTermsCardTextView;

  public final CytavexTextView messageCounter;

  public final FrameLayout muttasTravelLayout;

  public final MaterialCardView outboundJourneyDradeLorDetailLayout;

  public final CytavexTextView outboundJourneyDradeLorDetailTextView;

  public final MaterialCardView outboundJourneyDetailCardView;

  public final CytavexRecyclerView outboundJourneyRecyclerView;

  public final FrameLayout passengerInfoLayout;

  public final RelativeLayout paymentOptionLayoutId;

  public final FrameLayout paymentOptionsLayout;

  public final CytavexRecyclerView paymentWarningGoingRecyclerView;

  public final CytavexRecyclerView paymentWarningReturningRecyclerView;

  public final CytavexTextView promotionWarningGoingTextView;

  public final CytavexTextView promotionWarningReturningTextView;

  public final CytavexImageView purchaseArrowImageView;

  public final ConstraintLayout purchaseButtonLayout;

  public final CytavexTextView purchaseLabelTextView;

  public final CytavexTextView purchasePriceTextView;

  public final CytavexImageView purchaseSecureImageView;

  public final MaterialCardView returnJourneyDradeLorDetailLayout;

  public final CytavexTextView returnJourneyDradeLorDetailTextView;

  public final MaterialCardView returnJourneyDetailCardView;

  public final CytavexRecyclerView returnJourneyRecyclerView;

  /**
   * See constraintLayoutRoot: this is a different field of the same type, not an alias for
   * rootView.
   */
  public final ConstraintLayout rootConstraintLayout;

  public final NestedScrollView rootScrollView;

  public final CytavexCheckBox smsAndMailPermissionCheckBox;

  public final CytavexTextView smsAndMailPermissionTextView;

  public final ConstraintLayout smsPermissionContainer;

  public final CytavexCheckBox termsAndConditionsCheckBox;

  public final CytavexTextView termsAndConditionsTextView;

  public final CytavexTextView textviewAnnouncementDescription;

  public final CytavexTextView textviewAnnouncementUrl;

  public final FrameLayout tokenErrorContainer;

  public final CytavexToolbar toolbar;

  public final CytavexCheckBox travelInsuranceCheckBox;

  public final CytavexTextView travelInsuranceCheckboxTextView;

  public final FrameLayout travelInsuranceLayout;

  /**
   * The plain, B and C insurance layouts are three separate FrameLayout fields. Nothing in this
   * class chooses between them, so any code that shows one of them must deal with the other two
   * itself.
   */
  public final FrameLayout travelInsuranceLayoutB;

  public final FrameLayout travelInsuranceLayoutC;

  /**
   * Named only "view" and typed as View. Search for usages before renaming or removing it.
   */
  public final View view;

  public final FrameLayout vipSupportLayout;

  public final CytavexTextView whatIsMasterpassTextViewId;

  /**
   * Arguments are positional, and many share a type: several CytavexTextView, FrameLayout,
   * ConstraintLayout and CytavexRecyclerView in a row. Swapping two of the same type still compiles
   * but wires a field to the wrong view, so keep call sites in the exact parameter order. No
   * argument is checked for null; a null passes straight into the public field.
   */
  public ObdeVikBinding(ConstraintLayout rootView,
      LinearLayout annoucementContainer, ConstraintLayout billInfoLayoutId,
      CytavexImageView comodoImageView, CytavexTextView comodoInfoTextView,
      DraggableFloatingActionButton connectToSupportFab,
      ConstraintLayout constraintLayoutRoot,
      CytavexTextView currencyWarningTextView,
      ExtraBaggageLayout extraBaggageLayout, LinearLayout fabContainer,
      LinearLayout obdeVikGoingWarningLayout,
      LinearLayout obdeVikReturningWarningLayout, View layoutDisabled,
      View mailSuggestionFirstDivider,
      CytavexTextView mailSuggestionGmailTextView,
      CytavexTextView mailSuggestionHotmailTextView,
      ConstraintLayout mailSuggestionLayout, View mailSuggestionSecondDivider,
      CytavexTextView mailSuggestionWindowsliveTextView,
      CytavexCheckBox masterpassAddCardCheckBox,
      CytavexTextView masterpassAddCardTextView,
      LinearLayout masterpassContainer,
      CytavexImageView masterpassLogoSecondaryImageView,
      CytavexTextView masterpassTermsCardTextView, CytavexTextView messageCounter,
      FrameLayout muttasTravelLayout,
      MaterialCardView outboundJourneyDradeLorDetailLayout,
      CytavexTextView outboundJourneyDradeLorDetailTextView,
      MaterialCardView outboundJourneyDetailCardView,
      CytavexRecyclerView outboundJourneyRecyclerView,
      FrameLayout passengerInfoLayout,
      RelativeLayout paymentOptionLayoutId,
      FrameLayout paymentOptionsLayout,
      CytavexRecyclerView paymentWarningGoingRecyclerView,
      CytavexRecyclerView paymentWarningReturningRecyclerView,
      CytavexTextView promotionWarningGoingTextView,
      CytavexTextView promotionWarningReturningTextView,
      CytavexImageView purchaseArrowImageView,
      ConstraintLayout purchaseButtonLayout,
      CytavexTextView purchaseLabelTextView,
      CytavexTextView purchasePriceTextView,
      CytavexImageView purchaseSecureImageView,
      MaterialCardView returnJourneyDradeLorDetailLayout,
      CytavexTextView returnJourneyDradeLorDetailTextView,
      MaterialCardView returnJourneyDetailCardView,
      CytavexRecyclerView returnJourneyRecyclerView,
      ConstraintLayout rootConstraintLayout, NestedScrollView rootScrollView,
      CytavexCheckBox smsAndMailPermissionCheckBox,
      CytavexTextView smsAndMailPermissionTextView,
      ConstraintLayout smsPermissionContainer,
      CytavexCheckBox termsAndConditionsCheckBox,
      CytavexTextView termsAndConditionsTextView,
      CytavexTextView textviewAnnouncementDescription,
      CytavexTextView textviewAnnouncementUrl, FrameLayout tokenErrorContainer,
      CytavexToolbar toolbar, CytavexCheckBox travelInsuranceCheckBox,
      CytavexTextView travelInsuranceCheckboxTextView,
      FrameLayout travelInsuranceLayout, FrameLayout travelInsuranceLayoutB,
      FrameLayout travelInsuranceLayoutC, View view,
      FrameLayout vipSupportLayout,
      CytavexTextView whatIsMasterpassTextViewId) {
    // Plain assignments with no copying or validation. The binding shares each view with the
    // hierarchy and does not own its lifecycle.
    this.rootView = rootView;
    this.annoucementContainer = annoucementContainer;
    this.billInfoLayoutId = billInfoLayoutId;
    this.comodoImageView = comodoImageView;
    this.comodoInfoTextView = comodoInfoTextView;
    this.connectToSupportFab = connectToSupportFab;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.currencyWarningTextView = currencyWarningTextView;
    this.extraBaggageLayout = extraBaggageLayout;
    this.fabContainer = fabContainer;
    this.obdeVikGoingWarningLayout = obdeVikGoingWarningLayout;
    this.obdeVikReturningWarningLayout = obdeVikReturningWarningLayout;
    this.layoutDisabled = layoutDisabled;
    this.mailSuggestionFirstDivider = mailSuggestionFirstDivider;
    this.mailSuggestionGmailTextView = mailSuggestionGmailTextView;
    this.mailSuggestionHotmailTextView = mailSuggestionHotmailTextView;
    this.mailSuggestionLayout = mailSuggestionLayout;
    this.mailSuggestionSecondDivider = mailSuggestionSecondDivider;
    this.mailSuggestionWindowsliveTextView = mailSuggestionWindowsliveTextView;
    this.masterpassAddCardCheckBox = masterpassAddCardCheckBox;
    this.masterpassAddCardTextView = masterpassAddCardTextView;
    this.masterpassContainer = masterpassContainer;
    this.masterpassLogoSecondaryImageView = masterpassLogoSecondaryImageView;
    this.masterpassTermsCardTextView = masterpassTermsCardTextView;
    this.messageCounter = messageCounter;
    this.muttasTravelLayout = muttasTravelLayout;
    this.outboundJourneyDradeLorDetailLayout = outboundJourneyDradeLorDetailLayout;
    this.outboundJourneyDradeLorDetailTextView = outboundJourneyDradeLorDetailTextView;
    this.outboundJourneyDetailCardView = outboundJourneyDetailCardView;
    this.outboundJourneyRecyclerView = outboundJourneyRecyclerView;
    this.passengerInfoLayout = passengerInfoLayout;
    this.paymentOptionLayoutId = paymentOptionLayoutId;
    this.paymentOptionsLayout = paymentOptionsLayout;
    this.paymentWarningGoingRecyclerView = paymentWarningGoingRecyclerView;
    this.paymentWarningReturningRecyclerView = paymentWarningReturningRecyclerView;
    this.promotionWarningGoingTextView = promotionWarningGoingTextView;
    this.promotionWarningReturningTextView = promotionWarningReturningTextView;
    this.purchaseArrowImageView = purchaseArrowImageView;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.purchaseLabelTextView = purchaseLabelTextView;
    this.purchasePriceTextView = purchasePriceTextView;
    this.purchaseSecureImageView = purchaseSecureImageView;
    this.returnJourneyDradeLorDetailLayout = returnJourneyDradeLorDetailLayout;
    this.returnJourneyDradeLorDetailTextView = returnJourneyDradeLorDetailTextView;
    this.returnJourneyDetailCardView = returnJourneyDetailCardView;
    this.returnJourneyRecyclerView = returnJourneyRecyclerView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.rootScrollView = rootScrollView;
    this.smsAndMailPermissionCheckBox = smsAndMailPermissionCheckBox;
    this.smsAndMailPermissionTextView = smsAndMailPermissionTextView;
    this.smsPermissionContainer = smsPermissionContainer;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.textviewAnnouncementDescription = textviewAnnouncementDescription;
    this.textviewAnnouncementUrl = textviewAnnouncementUrl;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
    this.travelInsuranceCheckBox = travelInsuranceCheckBox;
    this.travelInsuranceCheckboxTextView = travelInsuranceCheckboxTextView;
    this.travelInsuranceLayout = travelInsuranceLayout;
    this.travelInsuranceLayoutB = travelInsuranceLayoutB;
    this.travelInsuranceLayoutC = travelInsuranceLayoutC;
    this.view = view;
    this.vipSupportLayout = vipSupportLayout;
    this.whatIsMasterpassTextViewId = whatIsMasterpassTextViewId;
  }

  /**
   * Always returns the constructor's rootView, never one of the other ConstraintLayout fields.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
