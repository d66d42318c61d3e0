/*
 * No-argument callbacks that HotelLocationDialog.setupViewModel hands to its EventSender; they
 * share the dialog and pick their action by caseId. Case 0 hides the progress view and shows a
 * localized location-permission warning with an OK button, then subscribes to its result so that a
 * later 1 refocuses the search field. Any other caseId (1 in the shown code) shows the progress
 * view and asks the EventSender to start location updates. Both return Unit.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import android.view.View;
import kotlin.Unit;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.EventSender;
import app.currency2.FlightTextUtils;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValraFenWarningLambda extends Lambda implements Function0 {

    public final int caseId;
    public final HotelLocationDialog dialog;

    public ValraFenWarningLambda(HotelLocationDialog hotelLocationDialog, int i) {
        super(0);
        this.caseId = i;
        this.dialog = hotelLocationDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                HotelLocationDialog hotelLocationDialog = this.dialog;
                // Hide the spinner before showing the warning message.
                hotelLocationDialog.setProgressVisibility(View.GONE);
                // The message result is observed on the main thread so the callback can
                // touch views.
                io.reactivex.Observable warningResult = hotelLocationDialog.showDialog(FlightTextUtils.getLocalizedHtml("location_permission_warning_description"), MessageStyle.WARNING, PartyRole.SERVICE, null, FlightTextUtils.getLocalizedHtml("ok")).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                // Case 2 of ValraFenCallbackLambda refocuses the search field when the message
                // emits 1.
                ValraFenCallbackLambda valraFenCallbackLambda = new ValraFenCallbackLambda(hotelLocationDialog, 2);
                // The subscription goes to addDisposable, and the consumer passes each result to
                // the case-2 callback.
                hotelLocationDialog.addDisposable(warningResult.subscribe(new SwitchConsumer(valraFenCallbackLambda, 0)));
                return Unit.INSTANCE;
            default:
                HotelLocationDialog hotelLocationDialog2 = this.dialog;
                // Show the spinner while a location is fetched.
                hotelLocationDialog2.setProgressVisibility(View.VISIBLE);
                // Without an EventSender, the progress view stays visible and no updates start;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                EventSender eventSender = HotelLocationDialog.getLocationHelper(hotelLocationDialog2);
                if (eventSender != null) {
                    Context context = hotelLocationDialog2.requireContext();
                    eventSender.startLocationUpdates(context);
                }
                return Unit.INSTANCE;
        }
    }
}
