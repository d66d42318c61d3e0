/*
 * Shows a partial refund offer for a bus ticket order and reports the user's choice.
 * setRefundDetails stores the order, the ticket to cancel, the computed refund and the activity,
 * and must run before the dialog is shown, because onCreate reads them for the route, date,
 * passenger, warning, amounts and button labels. Texts vary by two response flags, journey
 * cancelled and refund to card, and amounts are formatted by the first ticket's currency. Clicks
 * arrive through BusRefundDialogClickListener, which calls handleCancel or handleConfirm to notify
 * the RefundListener and dismiss.
 */
package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AlertDialogBinding6;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import app.ui.filter.ViewHelpersKt;
import com.cytavex.androidside.R;
import compat.ColorUtils;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusPartialRefundDialog
    extends BaseBindingDialog {
    /**
     * Supplies the session currency symbol and the context for the button color; set only by
     * setRefundDetails.
     */
    private CytavexActivity activity;
    private CalculateBusPartialRefundResponse calculateBusPartialRefundResponse;
    private CancelBusTicket cancelBusTicket;
    private boolean isOpened;
    /**
     * May stay null, in which case both handlers only dismiss the dialog.
     */
    private RefundListener listener;
    private String previousFragment;
    private BusTicketOrderResponse response;

    public BusPartialRefundDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Tells the listener, if there is one, and then always dismisses, so the dialog closes even
     * when nothing listens.
     */
    public static void handleCancel(BusPartialRefundDialog displayCard) {
        RefundListener refundListener = displayCard.listener;
        if(refundListener != null) {
            refundListener.onCancel();
        }
        displayCard.dismiss();
    }

    /**
     * Before calling onRefund it copies isRefundToCard from the refund response onto the ticket's
     * isPartialRefundToCard, so the listener receives the ticket already marked with the refund
     * target. The response is read only when a listener is set, and that requires setRefundDetails
     * to have run. The dialog is dismissed either way.
     */
    public static void handleConfirm(BusPartialRefundDialog displayCard) {
        RefundListener refundListener = displayCard.listener;
        if(refundListener != null) {
            if(displayCard.calculateBusPartialRefundResponse.isRefundToCard) {
                displayCard.cancelBusTicket.isPartialRefundToCard = true;
            } else {
                displayCard.cancelBusTicket.isPartialRefundToCard = false;
            }
            refundListener.onRefund(displayCard.cancelBusTicket);
        }
        displayCard.dismiss();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the fourteen child views are all required and looked up in a
        // fixed order, with id reassigned before each lookup.
        View v = inflater.inflate(R.layout.bus_partial_refund_dialog, null, false);
        int id = R.id.alert_dialog_alert_message_text_view;
        CytavexTextView textView = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.alert_dialog_alert_message_text_view);
        if(textView != null) {
            id = R.id.alert_dialog_alert_type_background;
            View divider = ViewBindings.findChildViewById(v, R.id.alert_dialog_alert_type_background);
            if(divider != null) {
                id = R.id.alert_dialog_alert_type_image_view;
                CytavexImageView img1 = (CytavexImageView)ViewBindings.findChildViewById(v, R.id.alert_dialog_alert_type_image_view);
                if(img1 != null) {
                    id = R.id.img2;
                    CytavexImageView img2 = (CytavexImageView)ViewBindings.findChildViewById(v, R.id.img2);
                    if(img2 != null) {
                        id = R.id.alert_dialog_root_constraint_layout;
                        ConstraintLayout cl = (ConstraintLayout)ViewBindings.findChildViewById(v, R.id.alert_dialog_root_constraint_layout);
                        if(cl != null) {
                            id = R.id.cancel;
                            CytavexButton cancelButton = (CytavexButton)ViewBindings.findChildViewById(v, R.id.cancel);
                            if(cancelButton != null) {
                                id = R.id.dialog_item_warning_text;
                                LinearLayout innerLayout = (LinearLayout)ViewBindings.findChildViewById(v, R.id.dialog_item_warning_text);
                                if(innerLayout != null) {
                                    id = R.id.dialog_text_container;
                                    LinearLayout wrapper = (LinearLayout)ViewBindings.findChildViewById(v, R.id.dialog_text_container);
                                    if(wrapper != null) {
                                        id = R.id.first_divider_view;
                                        View header = ViewBindings.findChildViewById(v, R.id.first_divider_view);
                                        if(header != null) {
                                            id = R.id.item_bus_ticket_journey_date_text_view;
                                            CytavexTextView route = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.item_bus_ticket_journey_date_text_view);
                                            if(route != null) {
                                                id = R.id.item_bus_ticket_journey_passenger_text_view;
                                                CytavexTextView info = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.item_bus_ticket_journey_passenger_text_view);
                                                if(info != null) {
                                                    id = R.id.item_bus_ticket_journey_route_text_view;
                                                    CytavexTextView header2 = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.item_bus_ticket_journey_route_text_view);
                                                    if(header2 != null) {
                                                        id = R.id.item_cancel_info_textview;
                                                        CytavexTextView ticket = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.item_cancel_info_textview);
                                                        if(ticket != null) {
                                                            id = R.id.ok;
                                                            CytavexButton okButton = (CytavexButton)ViewBindings.findChildViewById(v, R.id.ok);
                                                            if(okButton != null) {
                                                                // Reached only when every lookup succeeded; the root
                                                                // view is cast to FrameLayout.
                                                                return new AlertDialogBinding6((FrameLayout)v, textView, divider, img1, img2, cl, cancelButton, innerLayout, wrapper, header, route, info, header2, ticket, okButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String s = v.getResources().getResourceName(id);
        // A layout lacking any of these ids produces no binding; the error names the missing one
        // by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    /**
     * Stores everything onCreate renders and handleConfirm reads; the last argument is kept as
     * previousFragment.
     */
    public final void setRefundDetails(CytavexActivity baseactivity, BusTicketOrderResponse busticketorderresponse, CancelBusTicket cancelbusticket, CalculateBusPartialRefundResponse calculatebuspartialrefundresponse, String s) {
        response = busticketorderresponse;
        activity = baseactivity;
        cancelBusTicket = cancelbusticket;
        calculateBusPartialRefundResponse = calculatebuspartialrefundresponse;
        previousFragment = s;
    }

    /**
     * Replaces any earlier listener; with null, the cancel and confirm buttons only close the
     * dialog.
     */
    public final void setListener(RefundListener refundlistener) {
        listener = refundlistener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Full width through -1 (MATCH_PARENT) and content height through -2 (WRAP_CONTENT).
        getWindow().setLayout(-1, -2);
        CytavexTextView itemBusTicketJourneyRouteTextView = ((AlertDialogBinding6)binding).itemBusTicketJourneyRouteTextView;
        BusTicketOrderResponse response = this.response;
        // The route line reads the origin, the separator " - ", then the destination.
        ViewHelpersKt.setConcatenatedText(response.origin, " - ", response.destination, itemBusTicketJourneyRouteTextView);
        CytavexTextView cytavexTextView = ((AlertDialogBinding6)binding).itemBusTicketJourneyDateTextView;
        // Converts the departure from the yyyy-MM-dd'T'HH:mm:ss form to day, full month name, year
        // and full weekday name, then " - " and hour and minute.
        String reformatDateString = DateUtils2.reformatDateString(response.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");
        // The passenger line that follows joins the first ticket's full name, the localized seat
        // label and its seat number with single spaces, and the cancel button gets its localized
        // label.
        cytavexTextView.setText(reformatDateString);
        ((AlertDialogBinding6)binding).itemBusTicketJourneyPassengerTextView.setText(
                this.response.tickets.get(0).fullName + " "
                        + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label") + " "
                        + this.response.tickets.get(0).seatNumber);
        ((AlertDialogBinding6)binding).cancel.setText(FlightTextUtils.getLocalizedHtml("bus_partial_refund_first_button_text"));
        // For a cancelled journey the whole warning block is hidden; otherwise its message is the
        // localized warning template with the partner's cancellationOffsetInHours as the format
        // argument.
        if (this.calculateBusPartialRefundResponse.isjourneycancelled) {
            ((AlertDialogBinding6)binding).dialogItemWarningText.setVisibility(View.GONE);
        } else {
            ((AlertDialogBinding6)binding).alertDialogAlertMessageTextView
                    .setText(
                            String.format(FlightTextUtils.getLocalizedHtml("bus_partial_refund_warning_text"), this.response.partner.cancellationOffsetInHours));
        }
        // The currency is taken from the first ticket, so with no tickets the amount text, the
        // confirm label and all three click listeners stay unset.
        if (this.response.tickets.isEmpty()) return;
        String str = this.response.tickets.get(0).currency;
        // d is the total amount, d2 the partial refund coupon amount, and z is true when the
        // refund goes to the card.
        double d = calculateBusPartialRefundResponse.totalAmount;
        double d2 = calculateBusPartialRefundResponse.partialRefundCouponAmount;
        boolean z = calculateBusPartialRefundResponse.isRefundToCard;
        CytavexActivity activity = this.activity;
        Spanned fromHtml;
        // The confirm label has four variants. For a cancelled journey the card or coupon template
        // receives the total d, formatted by formatOptionalSymbol and followed by a space and the
        // session currency symbol. Otherwise the card or plain second-button template is used with
        // no argument, though String.format still processes any % sequences in it.
        if (calculateBusPartialRefundResponse.isjourneycancelled) {
            if (z) {
                fromHtml = Html.fromHtml(
                        String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_partial_refund_to_card_button_text", false),
                                (String.valueOf(CurrencyFormatter.formatOptionalSymbol(d, true)) + " " + activity.session.currencySymbol)));
            } else {
                fromHtml = Html.fromHtml(
                        String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_partial_refund_as_coupon_button_text", false),
                                (String.valueOf(CurrencyFormatter.formatOptionalSymbol(d, true)) + " " + activity.session.currencySymbol)));
            }
        } else {
            if (z) {
                fromHtml = Html.fromHtml(
                        String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_partial_refund_card_second_button_text", false)));
            } else {
                fromHtml = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_partial_refund_second_button_text", false)));
            }
        }
        // Only a cancelled journey refunded as a coupon recolors the confirm text with color_ok;
        // all other cases keep the layout's color.
        if (this.calculateBusPartialRefundResponse.isjourneycancelled && !z) {
            ((AlertDialogBinding6)binding).ok.setTextColor(ColorUtils.ContextColors.getColor(activity, R.color.color_ok));
        }
        Spanned fromHtml2;
        if (this.calculateBusPartialRefundResponse.isjourneycancelled) {
            String s = z ? "partial_refund_to_card_description" : "partial_refund_as_coupon_description";
            if ("RON".equals(str)) {
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s, false),
                        CurrencyFormatter.formatRomanianLei(Double.valueOf(d2))));
            } else if ("BGN".equals(str)) {
                // For example, a BGN ticket with d2 of 12.5 passes formatWithCurrencyCode(12.5,
                // "BGN") as the only format argument.
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s, false),
                        CurrencyFormatter.formatWithCurrencyCode(Double.valueOf(d2), str)));
            } else if ("EUR".equals(str)) {
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s, false),
                        CurrencyFormatter.formatEuroPrice(Double.valueOf(d2))));
            } else if ("RSD".equals(str) || "BAM".equals(str) || "UAH".equals(str)) {
                fromHtml2 = Html.fromHtml(
                        String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s, false),
                                CurrencyFormatter.formatWithCurrencyCode(Double.valueOf(d2), str)));
            } else {
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s, false),
                        (String.valueOf(CurrencyFormatter.formatOptionalSymbol(d2, true)) + " " + activity.session.currencySymbol)));
            }
        } else {
            // Other journeys pass two amounts, total d then coupon d2, to the card or plain info
            // template chosen by z.
            String s2 = z ? "bus_partial_refund_info_card_text" : "bus_partial_refund_info_text";
            if ("RON".equals(str)) {
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s2, false),
                        CurrencyFormatter.formatRomanianLei(Double.valueOf(d)), CurrencyFormatter.formatRomanianLei(Double.valueOf(d2))));
            } else if ("BGN".equals(str)) {
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s2, false),
                        CurrencyFormatter.formatWithCurrencyCode(Double.valueOf(d), str),
                        CurrencyFormatter.formatWithCurrencyCode(Double.valueOf(d2), str)));
            } else if ("EUR".equals(str)) {
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s2, false),
                        CurrencyFormatter.formatEuroPrice(Double.valueOf(d)),
                        CurrencyFormatter.formatEuroPrice(Double.valueOf(d2))));
            } else if ("RSD".equals(str) || "BAM".equals(str) || "UAH".equals(str)) {
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s2, false),
                        CurrencyFormatter.formatWithCurrencyCode(Double.valueOf(d), str),
                        CurrencyFormatter.formatWithCurrencyCode(Double.valueOf(d2), str)));
            } else {
                // In the fallback both amounts end in the session symbol: a total of 40 and a
                // coupon of 10 become formatOptionalSymbol(40, true) and formatOptionalSymbol(10,
                // true), each followed by a space and that symbol.
                fromHtml2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, s2, false),
                        (String.valueOf(CurrencyFormatter.formatOptionalSymbol(d, true)) + " " + activity.session.currencySymbol),
                        (String.valueOf(CurrencyFormatter.formatOptionalSymbol(d2, true)) + " " + activity.session.currencySymbol)));
            }
        }
        ((AlertDialogBinding6)binding).itemCancelInfoTextview.setText(fromHtml2);
        ((AlertDialogBinding6)binding).ok.setText(fromHtml);
        ((AlertDialogBinding6)binding).cancel.setOnClickListener(new BusRefundDialogClickListener(this, 0));
        ((AlertDialogBinding6)binding).ok.setOnClickListener(new BusRefundDialogClickListener(this, 1));
        ((AlertDialogBinding6)binding).alertDialogCloseImageView.setOnClickListener(new BusRefundDialogClickListener(this, 2));
    }
}
