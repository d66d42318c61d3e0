/*
 * Binds the open_ticket_dialog layout, whose root must be a FrameLayout, to 32 typed view fields.
 * inflate builds the tree and can attach it to a parent; bind then looks up every id in a fixed
 * order and passes the results to the constructor in one call. No view is optional: bind stops at
 * the first id it cannot find, so a binding exists only for a tree that contains every one of
 * them. All fields are final, so the references never change after construction.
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

public final class OpenTicketDialogBinding implements ViewBinding {
    /**
     * Stored as a FrameLayout but exposed only as a View through getRoot. There is no typed
     * accessor, so callers that need FrameLayout methods must cast.
     */
    private final FrameLayout rootView;
    /**
     * Declared as a plain View, so any view type with the alertDialogAlertTypeBackground id passes
     * bind, and callers get only View methods.
     */
    public final View alertDialogAlertTypeBackground;
    public final CytavexImageView alertDialogAlertTypeImageView;
    public final CytavexImageView alertDialogCloseImageView;
    /**
     * Once bind succeeds, this is always a different object from rootView: the root must be a
     * FrameLayout, and a ConstraintLayout is not one.
     */
    public final ConstraintLayout alertDialogRootConstraintLayout;
    /**
     * article1..3TextViewId and openTicketHowtoArticle1..3 come from six separate ids. A view
     * carries one id, so these are six distinct views and bind requires each one.
     */
    public final CytavexTextView article1TextViewId;
    public final CytavexTextView article2TextViewId;
    public final CytavexTextView article3TextViewId;
    public final LinearLayout dialogOpenedHowtoContainer;
    /**
     * A LinearLayout, not a text view, so any text must be set on its children rather than on this
     * field.
     */
    public final LinearLayout dialogOpenedHowtoTitle;
    public final LinearLayout dialogTextContainer;
    /**
     * firstDividerView and secondDividerView are plain View fields, so any view type with those
     * ids satisfies bind.
     */
    public final View firstDividerView;
    public final CytavexTextView howWorksMakeTicketOpenTextview;
    public final CytavexImageView howtoChevron;
    /**
     * The three itemFlightTicketJourney fields and the three returnItemFlightTicketJourney fields
     * use distinct ids, so they are six separate views, all required by bind.
     */
    public final CytavexTextView itemFlightTicketJourneyDateTextView;
    public final CytavexTextView itemFlightTicketJourneyPassengerTextView;
    public final CytavexTextView itemFlightTicketJourneyRouteTextView;
    /**
     * openContainer and openTicketContainer are two separate LinearLayouts with their own ids, and
     * bind needs both.
     */
    public final LinearLayout openContainer;
    public final CytavexTextView openFlightTicketHowtoArticleTitleTextview;
    /**
     * Only the reference is stored; no click listener is attached here, since bind only looks
     * views up.
     */
    public final CytavexButton openTicketButtonId;
    public final LinearLayout openTicketContainer;
    public final CytavexTextView openTicketDescriptionTitleLabel;
    public final CytavexTextView openTicketHowtoArticle1;
    public final CytavexTextView openTicketHowtoArticle2;
    public final CytavexTextView openTicketHowtoArticle3;
    public final LinearLayout openTicketInfoContainer;
    public final CytavexTextView openTicketInfoText;
    public final CytavexTextView openTicketNoteText;
    public final CytavexTextView returnItemFlightTicketJourneyDateTextView;
    public final CytavexTextView returnItemFlightTicketJourneyPassengerTextView;
    public final CytavexTextView returnItemFlightTicketJourneyRouteTextView;
    public final LinearLayout returnTicketLayoutId;
    public final View secondDividerView;

    /**
     * Takes the root plus every view positionally, in field order. The long runs of
     * CytavexTextView and LinearLayout parameters mean a swapped pair still compiles and only
     * shows up at runtime. No argument is checked for null, so only bind guarantees non-null
     * fields.
     */
    public OpenTicketDialogBinding(FrameLayout rootView, View alertDialogAlertTypeBackground, CytavexImageView alertDialogAlertTypeImageView, CytavexImageView alertDialogCloseImageView, ConstraintLayout alertDialogRootConstraintLayout, CytavexTextView article1TextViewId, CytavexTextView article2TextViewId, CytavexTextView article3TextViewId, LinearLayout dialogOpenedHowtoContainer, LinearLayout dialogOpenedHowtoTitle, LinearLayout dialogTextContainer, View firstDividerView, CytavexTextView howWorksMakeTicketOpenTextview, CytavexImageView howtoChevron, CytavexTextView itemFlightTicketJourneyDateTextView, CytavexTextView itemFlightTicketJourneyPassengerTextView, CytavexTextView itemFlightTicketJourneyRouteTextView, LinearLayout openContainer, CytavexTextView openFlightTicketHowtoArticleTitleTextview, CytavexButton openTicketButtonId, LinearLayout openTicketContainer, CytavexTextView openTicketDescriptionTitleLabel, CytavexTextView openTicketHowtoArticle1, CytavexTextView openTicketHowtoArticle2, CytavexTextView openTicketHowtoArticle3, LinearLayout openTicketInfoContainer, CytavexTextView openTicketInfoText, CytavexTextView openTicketNoteText, CytavexTextView returnItemFlightTicketJourneyDateTextView, CytavexTextView returnItemFlightTicketJourneyPassengerTextView, CytavexTextView returnItemFlightTicketJourneyRouteTextView, LinearLayout returnTicketLayoutId, View secondDividerView) {
        this.rootView = rootView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.article1TextViewId = article1TextViewId;
        this.article2TextViewId = article2TextViewId;
        this.article3TextViewId = article3TextViewId;
        this.dialogOpenedHowtoContainer = dialogOpenedHowtoContainer;
        this.dialogOpenedHowtoTitle = dialogOpenedHowtoTitle;
        this.dialogTextContainer = dialogTextContainer;
        this.firstDividerView = firstDividerView;
        this.howWorksMakeTicketOpenTextview = howWorksMakeTicketOpenTextview;
        this.howtoChevron = howtoChevron;
        this.itemFlightTicketJourneyDateTextView = itemFlightTicketJourneyDateTextView;
        this.itemFlightTicketJourneyPassengerTextView = itemFlightTicketJourneyPassengerTextView;
        this.itemFlightTicketJourneyRouteTextView = itemFlightTicketJourneyRouteTextView;
        this.openContainer = openContainer;
        this.openFlightTicketHowtoArticleTitleTextview = openFlightTicketHowtoArticleTitleTextview;
        this.openTicketButtonId = openTicketButtonId;
        this.openTicketContainer = openTicketContainer;
        this.openTicketDescriptionTitleLabel = openTicketDescriptionTitleLabel;
        this.openTicketHowtoArticle1 = openTicketHowtoArticle1;
        this.openTicketHowtoArticle2 = openTicketHowtoArticle2;
        this.openTicketHowtoArticle3 = openTicketHowtoArticle3;
        this.openTicketInfoContainer = openTicketInfoContainer;
        this.openTicketInfoText = openTicketInfoText;
        this.openTicketNoteText = openTicketNoteText;
        this.returnItemFlightTicketJourneyDateTextView = returnItemFlightTicketJourneyDateTextView;
        this.returnItemFlightTicketJourneyPassengerTextView = returnItemFlightTicketJourneyPassengerTextView;
        this.returnItemFlightTicketJourneyRouteTextView = returnItemFlightTicketJourneyRouteTextView;
        this.returnTicketLayoutId = returnTicketLayoutId;
        this.secondDividerView = secondDividerView;
    }

    /**
     * Returns the FrameLayout root widened to View, which is the type the ViewBinding interface
     * declares.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  public static OpenTicketDialogBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the parent is never touched and the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static OpenTicketDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only lets it create layout params that fit
    // that parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.open_ticket_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so if it throws on a missing id, the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static OpenTicketDialogBinding bind(View rootView) {
    // findViewById is generic, so the cast to each field's type happens at the assignment. A view
    // with the right id but the wrong class throws ClassCastException there, not the missing-view
    // exception.
    View alertDialogAlertTypeBackground = rootView.findViewById(R.id.alertDialogAlertTypeBackground);
    if (alertDialogAlertTypeBackground == null) {
      throw missingView(rootView, R.id.alertDialogAlertTypeBackground);
    }
    CytavexImageView alertDialogAlertTypeImageView = rootView.findViewById(R.id.alertDialogAlertTypeImageView);
    if (alertDialogAlertTypeImageView == null) {
      throw missingView(rootView, R.id.alertDialogAlertTypeImageView);
    }
    CytavexImageView alertDialogCloseImageView = rootView.findViewById(R.id.alertDialogCloseImageView);
    if (alertDialogCloseImageView == null) {
      throw missingView(rootView, R.id.alertDialogCloseImageView);
    }
    // Ids mix camelCase and snake_case names. Each R.id constant must match the layout id exactly,
    // so renaming an id in the layout means changing both the lookup and its error call.
    ConstraintLayout alertDialogRootConstraintLayout = rootView.findViewById(R.id.alert_dialog_root_constraint_layout);
    if (alertDialogRootConstraintLayout == null) {
      throw missingView(rootView, R.id.alert_dialog_root_constraint_layout);
    }
    // Example of the ordering rule: if both article2_text_view_id and open_ticket_note_text were
    // missing, only article2_text_view_id would be reported, because it is checked first.
    CytavexTextView article1TextViewId = rootView.findViewById(R.id.article1_text_view_id);
    if (article1TextViewId == null) {
      throw missingView(rootView, R.id.article1_text_view_id);
    }
    CytavexTextView article2TextViewId = rootView.findViewById(R.id.article2_text_view_id);
    if (article2TextViewId == null) {
      throw missingView(rootView, R.id.article2_text_view_id);
    }
    CytavexTextView article3TextViewId = rootView.findViewById(R.id.article3_text_view_id);
    if (article3TextViewId == null) {
      throw missingView(rootView, R.id.article3_text_view_id);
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
    // These three ids and the three return_ ids further down are each checked, so a tree missing
    // only the return_ views still fails bind.
    CytavexTextView itemFlightTicketJourneyDateTextView = rootView.findViewById(R.id.item_flight_ticket_journey_date_text_view);
    if (itemFlightTicketJourneyDateTextView == null) {
      throw missingView(rootView, R.id.item_flight_ticket_journey_date_text_view);
    }
    CytavexTextView itemFlightTicketJourneyPassengerTextView = rootView.findViewById(R.id.item_flight_ticket_journey_passenger_text_view);
    if (itemFlightTicketJourneyPassengerTextView == null) {
      throw missingView(rootView, R.id.item_flight_ticket_journey_passenger_text_view);
    }
    CytavexTextView itemFlightTicketJourneyRouteTextView = rootView.findViewById(R.id.item_flight_ticket_journey_route_text_view);
    if (itemFlightTicketJourneyRouteTextView == null) {
      throw missingView(rootView, R.id.item_flight_ticket_journey_route_text_view);
    }
    LinearLayout openContainer = rootView.findViewById(R.id.open_container);
    if (openContainer == null) {
      throw missingView(rootView, R.id.open_container);
    }
    CytavexTextView openFlightTicketHowtoArticleTitleTextview = rootView.findViewById(R.id.open_flight_ticket_howto_article_title_textview);
    if (openFlightTicketHowtoArticleTitleTextview == null) {
      throw missingView(rootView, R.id.open_flight_ticket_howto_article_title_textview);
    }
    CytavexButton openTicketButtonId = rootView.findViewById(R.id.open_ticket_button_id);
    if (openTicketButtonId == null) {
      throw missingView(rootView, R.id.open_ticket_button_id);
    }
    LinearLayout openTicketContainer = rootView.findViewById(R.id.open_ticket_container);
    if (openTicketContainer == null) {
      throw missingView(rootView, R.id.open_ticket_container);
    }
    CytavexTextView openTicketDescriptionTitleLabel = rootView.findViewById(R.id.open_ticket_description_title_label);
    if (openTicketDescriptionTitleLabel == null) {
      throw missingView(rootView, R.id.open_ticket_description_title_label);
    }
    CytavexTextView openTicketHowtoArticle1 = rootView.findViewById(R.id.open_ticket_howto_article1);
    if (openTicketHowtoArticle1 == null) {
      throw missingView(rootView, R.id.open_ticket_howto_article1);
    }
    CytavexTextView openTicketHowtoArticle2 = rootView.findViewById(R.id.open_ticket_howto_article2);
    if (openTicketHowtoArticle2 == null) {
      throw missingView(rootView, R.id.open_ticket_howto_article2);
    }
    CytavexTextView openTicketHowtoArticle3 = rootView.findViewById(R.id.open_ticket_howto_article3);
    if (openTicketHowtoArticle3 == null) {
      throw missingView(rootView, R.id.open_ticket_howto_article3);
    }
    LinearLayout openTicketInfoContainer = rootView.findViewById(R.id.open_ticket_info_container);
    if (openTicketInfoContainer == null) {
      throw missingView(rootView, R.id.open_ticket_info_container);
    }
    CytavexTextView openTicketInfoText = rootView.findViewById(R.id.open_ticket_info_text);
    if (openTicketInfoText == null) {
      throw missingView(rootView, R.id.open_ticket_info_text);
    }
    CytavexTextView openTicketNoteText = rootView.findViewById(R.id.open_ticket_note_text);
    if (openTicketNoteText == null) {
      throw missingView(rootView, R.id.open_ticket_note_text);
    }
    CytavexTextView returnItemFlightTicketJourneyDateTextView = rootView.findViewById(R.id.return_item_flight_ticket_journey_date_text_view);
    if (returnItemFlightTicketJourneyDateTextView == null) {
      throw missingView(rootView, R.id.return_item_flight_ticket_journey_date_text_view);
    }
    CytavexTextView returnItemFlightTicketJourneyPassengerTextView = rootView.findViewById(R.id.return_item_flight_ticket_journey_passenger_text_view);
    if (returnItemFlightTicketJourneyPassengerTextView == null) {
      throw missingView(rootView, R.id.return_item_flight_ticket_journey_passenger_text_view);
    }
    CytavexTextView returnItemFlightTicketJourneyRouteTextView = rootView.findViewById(R.id.return_item_flight_ticket_journey_route_text_view);
    if (returnItemFlightTicketJourneyRouteTextView == null) {
      throw missingView(rootView, R.id.return_item_flight_ticket_journey_route_text_view);
    }
    LinearLayout returnTicketLayoutId = rootView.findViewById(R.id.return_ticket_layout_id);
    if (returnTicketLayoutId == null) {
      throw missingView(rootView, R.id.return_ticket_layout_id);
    }
    // This is the last lookup; reaching the constructor call means every id above resolved.
    View secondDividerView = rootView.findViewById(R.id.secondDividerView);
    if (secondDividerView == null) {
      throw missingView(rootView, R.id.secondDividerView);
    }
    // The FrameLayout cast comes after all lookups. A root of another type is reported as
    // ClassCastException only when every id is present; a missing id is reported first.
    return new OpenTicketDialogBinding((FrameLayout) rootView, alertDialogAlertTypeBackground, alertDialogAlertTypeImageView, alertDialogCloseImageView, alertDialogRootConstraintLayout, article1TextViewId, article2TextViewId, article3TextViewId, dialogOpenedHowtoContainer, dialogOpenedHowtoTitle, dialogTextContainer, firstDividerView, howWorksMakeTicketOpenTextview, howtoChevron, itemFlightTicketJourneyDateTextView, itemFlightTicketJourneyPassengerTextView, itemFlightTicketJourneyRouteTextView, openContainer, openFlightTicketHowtoArticleTitleTextview, openTicketButtonId, openTicketContainer, openTicketDescriptionTitleLabel, openTicketHowtoArticle1, openTicketHowtoArticle2, openTicketHowtoArticle3, openTicketInfoContainer, openTicketInfoText, openTicketNoteText, returnItemFlightTicketJourneyDateTextView, returnItemFlightTicketJourneyPassengerTextView, returnItemFlightTicketJourneyRouteTextView, returnTicketLayoutId, secondDividerView);
  }

  /**
   * Builds the exception but does not throw it, so each caller writes throw missingView(...) and
   * the compiler sees the branch end. getResourceName gives the full package:id/name form, and
   * itself throws Resources.NotFoundException for an id those resources do not know.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
