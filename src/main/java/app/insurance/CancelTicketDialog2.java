/*
 * Fills the cancel warning once in onCreate from the constructor's data, then runs a small state
 * machine. The two radio listeners keep isCancelAllTicket in step with the choice. A continue tap
 * either reports at once, or, with several passengers and cancelling allowed, first switches the
 * layout to ALL_CANCEL or REDIRECT_LIVE_SUPPORT and reports on a second tap. setListener must be
 * called before continue is tapped, or the tap does nothing.
 */
package app.insurance;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.List;

import app.binding.PartialCancelTicketDialogBinding;
import app.dialog.BaseBindingDialog;
import app.currency2.FlightTextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Flight ticket cancel warning: lists the journeys, shows the refund text and, for several
 * passengers, lets the user cancel all tickets or go to live support for a partial cancel. The
 * listener gets true when the tickets are to be cancelled and false when live support should take
 * over.
 */
public final class CancelTicketDialog2 extends BaseBindingDialog {

    /**
     * INITIAL is the only state in which the radios are visible in the multi-passenger flow. The
     * other two states are final and fix what the next continue tap reports.
     */
    private enum DialogState {
        INITIAL, ALL_CANCEL, REDIRECT_LIVE_SUPPORT
    }

    /**
     * Journey lines as HTML: entry 0 is the departure and entry 1 the return. Further entries are
     * never read.
     */
    private final List<String> ticketList;
    /**
     * HTML shown in the detail row. A null value becomes empty text through toHtml.
     */
    private final String journeyActionDetailLabel;
    /**
     * Only its size is read: one ticket with two journeys switches the partial option to the
     * singular label.
     */
    private final List<PurchasedFlightTicket> tickets;
    private final boolean isHaveMultiplePassenger;
    private final boolean isCancellable;
    /**
     * May be null. Only its paymentType is read, to decide on the non-refundable warning.
     */
    private final VoucherModel voucherModel;
    /**
     * Null until setListener is called. It is read at tap time, so a later setListener still
     * applies to the next continue tap.
     */
    private Function1<? super Boolean, Unit> listener;
    /** Cancelling every ticket is the default until the partial option is chosen. */
    private boolean isCancelAllTicket = true;
    /** Moves from INITIAL to ALL_CANCEL or REDIRECT_LIVE_SUPPORT on the first continue tap. */
    private DialogState dialogState = DialogState.INITIAL;

    /** ticketList must hold at least the departure entry; index 1, when present, is the return. */
    public CancelTicketDialog2(Context context, List<String> ticketList, String journeyActionDetailLabel,
                               List<PurchasedFlightTicket> tickets, boolean isHaveMultiplePassenger,
                               boolean isCancellable, VoucherModel voucherModel) {
        super(context, R.style.CytavexDialogTheme);
        this.ticketList = ticketList;
        this.journeyActionDetailLabel = journeyActionDetailLabel;
        this.tickets = tickets;
        this.isHaveMultiplePassenger = isHaveMultiplePassenger;
        this.isCancellable = isCancellable;
        this.voucherModel = voucherModel;
    }

    public final void setListener(Function1<? super Boolean, Unit> listener) {
        this.listener = listener;
    }

    public final List<PurchasedFlightTicket> getTickets() {
        return tickets;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The root is cast to FrameLayout, and each view is looked up by id in the order the
        // binding constructor takes them.
        View root = inflater.inflate(R.layout.partial_cancel_ticket_dialog, null, false);
        return new PartialCancelTicketDialogBinding((FrameLayout) root,
                (CytavexTextView) root.findViewById(R.id.above_label_title),
                (CytavexTextView) root.findViewById(R.id.alert_dialog_alert_message_textView),
                root.findViewById(R.id.alert_dialog_alert_type_background),
                (CytavexImageView) root.findViewById(R.id.alert_dialog_alert_type_imageView),
                (CytavexImageView) root.findViewById(R.id.alert_dialog_close_imageView),
                (ConstraintLayout) root.findViewById(R.id.alert_dialog_root_constraintLayout),
                (CytavexTextView) root.findViewById(R.id.all_cancel_ticket_label),
                (MaterialRadioButton) root.findViewById(R.id.all_cancel_ticket_radioButton),
                (LinearLayout) root.findViewById(R.id.button_container),
                (CytavexImageView) root.findViewById(R.id.custom_ticket_divider),
                (ConstraintLayout) root.findViewById(R.id.departure_journey_information_layout),
                (CytavexTextView) root.findViewById(R.id.departure_journey_information_textView),
                (ConstraintLayout) root.findViewById(R.id.detail_layout),
                (ConstraintLayout) root.findViewById(R.id.detail_layout_main_layout),
                (CytavexButton) root.findViewById(R.id.dialog_close_button),
                (CytavexButton) root.findViewById(R.id.dialog_continue_button),
                (LinearLayout) root.findViewById(R.id.dialog_item_warning_text),
                (CytavexTextView) root.findViewById(R.id.journey_action_detail_textview),
                (ConstraintLayout) root.findViewById(R.id.journey_information_main_layout),
                root.findViewById(R.id.main_divider_view),
                (ConstraintLayout) root.findViewById(R.id.radio_group_container),
                (ConstraintLayout) root.findViewById(R.id.return_journey_information_layout),
                (CytavexTextView) root.findViewById(R.id.return_journey_information_textView),
                (CytavexTextView) root.findViewById(R.id.some_cancel_ticket_label),
                (MaterialRadioButton) root.findViewById(R.id.some_cancel_ticket_radioButton),
                (ConstraintLayout) root.findViewById(R.id.title_layout));
    }

    private PartialCancelTicketDialogBinding views() {
        // Casts the base class's binding back to the type createBinding builds. Every view access
        // in this dialog goes through here.
        return (PartialCancelTicketDialogBinding) binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PartialCancelTicketDialogBinding views = views();

        views.departureJourneyInformationLayout.setVisibility(View.VISIBLE);
        // The departure row is always shown. A single journey hides the divider that sits between
        // the two rows.
        if (ticketList.size() == 1) {
            views.customTicketDivider.setVisibility(View.GONE);
        }
        views.departureJourneyInformationTextView.setText(toHtml(ticketList.get(0)));
        // A second entry shows the return row and turns the divider back on. For example, a list
        // of 2 shows both rows with the divider between them.
        if (ticketList.size() > 1) {
            views.returnJourneyInformationLayout.setVisibility(View.VISIBLE);
            views.customTicketDivider.setVisibility(View.VISIBLE);
            views.returnJourneyInformationTextView.setText(toHtml(ticketList.get(1)));
        }

        // A non-refundable coupon gets a warning that it is not paid back.
        if (voucherModel != null && "CytavexNonRefundable".equals(voucherModel.paymentType)) {
            // An exact, case-sensitive match. Any other payment type, a null paymentType or a null
            // voucher leaves the warning hidden.
            views.dialogItemWarningText.setVisibility(View.VISIBLE);
        }

        // The radio options appear only for several passengers when cancelling is allowed.
        if (isHaveMultiplePassenger && isCancellable) {
            // Multi-passenger and cancellable: the radios replace the detail text, and continue
            // keeps the layout's own text until the first tap.
            views.radioGroupContainer.setVisibility(View.VISIBLE);
            views.dialogCloseButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
            views.journeyActionDetailTextview.setVisibility(View.GONE);
        } else {
            // Single passenger or not cancellable: the detail text shows at once and the buttons
            // read as final actions. For example, a non-cancellable ticket gets close and
            // continue_title.
            setJourneyActionDetail(toHtml(journeyActionDetailLabel));
            if (isCancellable) {
                views.dialogCloseButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
                views.dialogContinueButton.setText(FlightTextUtils.getLocalizedHtml("cancel_ticket_label"));
            } else {
                views.dialogCloseButton.setText(FlightTextUtils.getLocalizedHtml("close"));
                views.dialogContinueButton.setText(FlightTextUtils.getLocalizedHtml("continue_title"));
            }
        }

        // A round trip on a single ticket gets the singular wording for the partial option.
        if (ticketList.size() > 1 && tickets.size() == 1) {
            // For example, two journey entries with one ticket object get the singular label,
            // while two tickets keep the layout's plural text.
            views.someCancelTicketLabel.setText(FlightTextUtils.getLocalizedHtml("one_tickets_want_cancel_label"));
        }

        // The two radios are kept exclusive by hand; each choice updates isCancelAllTicket.
        views.allCancelTicketRadioButton.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));
        views.someCancelTicketRadioButton.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));

        // Continue uses ActionClickListener kind 0, and the close button and close icon use kinds
        // 1 and 2. These numbers are how that listener picks the dialog action.
        views.dialogCloseButton.setOnClickListener(new ActionClickListener(this, 1));
        views.alertDialogCloseImageView.setOnClickListener(new ActionClickListener(this, 2));
        views.dialogContinueButton.setOnClickListener(new ActionClickListener(this, 0));
    }

    /** The "cancel all" radio's change (SwitchCheckedListener kind 1). */
    static void onAllCancelToggled(CancelTicketDialog2 dialog, boolean isChecked) {
        PartialCancelTicketDialogBinding views = dialog.views();
            // Only a check event acts. The unchecked callback fired by setChecked(false) on the
            // other radio is ignored, which keeps the two listeners from bouncing.
            if (isChecked) {
                views.someCancelTicketRadioButton.setChecked(false);
                dialog.isCancelAllTicket = true;
            }
    }

    /** The "cancel some" radio's change (SwitchCheckedListener kind 0). */
    static void onSomeCancelToggled(CancelTicketDialog2 dialog, boolean isChecked) {
        PartialCancelTicketDialogBinding views = dialog.views();
            if (isChecked) {
                views.allCancelTicketRadioButton.setChecked(false);
                // False sends the next reporting tap to live support instead of cancelling.
                dialog.isCancelAllTicket = false;
            }
    }

    /** The continue button's click (ActionClickListener kind 0). */
    static void onContinueClicked(CancelTicketDialog2 dialog) {
        dialog.onClickContinue();
    }

    /**
     * With several passengers and cancelling allowed the first tap only reshapes the dialog for the chosen option; the
     * second reports it. Otherwise the first tap reports at once.
     */
    private void onClickContinue() {
        // Without a listener the tap neither changes state nor dismisses the dialog.
        if (listener == null) {
            return;
        }
        PartialCancelTicketDialogBinding views = views();
        // The same condition as onCreate's radio branch, so the state machine runs only when the
        // radios were shown.
        if (isHaveMultiplePassenger && isCancellable) {
            switch (dialogState) {
                case REDIRECT_LIVE_SUPPORT:
                    // False means live support takes over. The dialog closes only after reporting.
                    listener.invoke(false);
                    dismiss();
                    break;
                case ALL_CANCEL:
                    listener.invoke(true);
                    dismiss();
                    break;
                default:
                    // First tap: the radio choice picks the next state. Nothing is reported yet
                    // and the dialog stays open.
                    if (isCancelAllTicket) {
                        dialogState = DialogState.ALL_CANCEL;
                        views.dialogCloseButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
                        views.dialogContinueButton.setText(FlightTextUtils.getLocalizedHtml("cancel_tickets_label"));
                        views.radioGroupContainer.setVisibility(View.GONE);
                        // For example, with cancel-all chosen, the radios hide, continue reads
                        // cancel_tickets_label and the detail shows journeyActionDetailLabel. The
                        // next tap then reports true.
                        setJourneyActionDetail(toHtml(journeyActionDetailLabel));
                    } else {
                        dialogState = DialogState.REDIRECT_LIVE_SUPPORT;
                        views.dialogCloseButton.setText(FlightTextUtils.getLocalizedHtml("close"));
                        views.dialogContinueButton.setText(FlightTextUtils.getLocalizedHtml("continue_title"));
                        views.mainDividerView.setVisibility(View.GONE);
                        views.radioGroupContainer.setVisibility(View.GONE);
                        views.journeyInformationMainLayout.setVisibility(View.GONE);
                        // The journey rows and divider are hidden so only the live-support message
                        // remains. That message is localized text passed through toHtml.
                        setJourneyActionDetail(toHtml(FlightTextUtils.getLocalizedHtml("your_selected_option_should_navigate_live_support_label")));
                    }
                    break;
            }
        } else {
            // Reports true when cancelling is allowed and false otherwise. Under the listener's
            // meaning, a non-cancellable ticket therefore asks for live support.
            listener.invoke(isCancellable);
            dismiss();
        }
    }

    private void setJourneyActionDetail(Spanned journeyActionDetail) {
        PartialCancelTicketDialogBinding views = views();
        // The container is made visible as well as the text view, because the multi-passenger
        // start hid the text view.
        views.detailLayout.setVisibility(View.VISIBLE);
        views.journeyActionDetailTextview.setVisibility(View.VISIBLE);
        views.journeyActionDetailTextview.setText(journeyActionDetail);
    }

    private static Spanned toHtml(String htmlString) {
        // Null gives empty text instead of reaching Html.fromHtml.
        if (htmlString == null) {
            return new SpannableString("");
        }
        return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
    }
}
