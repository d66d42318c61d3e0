package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import app.common.model.IntentKeys;
import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zopim.android.sdk.api.ZopimChat;

import analytics.DismissListener;

import app.ticket.StringClickListener;

import passenger.SavePassengerListener;

/**
 * Receives the result screen's bottom-navigation, PNR-copy, passenger-store and return-date-picker
 * dismiss callbacks and forwards each to the activity it wraps.
 */
public final class ObdeVikResultCallbacks implements BottomNavigationView.OnNavigationItemSelectedListener, StringClickListener, SavePassengerListener, DismissListener
{
  public final ObdeVikResultActivity activity;

  public ObdeVikResultCallbacks(ObdeVikResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSavePassenger(Passenger passenger) {
    activity.logEvent("Payment Success - Flight", "Membership", "Clicked Store Passenger");
    Bundle payload = new Bundle();
    payload.putString("label", "clicked_store_passenger");

    // A guest must log in first: the passenger waits as pendingPassenger, and after login the saved
    // list is loaded; PaymentResultObserver (type 5) then stores it unless one of that name exists.
    if (!activity.session.isLogin) {
      activity.pendingPassenger = passenger;
      LoginFragment loginFragment = new LoginFragment();
      loginFragment.setLoginListener(() -> activity.paymentPassengerViewModel.loadTordeLin());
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

      activity.paymentPassengerViewModel.createOrUpdatePassenger(savedPassenger);
    }
  }

  /** Opens the live support chat (index 0 of the help popup). */
  public void openSupportChat(Integer item) {
    // The item is unboxed for the comparison, so a null argument throws here.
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
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    // The item is made checkable at once; the rest runs 300 ms later, after the navigation view
    // has handled the tap: the chosen tab is remembered in the session and the home screen opens
    // on it (tickets refreshed), closing this result screen.
    item.setCheckable(true);
    activity.binding.mainNavigationView.postDelayed(() -> {
      CytavexSession session = activity.session;
      if (session != null) {
        session.navItemId = item.getItemId();
        session.isLoginClick = false;
        session.isClickedSettings = false;
      }
      Intent intent = new Intent(activity, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra(IntentKeys.SHOULD_REFRESH_TICKETS, true);
      activity.startActivity(intent);
      activity.finish();
    }, 300L);
    return true;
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
  }
}
