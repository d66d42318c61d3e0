/*
 * Hosts one passenger form page per traveller in a non-swipeable pager, with a selectable tab list
 * shown only when there is more than one traveller. initOnCreate expands the session's passenger
 * counts into Passenger objects and builds one ObdeVikPassengerFragment per passenger. loadData
 * then attaches the pager and tab adapters to the bound views. setNotTc must be called before
 * initOnCreate to reach the pages, and loadPassengers needs the pages to exist already. The
 * remaining methods walk every page to check, de-duplicate and collect passenger data, and switch
 * the pager and tabs to the first page that fails.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import app.core.base.presentation.screen.payment.passenger.adapter.PassengerTabAdapter;
import app.passenger.PassengerItem;
import app.core.base.util.DateHelper;
import util.StringResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ObdeVikPassengerInfoFragment extends CytavexRegularFragment {
    @BindView(R.id.passenger_info_passengers_recyclerView) public CytavexRecyclerView passengersRecyclerView;
    @BindView(R.id.passenger_info_passengers_viewPager) public CytavexDynamicViewPager passengersViewPager;

    /**
     * Copied into every page as its miles-and-smiles flag at the moment the pages are built in
     * initOnCreate.
     */
    public boolean notTc;

    public List<ObdeVikPassengerFragment> passengerFragments;
    public FragmentListPagerAdapter<ObdeVikPassengerFragment> pagerAdapter;
    public PassengerTabAdapter tabAdapter;
    public List<PassengerItem> passengerItems;
    public List<Passenger> passengers;

    public ObdeVikPassengerInfoFragment() {
    }

    /**
     * Wraps each saved passenger in a PassengerItem and replaces the stored list. It then hands
     * every page its filtered subset, passing true as the flag.
     */
    public void loadPassengers(List<Passenger> passengers) {
        List<PassengerItem> passengerItems = new ArrayList<>();

        for (Passenger passenger : passengers) {
            passengerItems.add(new PassengerItem(passenger));
        }

        this.passengerItems = passengerItems;

        updateFragments(true);
    }

    public void setNotTc(boolean notTc) {
        this.notTc = notTc;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_passenger_info;
    }

    /**
     * Calls setTordeLin on each page with that page's own filtered list. passengerFragments must
     * already be built, because the loop reads it directly.
     */
    public void updateFragments(boolean passengerTypeEnabled) {
        for (ObdeVikPassengerFragment obdeVikPassengerFragment : passengerFragments) {
            obdeVikPassengerFragment.setTordeLin(filterItems(obdeVikPassengerFragment.getPassengerType(), obdeVikPassengerFragment.getIndexOfPage()), passengerTypeEnabled);
        }
    }

    @Override
    public void initOnCreate() {
        // Each session entry carries a type and a count, and is expanded in order into that many
        // Passenger objects. For example, two of one type and one of another give three passengers
        // at indices 0, 1 and 2, and therefore three pages.
        List<FlightJourneyPassenger> passengers = session.flightJourneyPassengers;

        List<Passenger> resultPassengers = new ArrayList<>();
        for (FlightJourneyPassenger flightJourneyPassenger : passengers) {
            for (int i = 0; i < flightJourneyPassenger.value; i++) {
                Passenger passenger = new Passenger(flightJourneyPassenger.type);
                resultPassengers.add(passenger);
            }
        }
        this.passengers = resultPassengers;

        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());

        // With a single passenger no tab adapter is created and loadData hides the tab list. Later
        // code that touches tabAdapter relies on there being more than one page.
        if (this.passengers.size() > 1) {
            tabAdapter = new PassengerTabAdapter(getContext());
            tabAdapter.setSelectionEnabled(true);
            tabAdapter.setSelectedPosition(0);
            tabAdapter.setPassengers(this.passengers);
            // Scroll the tab list to the clicked passenger and show its page
            tabAdapter.setOnItemClickListener((position, passenger) -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) passengersRecyclerView.getLayoutManager();
                int recyclerWidth = layoutManager.U() - layoutManager.R();

                passengersRecyclerView.i(position);
                passengersRecyclerView.setScrollX(recyclerWidth / 2);

                // Passing false switches the page without the smooth-scroll animation.
                passengersViewPager.setCurrentItem(position, false);
            });
        }

        passengerFragments = new ArrayList<>();
        for (int i = 0; i < this.passengers.size(); i++) {
            ObdeVikPassengerFragment passengerFragment = new ObdeVikPassengerFragment();
            passengerFragment.setPassengerType(this.passengers.get(i).type);
            passengerFragment.setMilesAndSmilesEnabled(notTc);
            // The page index lets filterItems match items whose selectedPageIndex points at this
            // page.
            passengerFragment.setIndexOfPage(i);
            passengerFragments.add(passengerFragment);
        }

        pagerAdapter.setFragments(passengerFragments);
    }

    @Override
    public void loadData() {
        passengersViewPager.setAdapter(pagerAdapter);
        passengersViewPager.setSwipeable(false);
        // The limit equals the page count, e.g. 4 for four passengers, so the pager keeps every
        // page and not only those next to the current one.
        passengersViewPager.setOffscreenPageLimit(pagerAdapter.getFragmentCount());

        if (tabAdapter != null) {
            passengersRecyclerView.setVisibility(View.VISIBLE);
            passengersRecyclerView.setAdapter(tabAdapter);
            passengersRecyclerView.setVerticalDivider(R.dimen.spacing_16pt);
        } else {
            passengersRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops at the first page whose inputs fail, shows that page, marks its tab and returns false.
     * It returns true when every page passes, including when there are no pages. The tab update is
     * skipped for a single page, where tabAdapter is null.
     */
    public boolean validateFragments() {
        for (int index = 0; index < passengerFragments.size(); index++) {
            ObdeVikPassengerFragment item = passengerFragments.get(index);

            if (!item.validateInputs()) {
                if (passengerFragments.size() > 1) {
                    passengersViewPager.setCurrentItem(index, false);
                    tabAdapter.setSelectedPosition(index);
                    tabAdapter.notifyDataSetChanged();
                }

                return false;
            }
        }
        return true;
    }

    public List<Passenger> getPassengers() {
        List<Passenger> ret = new ArrayList<>();

        for (ObdeVikPassengerFragment obdeVikPassengerFragment : passengerFragments) {
            ret.add(obdeVikPassengerFragment.buildPassenger());
        }

        return ret;
    }

    public boolean areDetailsValid() {
        for (ObdeVikPassengerFragment obdeVikPassengerFragment : passengerFragments) {
            if (!obdeVikPassengerFragment.isFormComplete()) {
                return false;
            }
        }

        return true;
    }

    /**
     * True only when every page reports TC identity mode. An empty page list also gives true.
     */
    public boolean areAllValidated() {
        for (ObdeVikPassengerFragment obdeVikPassengerFragment : passengerFragments) {
            if (!obdeVikPassengerFragment.isTcIdentityMode()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Runs only when some page has its not-TC checkbox ticked; otherwise it returns true at once.
     * It compares the values from getPassportNumber, skips null or empty ones, and flags the first
     * repeat: values A, B, A mark the page at index 2. A repeat needs at least two pages, so
     * tabAdapter exists whenever it is used here.
     */
    public boolean checkDuplicateTcIds() {
        if (!hasNotTcPassenger()) {
            return true;
        }
        List<String> tcIDs = new ArrayList<>();

        for (int index = 0; index < passengerFragments.size(); index++) {
            ObdeVikPassengerFragment obdeVikPassengerFragment = passengerFragments.get(index);
            String tcId = obdeVikPassengerFragment.getPassportNumber();
            if (StringResources.isNullOrEmpty(tcId)) {
                continue;
            }

            if (tcIDs.contains(tcId)) {
                obdeVikPassengerFragment.showPassportSimilarNumberError();

                passengersViewPager.setCurrentItem(index, false);
                tabAdapter.setSelectedPosition(index);
                tabAdapter.notifyDataSetChanged();

                return false;
            }
            tcIDs.add(tcId);
        }

        return true;
    }

    /**
     * Runs the same scan as checkDuplicateTcIds, but always, on getTcNumber values. It shows the
     * TC similar-number error on the first page with a repeated value.
     */
    public boolean checkDuplicatePassportNos() {
        List<String> tcIDs = new ArrayList<>();

        for (int index = 0; index < passengerFragments.size(); index++) {
            ObdeVikPassengerFragment obdeVikPassengerFragment = passengerFragments.get(index);
            String tcId = obdeVikPassengerFragment.getTcNumber();
            if (StringResources.isNullOrEmpty(tcId)) {
                continue;
            }

            if (tcIDs.contains(tcId)) {
                obdeVikPassengerFragment.showTcSimilarNumberError();

                passengersViewPager.setCurrentItem(index, false);
                tabAdapter.setSelectedPosition(index);
                tabAdapter.notifyDataSetChanged();

                return false;
            }
            tcIDs.add(tcId);
        }

        return true;
    }

    /**
     * Reads each page's notTcCheckBox directly, so the page views must already exist.
     */
    public boolean hasNotTcPassenger() {
        for (ObdeVikPassengerFragment obdeVikPassengerFragment : passengerFragments) {
            if (obdeVikPassengerFragment.notTcCheckBox.isChecked()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Short-circuits, so the identity-mode check runs only when every form is complete.
     */
    public boolean isAllValid() {
        return areDetailsValid() && areAllValidated();
    }

    /**
     * For example, an item whose birthday gives an age of 30 maps to Adult. It then appears only
     * on Adult pages, and only while it is unassigned or assigned to this page. Items with no
     * birthday pass the type check on any page.
     */
    public List<PassengerItem> filterItems(String passengerType, int pageIndex) {
        List<PassengerItem> passengerItems = new ArrayList<>();
        for (PassengerItem item : this.passengerItems) {
            if (
                // If selected page index is set to another fragment, hide it from new one
                // If it's not set yet, it can be matched
                (item.selectedPageIndex == -1 || item.selectedPageIndex == pageIndex) &&
                    // If passenger type does not match, hide it
                    (getPassengerType(item.passenger) == null || getPassengerType(item.passenger).equals(passengerType))
            ) {
                passengerItems.add(item);
            }
        }

        return passengerItems;
    }

    /**
     * Returns null for a null or empty birthday; otherwise the age from the parsed date picks the
     * type. Ages 0 to 2 give Infant, 3 to 11 Child, 12 to 24 Student, and 65 and up Elderly. Every
     * other age, including a negative one, gives Adult.
     */
    public String getPassengerType(Passenger passenger) {
        if (StringResources.isNullOrEmpty(passenger.birthday)) {
            return null;
        }

        Date birthDate = DateHelper.parseDate(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss");

        int age = DateHelper.calculateAge(birthDate);

        String type = "Adult";

        if (age >= 0 && age <= 2) {
            type = "Infant";
        } else if (age > 2 && age <= 11) {
            type = "Child";
        } else if (age > 11 && age <= 24) {
            type = "Student";
        } else if (age >= 65) {
            type = "Elderly";
        }

        return type;
    }
}
