/*
 * Hosts the hotel search results screen: it shows the results as a list or a map inside one
 * container and lets the user sort, filter, edit the search, or open a support chat. The results
 * arrive through the public searchResponse field. loadData builds the list and map child fragments
 * from it and starts a timer that reveals the support button. onResume refills the working hotel
 * list and the header texts from the session. The working list `hotels` is shared by the filter,
 * sort and map handlers: filtering replaces its contents, sorting reorders it in place, and each
 * change is pushed to the child fragments.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.main.base.common.keys.AppKeys;
import shared.mobile.core.helper.click.ClickDebouncer;
import app.main.base.presentation.screen.hotel.adapter.SortOptionAdapter;
import app.main.base.presentation.screen.hotel.model.SortOption;
import app.main.base.util.DateUtils2;
import app.main.base.util.StringResources;
import app.main.base.util.SupportChatLauncher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The view fields are assigned by the generated binding class and set back to null on unbind, so
 * handlers must only run while the view exists.
 */
public class HotelReservationMainFragment extends CytavexFragment {
    @BindView(R.id.quick_filter_other_filters_layout)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout quickFilterLayout;

    @BindView(R.id.quick_filter_order_main_layout)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout orderMainLayout;

    @BindView(R.id.quick_filter_hotel_map_button)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout mapButton;

    @BindView(R.id.quick_filter_order_map_imageView)
    @SuppressLint("NonConstantResourceId")
    public CytavexImageView mapImage;

    @BindView(R.id.quick_filter_order_map_textView)
    @SuppressLint("NonConstantResourceId")
    public CytavexTextView mapText;

    @BindView(R.id.quick_filter_order_spinner)
    public Spinner orderSpinner;

    @BindView(R.id.hotel_reservation_toolbar)
    public LinearLayout hotelReservationToolbar;

    @BindView(R.id.edit_reservation_info_container)
    public LinearLayout editReservationContainer;

    @BindView(R.id.location_name_text)
    public CytavexTextView locationNameText;

    @BindView(R.id.reservation_date_text)
    public CytavexTextView reservationDateText;
    @BindView(R.id.travellers_count_text)
    public CytavexTextView travellersCountText;
    @BindView(R.id.filter_container)
    public LinearLayout filterContainer;
    @BindView(R.id.hotel_list_container)
    public FrameLayout hotelListContainer;
    @BindView(R.id.find_text_container)
    public CytavexTextView hotelCountText;

    @BindView(R.id.quick_filter_other_filters_name_textView)
    public CytavexTextView filtreCountText;

    @BindView(R.id.connect_to_support_fab)
    public DraggableFloatingActionButton connectToSupportButton;
    @BindView(R.id.message_counter)
    public CytavexTextView messageCounter;

    /**
     * Full search result, assigned from outside before loadData and onResume run; both read
     * searchResponse.searchHotel directly and would throw if it were null.
     */
    public HotelSearchAvabilityResponseModel searchResponse;
    public PassengerTypeCriteriaModel passengerTypeCriteria;

    /**
     * Rebuilt by setupSortSpinner on every resume. Its positions 0 to 6 are the switch cases in
     * onOrderClick, so adding or reordering options changes which sort each entry runs.
     */
    public ArrayList<SortOption> sortOptions;
    public SortOptionAdapter sortAdapter;

    /**
     * Created lazily in onResume and kept across resumes, so the filter state and totalCount
     * survive leaving and returning to the screen.
     */
    public HotelFilterBottomSheet filterSheet;
    /**
     * Both child fragments are created once in loadData and swapped into hotel_list_container by
     * showHotelList, onMapButtonClick and onResume.
     */
    public HotelReservationListMapFragment mapFragment;
    public HotelReservationListFragment listFragment;

    /**
     * True while the map fragment occupies the container; onResume reads it to restore the same
     * mode.
     */
    public boolean mapViewOpen;
    /**
     * Working copy of the results that is shown and sorted; it starts empty, is filled in
     * onResume, and is replaced wholesale when a filter is applied.
     */
    public List<HotelSearchHotelResponseModel> hotels = new ArrayList<>();
    /**
     * Second guard against rapid repeat taps on the filter button, on top of the debouncing
     * listener the binding installs.
     */
    public ClickDebouncer filterHelper = new ClickDebouncer();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_reservation_main;
    }

    @Override
    public void initOnCreate() {

    }

    /**
     * Delegates to the activity's back handling, so leaving this screen follows the activity's own
     * back stack.
     */
    @OnClick(R.id.back_arrow_toolbar)
    public void backArrowWork() {
        getActivity().onBackPressed();
    }

    /**
     * Opens the search dialog in edit mode rather than as a new search, attached to the host
     * activity, which must be a HotelReservationDetailActivity or the cast throws.
     */
    @OnClick(R.id.edit_reservation_info_container)
    public void editReservation() {

        HotelEditReservationDialogFragment fragment = new HotelEditReservationDialogFragment();
        fragment.setEditMode(true);
        fragment.setNewSearch(false);
        fragment.setHostActivity((HotelReservationDetailActivity) HotelReservationMainFragment.this.requireActivity());
        fragment.showDialog(getChildFragmentManager(), fragment.getTag());

        // The same action is reported twice, once as separate strings and once as a Bundle,
        // matching the pattern used for every event in this class.
        trackEvent("Hotel Listing", "searchHotel_editSearch", "HotelListPage");
        Bundle hotelSearchArgs = new Bundle();
        hotelSearchArgs.putString("action", "searchHotel_editSearch");
        hotelSearchArgs.putString("label", "HotelListPage");
        trackEvent("Hotel Listing", hotelSearchArgs);
    }

    /**
     * Builds both child fragments from the current searchResponse and schedules the support button
     * to appear; it does not put either child on screen, which is left to onResume.
     */
    @Override
    public void loadData() {
        // This local shadows the hotels field, so the map fragment gets the unfiltered result list
        // here, not the working copy.
        List<HotelSearchHotelResponseModel> hotels = searchResponse.searchHotel;
        HotelReservationListMapFragment mapListFragment = new HotelReservationListMapFragment();
        mapListFragment.searchHotel = hotels;
        mapFragment = mapListFragment;
        HotelReservationListFragment hotelListFragment = new HotelReservationListFragment();
        hotelListFragment.searchResponse = searchResponse;
        listFragment = hotelListFragment;
        // Delay in seconds read from the session's ZOPIM parameters; Integer.valueOf throws
        // NumberFormatException if that value is missing or not numeric.
        Integer zopimOpenTime = Integer.valueOf(session.getParameters(AppKeys.ZOPIM).parameters.get(AppKeys.ZOPIM_BUTTON_HOTEL_SEARCH_LIST_INT));
        // Seconds are turned into milliseconds with a one-second tick, e.g. a value of 5 gives
        // 5000 ms; only onFinish matters, onTick does nothing.
        CountDownTimer countDownTimer = new CountDownTimer(zopimOpenTime * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                connectToSupportButton.setVisibility(View.VISIBLE);
                // After the button appears, the message count stream is subscribed so the unread
                // badge tracks new messages.
                session.listenMessagesCount().b(count -> {
                    // The count callback may come off the main thread, so the badge update is
                    // posted to the UI thread through the activity's static reference; a null or
                    // zero count hides the badge.
                    HotelReservationDetailActivity.activity.runOnUiThread(() -> {
                        if (count != null && count > 0) {
                            messageCounter.setVisibility(View.VISIBLE);
                            messageCounter.setText(count.toString());
                        } else {
                            messageCounter.setVisibility(View.GONE);
                        }
                    });
                });
            }
        };
        countDownTimer.start();

        // The support chat is opened with only the entry-point label set and every other argument
        // null.
        connectToSupportButton.setOnClickListener(view -> {
            SupportChatLauncher.open((CytavexActivity) this.getActivity(), null, null, null, null, "android-otelListelemeWebView");
        });
    }

    /**
     * Puts the list fragment into the results container; listFragment must already exist, so
     * loadData has to have run first.
     */
    public void showHotelList() {
        ((HotelReservationDetailActivity) HotelReservationMainFragment.this.requireActivity())
                .replaceFragment(R.id.hotel_list_container, listFragment, false);
    }

    /**
     * Shows the filter sheet, reusing its existing dialog when there is one so earlier filter
     * choices are kept, and tells it whether the map is showing.
     */
    @OnClick(R.id.quick_filter_other_filters_layout)
    public void onClickFilters() {
        // filterSheet is only created in onResume, so this handler assumes onResume has already
        // run.
        if (!filterHelper.isDoubleClick()) {
            // The first tap has no dialog yet and goes through showSheet; later taps refresh the
            // filters and reshow the same dialog.
            if (filterSheet.getSheetDialog() != null) {
                filterSheet.refreshFilters();
                filterSheet.getSheetDialog().show();
            } else {
                filterSheet.showSheet(requireActivity().getSupportFragmentManager(), filterSheet.getTag());
            }
            if (mapViewOpen)
                filterSheet.setMapViewOpen(true);
            else
                filterSheet.setMapViewOpen(false);

            // The listener is set again on every tap, replacing the previous one, so only one
            // callback ever handles an apply.
            filterSheet.setOnFilterAppliedListener(() -> {
                if (filterSheet.getSheetDialog() != null) {
                    filterSheet.getSheetDialog().hide();
                    // After an apply, the filtered result is pushed to the label, both child
                    // fragments and the working list, in that order, so sorting afterwards works
                    // on the filtered hotels only.
                    filtreCountText.setText(String.format(StringResources.getString("filter_hotel_filter_button_label"), filterSheet.totalCount));
                    listFragment.updateHotels(filterSheet.filtered);
                    mapFragment.setSearchHotel(filterSheet.filtered);
                    // Cleared and refilled rather than reassigned, because the field is the same
                    // list instance used by the sort handler.
                    hotels.clear();
                    hotels.addAll(filterSheet.filtered);

                    // The count label uses the filtered size, e.g. 12 of 40 hotels left gives 12
                    // in the find_count_hotel text.
                    String hotelCount = String.valueOf(filterSheet.filtered.size());
                    Spanned count = Html.fromHtml(String.format(StringResources.getString("find_count_hotel"), hotelCount));
                    hotelCountText.setText(count);
                }
            });
        }
    }

    /**
     * Toggles between map and list inside the same container and swaps the button's label and icon
     * to name the other mode.
     */
    @OnClick(R.id.quick_filter_hotel_map_button)
    @SuppressLint("NonConstantResourceId")
    public void onMapButtonClick() {
        // With no hotels there is nothing to show on a map, so the tap does nothing and
        // mapViewOpen is not flipped.
        if (hotels.isEmpty()) return;


        if (!mapViewOpen) {
            ((HotelReservationDetailActivity) HotelReservationMainFragment.this.requireActivity())
                    .replaceFragment(R.id.hotel_list_container, mapFragment, false);
            mapText.setText(R.string.hotel_reservation_list_label);
            mapImage.setImageResource(R.drawable.ic_list_view);
            // Sorting is hidden in map mode because sorts only update the list fragment, not the
            // map.
            orderMainLayout.setVisibility(View.GONE);

            trackEvent("Hotel Listing MapView", "openMapView", "HotelListPage");
            Bundle hotelMapViewArgs = new Bundle();
            hotelMapViewArgs.putString("action", "openMapView");
            hotelMapViewArgs.putString("label", "HotelListPage");
            trackEvent("Hotel Listing MapView", hotelMapViewArgs);

        } else {
            mapText.setText(R.string.map_label);
            orderMainLayout.setVisibility(View.VISIBLE);
            mapImage.setImageResource(R.drawable.ic_map);
            showHotelList();

            trackEvent("Hotel Listing MapView", "closeMapView", "HotelListPage");
            Bundle hotelMapViewArgs = new Bundle();
            hotelMapViewArgs.putString("action", "closeMapView");
            hotelMapViewArgs.putString("label", "HotelListPage");
            trackEvent("Hotel Listing MapView", hotelMapViewArgs);
        }
        // The flag flips after the swap, so each branch above tests the state before the tap.
        mapViewOpen = !mapViewOpen;
    }

    /**
     * Opens the sort spinner and, on selection, sorts the working list in place and hands it to
     * the list fragment; an empty list makes the tap do nothing.
     */
    @OnClick(R.id.quick_filter_order_main_layout)
    public void onOrderClick() {
        if (hotels.isEmpty()) return;

        // The selection listener is attached after the spinner opens and set again on every tap,
        // replacing the previous one.
        orderSpinner.performClick();
        orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Only the chosen option keeps its icon flag, so the adapter marks exactly one
                // option as active.
                for (int j = 0; j < sortOptions.size(); j++) {
                    sortOptions.get(j).iconVisibilitty = false;
                }
                sortOptions.get(i).iconVisibilitty = true;
                switch (i) {
                    case 1://artan fiyat
                        // Ascending by the first offer's price; every hotel needs at least one
                        // offer with a non-null amount, or get(0) or compareTo throws.
                        Collections.sort(hotels, (model, t1) -> model.offers.get(0).price.amount.compareTo(t1.offers.get(0).price.amount));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWPrice(Highest)");
                        Bundle hotelSortWPriceHighestArgs = new Bundle();
                        hotelSortWPriceHighestArgs.putString("action", "sortHotel_sortWPrice(Highest)");
                        trackEvent("Hotel Listing MapView", hotelSortWPriceHighestArgs);
                        break;
                    case 2://azalan fiyat
                        Collections.sort(hotels, (model, t1) -> t1.offers.get(0).price.amount.compareTo(model.offers.get(0).price.amount));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWPrice(Lowest)");
                        Bundle hotelSortWPriceLowestArgs = new Bundle();
                        hotelSortWPriceLowestArgs.putString("action", "sortHotel_sortWPrice(Lowest)");
                        trackEvent("Hotel Listing MapView", hotelSortWPriceLowestArgs);
                        break;
                    case 3://yorum puanı
                        // Swapping the arguments makes these sorts descending, e.g. scores 8.1,
                        // 9.4, 7.0 become 9.4, 8.1, 7.0; a null score throws.
                        Collections.sort(hotels, (model, t1) -> t1.averageScore.compareTo(model.averageScore));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWGuestReviewScore");
                        Bundle hotelSortWGuestReviewScoreArgs = new Bundle();
                        hotelSortWGuestReviewScoreArgs.putString("action", "sortHotel_sortWGuestReviewScore");
                        trackEvent("Hotel Listing MapView", hotelSortWGuestReviewScoreArgs);
                        break;
                    case 4://otel sınıfı
                        // Descending by stars, the same comparison the recommended option and the
                        // default branch use.
                        Collections.sort(hotels, (model, t1) -> t1.stars.compareTo(model.stars));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWHotelClass");
                        Bundle hotelSortWHotelClassArgs = new Bundle();
                        hotelSortWHotelClassArgs.putString("action", "sortHotel_sortWHotelClass");
                        trackEvent("Hotel Listing MapView", hotelSortWHotelClassArgs);
                        break;
                    case 5://alfabetik a-z
                        // compareTo on String is case-sensitive, so every uppercase letter sorts
                        // before every lowercase one.
                        Collections.sort(hotels, (model, t1) -> model.name.compareTo(t1.name));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWName(A-Z)");
                        Bundle hotelSortWNameAZArgs = new Bundle();
                        hotelSortWNameAZArgs.putString("action", "sortHotel_sortWName(A-Z)");
                        trackEvent("Hotel Listing MapView", hotelSortWNameAZArgs);
                        break;
                    case 6://alfabetik z-a
                        Collections.sort(hotels, (model, t1) -> t1.name.compareTo(model.name));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWName(Z-A)");
                        Bundle hotelSortWNameZAArgs = new Bundle();
                        hotelSortWNameZAArgs.putString("action", "sortHotel_sortWName(Z-A)");
                        trackEvent("Hotel Listing MapView", hotelSortWNameZAArgs);
                        break;
                    // The recommended option sorts by stars, highest first, exactly like star
                    // rating.
                    case 0://önerilen
                        Collections.sort(hotels, (model, t1) -> t1.stars.compareTo(model.stars));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWsuggested");
                        Bundle hotelSortWsuggestedArgs = new Bundle();
                        hotelSortWsuggestedArgs.putString("action", "sortHotel_sortWsuggested");
                        trackEvent("Hotel Listing MapView", hotelSortWsuggestedArgs);
                        break;
                    default:
                        Collections.sort(hotels, (model, t1) -> t1.stars.compareTo(model.stars));
                        listFragment.updateHotels(hotels);

                        trackEvent("Hotel Listing", "sortHotel_sortWsuggested");
                        Bundle hotelSortWsuggestedDefaultArgs = new Bundle();
                        hotelSortWsuggestedDefaultArgs.putString("action", "sortHotel_sortWsuggested");
                        trackEvent("Hotel Listing MapView", hotelSortWsuggestedDefaultArgs);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Restores the screen on every resume: the working list, the list or map mode, the sort
     * spinner, the filter sheet and the header texts, then reports the listing events.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Only an empty working list is refilled from the full result, so a filter applied before
        // leaving the screen is still in effect after returning.
        if (hotels.isEmpty()) hotels.addAll(searchResponse.searchHotel);
        // Brings back the mode that was showing, with the same label, icon and sort visibility
        // changes as onMapButtonClick.
        if (mapViewOpen) {
            ((HotelReservationDetailActivity) HotelReservationMainFragment.this.requireActivity())
                    .replaceFragment(R.id.hotel_list_container, mapFragment, false);
            mapText.setText(R.string.hotel_reservation_list_label);
            mapImage.setImageResource(R.drawable.ic_list_view);
            orderMainLayout.setVisibility(View.GONE);
        } else {
            showHotelList();
        }

        /**
         * setup sort
         */
        setupSortSpinner(orderSpinner);

        /**
         * setup filter sheet
         */
        if (filterSheet == null) {
            // The sheet receives the full result once; later resumes keep the same sheet and its
            // filters.
            filterSheet = new HotelFilterBottomSheet();
            filterSheet.setSearchResponse(searchResponse);
        }

        /**
         * setup location name
         */
        if (session.selectedHotelLocation != null &&
                !TextUtils.isEmpty(session.selectedHotelLocation.name)) {
            // The location label is left as it was when the session holds no location or an empty
            // name.
            locationNameText.setText(session.selectedHotelLocation.name);
        }

        // Shows the active filter count from the sheet, which is whatever it was before the sheet
        // was created here or last applied.
        filtreCountText.setText(String.format(StringResources.getString("filter_hotel_filter_button_label"), filterSheet.totalCount));

        /**
         * setup reservation date
         */
        String joinDate = formatDate(session.selectedHotelJoinDate);
        // Both session dates are formatted, and the nights between them go into the same
        // edit_date_hotel HTML string.
        String exitDate = formatDate(session.selectedHotelExitDate);
        // formatDaysBetween reads both calendars without a null check, so both session dates must
        // be set here.
        String between = formatDaysBetween(session.selectedHotelJoinDate, session.selectedHotelExitDate);
        Spanned date = Html.fromHtml(String.format(StringResources.getString("edit_date_hotel"), joinDate, exitDate, between));
        reservationDateText.setText(date);

        // Counts for each of the five passenger types are copied from the session into a new model
        // used only to build the travellers label.
        int adult = session.hotelPassengerTypeCriteria.getPassengerCount("Adult");
        int child = session.hotelPassengerTypeCriteria.getPassengerCount("Child");
        int student = session.hotelPassengerTypeCriteria.getPassengerCount("Student");
        int infant = session.hotelPassengerTypeCriteria.getPassengerCount("Infant");
        int elderly = session.hotelPassengerTypeCriteria.getPassengerCount("Elderly");
        passengerTypeCriteria = new PassengerTypeCriteriaModel(adult, child, student, infant, elderly, true);

        /**
         * setup passenger count
         */
        String passengerText = HotelEditReservationDialogFragment.getPassengerText(passengerTypeCriteria);
        travellersCountText.setText(passengerText);

        /**
         * setup hotel count
         */
        String count = String.valueOf(searchResponse.searchHotel.size());
        // The header count follows the working list, so it shows the filtered count while the
        // funnel event below reports the size of the full result.
        Spanned text = Html.fromHtml(String.format(StringResources.getString("find_count_hotel"), String.valueOf(hotels.size())));
        hotelCountText.setText(text);

        /**
         * Tracking Funnel
         */
        trackEvent("Funnel", "listHotels", count);
        // The funnel event carries the full result size as its label, e.g. 40 hotels found gives a
        // label of 40.
        Bundle trackFunnelArgs = new Bundle();
        trackFunnelArgs.putString("action", "listHotels");
        trackFunnelArgs.putString("label", count);
        trackEvent("Funnel", trackFunnelArgs);

        /**
         * Adjust Event
         */
        AdjustEvent listHotelsAdjustEvent = new AdjustEvent("");
        Adjust.trackEvent(listHotelsAdjustEvent);
    }

    /**
     * Rebuilds the seven sort options with the first one, recommended, marked active, and sets a
     * new adapter on the spinner; calling it on each resume resets the marked option to
     * recommended.
     */
    public void setupSortSpinner(Spinner sortSpinner) {

        sortOptions = new ArrayList<>();
        sortOptions.add(new SortOption(StringResources.getString("recommended_title"), true));
        sortOptions.add(new SortOption(StringResources.getString("increased_price"), false));
        sortOptions.add(new SortOption(StringResources.getString("decreased_price"), false));
        sortOptions.add(new SortOption(StringResources.getString("traveller_score"), false));
        sortOptions.add(new SortOption(StringResources.getString("star_rating"), false));
        sortOptions.add(new SortOption(StringResources.getString("hotel_name_a_z"), false));
        sortOptions.add(new SortOption(StringResources.getString("hotel_name_z_a"), false));


        // getContext is used here, so this must run while the fragment is attached.
        sortAdapter = new SortOptionAdapter(getContext(), sortOptions);
        sortSpinner.setAdapter(sortAdapter);
    }

    /**
     * A null calendar yields an empty string instead of throwing.
     */
    public String formatDate(Calendar calendar) {
        final String date = calendar == null ? "" : String.valueOf(DateUtils2.getDate(calendar.getTime()));
        final String day = calendar == null ? "" : DateUtils2.getDay(calendar.getTime());
        final String month = calendar == null ? "" : DateUtils2.getMonth(calendar.getTime());
        // The date and month parts are joined with nothing between them, and the day value
        // computed above is not part of the result.
        return date + "" + month;
    }

    /**
     * Returns the number of days from calendar1 to calendar2 as text; both must be non-null.
     */
    public String formatDaysBetween(Calendar calendar1, Calendar calendar2) {

        Date A = calendar1.getTime();
        Date B = calendar2.getTime();

        // Milliseconds from the first date to the second; it is negative if the second date comes
        // earlier.
        long diff = B.getTime() - A.getTime();

        // Rounding rather than truncating means partial days count, e.g. 46 hours gives 46/24 =
        // 1.92, which rounds to 2, and a 23-hour span across a clock change still rounds to 1.
        long diffDays = Math.round(diff / (double) (24 * 60 * 60 * 1000));
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffMin = diff / (60 * 1000) % 60;
        long diffSec = diff / 1000 % 60;


        // Only the day count is returned; the hour, minute and second values are not part of the
        // result.
        return String.valueOf(diffDays);
    }


}
