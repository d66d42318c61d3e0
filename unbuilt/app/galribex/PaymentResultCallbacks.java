package app.galribex;

import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import kotlin.jvm.internal.Intrinsics;

import app.event.AnalyticsEvent;

import app.ticket.StringClickListener;

import analytics.DismissListener;

import app.passenger.SavePassengerListener;

import app.task.ChatDialogTask;

import app.binding.HomeFragmentBinding;

import app.paymentresult.PaymentResultActions;

/**
 * Routes popup, passenger, navigation and copy callbacks to the payment result activity it was
 * built with.
 */
public final class PaymentResultCallbacks implements StringClickListener, DismissListener, SavePassengerListener, PaymentResultActions {
    public final GalriBexActivity activity;

    public PaymentResultCallbacks(final GalriBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        GalriBexActivity.onReturnTicketPopupClosed(this.activity);
    }

    @Override
    public void showPassenger(final Passenger passenger) {
        GalriBexActivity.storePassenger(this.activity, passenger);
    }

    @Override
    public void setupNavMenu(final AnalyticsEvent analyticsEvent) {
        // Reads the static value without using it; the read has no effect here.
        int initialCount = GalriBexActivity.INITIAL_COUNT;
        // The item is marked checkable right away, but the chat dialog task runs 300 ms later on
        // the navigation view's message queue.
        analyticsEvent.setCheckable(true);
        ((HomeFragmentBinding) this.activity.binding).mainNavigationView.postDelayed(new ChatDialogTask(this.activity, 9, analyticsEvent), 300L);
    }

    @Override
    public void onClick(final String str) {
        int initialCount = GalriBexActivity.INITIAL_COUNT;
        GalriBexActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Copies the given text, the ticket PNR by its label key, to the clipboard under a
        // localized label.
        UiUtils.copyToClipboard(activity, str, FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
    }
}
