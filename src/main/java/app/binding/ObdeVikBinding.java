/*
 * Gives typed, final access to the identified views of the tree inflated from R.layout.obde_vik.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each child by id in a fixed sequence, throws on the first one absent, then passes the
 * root and every found view positionally to the constructor, which only stores them. The root must
 * be a ConstraintLayout, and a binding stays tied to the one tree it was built from. No logic for
 * the views' content or behaviour lives here, so callers configure every view through the fields.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
 * Each public field is final and set once in the constructor. An instance built by bind therefore
 * never holds a null view, because bind rejects any that is missing.
 */
public final class ObdeVikBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout. It is private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Field name keeps the id's spelling, annoucement_container. Changing the id in the layout means
   * changing the R.id reference in bind, while the field itself can be renamed separately.
   */
  public final LinearLayout annoucementContainer;

  public final ConstraintLayout billInfoLayoutId;

  public final CytavexImageView comodoImageView;

  public final CytavexTextView comodoInfoTextView;

  public final DraggableFloatingActionButton connectToSupportFab;

  /**
   * A second ConstraintLayout found by its own id, separate from rootView. findViewById also
   * matches the view it is called on, so this could be the root object if the root carried this
   * id; the code does not settle that.
   */
  public final ConstraintLayout constraintLayoutRoot;

  public final CytavexTextView currencyWarningTextView;

  public final ExtraBaggageLayout extraBaggageLayout;

  public final LinearLayout fabContainer;

  public final LinearLayout obdeVikGoingWarningLayout;

  public final LinearLayout obdeVikReturningWarningLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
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

  /**
   * paymentOptionLayoutId (RelativeLayout) and paymentOptionsLayout (FrameLayout) differ by one
   * letter. Their types also differ, so swapping them at the constructor call fails to compile
   * rather than miswiring.
   */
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
   * Like constraintLayoutRoot, this is bound by its own id. Neither field is guaranteed to be the
   * same object as rootView.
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
   * travelInsuranceLayout, B and C are three FrameLayouts bound to three distinct ids. Nothing but
   * their order and id keeps them apart.
   */
  public final FrameLayout travelInsuranceLayoutB;

  public final FrameLayout travelInsuranceLayoutC;

  /**
   * Named view, bound to R.id.view and typed as plain View. The name carries no role, so check the
   * layout before relying on what it shows.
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
    // Assignment order carries no meaning: each parameter goes to the field of the same name and
    // nothing else runs. The constructor never reads or changes the views themselves.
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

  @Override
  public final View getRoot() {
    // Returns the layout root, not constraintLayoutRoot or rootConstraintLayout. Code that needs
    // the whole tree, such as adding it to a container, should use this.
    return rootView;
  }

  public static ObdeVikBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the addView branch below cannot be reached
    // with a null parent. Without a parent the inflater cannot build the root's layout params, so
    // the container it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  public static ObdeVikBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only contributes layout params. Adding is done
    // explicitly next, which keeps the inflater's return value equal to the layout root that bind
    // needs rather than the parent.
    View root = inflater.inflate(R.layout.obde_vik, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException. The root
      // is added before bind runs, so if a view is missing the root is already attached when the
      // exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ObdeVikBinding bind(View rootView) {
    // Lookups run top to bottom and stop at the first null, so the exception names only the first
    // missing id in this sequence. Each findViewById walks the tree under rootView, so bind does
    // these searches once and the fields spare later lookups. If a view with the id exists but has
    // another class, this typed assignment throws ClassCastException before the null check is
    // reached.
    LinearLayout annoucementContainer = rootView.findViewById(R.id.annoucement_container);
    if (annoucementContainer == null) {
      throw missingView(rootView, R.id.annoucement_container);
    }
    ConstraintLayout billInfoLayoutId = rootView.findViewById(R.id.bill_info_layout_id);
    if (billInfoLayoutId == null) {
      throw missingView(rootView, R.id.bill_info_layout_id);
    }
    CytavexImageView comodoImageView = rootView.findViewById(R.id.comodo_image_view);
    if (comodoImageView == null) {
      throw missingView(rootView, R.id.comodo_image_view);
    }
    CytavexTextView comodoInfoTextView = rootView.findViewById(R.id.comodo_info_text_view);
    if (comodoInfoTextView == null) {
      throw missingView(rootView, R.id.comodo_info_text_view);
    }
    DraggableFloatingActionButton connectToSupportFab = rootView.findViewById(R.id.connect_to_support_fab);
    if (connectToSupportFab == null) {
      throw missingView(rootView, R.id.connect_to_support_fab);
    }
    ConstraintLayout constraintLayoutRoot = rootView.findViewById(R.id.constraint_layout_root);
    if (constraintLayoutRoot == null) {
      throw missingView(rootView, R.id.constraint_layout_root);
    }
    // The id mixes cases (currency_warning_textView). R.id constants keep the exact id spelling,
    // so this reference must match the layout character for character.
    CytavexTextView currencyWarningTextView = rootView.findViewById(R.id.currency_warning_textView);
    if (currencyWarningTextView == null) {
      throw missingView(rootView, R.id.currency_warning_textView);
    }
    // Typed as ExtraBaggageLayout, so the layout must declare that class for this id. Any other
    // class there fails the implicit cast at this assignment, before the null check.
    ExtraBaggageLayout extraBaggageLayout = rootView.findViewById(R.id.extra_baggage_layout);
    if (extraBaggageLayout == null) {
      throw missingView(rootView, R.id.extra_baggage_layout);
    }
    LinearLayout fabContainer = rootView.findViewById(R.id.fab_container);
    if (fabContainer == null) {
      throw missingView(rootView, R.id.fab_container);
    }
    LinearLayout obdeVikGoingWarningLayout = rootView.findViewById(R.id.obde_vik_going_warning_layout);
    if (obdeVikGoingWarningLayout == null) {
      throw missingView(rootView, R.id.obde_vik_going_warning_layout);
    }
    LinearLayout obdeVikReturningWarningLayout = rootView.findViewById(R.id.obde_vik_returning_warning_layout);
    if (obdeVikReturningWarningLayout == null) {
      throw missingView(rootView, R.id.obde_vik_returning_warning_layout);
    }
    // This id is camelCase (layoutDisabled), unlike most ids in this lookup sequence, and the
    // field name equals it.
    View layoutDisabled = rootView.findViewById(R.id.layoutDisabled);
    if (layoutDisabled == null) {
      throw missingView(rootView, R.id.layoutDisabled);
    }
    // The two mail suggestion dividers are plain Views with separate ids and separate fields.
    // Hiding one does not affect the other.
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
    FrameLayout muttasTravelLayout = rootView.findViewById(R.id.muttas_travel_layout);
    if (muttasTravelLayout == null) {
      throw missingView(rootView, R.id.muttas_travel_layout);
    }
    MaterialCardView outboundJourneyDradeLorDetailLayout = rootView.findViewById(R.id.outbound_journey_drade_lor_detail_layout);
    if (outboundJourneyDradeLorDetailLayout == null) {
      throw missingView(rootView, R.id.outbound_journey_drade_lor_detail_layout);
    }
    CytavexTextView outboundJourneyDradeLorDetailTextView = rootView.findViewById(R.id.outbound_journey_drade_lor_detail_text_view);
    if (outboundJourneyDradeLorDetailTextView == null) {
      throw missingView(rootView, R.id.outbound_journey_drade_lor_detail_text_view);
    }
    MaterialCardView outboundJourneyDetailCardView = rootView.findViewById(R.id.outbound_journey_detail_card_view);
    if (outboundJourneyDetailCardView == null) {
      throw missingView(rootView, R.id.outbound_journey_detail_card_view);
    }
    // Only the lookup happens here. This class sets no adapter or layout manager on any recycler
    // view, so that is left to the code holding the binding.
    CytavexRecyclerView outboundJourneyRecyclerView = rootView.findViewById(R.id.outbound_journey_recyclerView);
    if (outboundJourneyRecyclerView == null) {
      throw missingView(rootView, R.id.outbound_journey_recyclerView);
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
    // The going and returning warning lists are both CytavexRecyclerView and sit next to each
    // other in the constructor call. Swapping them would still type-check, so their order there
    // must match the parameter order.
    CytavexRecyclerView paymentWarningGoingRecyclerView = rootView.findViewById(R.id.payment_warning_going_recycler_view);
    if (paymentWarningGoingRecyclerView == null) {
      throw missingView(rootView, R.id.payment_warning_going_recycler_view);
    }
    CytavexRecyclerView paymentWarningReturningRecyclerView = rootView.findViewById(R.id.payment_warning_returning_recycler_view);
    if (paymentWarningReturningRecyclerView == null) {
      throw missingView(rootView, R.id.payment_warning_returning_recycler_view);
    }
    CytavexTextView promotionWarningGoingTextView = rootView.findViewById(R.id.promotion_warning_going_text_view);
    if (promotionWarningGoingTextView == null) {
      throw missingView(rootView, R.id.promotion_warning_going_text_view);
    }
    CytavexTextView promotionWarningReturningTextView = rootView.findViewById(R.id.promotion_warning_returning_text_view);
    if (promotionWarningReturningTextView == null) {
      throw missingView(rootView, R.id.promotion_warning_returning_text_view);
    }
    CytavexImageView purchaseArrowImageView = rootView.findViewById(R.id.purchase_arrow_image_view);
    if (purchaseArrowImageView == null) {
      throw missingView(rootView, R.id.purchase_arrow_image_view);
    }
    ConstraintLayout purchaseButtonLayout = rootView.findViewById(R.id.purchase_button_layout);
    if (purchaseButtonLayout == null) {
      throw missingView(rootView, R.id.purchase_button_layout);
    }
    CytavexTextView purchaseLabelTextView = rootView.findViewById(R.id.purchase_label_text_view);
    if (purchaseLabelTextView == null) {
      throw missingView(rootView, R.id.purchase_label_text_view);
    }
    // purchase_price_textView uses the textView spelling while its neighbours use text_view. Ids
    // must be copied exactly as declared in the layout.
    CytavexTextView purchasePriceTextView = rootView.findViewById(R.id.purchase_price_textView);
    if (purchasePriceTextView == null) {
      throw missingView(rootView, R.id.purchase_price_textView);
    }
    CytavexImageView purchaseSecureImageView = rootView.findViewById(R.id.purchase_secure_image_view);
    if (purchaseSecureImageView == null) {
      throw missingView(rootView, R.id.purchase_secure_image_view);
    }
    MaterialCardView returnJourneyDradeLorDetailLayout = rootView.findViewById(R.id.return_journey_drade_lor_detail_layout);
    if (returnJourneyDradeLorDetailLayout == null) {
      throw missingView(rootView, R.id.return_journey_drade_lor_detail_layout);
    }
    CytavexTextView returnJourneyDradeLorDetailTextView = rootView.findViewById(R.id.return_journey_drade_lor_detail_text_view);
    if (returnJourneyDradeLorDetailTextView == null) {
      throw missingView(rootView, R.id.return_journey_drade_lor_detail_text_view);
    }
    MaterialCardView returnJourneyDetailCardView = rootView.findViewById(R.id.return_journey_detail_cardView);
    if (returnJourneyDetailCardView == null) {
      throw missingView(rootView, R.id.return_journey_detail_cardView);
    }
    CytavexRecyclerView returnJourneyRecyclerView = rootView.findViewById(R.id.return_journey_recyclerView);
    if (returnJourneyRecyclerView == null) {
      throw missingView(rootView, R.id.return_journey_recyclerView);
    }
    // Looked up like any child. Because the search includes rootView itself, a root carrying this
    // id would make the field the root object.
    ConstraintLayout rootConstraintLayout = rootView.findViewById(R.id.root_constraint_layout);
    if (rootConstraintLayout == null) {
      throw missingView(rootView, R.id.root_constraint_layout);
    }
    NestedScrollView rootScrollView = rootView.findViewById(R.id.root_scrollView);
    if (rootScrollView == null) {
      throw missingView(rootView, R.id.root_scrollView);
    }
    CytavexCheckBox smsAndMailPermissionCheckBox = rootView.findViewById(R.id.sms_and_mail_permission_checkBox);
    if (smsAndMailPermissionCheckBox == null) {
      throw missingView(rootView, R.id.sms_and_mail_permission_checkBox);
    }
    CytavexTextView smsAndMailPermissionTextView = rootView.findViewById(R.id.sms_and_mail_permission_textView);
    if (smsAndMailPermissionTextView == null) {
      throw missingView(rootView, R.id.sms_and_mail_permission_textView);
    }
    ConstraintLayout smsPermissionContainer = rootView.findViewById(R.id.sms_permission_container);
    if (smsPermissionContainer == null) {
      throw missingView(rootView, R.id.sms_permission_container);
    }
    CytavexCheckBox termsAndConditionsCheckBox = rootView.findViewById(R.id.terms_and_conditions_checkBox);
    if (termsAndConditionsCheckBox == null) {
      throw missingView(rootView, R.id.terms_and_conditions_checkBox);
    }
    CytavexTextView termsAndConditionsTextView = rootView.findViewById(R.id.terms_and_conditions_textView);
    if (termsAndConditionsTextView == null) {
      throw missingView(rootView, R.id.terms_and_conditions_textView);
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
    // Bound by the id toolbar. This class does not install it as an action bar or attach any
    // handlers, so that setup is up to the caller.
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
    // The three travel insurance container ids are camelCase and differ only by the B and C
    // suffix. A mix-up here would still type-check, because all three are FrameLayout.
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
    // R.id.view is the most generic id here. Because the local is plain View, a widget of any
    // class with this id satisfies the lookup.
    View view = rootView.findViewById(R.id.view);
    if (view == null) {
      throw missingView(rootView, R.id.view);
    }
    FrameLayout vipSupportLayout = rootView.findViewById(R.id.vip_support_layout);
    if (vipSupportLayout == null) {
      throw missingView(rootView, R.id.vip_support_layout);
    }
    // Last lookup. Past this check every local is non-null, which is why the constructor can store
    // them without checks of its own.
    CytavexTextView whatIsMasterpassTextViewId = rootView.findViewById(R.id.what_is_masterpass_text_view_id);
    if (whatIsMasterpassTextViewId == null) {
      throw missingView(rootView, R.id.what_is_masterpass_text_view_id);
    }
    // The cast comes only after every id check, so a root that is not a ConstraintLayout throws
    // ClassCastException once all views were already found. Arguments follow the constructor's
    // parameters one to one. Adding a view means a field, a parameter, an assignment, a lookup and
    // a slot here, all in matching positions.
    return new ObdeVikBinding((ConstraintLayout) rootView, annoucementContainer, billInfoLayoutId, comodoImageView, comodoInfoTextView, connectToSupportFab, constraintLayoutRoot, currencyWarningTextView, extraBaggageLayout, fabContainer, obdeVikGoingWarningLayout, obdeVikReturningWarningLayout, layoutDisabled, mailSuggestionFirstDivider, mailSuggestionGmailTextView, mailSuggestionHotmailTextView, mailSuggestionLayout, mailSuggestionSecondDivider, mailSuggestionWindowsliveTextView, masterpassAddCardCheckBox, masterpassAddCardTextView, masterpassContainer, masterpassLogoSecondaryImageView, masterpassTermsCardTextView, messageCounter, muttasTravelLayout, outboundJourneyDradeLorDetailLayout, outboundJourneyDradeLorDetailTextView, outboundJourneyDetailCardView, outboundJourneyRecyclerView, passengerInfoLayout, paymentOptionLayoutId, paymentOptionsLayout, paymentWarningGoingRecyclerView, paymentWarningReturningRecyclerView, promotionWarningGoingTextView, promotionWarningReturningTextView, purchaseArrowImageView, purchaseButtonLayout, purchaseLabelTextView, purchasePriceTextView, purchaseSecureImageView, returnJourneyDradeLorDetailLayout, returnJourneyDradeLorDetailTextView, returnJourneyDetailCardView, returnJourneyRecyclerView, rootConstraintLayout, rootScrollView, smsAndMailPermissionCheckBox, smsAndMailPermissionTextView, smsPermissionContainer, termsAndConditionsCheckBox, termsAndConditionsTextView, textviewAnnouncementDescription, textviewAnnouncementUrl, tokenErrorContainer, toolbar, travelInsuranceCheckBox, travelInsuranceCheckboxTextView, travelInsuranceLayout, travelInsuranceLayoutB, travelInsuranceLayoutC, view, vipSupportLayout, whatIsMasterpassTextViewId);
  }

  /**
   * Returns rather than throws, so each call site can write throw missingView(...) and the
   * compiler treats the branch as ending there.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName yields the id's full package:type/entry form, so for R.id.toolbar the
    // message ends in id/toolbar. An int that is not a resource id makes getResourceName throw
    // Resources.NotFoundException in place of the NullPointerException.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
