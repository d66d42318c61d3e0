/*
 * Asks the user how to handle cancelling flight tickets, showing up to two journey summaries and
 * then either reporting straight to a TicketActionListener or first asking the user to choose. The
 * constructor stores the journey texts, the detail label, the tickets, the voucher and the
 * multiple-passenger and cancellable flags, and onCreate turns them into the layout. A listener
 * must be set before continue is pressed, or the press does nothing. With multiple passengers and
 * a cancellable booking, the first continue press reads the radio choice held in
 * isCancelAllTicket, moves dialogState from INITIAL to ALL_CANCEL or REDIRECT_LIVE_SUPPORT and
 * relabels the dialog, and a second press reports that state and dismisses. Otherwise a single
 * press reports ALL_CANCEL or REDIRECT_LIVE_SUPPORT based on isCancellable alone.
 */
package com.cytavex.androidside.presentation.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import util.StringResources;

import java.util.List;

/**
 * Flight ticket dialog displaying options when cancelling tickets
 */
public class FlightTicketCancelWarningDialog extends BaseDialog {

    @BindView(R.id.journey_information_main_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout journeyInformationMainLayout;

    @BindView(R.id.departure_journey_information_textView)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView departureJourneyInformationTextView;

    @BindView(R.id.return_journey_information_textView)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView returnJourneyInformationTextView;

    @BindView(R.id.custom_ticket_divider)
    @SuppressLint("NonConstantResourceId")
    public CytavexImageView customTicketDivider;

    @BindView(R.id.departure_journey_information_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout departureJourneyInformationLayout;

    @BindView(R.id.return_journey_information_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout returnJourneyInformationLayout;

    @BindView(R.id.main_divider_view)
    @SuppressLint("NonConstantResourceId")
    public View mainDividerView;

    @BindView(R.id.detail_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout detailLayout;

    @BindView(R.id.radio_group_container)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout radioGroupContainer;

    @BindView(R.id.journey_action_detail_textview)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView journeyActionDetailTextView;

    @BindView(R.id.dialog_close_button)
    @SuppressLint("NonConstantResourceId")
    public CytavexButton closeButton;

    @BindView(R.id.dialog_continue_button)
    @SuppressLint("NonConstantResourceId")
    public CytavexButton confirmButton;

    @BindView(R.id.all_cancel_ticket_radioButton)
    @SuppressLint("NonConstantResourceId")
    public MaterialRadioButton allCancelRadioButton;

    @BindView(R.id.some_cancel_ticket_radioButton)
    @SuppressLint("NonConstantResourceId")
    public MaterialRadioButton someCancelRadioButton;

    @BindView(R.id.some_cancel_ticket_label)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView someCancelTicketLabel;

    /**
     * onCreate only ever makes this visible, and only when there is a voucher whose paymentType
     * equals "CytavexNonRefundable".
     */
    @BindView(R.id.dialog_item_warning_text)
    public LinearLayout couponWarningContainer;

    @BindView(R.id.alert_dialog_alert_message_textView)
    public CytavexTextView couponWarningText;

    /**
     * Journey summaries as HTML strings: index 0 is the departure and index 1, when present, is
     * the return. onCreate needs at least one entry.
     */
    public List<String> ticketList;
    public String journeyActionDetailLabel;
    public TicketActionListener listener;
    /**
     * Passed to the listener unchanged, whichever option is chosen.
     */
    public List<PurchasedFlightTicket> tickets;
    public VoucherModel voucherModel;
    /**
     * isCancelAllTicket starts as true, so the all-tickets choice is assumed until the
     * some-tickets radio button is checked.
     */
    public boolean isHaveMultiplePassenger, isCancelAllTicket = true, isCancellable;

    /**
     * Changes only in onClickContinue's default branch; INITIAL means the radio choice has not
     * been confirmed yet.
     */
    public DialogState dialogState = DialogState.INITIAL;

    /**
     * Shows the return summary and the divider between the two summaries; onCreate calls this only
     * when ticketList has a second entry.
     */
    public void setReturnJourneyInfo(Spanned spannedJourneyInformation) {
        this.returnJourneyInformationLayout.setVisibility(View.VISIBLE);
        this.customTicketDivider.setVisibility(View.VISIBLE);
        this.returnJourneyInformationTextView.setText(spannedJourneyInformation);
    }

    /**
     * Dismisses the dialog from the close button or the close icon.
     */
    @OnClick({R.id.dialog_close_button, R.id.alert_dialog_close_imageView})
    public void onClickClose() {
        dismiss();
    }

    /**
     * on click listener for confirm button
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.dialog_continue_button)
    public void onClickContinue() {
        // Without a listener the press is ignored entirely: dialogState does not advance and the
        // dialog stays open.
        if (listener != null) {
            if (isHaveMultiplePassenger && isCancellable) {
                // In the two-step flow the first press lands in default while the state is
                // INITIAL, and the second press finds ALL_CANCEL or REDIRECT_LIVE_SUPPORT and
                // reports it.
                switch (dialogState) {
                    case REDIRECT_LIVE_SUPPORT:
                        listener.onTicketAction(tickets, dialogState);
                        dismiss();
                        break;
                    case ALL_CANCEL:
                        listener.onTicketAction(tickets, dialogState);
                        dismiss();
                        break;
                    default:
                        // Example: if the all-tickets option is left checked, the first press sets
                        // ALL_CANCEL, hides the radio group, relabels both buttons and shows
                        // journeyActionDetailLabel; a second press then calls
                        // onTicketAction(tickets, ALL_CANCEL) and dismisses.
                        if (isCancelAllTicket) {
                            dialogState = DialogState.ALL_CANCEL;
                            closeButton.setText(StringResources.getString("give_up"));
                            confirmButton.setText(StringResources.getString("cancel_tickets_label"));
                            radioGroupContainer.setVisibility(View.GONE);
                            setJourneyActionDetail(toHtml(journeyActionDetailLabel));
                        } else {
                            // For the some-tickets choice, the journey summaries, the main divider
                            // and the radio group are all hidden, and the detail text is replaced
                            // by a live-support message from StringResources.
                            closeButton.setText(StringResources.getString("close"));
                            confirmButton.setText(StringResources.getString("continue_title"));
                            dialogState = DialogState.REDIRECT_LIVE_SUPPORT;
                            mainDividerView.setVisibility(View.GONE);
                            radioGroupContainer.setVisibility(View.GONE);
                            journeyInformationMainLayout.setVisibility(View.GONE);

                            // This local shadows the field, so the field keeps the caller's text.
                            String journeyActionDetailLabel = StringResources.getString("your_selected_option_should_navigate_live_support_label");
                            setJourneyActionDetail(toHtml(journeyActionDetailLabel));
                        }
                        break;
                }
            } else {
                // In the single-step flow isCancellable alone decides the reported state, and
                // dialogState is left unchanged.
                if (isCancellable) {
                    listener.onTicketAction(tickets, DialogState.ALL_CANCEL);
                    dismiss();
                } else {
                    listener.onTicketAction(tickets, DialogState.REDIRECT_LIVE_SUPPORT);
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws if ticketList is empty, because the departure entry is always read.
        setDepartureJourneyInfo(toHtml(ticketList.get(0)));

        if (ticketList.size() > 1) {
            setReturnJourneyInfo(toHtml(ticketList.get(1)));
        }

        // voucherModel may be null; paymentType is compared only when a voucher exists.
        if (voucherModel != null && voucherModel.paymentType.equals("CytavexNonRefundable")) {
            couponWarningContainer.setVisibility(View.VISIBLE);
        }

        // The radio group appears only in the two-step flow. Otherwise the detail text shows at
        // once, and isCancellable chooses the button labels.
        if (isHaveMultiplePassenger && isCancellable) {
            showMultiplePassengerOptions();
        } else {
            setJourneyActionDetail(toHtml(journeyActionDetailLabel));
            if (isCancellable) {
                closeButton.setText(StringResources.getString("give_up"));
                confirmButton.setText(StringResources.getString("cancel_ticket_label"));
            } else {
                closeButton.setText(StringResources.getString("close"));
                confirmButton.setText(StringResources.getString("continue_title"));
            }

        }

        // With two journeys but only one purchased ticket, the some-tickets label is replaced by
        // the one-ticket text.
        if (ticketList.size() > 1 && (tickets.size() == 1)) {
            someCancelTicketLabel.setText(StringResources.getString("one_tickets_want_cancel_label"));
        }

        // The two radio buttons are kept mutually exclusive in code: checking one unchecks the
        // other and sets isCancelAllTicket, which onClickContinue reads on the first press.
        allCancelRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                someCancelRadioButton.setChecked(false);
                isCancelAllTicket = true;
            }
        });

        someCancelRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                allCancelRadioButton.setChecked(false);
                isCancelAllTicket = false;
            }
        });
    }

    public void setDepartureJourneyInfo(Spanned journeyInformation) {
        this.departureJourneyInformationLayout.setVisibility(View.VISIBLE);
        // With a single journey there is nothing to separate, so the divider is hidden.
        if (ticketList.size() == 1) {
            this.customTicketDivider.setVisibility(View.GONE);
        }
        this.departureJourneyInformationTextView.setText(journeyInformation);
    }

    public void setJourneyActionDetail(Spanned journeyActionDetail) {
        this.detailLayout.setVisibility(View.VISIBLE);
        this.journeyActionDetailTextView.setVisibility(View.VISIBLE);
        this.journeyActionDetailTextView.setText(journeyActionDetail);
    }

    /**
     * Hides the detail text so that only the choice shows until the first continue press calls
     * setJourneyActionDetail again.
     */
    public void showMultiplePassengerOptions() {
        this.radioGroupContainer.setVisibility(View.VISIBLE);
        this.closeButton.setText(StringResources.getString("give_up"));
        this.journeyActionDetailTextView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_flight_ticket_cancel_warning;
    }

    /**
     * A null input becomes an empty span so setText never receives null. From API 24 (Android N)
     * the legacy mode flag is passed; earlier versions use the one-argument form.
     */
    public Spanned toHtml(String htmlString) {
        if (htmlString == null) {
            return new SpannableString("");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        else return Html.fromHtml(htmlString);
    }

    public void setTicketActionListener(TicketActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the action chosen for the tickets in the cancel warning dialog
     */
    public interface TicketActionListener {
        void onTicketAction(List<PurchasedFlightTicket> ticketList, DialogState dialogState);
    }

    public FlightTicketCancelWarningDialog(
            Context context,
            List<String> ticketList,
            String journeyActionDetailLabel,
            List<PurchasedFlightTicket> tickets,
            boolean isHaveMultiplePassenger,
            boolean isCancellable,
            VoucherModel voucherModel
    ) {
        super(context, R.style.CytavexDialogTheme);
        this.ticketList = ticketList;
        this.journeyActionDetailLabel = journeyActionDetailLabel;
        this.tickets = tickets;
        this.isHaveMultiplePassenger = isHaveMultiplePassenger;
        this.isCancellable = isCancellable;
        this.voucherModel = voucherModel;
    }

    /**
     * INITIAL is the starting state, and the other two values are the ones sent to
     * TicketActionListener.
     */
    public enum DialogState {
        INITIAL, ALL_CANCEL, REDIRECT_LIVE_SUPPORT
    }
}
