/*
 * Wraps the views of R.layout.checkout in one object whose final fields give typed access to each
 * widget. Both inflate overloads build the tree from that layout and hand its root to bind. bind
 * finds every view by id, stops with a NullPointerException naming the first required id it cannot
 * find, and passes the results to the constructor, which only stores them. A binding therefore
 * never changes after it is built, and getRoot returns the exact root that bind received. The
 * journey detail section is the single optional part; it is held as a nested GaldaVikBinding or as
 * null.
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
 * Holds no logic beyond construction and lookup: every public field is final and assigned exactly
 * once in the constructor, so a binding reflects the views that existed when bind ran, and views
 * added or replaced later are not picked up unless bind is called again on the root.
 */
public final class CheckoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the object passed to bind, cast
   * to ConstraintLayout, not a view found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Spelled like its id annoucement_container; renaming that id in the layout removes
   * R.id.annoucement_container, so bind stops compiling until the lookup and this field are
   * updated together.
   */
  @NonNull
  public final LinearLayout annoucementContainer;

  @NonNull
  public final FrameLayout assuranceCancellationLayout;

  @NonNull
  public final CytavexCheckBox checkBoxService;

  @NonNull
  public final CytavexImageView comodoImageView;

  /**
   * Declared with the app's DraggableFloatingActionButton type; the element carrying
   * connect_to_support_fab must be that class or a subclass, because the assignment in bind casts
   * the result of findViewById and throws ClassCastException otherwise.
   */
  @NonNull
  public final DraggableFloatingActionButton connectToSupportFab;

  /**
   * The same cast rule holds here: any Spinner subclass is accepted, while a different widget
   * under contact_phone_code_spinner fails at bind time rather than when the field is first used.
   */
  @NonNull
  public final Spinner contactPhoneCodeSpinner;

  /**
   * The id currency_warning_textView mixes snake_case with a capital V, and the field keeps that
   * capital as currencyWarningTextView; the R.id reference must use the id's exact spelling.
   */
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
   * The only field allowed to be null. It holds a nested binding built from the view with id
   * journey_detail_layout rather than the view itself, and stays null when the inflated layout has
   * no such id, so every use needs a null check.
   */
  @Nullable
  public final GaldaVikBinding journeyDetailLayout;

  /**
   * Typed as plain View, so whatever widget carries mail_suggestion_first_divider passes the cast
   * in bind; only the view's presence is required.
   */
  @NonNull
  public final View mailSuggestionFirstDivider;

  @NonNull
  public final CytavexTextView mailSuggestionGmailTextView;

  @NonNull
  public final CytavexTextView mailSuggestionHotmailTextView;

  @NonNull
  public final ConstraintLayout mailSuggestionLayout;

  /**
   * Also plain View; the two dividers are separate ids, and both must be present.
   */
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

  /**
   * The trailing Id comes from the id payment_option_layout_id; the field holds a RelativeLayout,
   * not an int resource id.
   */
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

  /**
   * Must be a PayButton from the Google Play services wallet library; the import fixes the exact
   * class that the element with purchase_google_pay_button is cast to.
   */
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

  /**
   * Separate from rootView: it is found by searching for root_constraint_layout, and because
   * findViewById also matches the view it is called on, this field is the same object as rootView
   * when the root element itself carries that id.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * bind only checks that some view with id root_scrollView exists under the root; it does not
   * check that the other fields' views sit inside this ScrollView.
   */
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

  /**
   * Casing follows the underscores in each id: textview_announcement_description becomes
   * textviewAnnouncementDescription with a lower-case v, while text_view_service_validation_text
   * gives textViewServiceValidationText.
   */
  @NonNull
  public final CytavexTextView textviewAnnouncementDescription;

  @NonNull
  public final CytavexTextView textviewAnnouncementUrl;

  @NonNull
  public final FrameLayout tokenErrorContainer;

  /**
   * Typed as the app's CytavexToolbar; the element with id toolbar must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final CytavexCheckBox travelInsuranceCheckBox;

  /**
   * The lower-case b comes from the id travel_insurance_checkbox_text_view, whereas
   * travelInsuranceCheckBox comes from travel_insurance_checkBox; the two names differ only in the
   * casing of that letter.
   */
  @NonNull
  public final CytavexTextView travelInsuranceCheckboxTextView;

  @NonNull
  public final FrameLayout travelInsuranceLayout;

  /**
   * travelInsuranceLayout, travelInsuranceLayoutB and travelInsuranceLayoutC are three distinct
   * required ids; a layout that drops any one of them fails bind.
   */
  @NonNull
  public final FrameLayout travelInsuranceLayoutB;

  @NonNull
  public final FrameLayout travelInsuranceLayoutC;

  @NonNull
  public final CytavexTextView txtWantShuttle;

  /**
   * Named after its bare id view and typed as plain View; any element with that id satisfies bind,
   * and the name says nothing of its role, so check the layout before relying on its class.
   */
  @NonNull
  public final View view;

  /**
   * The id what_is_masterpass_text_view_id ends in _id, which is why the field ends in Id; the
   * suffix is part of the name and not a resource id value.
   */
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
    // Assignments only: @NonNull is checked by lint, not at run time, so a null passed by a direct
    // caller is stored as is; bind guarantees non-null values for every parameter except
    // journeyDetailLayout.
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
    // The one assignment that can store null, which happens when bind found no
    // journey_detail_layout view.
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
   * Narrows the return type from View to ConstraintLayout, which Java allows for an override, so
   * callers can use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls are cheap and always yield the
    // same object.
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the root's layout_ attributes in the XML are not
   * turned into LayoutParams; code that later adds the root to a container supplies them or gets
   * defaults.
   */
  public static CheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since parent.addView is
   * then called on it; with attachToParent false a null parent is accepted.
   */
  public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, LayoutInflater would return the parent
    // instead of the new layout root, and bind would search the parent and cast it to
    // ConstraintLayout. A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.checkout, parent, false);
    // Attachment happens after inflation. For example, inflate(inflater, container, true) adds the
    // checkout root as the last child of container and still returns a binding whose getRoot is
    // that root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view failure leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing required view throws, naming its
   * id, while an absent journey detail section is stored as null.
   */
  public static CheckoutBinding bind(View rootView) {
    // Lookups run in field order and each one throws at once, so only the first absent id is
    // reported; for example, if both annoucement_container and toolbar are missing, the message
    // names annoucement_container.
    LinearLayout annoucementContainer = rootView.findViewById(R.id.annoucement_container);
    // findViewById returns null rather than throwing when nothing under the root has the id; this
    // check turns that null into an exception carrying the id's name.
    if (annoucementContainer == null) {
      throw missingView(rootView, R.id.annoucement_container);
    }
    FrameLayout assuranceCancellationLayout = rootView.findViewById(R.id.assurance_cancellation_layout);
    if (assuranceCancellationLayout == null) {
      throw missingView(rootView, R.id.assurance_cancellation_layout);
    }
    CytavexCheckBox checkBoxService = rootView.findViewById(R.id.check_box_service);
    if (checkBoxService == null) {
      throw missingView(rootView, R.id.check_box_service);
    }
    CytavexImageView comodoImageView = rootView.findViewById(R.id.comodo_image_view);
    if (comodoImageView == null) {
      throw missingView(rootView, R.id.comodo_image_view);
    }
    DraggableFloatingActionButton connectToSupportFab = rootView.findViewById(R.id.connect_to_support_fab);
    if (connectToSupportFab == null) {
      throw missingView(rootView, R.id.connect_to_support_fab);
    }
    Spinner contactPhoneCodeSpinner = rootView.findViewById(R.id.contact_phone_code_spinner);
    if (contactPhoneCodeSpinner == null) {
      throw missingView(rootView, R.id.contact_phone_code_spinner);
    }
    CytavexTextView currencyWarningTextView = rootView.findViewById(R.id.currency_warning_textView);
    if (currencyWarningTextView == null) {
      throw missingView(rootView, R.id.currency_warning_textView);
    }
    LinearLayout fabContainer = rootView.findViewById(R.id.fab_container);
    if (fabContainer == null) {
      throw missingView(rootView, R.id.fab_container);
    }
    LinearLayout googlePayTotalPriceContainer = rootView.findViewById(R.id.google_pay_total_price_container);
    if (googlePayTotalPriceContainer == null) {
      throw missingView(rootView, R.id.google_pay_total_price_container);
    }
    CytavexTextView googlePayTotalPriceLabelText = rootView.findViewById(R.id.google_pay_total_price_label_text);
    if (googlePayTotalPriceLabelText == null) {
      throw missingView(rootView, R.id.google_pay_total_price_label_text);
    }
    CytavexTextView googlePayTotalPriceText = rootView.findViewById(R.id.google_pay_total_price_text);
    if (googlePayTotalPriceText == null) {
      throw missingView(rootView, R.id.google_pay_total_price_text);
    }
    // Looked up as a plain View with no required check, so its absence is allowed rather than
    // treated as an error.
    View journeyDetailLayoutView = rootView.findViewById(R.id.journey_detail_layout);
    // Starts as null and is replaced only when the sub-view exists, which is how the optional
    // section reaches the constructor as null.
    GaldaVikBinding journeyDetailLayout = null;
    if (journeyDetailLayoutView != null) {
      // The nested bind receives the sub-view found here, so the nested layout's ids are searched
      // from that view down instead of from the checkout root; any exception it raises propagates
      // out of this bind, since nothing here catches it.
      journeyDetailLayout = GaldaVikBinding.bind(journeyDetailLayoutView);
    }
    View mailSuggestionFirstDivider = rootView.findViewById(R.id.mail_suggestion_first_divider);
    if (mailSuggestionFirstDivider == null) {
      throw missingView(rootView, R.id.mail_suggestion_first_divider);
    }
    CytavexTextView mailSuggestionGmailTextView = rootView.findViewById(R.id.mail_suggestion_gmail_textView);
    if (mailSuggestionGmailTextView == null) {
      throw missingView(rootView, R.id.mail_suggestion_gmail_textView);
    }
    CytavexTextView mailSuggestionHotmailTextView = rootView.findViewById(R.id.mail_suggestion_hotmail_textView);
    if (mailSuggestionHotmailTextView == null) {
      throw missingView(rootView, R.id.mail_suggestion_hotmail_textView);
    }
    ConstraintLayout mailSuggestionLayout = rootView.findViewById(R.id.mail_suggestion_layout);
    if (mailSuggestionLayout == null) {
      throw missingView(rootView, R.id.mail_suggestion_layout);
    }
    View mailSuggestionSecondDivider = rootView.findViewById(R.id.mail_suggestion_second_divider);
    if (mailSuggestionSecondDivider == null) {
      throw missingView(rootView, R.id.mail_suggestion_second_divider);
    }
    CytavexTextView mailSuggestionWindowsliveTextView = rootView.findViewById(R.id.mail_suggestion_windowslive_textView);
    if (mailSuggestionWindowsliveTextView == null) {
      throw missingView(rootView, R.id.mail_suggestion_windowslive_textView);
    }
    CytavexCheckBox masterpassAddCardCheckBox = rootView.findViewById(R.id.masterpass_add_card_checkBox);
    if (masterpassAddCardCheckBox == null) {
      throw missingView(rootView, R.id.masterpass_add_card_checkBox);
    }
    CytavexTextView masterpassAddCardTextView = rootView.findViewById(R.id.masterpass_add_card_textView);
    if (masterpassAddCardTextView == null) {
      throw missingView(rootView, R.id.masterpass_add_card_textView);
    }
    LinearLayout masterpassContainer = rootView.findViewById(R.id.masterpass_container);
    if (masterpassContainer == null) {
      throw missingView(rootView, R.id.masterpass_container);
    }
    CytavexImageView masterpassLogoSecondaryImageView = rootView.findViewById(R.id.masterpass_logo_secondary_image_view);
    if (masterpassLogoSecondaryImageView == null) {
      throw missingView(rootView, R.id.masterpass_logo_secondary_image_view);
    }
    CytavexTextView masterpassTermsCardTextView = rootView.findViewById(R.id.masterpass_terms_card_textView);
    if (masterpassTermsCardTextView == null) {
      throw missingView(rootView, R.id.masterpass_terms_card_textView);
    }
    CytavexTextView messageCounter = rootView.findViewById(R.id.message_counter);
    if (messageCounter == null) {
      throw missingView(rootView, R.id.message_counter);
    }
    ConstraintLayout orderedShuttleSelectionContainer = rootView.findViewById(R.id.ordered_shuttle_selection_container);
    if (orderedShuttleSelectionContainer == null) {
      throw missingView(rootView, R.id.ordered_shuttle_selection_container);
    }
    MaterialCardView passengerInfoCardView = rootView.findViewById(R.id.passenger_info_card_view);
    if (passengerInfoCardView == null) {
      throw missingView(rootView, R.id.passenger_info_card_view);
    }
    CytavexTextView passengerInfoHeaderTextView = rootView.findViewById(R.id.passenger_info_header_text_view);
    if (passengerInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.passenger_info_header_text_view);
    }
    FrameLayout passengerInfoLayout = rootView.findViewById(R.id.passenger_info_layout);
    if (passengerInfoLayout == null) {
      throw missingView(rootView, R.id.passenger_info_layout);
    }
    RelativeLayout paymentOptionLayoutId = rootView.findViewById(R.id.payment_option_layout_id);
    if (paymentOptionLayoutId == null) {
      throw missingView(rootView, R.id.payment_option_layout_id);
    }
    FrameLayout paymentOptionsLayout = rootView.findViewById(R.id.payment_options_layout);
    if (paymentOptionsLayout == null) {
      throw missingView(rootView, R.id.payment_options_layout);
    }
    // This id is already camelCase, so field and id share one spelling; snake_case ids elsewhere,
    // such as purchase_arrow_image_view, become purchaseArrowImageView.
    FrameLayout priorityVipSupport = rootView.findViewById(R.id.priorityVipSupport);
    if (priorityVipSupport == null) {
      throw missingView(rootView, R.id.priorityVipSupport);
    }
    CytavexImageView purchaseArrowImageView = rootView.findViewById(R.id.purchase_arrow_image_view);
    if (purchaseArrowImageView == null) {
      throw missingView(rootView, R.id.purchase_arrow_image_view);
    }
    CytavexImageView purchaseBkmArrowImageView = rootView.findViewById(R.id.purchase_bkm_arrow_image_view);
    if (purchaseBkmArrowImageView == null) {
      throw missingView(rootView, R.id.purchase_bkm_arrow_image_view);
    }
    CytavexImageView purchaseBkmImageView = rootView.findViewById(R.id.purchase_bkm_image_view);
    if (purchaseBkmImageView == null) {
      throw missingView(rootView, R.id.purchase_bkm_image_view);
    }
    CytavexTextView purchaseBkmLabelTextView = rootView.findViewById(R.id.purchase_bkm_label_text_view);
    if (purchaseBkmLabelTextView == null) {
      throw missingView(rootView, R.id.purchase_bkm_label_text_view);
    }
    ConstraintLayout purchaseButtonLayout = rootView.findViewById(R.id.purchase_button_layout);
    if (purchaseButtonLayout == null) {
      throw missingView(rootView, R.id.purchase_button_layout);
    }
    // The layout must declare PayButton itself, or a subclass, under this id; a plain button with
    // purchase_google_pay_button would fail the cast on this assignment.
    PayButton purchaseGooglePayButton = rootView.findViewById(R.id.purchase_google_pay_button);
    if (purchaseGooglePayButton == null) {
      throw missingView(rootView, R.id.purchase_google_pay_button);
    }
    CytavexTextView purchaseLabelTextView = rootView.findViewById(R.id.purchase_label_text_view);
    if (purchaseLabelTextView == null) {
      throw missingView(rootView, R.id.purchase_label_text_view);
    }
    ConstraintLayout purchaseLayout = rootView.findViewById(R.id.purchase_layout);
    if (purchaseLayout == null) {
      throw missingView(rootView, R.id.purchase_layout);
    }
    CytavexTextView purchasePriceTextView = rootView.findViewById(R.id.purchase_price_textView);
    if (purchasePriceTextView == null) {
      throw missingView(rootView, R.id.purchase_price_textView);
    }
    CytavexImageView purchaseSecureImageView = rootView.findViewById(R.id.purchase_secure_image_view);
    if (purchaseSecureImageView == null) {
      throw missingView(rootView, R.id.purchase_secure_image_view);
    }
    LinearLayout purchaseSerbiaPriceLayout = rootView.findViewById(R.id.purchase_serbia_price_layout);
    if (purchaseSerbiaPriceLayout == null) {
      throw missingView(rootView, R.id.purchase_serbia_price_layout);
    }
    CytavexTextView purchaseSerbiaPriceTextView = rootView.findViewById(R.id.purchase_serbia_price_text_view);
    if (purchaseSerbiaPriceTextView == null) {
      throw missingView(rootView, R.id.purchase_serbia_price_text_view);
    }
    CytavexTextView purchaseSerbiaProceedPaymentText = rootView.findViewById(R.id.purchase_serbia_proceed_payment_text);
    if (purchaseSerbiaProceedPaymentText == null) {
      throw missingView(rootView, R.id.purchase_serbia_proceed_payment_text);
    }
    ConstraintLayout purchaseWithBkmLayout = rootView.findViewById(R.id.purchase_with_bkm_layout);
    if (purchaseWithBkmLayout == null) {
      throw missingView(rootView, R.id.purchase_with_bkm_layout);
    }
    ConstraintLayout purchaseWithHalkbankSerbiaLayout = rootView.findViewById(R.id.purchase_with_halkbank_serbia_layout);
    if (purchaseWithHalkbankSerbiaLayout == null) {
      throw missingView(rootView, R.id.purchase_with_halkbank_serbia_layout);
    }
    ConstraintLayout rootConstraintLayout = rootView.findViewById(R.id.root_constraint_layout);
    if (rootConstraintLayout == null) {
      throw missingView(rootView, R.id.root_constraint_layout);
    }
    // The id is root_scrollView with a capital V; R.id names must match the layout's id character
    // for character, so writing root_scroll_view would not compile.
    ScrollView rootScrollView = rootView.findViewById(R.id.root_scrollView);
    if (rootScrollView == null) {
      throw missingView(rootView, R.id.root_scrollView);
    }
    CytavexTextView securityInfoTextView = rootView.findViewById(R.id.security_info_text_view);
    if (securityInfoTextView == null) {
      throw missingView(rootView, R.id.security_info_text_view);
    }
    LinearLayout shuttleSelectionLayout = rootView.findViewById(R.id.shuttle_selection_layout);
    if (shuttleSelectionLayout == null) {
      throw missingView(rootView, R.id.shuttle_selection_layout);
    }
    LinearLayout shuttleSelectionPicker = rootView.findViewById(R.id.shuttle_selection_picker);
    if (shuttleSelectionPicker == null) {
      throw missingView(rootView, R.id.shuttle_selection_picker);
    }
    CytavexTextView shuttleSelectionText = rootView.findViewById(R.id.shuttle_selection_text);
    if (shuttleSelectionText == null) {
      throw missingView(rootView, R.id.shuttle_selection_text);
    }
    CytavexCheckBox smsAndMailPermissionCheckBox = rootView.findViewById(R.id.sms_and_mail_permission_checkBox);
    if (smsAndMailPermissionCheckBox == null) {
      throw missingView(rootView, R.id.sms_and_mail_permission_checkBox);
    }
    CytavexTextView smsAndMailPermissionTextView = rootView.findViewById(R.id.sms_and_mail_permission_textView);
    if (smsAndMailPermissionTextView == null) {
      throw missingView(rootView, R.id.sms_and_mail_permission_textView);
    }
    // terms_and_conditions_checkBox and terms_and_conditions_textView are checked one after the
    // other, so a layout with the checkbox but without its text view still fails bind.
    CytavexCheckBox termsAndConditionsCheckBox = rootView.findViewById(R.id.terms_and_conditions_checkBox);
    if (termsAndConditionsCheckBox == null) {
      throw missingView(rootView, R.id.terms_and_conditions_checkBox);
    }
    CytavexTextView termsAndConditionsTextView = rootView.findViewById(R.id.terms_and_conditions_textView);
    if (termsAndConditionsTextView == null) {
      throw missingView(rootView, R.id.terms_and_conditions_textView);
    }
    CytavexTextView textViewServiceValidationText = rootView.findViewById(R.id.text_view_service_validation_text);
    if (textViewServiceValidationText == null) {
      throw missingView(rootView, R.id.text_view_service_validation_text);
    }
    CytavexTextView textviewAnnouncementDescription = rootView.findViewById(R.id.textview_announcement_description);
    if (textviewAnnouncementDescription == null) {
      throw missingView(rootView, R.id.textview_announcement_description);
    }
    CytavexTextView textviewAnnouncementUrl = rootView.findViewById(R.id.textview_announcement_url);
    if (textviewAnnouncementUrl == null) {
      throw missingView(rootView, R.id.textview_announcement_url);
    }
    FrameLayout tokenErrorContainer = rootView.findViewById(R.id.token_error_container);
    if (tokenErrorContainer == null) {
      throw missingView(rootView, R.id.token_error_container);
    }
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    CytavexCheckBox travelInsuranceCheckBox = rootView.findViewById(R.id.travel_insurance_checkBox);
    if (travelInsuranceCheckBox == null) {
      throw missingView(rootView, R.id.travel_insurance_checkBox);
    }
    CytavexTextView travelInsuranceCheckboxTextView = rootView.findViewById(R.id.travel_insurance_checkbox_text_view);
    if (travelInsuranceCheckboxTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_checkbox_text_view);
    }
    // Each of the three travel insurance layouts is checked on its own, so the message names
    // whichever is missing first, in the order travelInsuranceLayout, then B, then C.
    FrameLayout travelInsuranceLayout = rootView.findViewById(R.id.travelInsuranceLayout);
    if (travelInsuranceLayout == null) {
      throw missingView(rootView, R.id.travelInsuranceLayout);
    }
    FrameLayout travelInsuranceLayoutB = rootView.findViewById(R.id.travelInsuranceLayoutB);
    if (travelInsuranceLayoutB == null) {
      throw missingView(rootView, R.id.travelInsuranceLayoutB);
    }
    FrameLayout travelInsuranceLayoutC = rootView.findViewById(R.id.travelInsuranceLayoutC);
    if (travelInsuranceLayoutC == null) {
      throw missingView(rootView, R.id.travelInsuranceLayoutC);
    }
    CytavexTextView txtWantShuttle = rootView.findViewById(R.id.txt_want_shuttle);
    if (txtWantShuttle == null) {
      throw missingView(rootView, R.id.txt_want_shuttle);
    }
    View view = rootView.findViewById(R.id.view);
    if (view == null) {
      throw missingView(rootView, R.id.view);
    }
    // This is the last required lookup; reaching the return below means every required id was
    // found.
    CytavexTextView whatIsMasterpassTextViewId = rootView.findViewById(R.id.what_is_masterpass_text_view_id);
    if (whatIsMasterpassTextViewId == null) {
      throw missingView(rootView, R.id.what_is_masterpass_text_view_id);
    }
    // The root is cast only after every child lookup has succeeded, so a layout whose root is not
    // a ConstraintLayout throws ClassCastException here even though all ids were found;
    // journeyDetailLayout goes in as the nested binding or null.
    return new CheckoutBinding((ConstraintLayout) rootView, annoucementContainer, assuranceCancellationLayout, checkBoxService, comodoImageView, connectToSupportFab, contactPhoneCodeSpinner, currencyWarningTextView, fabContainer, googlePayTotalPriceContainer, googlePayTotalPriceLabelText, googlePayTotalPriceText, journeyDetailLayout, mailSuggestionFirstDivider, mailSuggestionGmailTextView, mailSuggestionHotmailTextView, mailSuggestionLayout, mailSuggestionSecondDivider, mailSuggestionWindowsliveTextView, masterpassAddCardCheckBox, masterpassAddCardTextView, masterpassContainer, masterpassLogoSecondaryImageView, masterpassTermsCardTextView, messageCounter, orderedShuttleSelectionContainer, passengerInfoCardView, passengerInfoHeaderTextView, passengerInfoLayout, paymentOptionLayoutId, paymentOptionsLayout, priorityVipSupport, purchaseArrowImageView, purchaseBkmArrowImageView, purchaseBkmImageView, purchaseBkmLabelTextView, purchaseButtonLayout, purchaseGooglePayButton, purchaseLabelTextView, purchaseLayout, purchasePriceTextView, purchaseSecureImageView, purchaseSerbiaPriceLayout, purchaseSerbiaPriceTextView, purchaseSerbiaProceedPaymentText, purchaseWithBkmLayout, purchaseWithHalkbankSerbiaLayout, rootConstraintLayout, rootScrollView, securityInfoTextView, shuttleSelectionLayout, shuttleSelectionPicker, shuttleSelectionText, smsAndMailPermissionCheckBox, smsAndMailPermissionTextView, termsAndConditionsCheckBox, termsAndConditionsTextView, textViewServiceValidationText, textviewAnnouncementDescription, textviewAnnouncementUrl, tokenErrorContainer, toolbar, travelInsuranceCheckBox, travelInsuranceCheckboxTextView, travelInsuranceLayout, travelInsuranceLayoutB, travelInsuranceLayoutC, txtWantShuttle, view, whatIsMasterpassTextViewId);
  }

  /**
   * Builds the exception instead of throwing it, so each call site reads throw missingView(...)
   * and the compiler treats that branch as ending there; code after each null check therefore runs
   * only with a found view.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the int id into a readable name of the form package:type/entry, so
    // R.id.toolbar gives a message ending in :id/toolbar; if these resources do not know the id,
    // getResourceName throws Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
