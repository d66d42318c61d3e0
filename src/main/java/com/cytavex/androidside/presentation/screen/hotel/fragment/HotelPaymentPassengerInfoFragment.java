/*
 * Builds one passenger-entry page per traveller in the session and shows the pages in a
 * non-swipeable pager. A tab strip appears only when there is more than one traveller.
 * initOnCreate must run before loadData, because loadData attaches the adapters that initOnCreate
 * creates. Saved passengers given to setPassengerSelections are filtered for each page by that
 * page's index and by the type derived from each saved birthday. validatePassengers and
 * hasDuplicatePassengers check the pages in order and jump to the first failing one, and
 * getPassengers builds one passenger per page.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.hotel.Traveller;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import ui.journey.TitleItemAdapter;
import passenger.PassengerState;
import app.currency2.DateUtils2;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class HotelPaymentPassengerInfoFragment extends CytavexFragment {

    @BindView(R.id.visitor_info_recyclerView)
    public CytavexRecyclerView passengersRecyclerView;
    @BindView(R.id.visitor_info_visitors_viewPager)
    public CytavexDynamicViewPager passengersViewPager;

    public FragmentListPagerAdapter<HotelPaymentPassengerFragment> pagerAdapter;
    /**
     * Created only when there is more than one passenger and null otherwise. loadData hides the
     * tab strip in the null case.
     */
    public TitleItemAdapter passengerTabAdapter;

    public List<Passenger> passengers;
    public List<HotelPaymentPassengerFragment> passengerFragments;
    /**
     * Null until setPassengerSelections assigns it. refreshPassengerPages and
     * findSelectablePassengers read it, so they need that call first.
     */
    public List<PassengerState> passengerSelections;

    /**
     * Wraps each passenger as a PassengerState and pushes the filtered choices to every page, so
     * it must be called after initOnCreate has built passengerFragments.
     */
    public void setPassengerSelections(List<Passenger> passengers) {
        List<PassengerState> tordeLin = new ArrayList<>();
        for (Passenger passenger : passengers) {
            PassengerState savedPassenger = new PassengerState(passenger);
            tordeLin.add(savedPassenger);
        }
        // Replaces any earlier list instead of appending to it.
        passengerSelections = tordeLin;
        refreshPassengerPages(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_payment_passenger_info;
    }

    @Override
    public void initOnCreate() {

        passengers = new ArrayList<>();
        List<Traveller> travellers = session.travellers;

        List<Passenger> passengerList = new ArrayList<>();
        for (Traveller traveller : travellers) {
            // Only a passengerType of exactly 1 gives Adult. Any other value, for example 2, gives
            // Child.
            String passengerType = traveller.passengerType == 1L ? "Adult" : "Child";
            Passenger passenger = new Passenger(passengerType, true);
            passengerList.add(passenger);
        }

        passengers = passengerList;

        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());

        if (passengers.size() > 1) { // create passengerTabAdapter
            passengerTabAdapter = new TitleItemAdapter(getContext());
            passengerTabAdapter.enableSelection();
            passengerTabAdapter.setSelectedPosition(0);
            passengerTabAdapter.setDataList(passengers);
            passengerTabAdapter.onItemActionListener = (position, passenger) -> {

                LinearLayoutManager layoutManager = (LinearLayoutManager) passengersRecyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();

                // Half the span of visible tabs, used as the horizontal scroll offset after
                // scrolling to the tapped tab. For example, first 2 and last 6 give 2.
                int paddingLeft = (last - first) / 2;

                passengersRecyclerView.smoothScrollToPosition(position);
                passengersRecyclerView.setScrollX(paddingLeft);

                passengersViewPager.setCurrentItem(position, false);
            };
        }

        passengerFragments = new ArrayList<>();
        // The list index serves as both page index and passenger index, so page i shows
        // passengers[i]. findSelectablePassengers matches saved selections against that same i.
        for (int index = 0; index < passengers.size(); index++) {
            HotelPaymentPassengerFragment fragment = new HotelPaymentPassengerFragment();
            fragment.setPassengerType(passengers.get(index).type);
            fragment.setPassengerIndexPage(index);
            fragment.setPassengerIndex(index);

            passengerFragments.add(fragment);
        }
        pagerAdapter.setFragments(passengerFragments);
    }

    @Override
    public void loadData() {

        passengersViewPager.setAdapter(pagerAdapter);
        passengersViewPager.setSwipeable(false);
        // The offscreen limit equals the page count, so the pager keeps every passenger page alive
        // while another page is shown.
        passengersViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        if (passengerTabAdapter != null) {
            passengersRecyclerView.setVisibility(View.VISIBLE);
            passengersRecyclerView.setAdapter(passengerTabAdapter);
            passengersRecyclerView.setVerticalDivider(R.dimen.spacing_16pt);
        } else passengersRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Checks pages in order and stops at the first invalid one, so later pages are not checked.
     * With several pages, it also moves the pager and the tab selection to the failing page.
     * Returns true only when every page passes.
     */
    public boolean validatePassengers() {
        for (int index = 0; index < passengerFragments.size(); index++) {
            boolean isValid = passengerFragments.get(index).validateInputs();
            if (!isValid) {
                if (passengerFragments.size() > 1) {
                    passengersViewPager.setCurrentItem(index, false);
                    passengerTabAdapter.setSelectedPosition(index);
                    passengerTabAdapter.notifyDataSetChanged();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one passenger per page, in page order, so the result lines up with the passengers
     * list.
     */
    public List<Passenger> getPassengers() {
        List<Passenger> passengers = new ArrayList<>();
        for (HotelPaymentPassengerFragment fragment : passengerFragments)
            passengers.add(fragment.buildPassenger());

        return passengers;
    }

    /**
     * Returns true when no two pages share a non-blank TC value. At the first repeat it shows the
     * error on the later page, switches to that page and returns false. Blank values are skipped,
     * so empty fields never count as repeats. For example, pages holding 123, blank and 123 give
     * false with page 2 selected.
     */
    public boolean hasDuplicatePassengers() {
        List<String> tcNumbers = new ArrayList<>();
        for (int index = 0; index < passengerFragments.size(); index++) {
            HotelPaymentPassengerFragment fragment = passengerFragments.get(index);
            String tcNumber = fragment.getTcInput();
            if (StringResources.isBlank(tcNumber))
                continue;

            if (tcNumbers.contains(tcNumber)) {
                fragment.showTcSimilarError();
                passengersViewPager.setCurrentItem(index, false);
                passengerTabAdapter.setSelectedPosition(index);
                passengerTabAdapter.notifyDataSetChanged();
                return false;
            }
            tcNumbers.add(tcNumber);
        }
        return true;
    }

    public void refreshPassengerPages(boolean selectLast) {
        for (HotelPaymentPassengerFragment fragment : passengerFragments) {
            List<PassengerState> result = findSelectablePassengers(fragment.getPassengerType(), fragment.getPassengerIndex());
            fragment.setSavedPassengerList(result, selectLast);
        }
    }

    /**
     * Keeps a saved selection if it is unassigned (selectedPageIndex -1) or assigned to this page.
     * It must also either have no derivable type or match the page's type. For example, for Adult
     * page 1, a selection assigned to page 0 is skipped. An unassigned selection born ten years
     * ago is also skipped, because it counts as Child.
     */
    public List<PassengerState> findSelectablePassengers(String passengerType, int passengerIndex) {
        List<PassengerState> selectablePassengers = new ArrayList<>();
        for (PassengerState selection : passengerSelections) {
            if(selection.selectedPageIndex != -1 && selection.selectedPageIndex != passengerIndex)
                continue;

            if(getPassengerType(selection.passenger) != null && !getPassengerType(selection.passenger).equals(passengerType))
                continue;

            selectablePassengers.add(selection);
        }
        return selectablePassengers;
    }

    /**
     * Returns null when there is no birthday. An age from 0 to 17 gives Child; age 18 or over gives
     * Adult.
     */
    public String getPassengerType(Passenger passenger) {
        if (StringResources.isBlank(passenger.birthday))
            return null;
        // The birthday must match yyyy-MM-dd'T'HH:mm:ss. A negative age fails the 0 to 17 test, so
        // it gives Adult.
        int age = DateUtils2.getAge(DateUtils2.parseDate(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss"));
        return age >= 0 && age <= 17 ? "Child" : "Adult";
    }
}
