/*
 * Handles the buttons on the flight payment result screen, one instance per button, with the int
 * action choosing what a click does. Actions 0 and 1 toggle a detail view, 2 and 3 open a
 * VoucherDialog, 4 shares the order's flightprint page and 5 opens that page, and any other value
 * opens the return-date picker. The picker is guarded by the activity's isReturnDatePickerShown
 * flag, which this class sets and ObdeVikResultCallbacks.onDismiss clears.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import app.busticket.VoucherDialog;

import app.seat.ui.DatePickerFragment;

import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.currency2.ShareIntentFactory;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener
{
  public final int action;

  public final ObdeVikResultActivity activity;

  public ActionClickListener(ObdeVikResultActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        activity.showDradeLorDetail(false);
        break;
      case 1:
        activity.showDradeLorDetail(true);
        break;
      case 2:
        final Dialog vtpDialog = new VoucherDialog(activity, 2);
        // The back button and taps outside the dialog cannot close it, so it stays open until it
        // is dismissed some other way.
        vtpDialog.setCancelable(false);
        vtpDialog.setCanceledOnTouchOutside(false);
        vtpDialog.show();
        break;
      case 3:
        final Dialog insuranceDialog = new VoucherDialog(activity, 0);
        insuranceDialog.setCancelable(false);
        insuranceDialog.setCanceledOnTouchOutside(false);
        insuranceDialog.show();
        break;
      case 4:
        activity.trackEventNoLabel("Payment Success - Flight", "Clicked on Share");
        // The placeholder is replaced before the string is joined to the base URL, so orderCode
        // "X1" gives the base URL followed by flightprint/X1.
        final String flightPrintUrl = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}",
            activity.orderCode);
        activity.startActivity(ShareIntentFactory.createShareIntent(FlightTextUtils.getLocalizedHtml("app_name"), flightPrintUrl, FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label")));
        break;
      case 5:
        activity.trackEventNoLabel("Payment Success - Flight", "Clicked on Download");
        final String flightPrintDownloadUrl = LocaleUtils.getBaseUrl() + "flightprint/{orderCode}".replace("{orderCode}",
            activity.orderCode);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(flightPrintDownloadUrl));
        activity.startActivity(intent);
        break;
      default:
        // A click while the picker is already open does nothing.
        if (!activity.isReturnDatePickerShown) {

          activity.logEvent("Payment Success - Flight", "Return Ticket", "Clicked for Return Ticket");
          Bundle payload = new Bundle();
          payload.putString("label", "clicked_for_return_ticket");

          Calendar maxDate = Calendar.getInstance();
          // The latest return date that can be picked is 354 days after the current date.
          maxDate.add(Calendar.DAY_OF_YEAR, 354);
          DatePickerFragment datePickerFragment = new DatePickerFragment();
          final Bundle bundle = new Bundle();
          bundle.putBoolean("is_flight_location", true);
          datePickerFragment.setArguments(bundle);
          // The flag is set before the picker is shown, so a quick second click cannot open a
          // second picker.
          activity.isReturnDatePickerShown = true;
          datePickerFragment.setOnSelectedDate(activity);
          datePickerFragment.setDismissListener(new ObdeVikResultCallbacks(activity));
          datePickerFragment.setMaxDate(maxDate);
          // Return dates before the last searched departure date cannot be picked.
          datePickerFragment.setMinDate(activity.session.lastSearchedFlightJourneyDepartureDate);
          datePickerFragment.show(activity.getSupportFragmentManager(), datePickerFragment.getTag());
        }
    }
  }
}
