package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.wallet.button.PayButton;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Binding for the checkout screen, holding every payment route's views at once (card, BKM,
 * Halkbank Serbia, Google Pay, Masterpass) so the screen can toggle them without further lookups.
 */
public final class CheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout annoucementContainer;

  @NonNull
  public final FrameLayout assuranceCancellationLayout;

  @NonNull
  public final CytavexCheckBox checkBoxService;

  @NonNull
  public final CytavexImageView comodoImageView;

  @NonNull
  public final DraggableFloatingActionButton connectToSupportFab;

  @NonNull
  public final Spinner contactPhoneCodeSpinner;

  @NonNull
  public final CytavexTextView currencyWarningTextView;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final LinearLayout googlePayTotalPriceContainer;

  @NonNull
  public final CytavexTextView googlePayTotalPriceLabelText;

  @NonNull
  public final CytavexTextView googlePayTotalPriceText;

  /**
   * The only nullable member: the journey detail section may be absent, so every use must check
   * for null first.
   */
  @Nullable
  public final GaldaVikBinding journeyDetailLayout;

  @NonNull
  public final View mailSuggestionFirstDivider;

  @NonNull
  public final CytavexTextView mailSuggestionGmailTextView;

  @NonNull
  public final CytavexTextView mailSuggestionHotmailTextView;

  @NonNull
  public final ConstraintLayout mailSuggestionLayout;

  @NonNull
  public final View mailSuggestionSecondDivider;

  @NonNull
  public final CytavexTextView mailSuggestionWindowsliveTextView;

  @NonNull
  public final CytavexCheckBox masterpassAddCardCheckBox;

  @NonNull
  public final CytavexTextView masterpassAddCardTextView;

  @NonNull
  public final LinearLayout masterpassContainer;

  @NonNull
  public final CytavexImageView masterpassLogoSecondaryImageView;

  @NonNull
  public final CytavexTextView masterpassTermsCardTextView;

  @NonNull
  public final CytavexTextView messageCounter;

  @NonNull
  public final ConstraintLayout orderedShuttleSelectionContainer;

  @NonNull
  public final MaterialCardView passengerInfoCardView;

  @NonNull
  public final CytavexTextView passengerInfoHeaderTextView;

  @NonNull
  public final FrameLayout passengerInfoLayout;

  @NonNull
  public final RelativeLayout paymentOptionLayoutId;

  @NonNull
  public final FrameLayout paymentOptionsLayout;

  @NonNull
  public final FrameLayout priorityVipSupport;

  @NonNull
  public final CytavexImageView purchaseArrowImageView;

  @NonNull
  public final CytavexImageView purchaseBkmArrowImageView;

  @NonNull
  public final CytavexImageView purchaseBkmImageView;

  @NonNull
  public final CytavexTextView purchaseBkmLabelTextView;

  @NonNull
  public final ConstraintLayout purchaseButtonLayout;

  @NonNull
  public final PayButton purchaseGooglePayButton;

  @NonNull
  public final CytavexTextView purchaseLabelTextView;

  @NonNull
  public final ConstraintLayout purchaseLayout;

  @NonNull
  public final CytavexTextView purchasePriceTextView;

  @NonNull
  public final CytavexImageView purchaseSecureImageView;

  @NonNull
  public final LinearLayout purchaseSerbiaPriceLayout;

  @NonNull
  public final CytavexTextView purchaseSerbiaPriceTextView;

  @NonNull
  public final CytavexTextView purchaseSerbiaProceedPaymentText;

  @NonNull
  public final ConstraintLayout purchaseWithBkmLayout;

  @NonNull
  public final ConstraintLayout purchaseWithHalkbankSerbiaLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final CytavexTextView securityInfoTextView;

  @NonNull
  public final LinearLayout shuttleSelectionLayout;

  @NonNull
  public final LinearLayout shuttleSelectionPicker;

  @NonNull
  public final CytavexTextView shuttleSelectionText;

  @NonNull
  public final CytavexCheckBox smsAndMailPermissionCheckBox;

  @NonNull
  public final CytavexTextView smsAndMailPermissionTextView;

  @NonNull
  public final CytavexCheckBox termsAndConditionsCheckBox;

  @NonNull
  public final CytavexTextView termsAndConditionsTextView;

  @NonNull
  public final CytavexTextView textViewServiceValidationText;

  @NonNull
  public final CytavexTextView textviewAnnouncementDescription;

  @NonNull
  public final CytavexTextView textviewAnnouncementUrl;

  @NonNull
  public final FrameLayout tokenErrorContainer;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final CytavexCheckBox travelInsuranceCheckBox;

  @NonNull
  public final CytavexTextView travelInsuranceCheckboxTextView;

  @NonNull
  public final FrameLayout travelInsuranceLayout;

  @NonNull
  public final FrameLayout travelInsuranceLayoutB;

  @NonNull
  public final FrameLayout travelInsuranceLayoutC;

  @NonNull
  public final CytavexTextView txtWantShuttle;

  @NonNull
  public final View view;

  @NonNull
  public final CytavexTextView whatIsMasterpassTextViewId;

  /**
   * Nearly all parameters share a few types, mostly CytavexTextView, ConstraintLayout and
   * FrameLayout, so the compiler cannot catch two neighbours passed in swapped order; keep call
   * sites in the same order as this list.
   */
  public CheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout annoucementContainer,
      @NonNull FrameLayout assuranceCancellationLayout, @NonNull CytavexCheckBox checkBoxService,
      @NonNull CytavexImageView comodoImageView,
      @NonNull DraggableFloatingActionButton connectToSupportFab,
      @NonNull Spinner contactPhoneCodeSpinner,
      @NonNull CytavexTextView currencyWarningTextView, @NonNull LinearLayout fabContainer,
      @NonNull LinearLayout googlePayTotalPriceContainer,
      @NonNull CytavexTextView googlePayTotalPriceLabelText,
      @NonNull CytavexTextView googlePayTotalPriceText, @Nullable GaldaVikBinding journeyDetailLayout,
      @NonNull View mailSuggestionFirstDivider,
      @NonNull CytavexTextView mailSuggestionGmailTextView,
      @NonNull CytavexTextView mailSuggestionHotmailTextView,
      @NonNull ConstraintLayout mailSuggestionLayout,
      @NonNull View mailSuggestionSecondDivider,
      @NonNull CytavexTextView mailSuggestionWindowsliveTextView,
      @NonNull CytavexCheckBox masterpassAddCardCheckBox,
      @NonNull CytavexTextView masterpassAddCardTextView,
      @NonNull LinearLayout masterpassContainer,
      @NonNull CytavexImageView masterpassLogoSecondaryImageView,
      @NonNull CytavexTextView masterpassTermsCardTextView, @NonNull CytavexTextView messageCounter,
      @NonNull ConstraintLayout orderedShuttleSelectionContainer,
      @NonNull MaterialCardView passengerInfoCardView,
      @NonNull CytavexTextView passengerInfoHeaderTextView,
      @NonNull FrameLayout passengerInfoLayout,
      @NonNull RelativeLayout paymentOptionLayoutId,
      @NonNull FrameLayout paymentOptionsLayout,
      @NonNull FrameLayout priorityVipSupport,
      @NonNull CytavexImageView purchaseArrowImageView,
      @NonNull CytavexImageView purchaseBkmArrowImageView,
      @NonNull CytavexImageView purchaseBkmImageView,
      @NonNull CytavexTextView purchaseBkmLabelTextView,
      @NonNull ConstraintLayout purchaseButtonLayout, @NonNull PayButton purchaseGooglePayButton,
      @NonNull CytavexTextView purchaseLabelTextView, @NonNull ConstraintLayout purchaseLayout,
      @NonNull CytavexTextView purchasePriceTextView,
      @NonNull CytavexImageView purchaseSecureImageView,
      @NonNull LinearLayout purchaseSerbiaPriceLayout,
      @NonNull CytavexTextView purchaseSerbiaPriceTextView,
      @NonNull CytavexTextView purchaseSerbiaProceedPaymentText,
      @NonNull ConstraintLayout purchaseWithBkmLayout,
      @NonNull ConstraintLayout purchaseWithHalkbankSerbiaLayout,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ScrollView rootScrollView,
      @NonNull CytavexTextView securityInfoTextView,
      @NonNull LinearLayout shuttleSelectionLayout,
      @NonNull LinearLayout shuttleSelectionPicker,
      @NonNull CytavexTextView shuttleSelectionText,
      @NonNull CytavexCheckBox smsAndMailPermissionCheckBox,
      @NonNull CytavexTextView smsAndMailPermissionTextView,
      @NonNull CytavexCheckBox termsAndConditionsCheckBox,
      @NonNull CytavexTextView termsAndConditionsTextView,
      @NonNull CytavexTextView textViewServiceValidationText,
      @NonNull CytavexTextView textviewAnnouncementDescription,
      @NonNull CytavexTextView textviewAnnouncementUrl,
      @NonNull FrameLayout tokenErrorContainer, @NonNull CytavexToolbar toolbar,
      @NonNull CytavexCheckBox travelInsuranceCheckBox,
      @NonNull CytavexTextView travelInsuranceCheckboxTextView,
      @NonNull FrameLayout travelInsuranceLayout,
      @NonNull FrameLayout travelInsuranceLayoutB,
      @NonNull FrameLayout travelInsuranceLayoutC,
      @NonNull CytavexTextView txtWantShuttle, @NonNull View view,
      @NonNull CytavexTextView whatIsMasterpassTextViewId) {
    // rootView is kept private and reached only through getRoot; the separate rootConstraintLayout
    // field is a distinct reference passed by the caller, not derived from it.
    this.rootView = rootView;
    this.annoucementContainer = annoucementContainer;
    this.assuranceCancellationLayout = assuranceCancellationLayout;
    this.checkBoxService = checkBoxService;
    this.comodoImageView = comodoImageView;
    this.connectToSupportFab = connectToSupportFab;
    this.contactPhoneCodeSpinner = contactPhoneCodeSpinner;
    this.currencyWarningTextView = currencyWarningTextView;
    this.fabContainer = fabContainer;
    this.googlePayTotalPriceContainer = googlePayTotalPriceContainer;
    this.googlePayTotalPriceLabelText = googlePayTotalPriceLabelText;
    this.googlePayTotalPriceText = googlePayTotalPriceText;
    // Stored as given, possibly null.
    this.journeyDetailLayout = journeyDetailLayout;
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
    this.orderedShuttleSelectionContainer = orderedShuttleSelectionContainer;
    this.passengerInfoCardView = passengerInfoCardView;
    this.passengerInfoHeaderTextView = passengerInfoHeaderTextView;
    this.passengerInfoLayout = passengerInfoLayout;
    this.paymentOptionLayoutId = paymentOptionLayoutId;
    this.paymentOptionsLayout = paymentOptionsLayout;
    this.priorityVipSupport = priorityVipSupport;
    this.purchaseArrowImageView = purchaseArrowImageView;
    this.purchaseBkmArrowImageView = purchaseBkmArrowImageView;
    this.purchaseBkmImageView = purchaseBkmImageView;
    this.purchaseBkmLabelTextView = purchaseBkmLabelTextView;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.purchaseGooglePayButton = purchaseGooglePayButton;
    this.purchaseLabelTextView = purchaseLabelTextView;
    this.purchaseLayout = purchaseLayout;
    this.purchasePriceTextView = purchasePriceTextView;
    this.purchaseSecureImageView = purchaseSecureImageView;
    this.purchaseSerbiaPriceLayout = purchaseSerbiaPriceLayout;
    this.purchaseSerbiaPriceTextView = purchaseSerbiaPriceTextView;
    this.purchaseSerbiaProceedPaymentText = purchaseSerbiaProceedPaymentText;
    this.purchaseWithBkmLayout = purchaseWithBkmLayout;
    this.purchaseWithHalkbankSerbiaLayout = purchaseWithHalkbankSerbiaLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.rootScrollView = rootScrollView;
    this.securityInfoTextView = securityInfoTextView;
    this.shuttleSelectionLayout = shuttleSelectionLayout;
    this.shuttleSelectionPicker = shuttleSelectionPicker;
    this.shuttleSelectionText = shuttleSelectionText;
    this.smsAndMailPermissionCheckBox = smsAndMailPermissionCheckBox;
    this.smsAndMailPermissionTextView = smsAndMailPermissionTextView;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.textViewServiceValidationText = textViewServiceValidationText;
    this.textviewAnnouncementDescription = textviewAnnouncementDescription;
    this.textviewAnnouncementUrl = textviewAnnouncementUrl;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
    this.travelInsuranceCheckBox = travelInsuranceCheckBox;
    this.travelInsuranceCheckboxTextView = travelInsuranceCheckboxTextView;
    this.travelInsuranceLayout = travelInsuranceLayout;
    this.travelInsuranceLayoutB = travelInsuranceLayoutB;
    this.travelInsuranceLayoutC = travelInsuranceLayoutC;
    this.txtWantShuttle = txtWantShuttle;
    this.view = view;
    this.whatIsMasterpassTextViewId = whatIsMasterpassTextViewId;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use it without a cast; changing
   * the root type means changing this signature too.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
