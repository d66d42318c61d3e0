/*
 * A single LiveData observer class serves several of the result activity's streams, and the int
 * type decides how onChanged casts and handles each value. Type 0 builds the hotel and car
 * cross-sell banners, types 1 and 4 pass errors to the activity, 2 logs membership detection, 3
 * forwards upsell purchases, 5 receives the saved passenger list and stores a pending passenger, 6
 * reports the result of a store, and any other type logs a failed store. Types 5 and 6 share
 * pendingPassenger and tordeLin with ObdeVikResultCallbacks: a passenger waits there during login
 * and is cleared once it is stored or found to be already saved.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import app.currency2.FlightTextUtils;
import app.currency2.DateUtils2;


import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;


import adapters.HotelBannerAdapter;
import adapters.VehicleBannerAdapter2;

import app.banner2.PaymentSuccessBannerDialog;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

public final class PaymentResultObserver implements Observer
{
  /**
   * The type must match the LiveData this observer is attached to, because each case casts the
   * value without checking it; a wrong pairing throws ClassCastException.
   */
  public final int type;

  public final ObdeVikResultActivity activity;

  public PaymentResultObserver(ObdeVikResultActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object t) {
    switch (type) {
      case 0:
        final ListBannerResponseModel responseModel = (ListBannerResponseModel) t;
        // A null response leaves every banner as it was.
        if (responseModel != null) {
          final TextView tvHotelReservationTitle = activity.findViewById(R.id.tvHotelReservationTitle);
          final TextView tvCarReservationTitle = activity.findViewById(R.id.tvCarReservationTitle);
          final TextView tvHotelCampaignTitle = activity.findViewById(R.id.tvHotelCampaignTitle);
          final TextView tvCarCampaignTitle = activity.findViewById(R.id.tvCarCampaignTitle);
          final LinearLayout linearLayoutHotelCampaign = activity.findViewById(R.id.linearLayoutHotelCampaign);
          final LinearLayout linearLayoutCarCampaign = activity.findViewById(R.id.linearLayoutCarCampaign);
          final LinearLayout hotelCrossSellBanner = activity.findViewById(R.id.hotelCrossSellBanner);
          final LinearLayout carCrossSellBanner = activity.findViewById(R.id.carCrossSellBanner);
          final RecyclerView rvRentaCar = activity.findViewById(R.id.rvRentaCar);
          final RecyclerView rvHotel = activity.findViewById(R.id.rvHotel);
          // The popup is shown only when both the campaign flag and the flight's CrossSellPopup
          // parameter are true.
          if (responseModel.isPopupCampaignActive && responseModel.crossSellBannerParameters.flight.CrossSellPopup) {
            final PaymentSuccessBannerDialog paymentSuccessBannerDialog = new PaymentSuccessBannerDialog(activity, responseModel, activity);
            paymentSuccessBannerDialog.show();
          }
          if (responseModel.hotelCrossSellBannerInfo != null) {
            // The departure date is cloned so that adding nights does not change the session's
            // date. For example, a departure on 30 June with a nightCount of 3 gives a check-out
            // of 03 July, because Calendar moves into the next month.
            final Calendar checkIn = (Calendar)activity.session.lastSearchedFlightJourneyDepartureDate.clone();
            final Calendar checkOut = (Calendar)checkIn.clone();
            checkOut.add(Calendar.DAY_OF_MONTH, responseModel.hotelCrossSellBannerInfo.getNightCount());
            // The localized template is filled in this order: check-in, check-out (both as "dd
            // MMMM"), then the location name.
            tvHotelReservationTitle.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "success_banner_hotel_reservation_title", true),
                DateUtils2.formatDateWithPattern("dd MMMM", checkIn.getTime()),
                DateUtils2.formatDateWithPattern("dd MMMM", checkOut.getTime()),
                responseModel.hotelCrossSellBannerInfo.getLocationName())));

            if (responseModel.hotelCrossSellBannerInfo.isHotelCampaignActive()) {
              linearLayoutHotelCampaign.setVisibility(View.VISIBLE);
              tvHotelCampaignTitle.setText(FlightTextUtils.getLocalizedHtml("success_banner_hotel_campaign_title"));
            }
            else {
              linearLayoutHotelCampaign.setVisibility(View.GONE);
            }
            rvHotel.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            final ListBannerHotelItemModel moreInfoModel = new ListBannerHotelItemModel();
            final ArrayList<ListBannerHotelItemModel> hotels = new ArrayList<>();
            // The list always ends with one extra model: it is marked isEmpty when there are no
            // hotels, and otherwise it is appended after them, so 4 hotels produce 5 items.
            if (responseModel.hotelCrossSellBannerInfo.getHotels().isEmpty()) {
              moreInfoModel.isEmpty = true;
              hotels.add(moreInfoModel);
            }
            else {
              hotels.addAll(responseModel.hotelCrossSellBannerInfo.getHotels());
              hotels.add(moreInfoModel);
            }
            // The shared banner values are copied into every item, including the extra one. The
            // location name comes from the session's last searched destination, not from the
            // banner info.
            for (ListBannerHotelItemModel item : hotels) {
              item.locationName = activity.session.lastSearchedDestinationFlightLocation.locationName;
              item.adultCount = responseModel.hotelCrossSellBannerInfo.getAdultCount();
              item.nightCount = responseModel.hotelCrossSellBannerInfo.getNightCount();
              item.isHotelCampaignActive = responseModel.hotelCrossSellBannerInfo.isHotelCampaignActive();
              item.locationId = responseModel.hotelCrossSellBannerInfo.getLocationId();
            }
            // The constructor's click lambda returns Unit to satisfy the Kotlin function type. The
            // onItemClickListener set just below also leads to onHotelBannerClick with the same
            // response.
            activity.hotelBannerAdapter = new HotelBannerAdapter(activity, position -> {
              activity.onHotelBannerClick(responseModel, (Integer) position);
              return kotlin.Unit.INSTANCE;
            });
            activity.hotelBannerAdapter.setDataList(hotels);
            rvHotel.setAdapter(activity.hotelBannerAdapter);
            activity.hotelBannerAdapter.onItemClickListener = position -> activity.onHotelBannerClick(responseModel, position);
            hotelCrossSellBanner.setVisibility(View.VISIBLE);
            // These flag checks run after the banner is made visible, so the values in
            // crossSellBannerParameters decide the final visibility of the binding's views.
            if (activity.binding != null) {
              activity.binding.linearLayoutHotelCampaign.setVisibility(responseModel.crossSellBannerParameters.flight.HotelBlueRibbon ? View.VISIBLE : View.GONE);
              activity.binding.hotelCrossSellBanner.setVisibility(responseModel.crossSellBannerParameters.flight.HotelCrosssell ? View.VISIBLE : View.GONE);
            }
          }
          else {
            hotelCrossSellBanner.setVisibility(View.GONE);
          }
          // The car block follows the hotel block, but here the vehicle list may also be null, and
          // only the campaign flag and location name are copied into each item.
          if (responseModel.listBannerVehicleModel != null) {
            tvCarReservationTitle.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "success_banner_car_reservation_title", true),
                activity.session.lastSearchedDestinationFlightLocation.locationName)));
            if (responseModel.listBannerVehicleModel.isCarRentCampaignActive()) {
              linearLayoutCarCampaign.setVisibility(View.VISIBLE);
              tvCarCampaignTitle.setText(FlightTextUtils.getLocalizedHtml("success_banner_car_campaign_title"));
            }
            else {
              linearLayoutCarCampaign.setVisibility(View.GONE);
            }
            rvRentaCar.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            final ListBannerVehicleItemModel moreInfoModel = new ListBannerVehicleItemModel();
            final ArrayList<ListBannerVehicleItemModel> cars = new ArrayList<>();
            // A null or empty vehicle list gives a single model marked isEmpty; otherwise the
            // extra model is appended after the vehicles.
            if (responseModel.listBannerVehicleModel.getVehicles() == null || responseModel.listBannerVehicleModel.getVehicles().isEmpty()) {
              moreInfoModel.isEmpty = true;
              cars.add(moreInfoModel);
            }
            else {
              cars.addAll(responseModel.listBannerVehicleModel.getVehicles());
              cars.add(moreInfoModel);
            }
            for (ListBannerVehicleItemModel item : cars) {
              item.isCarRentCampaignActive = responseModel.listBannerVehicleModel.isCarRentCampaignActive();
              item.locationName = activity.session.lastSearchedDestinationFlightLocation.locationName;
            }
            final VehicleBannerAdapter2 adapter = new VehicleBannerAdapter2(activity, cars);
            rvRentaCar.setAdapter(adapter);
            // Separate BannerClickListener instances handle item clicks and button clicks, and
            // both call onVehicleBannerClick.
            adapter.onItemClickListener = new BannerClickListener(activity, responseModel, adapter);
            adapter.setButtonClickListener(new BannerClickListener(activity, responseModel, adapter));
            carCrossSellBanner.setVisibility(View.VISIBLE);
            if (activity.binding != null) {
              activity.binding.linearLayoutCarCampaign.setVisibility(responseModel.crossSellBannerParameters.flight.RentCarBlueRibbon ? View.VISIBLE : View.GONE);
              activity.binding.carCrossSellBanner.setVisibility(responseModel.crossSellBannerParameters.flight.RentCarCrossSell ? View.VISIBLE : View.GONE);
            }
          }
          else {
            carCrossSellBanner.setVisibility(View.GONE);
          }

        }
        break;
      case 1:
        final Throwable throwable1 = (Throwable) t;
        // The Throwable is not examined; the activity's handler receives only the activity.
        ObdeVikResultActivity.handleMuttasPurchaseError(activity);
        break;
      case 2:
        final Boolean result = (Boolean) t;
        // true with a logged-in session logs a logged-in user, true without a login logs a
        // registered user, and false logs nothing.
        if (result && activity.session.isLogin) {
          activity.logEvent("Payment Success - Flight", "Membership", "Loggedin User Detected ");
          Bundle payload = new Bundle();
          payload.putString("label", "loggedin_user_detected");
        }
        else if (result) {
          activity.logEvent("Payment Success - Flight", "Membership", "Registered User Detected ");
          Bundle payload = new Bundle();
          payload.putString("label", "registered_user_detected");
        }
        break;
      case 3:
        // The list is passed on unchecked, as a raw List.
        ObdeVikResultActivity.handleUpsellPurchases(activity, (List) t);
        break;
      case 4:
        final Throwable throwable = (Throwable) t;
        ObdeVikResultActivity.handleInsuranceUpsellError(activity);
        break;
      case 5: {
        // The list is stored even when it is null or empty; tickets are marked only when both it
        // and the adapter items are non-empty.
        activity.tordeLin = (List<Passenger>) t;
        // A null list is treated as empty for the checks below, so the pending-passenger loop
        // simply finds no match.
        List<Passenger> tordeLin = activity.tordeLin != null ? activity.tordeLin : Collections.<Passenger>emptyList();
        if (!tordeLin.isEmpty() && activity.quavaDexDelegate != null
            && activity.quavaDexDelegate.dataList != null && !activity.quavaDexDelegate.dataList.isEmpty()) {
          // Matching rows are marked and then the adapter is notified so that they redraw.
          activity.markTordeLin(activity.quavaDexDelegate.dataList, tordeLin);
          activity.quavaDexDelegate.notifyDataSetChanged();
        }
        Passenger passenger = activity.pendingPassenger;
        if (passenger != null) {
          final String passengerName = passenger.firstName;
          final String passengerSurname = passenger.lastName;
          final Locale tr = new Locale("tr", "TR");
          // The pending passenger is stored only if no saved passenger has the same name
          // (compared trimmed, case-insensitively in Turkish casing).
          for (Passenger model : tordeLin) {
            if (model.firstName.toLowerCase(tr).trim().equals(passengerName.toLowerCase(tr).trim())
                && model.firstName.toUpperCase(tr).trim().equals(passengerName.toUpperCase(tr).trim())
                && model.lastName.toLowerCase(tr).trim().equals(passengerSurname.toLowerCase(tr).trim())
                && model.lastName.toUpperCase(tr).trim().equals(passengerSurname.toUpperCase(tr).trim())) {
              // Clearing pendingPassenger stops it from being offered again, and return leaves
              // onChanged without a store request.
              activity.pendingPassenger = null;
              return;
            }
          }
          // No saved entry matched, so a copy of the pending passenger is created (dateOfBirth
          // goes into birthday); type 6 clears pendingPassenger once it is stored.
          Passenger newPassenger = new Passenger();
          newPassenger.firstName = passenger.firstName;
          newPassenger.lastName = passenger.lastName;
          newPassenger.govId = passenger.govId;
          newPassenger.passportNo = passenger.passportNo;
          newPassenger.nationality = passenger.nationality;
          newPassenger.gender = passenger.gender;
          newPassenger.birthday = passenger.dateOfBirth;
          activity.paymentPassengerViewModel.createOrUpdatePassenger(newPassenger);
        }
        break;
      }
      case 6:
        Passenger item = (Passenger) t;

        // A null passenger means the store failed, which gives the error message and ERROR style;
        // anything else gives the success message and SUCCESS style.
        final String dialogMessage = FlightTextUtils.getLocalizedHtml(item == null ? "saved_passengers_create_error_message" : "saved_passengers_create_success_message");
        final MessageStyle dialogMessageStyle = item == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
        final String dialogTitle = FlightTextUtils.getLocalizedHtml("saved_passengers_create_title");
        activity.showMessage(dialogMessage,dialogMessageStyle, PartyRole.CLIENT, dialogTitle);
        if (item != null) {
          activity.pendingPassenger = null;
          // Only the newly stored passenger is marked among the adapter's items, and then the list
          // is redrawn.
          activity.markTordeLin(activity.quavaDexDelegate.dataList, Collections.singletonList(item));
          activity.quavaDexDelegate.notifyDataSetChanged();
          activity.logEvent("Payment Success - Flight", "Membership", "Store Passenger Succeeded");
          Bundle payload = new Bundle();
          payload.putString("label", "store_passenger_succeeded");
        }
        else {
          activity.logEvent("Payment Success - Flight", "Membership", "Store Passenger Failed");
          Bundle payload = new Bundle();
          payload.putString("label", "store_passenger_failed");
        }
        break;
      default:
        // The value is expected to be a Throwable. Only a failure event is logged, and
        // pendingPassenger stays set.
        final Throwable throwable2 = (Throwable)t;
        activity.logEvent("Payment Success - Flight", "Membership", "Store Passenger Failed");
        Bundle payload = new Bundle();
        payload.putString("label", "store_passenger_failed");
    }
  }
}
