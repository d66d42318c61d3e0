/*
 * Renders one cross-sell row of a flight journey list as a horizontal carousel of either hotels or
 * rental cars, picked by the banner model's type. It also turns taps on the cards into session
 * updates, analytics events and screen launches. bind copies the banner's items, appends one
 * trailing card, stamps shared search data onto the items and installs an adapter with click
 * hooks. onHotelBannerClick reads the adapter field that only the hotel branch of bind stores, so
 * it needs such a bind first; onCarBannerClick gets its adapter as an argument.
 */
package app.banner3;

import app.currency2.FlightTextUtils;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BaseViewHolder;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;
import app.navigation.RentCarIntentFactory;

import adapters.HotelListAdapter;
import adapters.VehicleBannerAdapter;

import alerts.CallbackAdapter;

import app.continuation.ChallengeCallback;

import app.search.model.FlightJourneyItem;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleModel;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class BannerCarouselViewHolder extends BaseViewHolder {

    /**
     * Set only by the hotel branch of bind and left untouched by the vehicle branch;
     * onHotelBannerClick indexes its dataList by the clicked position.
     */
    public HotelListAdapter adapter;

    public BannerCarouselViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object data) {

        // Any type other than HOTEL_TYPE falls through to the vehicle branch, which reads
        // listBannerVehicleModel instead.
        ListBannerResponseModel bannerResponseModel = ((FlightJourneyItem) data).listBannerResponseModel;

        if (bannerResponseModel.type == ListBannerResponseModel.Type.HOTEL_TYPE) {

            TextView title = itemView.findViewById(R.id.text_title);
            RecyclerView recyclerView = itemView.findViewById(R.id.list_banner_recyclerViewModel);
            ImageView icon = itemView.findViewById(R.id.imageview_time);
            TextView type = itemView.findViewById(R.id.type_text);
            CardView cardView = itemView.findViewById(R.id.card_view_badge);

            type.setText(FlightTextUtils.getLocalizedHtml("hotel"));
            icon.setImageResource(R.drawable.ic_hotel_transparent_24dp);

            ListBannerHotelItemModel allCityHotelModel = new ListBannerHotelItemModel();
            List<ListBannerHotelItemModel> hotelItems = bannerResponseModel.hotelCrossSellBannerInfo.getHotels();
            // Copied into a new list so that appending the trailing card below does not add it to
            // the response model's own list.
            ArrayList<ListBannerHotelItemModel> hotelsList = new ArrayList<>(hotelItems);
            // With no hotels the carousel still holds one card, the trailing one flagged isEmpty,
            // and the badge and title are hidden. Both are made visible again otherwise, since
            // holder views are reused across binds.
            if (hotelsList.isEmpty()) {
                allCityHotelModel.isEmpty = true;
                cardView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
            } else {
                cardView.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
            }
            // Trailing item shown after the listed hotels
            hotelsList.add(allCityHotelModel);

            // Every card, including the trailing one, gets the banner's location name, adult count
            // and night count.
            for (ListBannerHotelItemModel itemModel : hotelsList) {
                itemModel.locationName = bannerResponseModel.hotelCrossSellBannerInfo.getLocationName();
                itemModel.adultCount = bannerResponseModel.hotelCrossSellBannerInfo.getAdultCount();
                itemModel.nightCount = bannerResponseModel.hotelCrossSellBannerInfo.getNightCount();
            }

            // Kept in the field so onHotelBannerClick can look up the clicked item; each callback
            // here and below is built from this holder, an integer and the banner model.
            adapter = new HotelListAdapter(itemView.getContext(), hotelsList, new ChallengeCallback(this, 25, bannerResponseModel));

            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);

            // The location name fills the localized template through String.format, and the result
            // is then parsed as HTML before display.
            title.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_title", true), bannerResponseModel.hotelCrossSellBannerInfo.getLocationName())));

            adapter.onItemClickListener = new CallbackAdapter(this, 7, bannerResponseModel);

        } else {
            // This assumes the view's context is an CytavexActivity whose session has a last
            // searched destination; otherwise it throws.
            CytavexSession session = ((CytavexActivity) itemView.getContext()).session;

            TextView title = itemView.findViewById(R.id.text_title);
            TextView type = itemView.findViewById(R.id.type_text);
            RecyclerView recyclerView = itemView.findViewById(R.id.list_banner_recyclerViewModel);
            ImageView icon = itemView.findViewById(R.id.imageview_time);
            CardView cardView = itemView.findViewById(R.id.card_view_badge);

            type.setText(FlightTextUtils.getLocalizedHtml("home_tab_title_car"));
            icon.setImageResource(R.drawable.car_shape);

            title.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_vehicle_title", true), session.lastSearchedDestinationFlightLocation.locationName)));

            ListBannerVehicleItemModel allRentalsModel = new ListBannerVehicleItemModel();
            List<ListBannerVehicleItemModel> vehicleItems = bannerResponseModel.listBannerVehicleModel.getVehicles();
            ArrayList<ListBannerVehicleItemModel> vehiclesList = new ArrayList<>(vehicleItems);
            // Unlike the hotel branch, only the trailing card gets a location name here, and only
            // when there are no vehicles.
            if (vehiclesList.isEmpty()) {
                allRentalsModel.isEmpty = true;
                allRentalsModel.setLocationName(session.lastSearchedDestinationFlightLocation.locationName);
                cardView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
            } else {
                cardView.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
            }
            // Always appended, so n vehicles yield n + 1 cards, and onCarBannerClick treats
            // position n as the trailing card.
            vehiclesList.add(allRentalsModel);

            VehicleBannerAdapter adapter = new VehicleBannerAdapter(itemView.getContext(), vehiclesList);

            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);

            // A tap on the card and a tap on its button both go through onCarBannerClick with the
            // same model and adapter.
            adapter.onItemClickListener = position -> onCarBannerClick(bannerResponseModel.listBannerVehicleModel, position, adapter);
            adapter.setButtonClickListener(position -> onCarBannerClick(bannerResponseModel.listBannerVehicleModel, position, adapter));
        }
    }

    /**
     * Updates the session's stay dates and passenger rooms, builds a SearchTerm for either one
     * hotel or the whole city, and opens HotelReservationDetailActivity only if a SearchTerm was
     * built. No code in this class calls it.
     */
    public final void onHotelBannerClick(ListBannerResponseModel item, int pos) {

        if (itemView.getContext() instanceof CytavexActivity || adapter != null) {

            CytavexSession session = ((CytavexActivity) itemView.getContext()).session;
            CytavexActivity context = ((CytavexActivity) itemView.getContext());


            SharedPrefsStorage localStorage = ((CytavexActivity) itemView.getContext()).localStorage;

            SearchTerm location = null;

            // These session writes and the storage write below happen on every tap, before the
            // branch that chooses between single-hotel and city search.
            session.selectedHotelJoinDate = session.lastSearchedFlightJourneyDepartureDate;
            // Cloned because Calendar.add mutates in place; adding to selectedHotelJoinDate
            // directly would shift check-in too. Example: departure on the 10th with nightCount 3
            // gives an exit date on the 13th.
            final Calendar exitDate = (Calendar) session.selectedHotelJoinDate.clone();
            exitDate.add(Calendar.DAY_OF_MONTH, item.hotelCrossSellBannerInfo.getNightCount());
            session.selectedHotelExitDate = exitDate;
            // Only the adult count comes from the tapped card; the other five criteria are zero.
            // The resulting room list is then persisted as the last searched hotel rooms.
            session.createPassengerRoomModelList(new PassengerTypeCriteriaModel(((ListBannerHotelItemModel) adapter.dataList.get(pos)).adultCount, 0, 0, 0, 0, 0));
            localStorage.putObject(session.passengerRoomModelList, StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER);

            // With 3 hotels the adapter holds 4 items, so pos 3, the trailing card, goes to the
            // city search, as does any card flagged isEmpty; only the others open a single hotel.
            if (pos != adapter.getItemCount() - 1 && !((ListBannerHotelItemModel) adapter.dataList.get(pos)).isEmpty) {
                session.isHotelDetail = true;
                location = new SearchTerm();
                // The hotel's locationId becomes the id and the hotel's own id becomes externalId;
                // in the city search, externalId instead joins all location ids.
                location.id = String.valueOf(((ListBannerHotelItemModel) adapter.dataList.get(pos)).locationId);
                location.externalId = ((ListBannerHotelItemModel) adapter.dataList.get(pos)).id;
                location.name = item.hotelCrossSellBannerInfo.getLocationName();
                location.type = 2;
                location.itemGroup = 0;
                location.url = 0;
                location.latitude = 0f;
                location.longitude = 0f;

                location.geoLocation = ((ListBannerHotelItemModel) adapter.dataList.get(pos)).geoBasedLocations;
                context.trackEvent("Flight Journey List", "HotelBannerClick", "PopularHotel");
            } else {

                session.isHotelDetail = false;
                List<GeoLocation> locations = new ArrayList<>();
                String externalIds = null;
                // Example: location ids [12, 34, 56] give externalIds "12_34_56". With a null or
                // empty list no SearchTerm is built, location stays null and no screen opens.
                List<Integer> locationIds = item.hotelCrossSellBannerInfo.getLocationIds();
                if (locationIds != null && !locationIds.isEmpty()) {
                    for (int i = 0; i < locationIds.size(); i++) {
                        if (i == 0) {
                            externalIds = String.valueOf(locationIds.get(i));
                        } else {
                            externalIds += "_" + locationIds.get(i);
                        }
                    }
                    location = new SearchTerm();
                    location.id = String.valueOf(item.hotelCrossSellBannerInfo.getLocationId());
                    location.externalId = externalIds;
                    location.name = item.hotelCrossSellBannerInfo.getLocationName();
                    location.type = 2;
                    location.itemGroup = 0;
                    location.url = 0;
                    location.latitude = 0f;
                    location.longitude = 0f;
                    location.geoLocation = locations;
                }

                // The empty-state card is tracked as StaticBanner, and the trailing card shown
                // alongside hotels is tracked as AllCityHotels.
                if (((ListBannerHotelItemModel) adapter.dataList.get(pos)).isEmpty) {
                    context.trackEvent("Flight Journey List", "HotelBannerClick", "StaticBanner");
                } else {
                    context.trackEvent("Flight Journey List", "HotelBannerClick", "AllCityHotels");
                }
            }


            if (location != null) {
                session.selectedHotelLocation = location.clone();
                itemView.getContext().startActivity(new Intent(itemView.getContext(), HotelReservationDetailActivity.class));
            }
        }
    }

    /**
     * Logs which kind of car card was tapped, builds a search URL from the vehicle banner model
     * and starts the intent RentCarIntentFactory creates for it, if any.
     */
    public final void onCarBannerClick(ListBannerVehicleModel itemModel, int position, VehicleBannerAdapter adapter) {
        CytavexSession session = ((CytavexActivity) itemView.getContext()).session;
        // The trailing card (position itemCount - 1) is logged as StaticBanner when flagged
        // isEmpty and as AllRentals otherwise; any earlier card is logged as CheapestCar.
        if (position == adapter.getItemCount() - 1 || itemModel == null) {
            if (((com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel) adapter.dataList.get(position)).isEmpty) {
                ((CytavexActivity) itemView.getContext()).trackEvent("Flight Journey List", "CarRentBannerClick", "StaticBanner");
            } else {
                ((CytavexActivity) itemView.getContext()).trackEvent("Flight Journey List", "CarRentBannerClick", "AllRentals");
            }
        } else {
            ((CytavexActivity) itemView.getContext()).trackEvent("Flight Journey List", "CarRentBannerClick", "CheapestCar");
        }

        // The same URL is built whatever position was tapped: base link, search link and
        // getUtmBanner value, concatenated in that order.
        String url = itemModel.getBaseLink() + itemModel.getSearchLink() + itemModel.getUtmBanner();


        Intent intent = RentCarIntentFactory.INSTANCE.createRentCarIntent(url, itemModel, itemView.getContext());
        if (intent != null) {
            itemView.getContext().startActivity(intent);
        }
    }
}
