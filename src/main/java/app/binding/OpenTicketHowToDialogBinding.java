/*
 * Connects the dialog layout R.layout.dialog_open_ticket_info to typed fields. inflate builds the
 * tree and passes its root to bind. bind fetches 31 views by id in a fixed order, throws a
 * NullPointerException naming the first id that is absent, and hands the views and the root to the
 * constructor. Every view, including the buttons, text views and containers, is mandatory. The
 * finished object only exposes them through final fields and registers no listeners itself.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class OpenTicketHowToDialogBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexImageView alertDialogCloseImageView;

  /**
   * Despite the word root in its name, this is a descendant looked up by id. Being a
   * ConstraintLayout, it cannot be the FrameLayout that getRoot returns.
   */
  public final ConstraintLayout alertDialogRootConstraintLayout;

  /**
   * cancel, cancelToCoupon, ok and open are four separate buttons, each required by bind. This
   * class attaches no click handling; callers set it through these fields.
   */
  public final CytavexButton cancel;

  /**
   * This text view and the openTicketDesc text views below are separate fields bound to separate
   * ids. bind requires each one, so none can be removed from the layout on its own.
   */
  public final CytavexTextView cancelTicketDescMoreSelectableCompanyTextview;

  public final CytavexButton cancelToCoupon;

  public final CytavexTextView changeInfoTextview;

  public final LinearLayout dialogOpenedHowtoContainer;

  /**
   * dialogOpenedHowtoTitle and dialogOpenedHowtoContainer are LinearLayouts looked up by separate
   * ids, so callers can change one, such as its visibility, without touching the other.
   */
  public final LinearLayout dialogOpenedHowtoTitle;

  public final LinearLayout dialogTextContainer;

  /**
   * The two divider fields are plain Views, assigned in bind without any widget cast.
   */
  public final View firstDividerView;

  public final CytavexTextView howWorksMakeTicketOpenTextview;

  public final CytavexImageView howtoChevron;

  /**
   * The three itemBusTicketJourney text views use ids that mix text_view and textView endings, so
   * copy ids exactly from bind when adding similar rows.
   */
  public final CytavexTextView itemBusTicketJourneyDateTextView;

  public final CytavexTextView itemBusTicketJourneyPassengerTextView;

  public final CytavexTextView itemBusTicketJourneyRouteTextView;

  /**
   * A text view; this class sets no click listener on it or on any other field, so callers add any
   * click handling.
   */
  public final CytavexTextView itemVoucherDetailsClick;

  public final CytavexButton ok;

  public final CytavexButton open;

  /**
   * openContainer, openTicketContainer and openTicketInfoContainer are three distinct
   * LinearLayouts, each with its own id and its own null check in bind.
   */
  public final LinearLayout openContainer;

  public final LinearLayout openTicketContainer;

  public final CytavexTextView openTicketDescAmountRefundTextview;

  public final CytavexTextView openTicketDescEqualAmountTextview;

  public final CytavexTextView openTicketDescGreaterThanOpenTicketAmountTextview;

  public final CytavexTextView openTicketDescPriceDifferentTextview;

  public final CytavexTextView openTicketDescUseAnyJournayYouWantTextview;

  public final CytavexTextView openTicketDescriptionTitleLabel;

  public final LinearLayout openTicketInfoContainer;

  public final CytavexTextView openTicketInfoText;

  public final View secondDividerView;

  /**
   * Stores references only. With 31 view parameters in a fixed order, swapping two of the same
   * type still compiles, so keep this list, the assignments and the call in bind aligned.
   */
  public OpenTicketHowToDialogBinding(FrameLayout rootView,
      View alertDialogAlertTypeBackground,
      CytavexImageView alertDialogAlertTypeImageView,
      CytavexImageView alertDialogCloseImageView,
      ConstraintLayout alertDialogRootConstraintLayout, CytavexButton cancel,
      CytavexTextView cancelTicketDescMoreSelectableCompanyTextview,
      CytavexButton cancelToCoupon, CytavexTextView changeInfoTextview,
      LinearLayout dialogOpenedHowtoContainer,
      LinearLayout dialogOpenedHowtoTitle, LinearLayout dialogTextContainer,
      View firstDividerView, CytavexTextView howWorksMakeTicketOpenTextview,
      CytavexImageView howtoChevron,
      CytavexTextView itemBusTicketJourneyDateTextView,
      CytavexTextView itemBusTicketJourneyPassengerTextView,
      CytavexTextView itemBusTicketJourneyRouteTextView,
      CytavexTextView itemVoucherDetailsClick, CytavexButton ok,
      CytavexButton open, LinearLayout openContainer,
      LinearLayout openTicketContainer,
      CytavexTextView openTicketDescAmountRefundTextview,
      CytavexTextView openTicketDescEqualAmountTextview,
      CytavexTextView openTicketDescGreaterThanOpenTicketAmountTextview,
      CytavexTextView openTicketDescPriceDifferentTextview,
      CytavexTextView openTicketDescUseAnyJournayYouWantTextview,
      CytavexTextView openTicketDescriptionTitleLabel,
      LinearLayout openTicketInfoContainer, CytavexTextView openTicketInfoText,
      View secondDividerView) {
    // Each assignment copies one parameter into the field of the same name; no view is inflated or
    // looked up here.
    this.rootView = rootView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.cancel = cancel;
    this.cancelTicketDescMoreSelectableCompanyTextview = cancelTicketDescMoreSelectableCompanyTextview;
    this.cancelToCoupon = cancelToCoupon;
    this.changeInfoTextview = changeInfoTextview;
    this.dialogOpenedHowtoContainer = dialogOpenedHowtoContainer;
    this.dialogOpenedHowtoTitle = dialogOpenedHowtoTitle;
    this.dialogTextContainer = dialogTextContainer;
    this.firstDividerView = firstDividerView;
    this.howWorksMakeTicketOpenTextview = howWorksMakeTicketOpenTextview;
    this.howtoChevron = howtoChevron;
    this.itemBusTicketJourneyDateTextView = itemBusTicketJourneyDateTextView;
    this.itemBusTicketJourneyPassengerTextView = itemBusTicketJourneyPassengerTextView;
    this.itemBusTicketJourneyRouteTextView = itemBusTicketJourneyRouteTextView;
    this.itemVoucherDetailsClick = itemVoucherDetailsClick;
    this.ok = ok;
    this.open = open;
    this.openContainer = openContainer;
    this.openTicketContainer = openTicketContainer;
    this.openTicketDescAmountRefundTextview = openTicketDescAmountRefundTextview;
    this.openTicketDescEqualAmountTextview = openTicketDescEqualAmountTextview;
    this.openTicketDescGreaterThanOpenTicketAmountTextview = openTicketDescGreaterThanOpenTicketAmountTextview;
    this.openTicketDescPriceDifferentTextview = openTicketDescPriceDifferentTextview;
    this.openTicketDescUseAnyJournayYouWantTextview = openTicketDescUseAnyJournayYouWantTextview;
    this.openTicketDescriptionTitleLabel = openTicketDescriptionTitleLabel;
    this.openTicketInfoContainer = openTicketInfoContainer;
    this.openTicketInfoText = openTicketInfoText;
    this.secondDividerView = secondDividerView;
  }

  /**
   * Returns the FrameLayout root typed as View, so callers that need FrameLayout methods must
   * cast.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching. The root's layout_ attributes then have
   * no container from which to become layout params.
   */
  public static OpenTicketHowToDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView.
   */
  public static OpenTicketHowToDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout resource is dialog_open_ticket_info rather than a name derived from this class,
    // so edit that layout to change the dialog's views.
    View root = inflater.inflate(R.layout.dialog_open_ticket_info, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed bind leaves the inflated view inside parent.
      parent.addView(root);
    }
    // Every id check happens in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static OpenTicketHowToDialogBinding bind(View rootView) {
    // Field names are camelCase, while the R.id names mix camelCase (as here) and snake_case.
    // Search the layout by the R.id name in each lookup, not by the field name.
    View alertDialogAlertTypeBackground = rootView.findViewById(R.id.alertDialogAlertTypeBackground);
    if (alertDialogAlertTypeBackground == null) {
      throw missingView(rootView, R.id.alertDialogAlertTypeBackground);
    }
    // Checks stop at the first miss. If alertDialogAlertTypeImageView and secondDividerView were
    // both absent, the message would name only alertDialogAlertTypeImageView.
    CytavexImageView alertDialogAlertTypeImageView = rootView.findViewById(R.id.alertDialogAlertTypeImageView);
    if (alertDialogAlertTypeImageView == null) {
      throw missingView(rootView, R.id.alertDialogAlertTypeImageView);
    }
    CytavexImageView alertDialogCloseImageView = rootView.findViewById(R.id.alertDialogCloseImageView);
    if (alertDialogCloseImageView == null) {
      throw missingView(rootView, R.id.alertDialogCloseImageView);
    }
    ConstraintLayout alertDialogRootConstraintLayout = rootView.findViewById(R.id.alert_dialog_root_constraint_layout);
    if (alertDialogRootConstraintLayout == null) {
      throw missingView(rootView, R.id.alert_dialog_root_constraint_layout);
    }
    // The assignment to the app's button type is an implicit cast from findViewById's generic
    // result. A plain Button under the cancel id would throw ClassCastException rather than count
    // as missing.
    CytavexButton cancel = rootView.findViewById(R.id.cancel);
    if (cancel == null) {
      throw missingView(rootView, R.id.cancel);
    }
    CytavexTextView cancelTicketDescMoreSelectableCompanyTextview = rootView.findViewById(R.id.cancel_ticket_desc_more_selectable_company_textview);
    if (cancelTicketDescMoreSelectableCompanyTextview == null) {
      throw missingView(rootView, R.id.cancel_ticket_desc_more_selectable_company_textview);
    }
    CytavexButton cancelToCoupon = rootView.findViewById(R.id.cancel_to_coupon);
    if (cancelToCoupon == null) {
      throw missingView(rootView, R.id.cancel_to_coupon);
    }
    CytavexTextView changeInfoTextview = rootView.findViewById(R.id.change_info_textview);
    if (changeInfoTextview == null) {
      throw missingView(rootView, R.id.change_info_textview);
    }
    LinearLayout dialogOpenedHowtoContainer = rootView.findViewById(R.id.dialog_opened_howto_container);
    if (dialogOpenedHowtoContainer == null) {
      throw missingView(rootView, R.id.dialog_opened_howto_container);
    }
    LinearLayout dialogOpenedHowtoTitle = rootView.findViewById(R.id.dialog_opened_howto_title);
    if (dialogOpenedHowtoTitle == null) {
      throw missingView(rootView, R.id.dialog_opened_howto_title);
    }
    LinearLayout dialogTextContainer = rootView.findViewById(R.id.dialog_text_container);
    if (dialogTextContainer == null) {
      throw missingView(rootView, R.id.dialog_text_container);
    }
    View firstDividerView = rootView.findViewById(R.id.firstDividerView);
    if (firstDividerView == null) {
      throw missingView(rootView, R.id.firstDividerView);
    }
    CytavexTextView howWorksMakeTicketOpenTextview = rootView.findViewById(R.id.how_works_make_ticket_open_textview);
    if (howWorksMakeTicketOpenTextview == null) {
      throw missingView(rootView, R.id.how_works_make_ticket_open_textview);
    }
    CytavexImageView howtoChevron = rootView.findViewById(R.id.howto_chevron);
    if (howtoChevron == null) {
      throw missingView(rootView, R.id.howto_chevron);
    }
    CytavexTextView itemBusTicketJourneyDateTextView = rootView.findViewById(R.id.item_bus_ticket_journey_date_text_view);
    if (itemBusTicketJourneyDateTextView == null) {
      throw missingView(rootView, R.id.item_bus_ticket_journey_date_text_view);
    }
    CytavexTextView itemBusTicketJourneyPassengerTextView = rootView.findViewById(R.id.item_bus_ticket_journey_passenger_text_view);
    if (itemBusTicketJourneyPassengerTextView == null) {
      throw missingView(rootView, R.id.item_bus_ticket_journey_passenger_text_view);
    }
    CytavexTextView itemBusTicketJourneyRouteTextView = rootView.findViewById(R.id.item_bus_ticket_journey_route_textView);
    if (itemBusTicketJourneyRouteTextView == null) {
      throw missingView(rootView, R.id.item_bus_ticket_journey_route_textView);
    }
    CytavexTextView itemVoucherDetailsClick = rootView.findViewById(R.id.item_voucher_details_click);
    if (itemVoucherDetailsClick == null) {
      throw missingView(rootView, R.id.item_voucher_details_click);
    }
    // ok and open are short ids. The lookup takes the first view carrying each, so a repeat of
    // either id elsewhere in this layout would bind whichever view the search reaches first.
    CytavexButton ok = rootView.findViewById(R.id.ok);
    if (ok == null) {
      throw missingView(rootView, R.id.ok);
    }
    CytavexButton open = rootView.findViewById(R.id.open);
    if (open == null) {
      throw missingView(rootView, R.id.open);
    }
    LinearLayout openContainer = rootView.findViewById(R.id.open_container);
    if (openContainer == null) {
      throw missingView(rootView, R.id.open_container);
    }
    LinearLayout openTicketContainer = rootView.findViewById(R.id.open_ticket_container);
    // Fetched by a different id from open_container above; the two containers are not
    // interchangeable.
    if (openTicketContainer == null) {
      throw missingView(rootView, R.id.open_ticket_container);
    }
    CytavexTextView openTicketDescAmountRefundTextview = rootView.findViewById(R.id.open_ticket_desc_amount_refund_textview);
    if (openTicketDescAmountRefundTextview == null) {
      throw missingView(rootView, R.id.open_ticket_desc_amount_refund_textview);
    }
    CytavexTextView openTicketDescEqualAmountTextview = rootView.findViewById(R.id.open_ticket_desc_equal_amount_textview);
    if (openTicketDescEqualAmountTextview == null) {
      throw missingView(rootView, R.id.open_ticket_desc_equal_amount_textview);
    }
    CytavexTextView openTicketDescGreaterThanOpenTicketAmountTextview = rootView.findViewById(R.id.open_ticket_desc_greater_than_open_ticket_amount_textview);
    if (openTicketDescGreaterThanOpenTicketAmountTextview == null) {
      throw missingView(rootView, R.id.open_ticket_desc_greater_than_open_ticket_amount_textview);
    }
    CytavexTextView openTicketDescPriceDifferentTextview = rootView.findViewById(R.id.open_ticket_desc_price_different_textview);
    if (openTicketDescPriceDifferentTextview == null) {
      throw missingView(rootView, R.id.open_ticket_desc_price_different_textview);
    }
    CytavexTextView openTicketDescUseAnyJournayYouWantTextview = rootView.findViewById(R.id.open_ticket_desc_use_any_journay_you_want_textview);
    if (openTicketDescUseAnyJournayYouWantTextview == null) {
      throw missingView(rootView, R.id.open_ticket_desc_use_any_journay_you_want_textview);
    }
    CytavexTextView openTicketDescriptionTitleLabel = rootView.findViewById(R.id.open_ticket_description_title_label);
    if (openTicketDescriptionTitleLabel == null) {
      throw missingView(rootView, R.id.open_ticket_description_title_label);
    }
    LinearLayout openTicketInfoContainer = rootView.findViewById(R.id.open_ticket_info_container);
    if (openTicketInfoContainer == null) {
      throw missingView(rootView, R.id.open_ticket_info_container);
    }
    CytavexTextView openTicketInfoText = rootView.findViewById(R.id.open_ticket_info_text);
    if (openTicketInfoText == null) {
      throw missingView(rootView, R.id.open_ticket_info_text);
    }
    // This is the last lookup, so reaching it means the first 30 ids were all found.
    View secondDividerView = rootView.findViewById(R.id.secondDividerView);
    if (secondDividerView == null) {
      throw missingView(rootView, R.id.secondDividerView);
    }
    // The FrameLayout cast runs only after all 31 lookups, so a root of another type passes every
    // id check and then throws ClassCastException.
    return new OpenTicketHowToDialogBinding((FrameLayout) rootView, alertDialogAlertTypeBackground, alertDialogAlertTypeImageView, alertDialogCloseImageView, alertDialogRootConstraintLayout, cancel, cancelTicketDescMoreSelectableCompanyTextview, cancelToCoupon, changeInfoTextview, dialogOpenedHowtoContainer, dialogOpenedHowtoTitle, dialogTextContainer, firstDividerView, howWorksMakeTicketOpenTextview, howtoChevron, itemBusTicketJourneyDateTextView, itemBusTicketJourneyPassengerTextView, itemBusTicketJourneyRouteTextView, itemVoucherDetailsClick, ok, open, openContainer, openTicketContainer, openTicketDescAmountRefundTextview, openTicketDescEqualAmountTextview, openTicketDescGreaterThanOpenTicketAmountTextview, openTicketDescPriceDifferentTextview, openTicketDescUseAnyJournayYouWantTextview, openTicketDescriptionTitleLabel, openTicketInfoContainer, openTicketInfoText, secondDividerView);
  }

  /**
   * Builds the exception and returns it without throwing, so call sites write throw
   * missingView(...) and the compiler sees each of those branches end.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the int id into package:id/entry form, so the message ends in :id/open
    // when the open button is absent. An id absent from the resources throws
    // Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
