/*
 * Binds the views of the bus_ticket_opened layout, rooted at a FrameLayout, to public final
 * fields. Callers either call inflate, which inflates that layout and passes the result to bind,
 * or call bind on a view tree they already hold. bind looks up every required id and throws a
 * NullPointerException naming the first id it does not find. Only then does it run the
 * constructor, so a binding returned by bind holds all fifteen child views. missingView builds the
 * message for every one of those checks.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusTicketOpenedBinding implements ViewBinding {

  /**
   * Typed as FrameLayout because bind casts the inflated root to that class; getRoot widens it
   * back to View.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final CytavexButton alertDialogAlertBasicPrimaryButton;

  @NonNull public final CytavexTextView alertDialogAlertMessageTextView;

  @NonNull public final View alertDialogAlertTypeBackground;

  @NonNull public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull public final CytavexImageView alertDialogCloseImageView;

  /**
   * This view must be a descendant of the root, since the root is a FrameLayout; its id is
   * snake_case while the alert fields above use camelCase ids, so check the R.id names when
   * editing the layout.
   */
  @NonNull public final ConstraintLayout alertDialogRootConstraintLayout;

  @NonNull public final CytavexTextView busTicketOpenedDescTextview;

  @NonNull public final CytavexTextView busTicketOpenedFifthOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedFirstOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedFourthOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedOptionLabelTextview;

  @NonNull public final CytavexTextView busTicketOpenedSecondOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedThirdOptionTextview;

  /**
   * bind finds this container and every other view from the root whatever their nesting, because
   * findViewById searches the whole subtree.
   */
  @NonNull public final LinearLayout dialogTextContainer;

  @NonNull public final CytavexTextView itemBusTicketOpenedLiveSupportTextview;

  /**
   * Parameters follow alphabetical order, so the option text views arrive as fifth, first, fourth,
   * second, third. All are CytavexTextView, and a positional mix-up compiles without error and
   * shows options out of order.
   */
  public BusTicketOpenedBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexButton alertDialogAlertBasicPrimaryButton,
      @NonNull CytavexTextView alertDialogAlertMessageTextView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout,
      @NonNull CytavexTextView busTicketOpenedDescTextview,
      @NonNull CytavexTextView busTicketOpenedFifthOptionTextview,
      @NonNull CytavexTextView busTicketOpenedFirstOptionTextview,
      @NonNull CytavexTextView busTicketOpenedFourthOptionTextview,
      @NonNull CytavexTextView busTicketOpenedOptionLabelTextview,
      @NonNull CytavexTextView busTicketOpenedSecondOptionTextview,
      @NonNull CytavexTextView busTicketOpenedThirdOptionTextview,
      @NonNull LinearLayout dialogTextContainer,
      @NonNull CytavexTextView itemBusTicketOpenedLiveSupportTextview) {
    this.rootView = rootView;
    this.alertDialogAlertBasicPrimaryButton = alertDialogAlertBasicPrimaryButton;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.busTicketOpenedDescTextview = busTicketOpenedDescTextview;
    // Assigned in the same alphabetical order as the parameters, so fifth comes before first here
    // too.
    this.busTicketOpenedFifthOptionTextview = busTicketOpenedFifthOptionTextview;
    this.busTicketOpenedFirstOptionTextview = busTicketOpenedFirstOptionTextview;
    this.busTicketOpenedFourthOptionTextview = busTicketOpenedFourthOptionTextview;
    this.busTicketOpenedOptionLabelTextview = busTicketOpenedOptionLabelTextview;
    this.busTicketOpenedSecondOptionTextview = busTicketOpenedSecondOptionTextview;
    this.busTicketOpenedThirdOptionTextview = busTicketOpenedThirdOptionTextview;
    this.dialogTextContainer = dialogTextContainer;
    this.itemBusTicketOpenedLiveSupportTextview = itemBusTicketOpenedLiveSupportTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout from bind; this is the view to add to a window or container when
    // inflate did not attach it.
    return rootView;
  }

  public static BusTicketOpenedBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  public static BusTicketOpenedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view, so the add below happens at most once and bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.bus_ticket_opened, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument inflate always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static BusTicketOpenedBinding bind(View rootView) {
    // Lookups run in field order and stop at the first id not found. A view found under this id
    // but of another class is not reported as missing; the assignment throws ClassCastException
    // instead.
    CytavexButton alertDialogAlertBasicPrimaryButton = rootView.findViewById(R.id.alertDialogAlertBasicPrimaryButton);
    if (alertDialogAlertBasicPrimaryButton == null) {
      throw missingView(rootView, R.id.alertDialogAlertBasicPrimaryButton);
    }
    CytavexTextView alertDialogAlertMessageTextView = rootView.findViewById(R.id.alertDialogAlertMessageTextView);
    if (alertDialogAlertMessageTextView == null) {
      throw missingView(rootView, R.id.alertDialogAlertMessageTextView);
    }
    // Typed as plain View, so any view class under this id is accepted.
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
    ConstraintLayout alertDialogRootConstraintLayout = rootView.findViewById(R.id.alert_dialog_root_constraint_layout);
    if (alertDialogRootConstraintLayout == null) {
      throw missingView(rootView, R.id.alert_dialog_root_constraint_layout);
    }
    CytavexTextView busTicketOpenedDescTextview = rootView.findViewById(R.id.bus_ticket_opened_desc_textview);
    if (busTicketOpenedDescTextview == null) {
      throw missingView(rootView, R.id.bus_ticket_opened_desc_textview);
    }
    CytavexTextView busTicketOpenedFifthOptionTextview = rootView.findViewById(R.id.bus_ticket_opened_fifth_option_textview);
    if (busTicketOpenedFifthOptionTextview == null) {
      throw missingView(rootView, R.id.bus_ticket_opened_fifth_option_textview);
    }
    CytavexTextView busTicketOpenedFirstOptionTextview = rootView.findViewById(R.id.bus_ticket_opened_first_option_textview);
    if (busTicketOpenedFirstOptionTextview == null) {
      throw missingView(rootView, R.id.bus_ticket_opened_first_option_textview);
    }
    CytavexTextView busTicketOpenedFourthOptionTextview = rootView.findViewById(R.id.bus_ticket_opened_fourth_option_textview);
    if (busTicketOpenedFourthOptionTextview == null) {
      throw missingView(rootView, R.id.bus_ticket_opened_fourth_option_textview);
    }
    CytavexTextView busTicketOpenedOptionLabelTextview = rootView.findViewById(R.id.bus_ticket_opened_option_label_textview);
    if (busTicketOpenedOptionLabelTextview == null) {
      throw missingView(rootView, R.id.bus_ticket_opened_option_label_textview);
    }
    CytavexTextView busTicketOpenedSecondOptionTextview = rootView.findViewById(R.id.bus_ticket_opened_second_option_textview);
    if (busTicketOpenedSecondOptionTextview == null) {
      throw missingView(rootView, R.id.bus_ticket_opened_second_option_textview);
    }
    CytavexTextView busTicketOpenedThirdOptionTextview = rootView.findViewById(R.id.bus_ticket_opened_third_option_textview);
    if (busTicketOpenedThirdOptionTextview == null) {
      throw missingView(rootView, R.id.bus_ticket_opened_third_option_textview);
    }
    LinearLayout dialogTextContainer = rootView.findViewById(R.id.dialog_text_container);
    if (dialogTextContainer == null) {
      throw missingView(rootView, R.id.dialog_text_container);
    }
    CytavexTextView itemBusTicketOpenedLiveSupportTextview = rootView.findViewById(R.id.item_bus_ticket_opened_live_support_textview);
    if (itemBusTicketOpenedLiveSupportTextview == null) {
      throw missingView(rootView, R.id.item_bus_ticket_opened_live_support_textview);
    }
    // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout, for
    // example a child of the layout rather than its top view.
    return new BusTicketOpenedBinding((FrameLayout) rootView, alertDialogAlertBasicPrimaryButton, alertDialogAlertMessageTextView, alertDialogAlertTypeBackground, alertDialogAlertTypeImageView, alertDialogCloseImageView, alertDialogRootConstraintLayout, busTicketOpenedDescTextview, busTicketOpenedFifthOptionTextview, busTicketOpenedFirstOptionTextview, busTicketOpenedFourthOptionTextview, busTicketOpenedOptionLabelTextview, busTicketOpenedSecondOptionTextview, busTicketOpenedThirdOptionTextview, dialogTextContainer, itemBusTicketOpenedLiveSupportTextview);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. The exception is returned rather than thrown, so each caller writes throw
    // and the compiler sees that the branch ends.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
