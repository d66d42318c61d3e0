/*
 * Shows a horizontal strip of hotel suggestions for one location and turns a tap into a hotel
 * search. On every bind it copies the model's hotel list and appends one static trailing item. It
 * stamps the location name, adult count and night count onto each item and builds a new
 * HotelListAdapter whose click callbacks carry this holder and the journey item.
 * onHotelBannerClick reads that adapter, writes the stay dates and passengers into the shared
 * session and local storage, and builds a SearchTerm. It then opens HotelReservationDetailActivity
 * with that term.
 */
package app.banner3;

import app.currency2.FlightTextUtils;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;
import app.journey.model.JourneyListItem;
import app.bus.BaseViewHolder;

import adapters.HotelListAdapter;

import alerts.CallbackAdapter;

import app.continuation.ChallengeCallback;

import text.StringBuilderUtils;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class HotelCrossSellViewHolder extends BaseViewHolder
{
    /**
     * Replaced on each bind and read by onHotelBannerClick, so a click only acts on the list from
     * the latest bind.
     */
    public HotelListAdapter hotelAdapter;

    public HotelCrossSellViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * showAll must be a valid index into the adapter's dataList. session.lastSearchedGaldaVikDate
     * must be non-null, because it is cloned before any branch.
     */
    public final void onHotelBannerClick(ListBannerResponseModel listBannerResponseModel, int showAll) {
        // Both an CytavexActivity context and a non-null adapter are needed, since the casts and
        // adapter reads below depend on them.
        if (this.itemView.getContext() instanceof CytavexActivity && this.hotelAdapter != null) {
            CytavexSession session = ((CytavexActivity)this.itemView.getContext()).session;
            CytavexActivity activity = (CytavexActivity)this.itemView.getContext();
            SharedPrefsStorage localStorage = ((CytavexActivity)this.itemView.getContext()).localStorage;
            // The date is cloned so adding nights does not move lastSearchedGaldaVikDate itself;
            // the join date keeps the original.
            Calendar exitDate = (Calendar)session.lastSearchedGaldaVikDate.clone();
            // A night count of 3 moves the exit date three days after
            // the join date.
            exitDate.add(Calendar.DATE, ((ListBannerHotelItemModel)this.hotelAdapter.dataList.get(showAll)).nightCount);
            // The join date is the very Calendar object held in lastSearchedGaldaVikDate, not a
            // copy; only the exit date is a separate clone.
            session.selectedHotelJoinDate = session.lastSearchedGaldaVikDate;
            session.selectedHotelExitDate = exitDate;
            // Only the first count comes from the clicked item (its adultCount); the other five
            // criteria are zero.
            session.createPassengerRoomModelList(new PassengerTypeCriteriaModel(((ListBannerHotelItemModel)this.hotelAdapter.dataList.get(showAll)).adultCount, 0, 0, 0, 0, 0));
            // The passenger rooms and the dates above are written before the branch below, so they
            // are stored even when no term is built and no screen opens.
            localStorage.putObject(session.passengerRoomModelList, StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER);
            SearchTerm term;
            // A regular hotel item opens that hotel; the trailing or empty item searches the whole location.
            if (showAll != this.hotelAdapter.getItemCount() - 1 && !((ListBannerHotelItemModel)this.hotelAdapter.dataList.get(showAll)).isEmpty) {
                session.isHotelDetail = true;
                term = new SearchTerm();
                term.id = String.valueOf(((ListBannerHotelItemModel)this.hotelAdapter.dataList.get(showAll)).locationId);
                term.externalId = ((ListBannerHotelItemModel)this.hotelAdapter.dataList.get(showAll)).id;
                term.name = listBannerResponseModel.hotelCrossSellBannerInfo.getLocationName();
                term.type = 2;
                term.itemGroup = 0;
                term.url = 0;
                term.latitude = 0.0F;
                term.longitude = 0.0F;
                // This branch keeps the hotel's own geo locations, while the location branch below
                // leaves geoLocation as an empty list.
                term.geoLocation = ((ListBannerHotelItemModel)this.hotelAdapter.dataList.get(showAll)).geoBasedLocations;
                activity.trackEvent("Bus Journey List", "HotelBannerClick", "PopularHotel");
            }
            else {
                session.isHotelDetail = false;
                new ArrayList<>();
                List<Integer> locations = listBannerResponseModel.hotelCrossSellBannerInfo.getLocationIds();
                String externalId = null;
                // A null or empty id list leaves term null, so the tracking event below still
                // fires but no activity starts.
                if (locations != null && !locations.isEmpty()) {
                    // Join the location ids with underscores.
                    for (int index = 0; index < locations.size(); ++index) {
                        if (index == 0) {
                            externalId = String.valueOf(locations.get(index));
                        } else {
                            // For ids [12, 34, 56] the loop gives "12", then "12_34", then
                            // "12_34_56"; a single id stays alone with no underscore.
                            externalId = StringBuilderUtils.concat(externalId, "_").append(locations.get(index)).toString();
                        }
                    }

                    term = new SearchTerm();
                    // The id is the single location id, while externalId holds the joined list of
                    // every location id.
                    term.id = String.valueOf(listBannerResponseModel.hotelCrossSellBannerInfo.getLocationId());
                    term.externalId = externalId;
                    term.name = listBannerResponseModel.hotelCrossSellBannerInfo.getLocationName();
                    term.type = 2;
                    term.itemGroup = 0;
                    term.url = 0;
                    term.latitude = 0.0F;
                    term.longitude = 0.0F;
                    term.geoLocation = new ArrayList<>();
                } else {
                    term = null;
                }

                // The static item is flagged isEmpty only when the model had no hotels, so a
                // trailing item after real hotels is tracked as AllCityHotels.
                if (((ListBannerHotelItemModel)this.hotelAdapter.dataList.get(showAll)).isEmpty) {
                    activity.trackEvent("Bus Journey List", "HotelBannerClick", "StaticBanner");
                } else {
                    activity.trackEvent("Bus Journey List", "HotelBannerClick", "AllCityHotels");
                }
            }

            // The selected location is set before startActivity, so the new screen can read it
            // from the session.
            if (term != null) {
                session.selectedHotelLocation = term.clone();
                this.itemView.getContext().startActivity(new Intent(this.itemView.getContext(), HotelReservationDetailActivity.class));
            }

        }
    }

    /**
     * Each bind rebuilds the list and the adapter from scratch, so nothing carries over from the
     * item this holder showed before.
     */
    @Override
    public final void bind(Object item) {
        JourneyListItem journeyListItem = (JourneyListItem)item;
        TextView textView = (TextView)this.itemView.findViewById(R.id.txt_banner_title);
        RecyclerView recyclerView = this.itemView.findViewById(R.id.rv_hotel_cross_sell);
        ImageView imageView = (ImageView)this.itemView.findViewById(R.id.img_hotel_cross_sell_icon);
        TextView textView1 = (TextView)this.itemView.findViewById(R.id.txt_hotel_cross_sell_header);
        CardView cardView = (CardView)this.itemView.findViewById(R.id.card_hotel_cross_sell_image);

        textView1.setText(FlightTextUtils.getLocalizedHtml("hotel"));
        imageView.setImageResource(R.drawable.ic_hotel_dark_blue);

        ListBannerHotelItemModel staticBanner = new ListBannerHotelItemModel();
        List items = journeyListItem.listBannerResponseModel.hotelCrossSellBannerInfo.getHotels();
        // The copy lets the static item be appended without growing the model's own list; the
        // hotel objects inside are still shared.
        ArrayList itemsList = new ArrayList(items);
        if (itemsList.isEmpty()) {
            // With no hotels the strip shows only this static item, and the card image and title
            // are hidden.
            staticBanner.isEmpty = true;

            cardView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }

        // The static item is always appended, so the list holds one entry more than the model's
        // hotels, even when there are none.
        itemsList.add(staticBanner);
        Iterator iterator = itemsList.iterator();

        // Every item gets the same location name, adult count and night count, and this includes
        // the model's own hotel objects, because the copy shares them.
        while(iterator.hasNext()) {
            ListBannerHotelItemModel temp = (ListBannerHotelItemModel)iterator.next();
            temp.locationName = journeyListItem.listBannerResponseModel.hotelCrossSellBannerInfo.getLocationName();
            temp.adultCount = journeyListItem.listBannerResponseModel.hotelCrossSellBannerInfo.getAdultCount();
            temp.nightCount = journeyListItem.listBannerResponseModel.hotelCrossSellBannerInfo.getNightCount();
        }

        Context context = this.itemView.getContext();

        this.hotelAdapter = new HotelListAdapter(context, itemsList, new ChallengeCallback(this, 24, journeyListItem));
        LinearLayoutManager manager = new LinearLayoutManager(this.itemView.getContext(), 0, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.hotelAdapter);
        String message = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_title", true);
        // The localized template gets the location name in place of its format specifier, and is
        // then parsed as HTML for styling.
        message = String.format(message, journeyListItem.listBannerResponseModel.hotelCrossSellBannerInfo.getLocationName());
        textView.setText(Html.fromHtml(message));

        // The item click listener is set only after the adapter is built, and it carries this
        // holder and the journey item like the constructor callback.
        this.hotelAdapter.onItemClickListener = new CallbackAdapter(this, 6, journeyListItem);
    }
}
