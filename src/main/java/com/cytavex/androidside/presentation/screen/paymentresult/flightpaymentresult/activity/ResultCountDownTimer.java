/*
 * A countdown whose mode decides both its length and what happens when it ends; ticks do nothing.
 * Mode 0 waits 5 seconds and then requests the upsell purchase for the activity's orderCode. Every
 * other mode opens the journey list and finishes the result screen, after 1 second for mode 1 and
 * after 5 seconds for the rest.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

public final class ResultCountDownTimer extends CountDownTimer
{
  private final static int MODE_RETURN_TO_JOURNEY_LIST = 1;

  public final int mode;

  public final ObdeVikResultActivity activity;

  public ResultCountDownTimer(ObdeVikResultActivity activity, int mode) {
    super(mode == MODE_RETURN_TO_JOURNEY_LIST ? 1000L : 5000L, 1000L);
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    switch (mode) {
      case 0: return;
      default: return;
    }
  }

  @Override
  public final void onFinish() {
    switch (mode) {
      case 0:
        activity.paymentPassengerViewModel.purchaseUpsell(activity.orderCode);
        break;
      default:
        Intent intent = new Intent(activity, FlightJourneyListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The return flag is set in the session before the journey list is started.
        activity.session.isReturn = true;
        activity.startActivity(intent);
        activity.finish();
    }
  }
}
