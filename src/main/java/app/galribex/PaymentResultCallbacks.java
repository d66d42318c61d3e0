/*
 * Adapts three listener interfaces onto one payment-result activity: a dismiss closes the return
 * ticket popup, a saved passenger is stored by the activity, and a clicked string is copied to the
 * clipboard.
 */
package app.galribex;

import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import kotlin.jvm.internal.Intrinsics;


import app.ticket.StringClickListener;

import analytics.DismissListener;

import passenger.SavePassengerListener;

import app.tasks.ChatDialogTask;

import app.binding.HomeFragmentBinding;


public final class PaymentResultCallbacks implements StringClickListener, DismissListener, SavePassengerListener {
    public final GalriBexActivity activity;

    public PaymentResultCallbacks(final GalriBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.onReturnTicketPopupClosed();
    }

    @Override
    public void onSavePassenger(final Passenger passenger) {
        this.activity.storePassenger(passenger);
    }

    @Override
    public void onClick(final String str) {
        GalriBexActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked text is copied under the localized ticket PNR label.
        UiUtils.copyToClipboard(activity, str, FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
    }
}
