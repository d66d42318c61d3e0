/*
 * Shows a confirmation dialog for cancelling a whole bus order. Callers must set the order
 * response and the cancellation-condition response before the dialog is shown. On creation it maps
 * the order's tickets into cancel requests and keeps the first one. It fills route, date and
 * passenger from the order, then either shows the refund breakdown with the confirm button, or
 * hides both and shows a not-allowed message. Confirming hands the kept request to the registered
 * listener and dismisses; the close icon dismisses and the cancel button cancels.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.List;

import app.ticketing.client.presentation.base.BaseDialog;
import app.currency2.DateUtils2;
import app.currency2.CollectionMapper;
import app.currency2.CurrencyFormatter;
import util.StringResources;

public class BusOrderCancelDialog extends BaseDialog {

    @BindView(R.id.dialog_close_imageView)
    public CytavexImageView closeImageView;

    @BindView(R.id.dialog_bus_ticket_journey_route_textView)
    public CytavexTextView journeyRouteTextView;

    @BindView(R.id.dialog_bus_ticket_journey_date_textView)
    public CytavexTextView journeyDateTextView;

    @BindView(R.id.dialog_bus_ticket_journey_passenger_textView)
    public CytavexTextView journeyPassengerTextView;

    @BindView(R.id.dialog_bus_ticket_cancel_amount_price_info_textView)
    public CytavexTextView refundPriceTextView;

    @BindView(R.id.dialog_bus_ticket_cancel_refund_info_textView)
    public CytavexTextView refundInfoTextView;

    @BindView(R.id.dialog_cancel_button)
    public CytavexButton cancelButton;

    @BindView(R.id.dialog_ok_button)
    public CytavexButton okButton;

    /**
     * Read only in onCreate, so it must be set through setOrderResponse before the dialog is
     * shown.
     */
    public BusTicketOrderResponse orderResponse;

    /**
     * Rebuilt on every pass of the ticket mapping in onCreate. The route, date and name it later
     * gives to the views come from order-level data, so they are the same whichever ticket was
     * mapped last.
     */
    public CancellationConditionRequest cancellationRequest;

    public CancellationConditionResponse cancellationResponse;

    /**
     * The request handed to the listener on confirm, taken from the first mapped ticket.
     */
    public CancelBusOrderRequest cancelOrderRequest;

    public CancelListener cancelListener;

    public BusOrderCancelDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the dialog span the screen width while its height fits the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The summary shown is rebuilt for every ticket; only the first ticket's order request is kept
        List<CancelBusOrderRequest> cancelBusOrderRequests = CollectionMapper.map(orderResponse.tickets, ticket -> {
            cancellationRequest = new CancellationConditionRequest();

            cancellationRequest.orderCode = orderResponse.orderCode;
            cancellationRequest.journeyRoute = String.format("%s - %s", orderResponse.origin, orderResponse.destination);
            cancellationRequest.journeyDate = DateUtils2.formatDate(orderResponse.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");
            // Always the first ticket's passenger name, not the name of the ticket being mapped.
            cancellationRequest.fullName = orderResponse.tickets.get(0).fullName;

            cancellationRequest.cancelBusTicket = new CancelBusTicket();
            cancellationRequest.cancelBusTicket.email = ticket.email;
            cancellationRequest.cancelBusTicket.phoneNumber = ticket.phone;
            cancellationRequest.cancelBusTicket.pnr = ticket.pnrCode;

            CancelBusOrderRequest request = new CancelBusOrderRequest();

            request.orderCode = orderResponse.orderCode;

            request.partnerId = orderResponse.partner.id;
            request.email = ticket.email;
            // Every request carries the same refund total from the cancellation response, so that
            // response must be set before show.
            request.refundTotal = cancellationResponse.refundTotal;

            return request;
        });

        // An empty ticket list makes get(0) throw IndexOutOfBoundsException. With several tickets,
        // only the first ticket's email reaches the listener.
        cancelOrderRequest = cancelBusOrderRequests.get(0);

        journeyRouteTextView.setText(cancellationRequest.journeyRoute);
        journeyDateTextView.setText(cancellationRequest.journeyDate);
        journeyPassengerTextView.setText(cancellationRequest.fullName);

        // When cancelling is not allowed, the confirm button and refund info are set to GONE, so
        // they take no space and the user can only close or cancel.
        if (cancellationResponse.isCancelAllowed) {
            okButton.setVisibility(View.VISIBLE);
            refundInfoTextView.setVisibility(View.VISIBLE);

            // The format resource's placeholders are filled in order with the order price, the
            // penalty total and the refund total, each formatted by CurrencyFormatter. The result
            // is parsed as HTML so markup in the resource is rendered.
            refundPriceTextView.setText(Html.fromHtml(String.format(StringResources.getString("bus_ticket_dynamic_cancellation_info_message"),
                    CurrencyFormatter.formatCurrentPrice(orderResponse.price),
                    CurrencyFormatter.formatCurrentPrice(cancellationResponse.penaltyTotal),
                    CurrencyFormatter.formatCurrentPrice(cancellationResponse.refundTotal))));
        } else {
            okButton.setVisibility(View.GONE);
            refundInfoTextView.setVisibility(View.GONE);
            refundPriceTextView.setText(StringResources.getString("not_allow_cancellation"));
        }

        // dismiss() closes without firing the dialog's cancel listener, while cancel() on the
        // button fires it before dismissing, so whoever shows the dialog can tell the two closes
        // apart.
        closeImageView.setOnClickListener(view -> dismiss());
        cancelButton.setOnClickListener(view -> cancel());
        // The listener is checked at tap time, so it may be set any time before the tap; the
        // dialog closes whether or not one is set.
        okButton.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onCancelOrder(cancelOrderRequest);
            }
            dismiss();
        });
    }

    public void setOrderResponse(BusTicketOrderResponse orderResponse) {
        this.orderResponse = orderResponse;
    }

    public void setCancellationResponse(CancellationConditionResponse cancellationResponse) {
        this.cancellationResponse = cancellationResponse;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bus_order_cancel_dialog;
    }

    /**
     * Receives the prepared order cancel request when the user confirms.
     */
    public interface CancelListener {
        void onCancelOrder(CancelBusOrderRequest request);
    }

}
