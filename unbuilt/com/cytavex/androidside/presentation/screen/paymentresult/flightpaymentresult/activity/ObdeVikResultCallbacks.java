package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import analytics.DismissListener;

import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.insurance.CallbackDispatcher;

import android.os.Bundle;

import com.facebook.login.p;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import com.zopim.android.sdk.api.ZopimChat;

import app.ticket.StringClickListener;

import menu.MenuItem;

import app.binding.ResultsBinding;

import passengers.SavePassengerListener;

import navigation.PopupCallback;

import io.reactivex.functions.Consumer;
/**
 * Receives the result screen's popup, dismiss, menu, PNR-copy and passenger-store callbacks and
 * forwards each to the activity it wraps.
 */
public final class ObdeVikResultCallbacks implements PopupCallback, DismissListener, Consumer, StringClickListener, SavePassengerListener
{
  public final ObdeVikResultActivity activity;

  public ObdeVikResultCallbacks(ObdeVikResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void storePassenger(Passenger passenger) {
    activity.logEvent("Payment Success - Flight", "Membership", "Clicked Store Passenger");
    Bundle payload = new Bundle();
    payload.putString("label", "clicked_store_passenger");

    // A guest must log in first; the passenger goes to the login listener so the store can go on
    // after login rather than being dropped.
    if (!activity.session.isLogin) {
      LoginFragment loginFragment = new LoginFragment();
      loginFragment.setDismissOnLogin(true);
      loginFragment.setOnLoginListener(new CallbackDispatcher(activity, 19, passenger));
      loginFragment.show(activity.getSupportFragmentManager(), loginFragment.getTag());
    }
    else {
      // Only the identity fields are copied into a fresh Passenger, and dateOfBirth lands in the
      // birthday field.
      Passenger savedPassenger = new Passenger();
      savedPassenger.firstName = passenger.firstName;
      savedPassenger.lastName = passenger.lastName;
      savedPassenger.govId = passenger.govId;
      savedPassenger.passportNo = passenger.passportNo;
      savedPassenger.nationality = passenger.nationality;
      savedPassenger.gender = passenger.gender;
      savedPassenger.birthday = passenger.dateOfBirth;

      activity.viewModel.createPassenger(savedPassenger);
    }


  }

  @Override
  public void accept(Object o) {
    // The item is unboxed for the comparison, so a null argument throws here.
    final Integer item = (Integer) o;
    // Index 0 opens the live support chat.
    if (item == 0) {
      // With a known user the chat opens prefilled with name, phone, email and session notes;
      // otherwise all four are passed as null.
      if (activity.session.user != null) {
        ChatHelper.openLiveSupport(activity, activity.session.user.fullName, activity.session.user.phone, activity.session.user.email, activity.session.notes, "android-ucakbiletiodemewebview");
      }
      else {
        ChatHelper.openLiveSupport(activity, null, null, null, null, "android-ucakbiletiodemewebview");
      }
      ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"));
    }
  }

  @Override
  public void highlightNavigationItem(MenuItem item) {
    // The item is made checkable at once; the rest runs 300 ms later, after the navigation view
    // has handled the tap.
    item.setCheckable(true);
    ((ResultsBinding)activity.binding).mainNavigationView.postDelayed(new p(activity, 4, item), 300L);
  }

  @Override
  public void onClick(String value) {
    UiUtils.copyPnrToClipboard(activity, value, FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
  }

  @Override
  public void onDismiss() {
    // Clearing the flag lets the return-ticket button open the date picker again.
    activity.isReturnDatePickerShown = false;
    activity.logEvent("Payment Success - Flight", "Return Ticket", "Closed pop-up");
    Bundle payload = new Bundle();
    payload.putString("label", "closed_pop_up");
  }
}
