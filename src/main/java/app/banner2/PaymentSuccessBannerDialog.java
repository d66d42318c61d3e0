/*
 * Shows a post-payment cross-sell popup with a hotel card and a car rental card. Each card is
 * shown only when the banner response carries its model. onCreate fills the texts and a lowest
 * price for each card, then attaches BannerClickListener instances whose codes (0 close, 1 hotel,
 * 2 car) call back into the static handlers here. Each handler first logs a tracking event
 * labelled Bus when the host is a GalriBexActivity and Flight otherwise. The hotel handler writes
 * dates, room data and a location into the host's shared session before starting the hotel detail
 * screen. The car handler launches whatever intent the factory builds from the vehicle model.
 */
package app.banner2;

import app.dialog.BaseBindingDialog;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import app.localstorage.StorageKeys;

import app.navigation.RentCarIntentFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.binding.DiscountDialogBinding;

public final class PaymentSuccessBannerDialog extends BaseBindingDialog {
    /**
     * openHotelReservation reads hotelCrossSellBannerInfo without a null check. It is only reached
     * through the hotel card listener, which onCreate attaches only when that info is non-null;
     * the same holds for the vehicle model and openCarRental.
     */
    private final ListBannerResponseModel listBannerResponseModel;
    /**
     * Host activity: supplies tracking, the session and local storage, and its runtime type picks
     * both the event label and the date source.
     */
    private final CytavexActivity cytavexActivity;

    public PaymentSuccessBannerDialog(Context context, ListBannerResponseModel listBannerResponseModel, CytavexActivity cytavexActivity) {
        super(context, R.style.CustomDialogTheme);
        this.listBannerResponseModel = listBannerResponseModel;
        this.cytavexActivity = cytavexActivity;
    }

    /**
     * Mutates the host's session in place, so anything that later reads the session sees the new
     * hotel dates, rooms and location.
     */
    public static void openHotelReservation(PaymentSuccessBannerDialog dialog) {
        if (dialog.cytavexActivity instanceof GalriBexActivity)
            dialog.cytavexActivity.trackEvent("Payment Success - Bus", "HotelPopUpClick", "SuccessPopup");
        else
            dialog.cytavexActivity.trackEvent("Payment Success - Flight", "HotelPopUpClick", "SuccessPopup");

        CytavexSession cytavexSession = dialog.cytavexActivity.session;

        Calendar exitDate;
        // After a flight result the stay starts on the flight departure date; otherwise it starts
        // on lastSearchedGaldaVikDate. For example, a departure on the 10th with a night count of
        // 3 gives an exit date on the 13th.
        if (dialog.cytavexActivity instanceof ObdeVikResultActivity) {
            cytavexSession.selectedHotelJoinDate = cytavexSession.lastSearchedFlightJourneyDepartureDate;
            // The clone keeps add() from also moving the departure date, which the join date
            // shares by reference.
            exitDate = (Calendar) cytavexSession.lastSearchedFlightJourneyDepartureDate.clone();
            exitDate.add(Calendar.DATE, dialog.listBannerResponseModel.hotelCrossSellBannerInfo.getNightCount());
        } else {
            exitDate = (Calendar) cytavexSession.lastSearchedGaldaVikDate.clone();
            exitDate.add(Calendar.DATE, dialog.listBannerResponseModel.hotelCrossSellBannerInfo.getNightCount());
            cytavexSession.selectedHotelJoinDate = cytavexSession.lastSearchedGaldaVikDate;
        }
        cytavexSession.selectedHotelExitDate = exitDate;

        // Only the adult count comes from the banner; the five other passenger counts are zero.
        PassengerTypeCriteriaModel passengerTypeCriteriaModel = new PassengerTypeCriteriaModel(dialog.listBannerResponseModel.hotelCrossSellBannerInfo.getAdultCount(), 0, 0, 0, 0, 0);
        cytavexSession.createPassengerRoomModelList(passengerTypeCriteriaModel);
        // Persists the room list that the previous call just built on the session.
        dialog.cytavexActivity.localStorage.putObject(cytavexSession.passengerRoomModelList, StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER);

        cytavexSession.isHotelDetail = false;

        //Location
        SearchTerm selectedHotelSearchTerm = null;

        List<Integer> locationIds = dialog.listBannerResponseModel.hotelCrossSellBannerInfo.getLocationIds();
        String ids = null;
        // Joins the ids with underscores: [12, 34, 56] becomes "12_34_56", and a single [7] stays
        // "7".
        if (locationIds != null && !locationIds.isEmpty()) {
            for (int sv = 0; sv < locationIds.size(); sv++) {
                if (sv == 0) {
                    ids = String.valueOf(locationIds.get(sv));
                } else {
                    ids += "_" + locationIds.get(sv);
                }
            }

            selectedHotelSearchTerm = new SearchTerm();
            // The id comes from the single location id, while externalId carries the joined list.
            selectedHotelSearchTerm.id = String.valueOf(dialog.listBannerResponseModel.hotelCrossSellBannerInfo.getLocationId());
            selectedHotelSearchTerm.externalId = ids;
            selectedHotelSearchTerm.name = dialog.listBannerResponseModel.hotelCrossSellBannerInfo.getLocationName();
            selectedHotelSearchTerm.type = 2;
            selectedHotelSearchTerm.itemGroup = 0;
            selectedHotelSearchTerm.url = 0;
            selectedHotelSearchTerm.latitude = 0F;
            selectedHotelSearchTerm.longitude = 0F;
            selectedHotelSearchTerm.geoLocation = new ArrayList<>();
        }

        // A null or empty id list leaves no search term, so nothing is launched. The session dates
        // and rooms written above stay changed.
        if (selectedHotelSearchTerm == null)
            return;

        // Stores a clone, so the session's copy does not share this local object.
        cytavexSession.selectedHotelLocation = selectedHotelSearchTerm.clone();

        dialog.getContext().startActivity(new Intent(dialog.getContext(), HotelReservationDetailActivity.class));
    }

    /**
     * Logs the close event, then dismisses; it is the only handler here that dismisses the dialog.
     */
    public static void closePopup(PaymentSuccessBannerDialog dialog) {
        if (dialog.cytavexActivity instanceof GalriBexActivity)
            dialog.cytavexActivity.trackEvent("Payment Success - Bus", "PopUpClose", "HotelCarCrossSell");
        else
            dialog.cytavexActivity.trackEvent("Payment Success - Flight", "PopUpClose", "HotelCarCrossSell");
        dialog.dismiss();

    }

    public static void openCarRental(PaymentSuccessBannerDialog dialog) {
        if (dialog.cytavexActivity instanceof GalriBexActivity)
            dialog.cytavexActivity.trackEvent("Payment Success - Bus", "CarRentPopUpClick", "SuccessPopup");
        else
            dialog.cytavexActivity.trackEvent("Payment Success - Flight", "CarRentPopUpClick", "SuccessPopup");

        // The URL is a plain concatenation of base link, search link and popup tracking suffix,
        // with no separators added.
        String carRentalUrl = dialog.listBannerResponseModel.listBannerVehicleModel.getBaseLink()
                + dialog.listBannerResponseModel.listBannerVehicleModel.getSearchLink()
                + dialog.listBannerResponseModel.listBannerVehicleModel.getUtmPopup();

        Intent carRentalIntent = RentCarIntentFactory.INSTANCE.createRentCarIntent(carRentalUrl,
                dialog.listBannerResponseModel.listBannerVehicleModel, dialog.getContext());
        // The factory may return null, in which case the click does nothing beyond the tracking
        // event.
        if (carRentalIntent != null) {
            dialog.getContext().startActivity(carRentalIntent);
        }
    }

    @Override
    public final DiscountDialogBinding createBinding(LayoutInflater inflater) {
        // Inflates the binding that supplies the card, title and button views found by id in
        // onCreate.
        return DiscountDialogBinding.inflate(inflater);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the window's default background with a transparent one, so only the layout's
        // own views are drawn.
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CardView hotelContainer = findViewById(R.id.dis_hotel_card_container);
        CardView carRentalContainer = findViewById(R.id.dis_car_rental_card_container);

        TextView fabSubTitleTextView = findViewById(R.id.dis_fab_sub_title);
        TextView fabTitleTextView = findViewById(R.id.dis_fab_title);
        TextView fabDescTextView = findViewById(R.id.dis_fab_desc);
        TextView actionTitleTextView = findViewById(R.id.dis_action_title);
        TextView actionDescriptionTextView = findViewById(R.id.dis_action_desc);
        TextView rentActionTextView = findViewById(R.id.rent_action_title);
        TextView rentDescTextView = findViewById(R.id.rent_action_desc);
        ImageButton closeButton = findViewById(R.id.dis_close);
        // Code 0 makes the close button call closePopup.
        closeButton.setOnClickListener(new BannerClickListener(this, 0));

        fabSubTitleTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_banner_status_success_text"));
        fabTitleTextView.setText(FlightTextUtils.getLocalizedHtml("success_banner_popup_campaign_title"));
        fabDescTextView.setText(FlightTextUtils.getLocalizedHtml("success_banner_popup_campaign_sub_title"));

        if (listBannerResponseModel.hotelCrossSellBannerInfo != null) {
            hotelContainer.setVisibility(View.VISIBLE);

            List<ListBannerHotelItemModel> hotelItems = listBannerResponseModel.hotelCrossSellBannerInfo.getHotels();
            // Starts from the campaign lowest price and keeps the minimum over the hotel prices.
            // For example, campaign 500 with hotels at 450 and 620 gives 450, and an empty or null
            // list keeps 500.
            double lowestPrice = listBannerResponseModel.hotelCrossSellBannerInfo.getPopupCampaigHotelLowestPrice();
            if (hotelItems != null && !hotelItems.isEmpty()) {
                for (ListBannerHotelItemModel item : hotelItems) {
                    double price = item.price;
                    if (lowestPrice > price) {
                        lowestPrice = price;
                    }
                }
            }

            // The localized template receives the location name as its format argument.
            actionTitleTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("success_banner_popup_hotel_title"),
                    listBannerResponseModel.hotelCrossSellBannerInfo.getLocationName()));
            // The formatted price is put into an HTML template and rendered with Html.fromHtml.
            actionDescriptionTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_price", true),
                    CurrencyFormatter.formatRoundedPrice(lowestPrice))));

            // Code 1 routes card clicks to openHotelReservation.
            hotelContainer.setOnClickListener(new BannerClickListener(this, 1));
        } else {
            // Without hotel info the hotel card is removed from the layout and gets no listener.
            hotelContainer.setVisibility(View.GONE);
        }

        // The car card depends only on the vehicle model, yet its title reads the location name
        // from the hotel info when that info exists.
        if (listBannerResponseModel.listBannerVehicleModel != null) {
            carRentalContainer.setVisibility(View.VISIBLE);

            List<ListBannerVehicleItemModel> carItems = listBannerResponseModel.listBannerVehicleModel.getVehicles();
            // Same minimum search as the hotel card, seeded from the car rental campaign price and
            // lowered by each vehicle price.
            double lowestPrice = listBannerResponseModel.listBannerVehicleModel.getPopupCampaigCarRentLowestPrice();
            if (carItems != null && !carItems.isEmpty()) {
                for (ListBannerVehicleItemModel item : carItems) {
                    if (lowestPrice > item.getPrice()) {
                        lowestPrice = item.getPrice();
                    }
                }
            }

            // An empty string stands in for the location name when no hotel info exists.
            rentActionTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("success_banner_popup_car_title"),
                    listBannerResponseModel.hotelCrossSellBannerInfo != null
                            ? listBannerResponseModel.hotelCrossSellBannerInfo.getLocationName() : ""));
            // Uses the same price template key as the hotel card, filled with the car rental
            // minimum.
            rentDescTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_price", true),
                    CurrencyFormatter.formatRoundedPrice(lowestPrice))));

            // Code 2 reaches the listener's default branch, which calls openCarRental.
            carRentalContainer.setOnClickListener(new BannerClickListener(this, 2));
        } else {
            // Without a vehicle model the car card is removed from the layout and gets no
            // listener.
            carRentalContainer.setVisibility(View.GONE);
        }
    }
}
