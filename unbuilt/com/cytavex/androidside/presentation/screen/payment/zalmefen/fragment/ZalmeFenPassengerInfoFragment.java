/*
 * Builds the passenger step of a payment screen from session.busPassengers. initOnCreate sorts the
 * passengers by seat and creates one ZalmeFenPassengerFragment per passenger with its page index
 * and gender; for more than one passenger it also creates a tab adapter whose clicks switch pages.
 * loadData then attaches both adapters. The validate methods stop at the first problem they find
 * and move the pager and tab to that page. setPassengers and refreshPassengerSelections hand each
 * page the saved passenger states that filterPassengers picks for it, and initOnCreate must run
 * before any method that reads passengerFragments or pagerAdapter.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import app.mobile.client.ui.screen.payment.passenger.adapter.PassengerTabAdapter;
import passenger.PassengerState;
import util.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hosts one ZalmeFenPassengerFragment per passenger in a non-swipeable pager, with a tab strip
 * shown only when there is more than one passenger.
 */
public class ZalmeFenPassengerInfoFragment extends CytavexRegularFragment {

    @BindView(R.id.passenger_info_passengers_recyclerView)
    public CytavexRecyclerView passengersRecyclerView;
    @BindView(R.id.passenger_info_passengers_viewPager)
    public CytavexDynamicViewPager passengersViewPager;

    /**
     * Created only when there is more than one passenger and null otherwise; loadData hides the
     * tab strip in that case.
     */
    public PassengerTabAdapter            passengersAdapter;
    public FragmentListPagerAdapter<ZalmeFenPassengerFragment> pagerAdapter;
    public List<Passenger>                passengers;
    public List<ZalmeFenPassengerFragment> passengerFragments;
    /**
     * Null until setPassengers runs; filterPassengers iterates it, so refreshPassengerSelections
     * needs setPassengers first.
     */
    public List<PassengerState>           passengerItems;

    /**
     * Wraps each passenger as a PassengerState and pushes the new choices to every page. Call only
     * after initOnCreate, since passengerFragments must exist.
     */
    public void setPassengers(List<Passenger> passengers) {
        List<PassengerState> tordeLin = new ArrayList<>();
        for (Passenger passenger : passengers) {
            tordeLin.add(new PassengerState(passenger));
        }

        this.passengerItems = tordeLin;
        // The session holds this same list object, not a copy.
        session.savedBusPassenger = passengerItems;
        refreshPassengerSelections(true);
    }

    /**
     * Each page receives its own filtered list, computed from its seat gender and page index;
     * forceUpdate is passed through unchanged.
     */
    public void refreshPassengerSelections(boolean forceUpdate) {
        for (ZalmeFenPassengerFragment passengerFragment : passengerFragments) {
            passengerFragment.setTordeLin(filterPassengers(passengerFragment.isGenderTypeOfSeat(), passengerFragment.getIndexOfPage()), forceUpdate);
        }
    }

    @Override
    public void initOnCreate() {
        // This is the session's own list, so the sort below reorders session.busPassengers itself,
        // and page indexes follow that order.
        passengers = session.busPassengers;
        // The sort runs once for every passenger that has a seat, and it compares every pair. A
        // passenger with a null seat is ordered after the passengers that have a seat.
        for (int i = 0; i < passengers.size(); i++) {
            if (passengers.get(i).seat != null) {
                Collections.sort(passengers, (ps1, ps2) -> ps1.seat == null
                        ? (ps2.seat == null ? 0 : 1)
                        : (ps2.seat == null ? -1 : ps1.seat.compareTo(ps2.seat)));
            }
        }

        boolean hasGovId = session.selectedGaldaVik.journey.policy.govId;
        boolean disableSalesWithoutGovId = session.selectedGaldaVik.disableSalesWithoutGovId;
        boolean disableSalesWithoutDateOfBirth = session.selectedGaldaVik.disableSalesWithoutDateOfBirth;

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());

        // With a single passenger no tab adapter exists, which is why validatePassengers skips tab
        // updates when there is only one page.
        if (passengers.size() > 1) {
            passengersAdapter = new PassengerTabAdapter(getContext());
            passengersAdapter.setSelectable(true);
            passengersAdapter.setSelectedPosition(0);
            passengersAdapter.setItems(passengers);
            passengersAdapter.setOnItemClickListener((position, passenger) -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) passengersRecyclerView.getLayoutManager();

                int scrollAmount = (layoutManager.U() - layoutManager.R()) / 2;

                passengersRecyclerView.i(position);
                passengersRecyclerView.setScrollX(scrollAmount);
                // A tab click scrolls the strip and switches to the tapped page without a smooth
                // scroll, because of the false argument.
                passengersViewPager.setCurrentItem(position, false);
            });
        }

        passengerFragments = new ArrayList<>();
        for (int i = 0; i < passengers.size(); i++) {
            ZalmeFenPassengerFragment passengerFragment = new ZalmeFenPassengerFragment();
            // A null gender leaves the page's seat gender unset here; setIndexOfPage ties the page
            // to position i, which filterPassengers later matches against selectedPageIndex.
            if (passengers.get(i).gender != null) {
                passengerFragment.setGenderTypeOfSeat(passengers.get(i).gender);
            }
            passengerFragment.setIndexOfPage(i);
            passengerFragments.add(passengerFragment);
        }

        pagerAdapter.setFragments(passengerFragments);
    }

    @Override
    public void loadData() {
        // pagerAdapter comes from initOnCreate, which must have run first.
        passengersViewPager.setAdapter(pagerAdapter);
        passengersViewPager.setSwipeable(false);
        // An offscreen limit equal to the page count keeps every passenger page alive, so the
        // validators can read the inputs of pages that are not on screen.
        passengersViewPager.setOffscreenPageLimit(pagerAdapter.getFragmentCount());

        if (passengersAdapter != null) {
            passengersRecyclerView.setVisibility(View.VISIBLE);
            passengersRecyclerView.setAdapter(passengersAdapter);
            passengersRecyclerView.setVerticalDivider(R.dimen.spacing_16pt);
        } else {
            passengersRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_passenger_info;
    }

    /**
     * Validates all passengers, switching to the invalid tab on failure.
     */
    public boolean validatePassengers() {
        for (int i = 0; i < passengerFragments.size(); i++) {
            if (!passengerFragments.get(i).validateInputs()) {
                // Only with several pages is there a tab adapter to update; passengerFragments has
                // the same size as passengers.
                if (passengerFragments.size() > 1) {
                    passengersViewPager.setCurrentItem(i, false);
                    passengersAdapter.setSelectedPosition(i);
                    passengersAdapter.notifyDataSetChanged();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the passenger list from all fragments.
     */
    public List<Passenger> collectPassengers() {
        // Adds one Passenger per page, in page order, which follows the sorted session list.
        List<Passenger> result = new ArrayList<>();
        for (ZalmeFenPassengerFragment fragment : passengerFragments) {
            result.add(fragment.buildPassenger());
        }
        return result;
    }

    /**
     * Every page must pass isFormValid; with no pages the result is true.
     */
    public boolean areAllFieldsValid() {
        for (ZalmeFenPassengerFragment fragment : passengerFragments) {
            if (!fragment.isFormValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Flags the passenger at the third occurrence of the same full name.
     */
    public boolean validateNoDuplicateNames() {
        // names and pageIndexes grow together, so the same index refers to one page in both.
        List<String> names = new ArrayList<>();
        List<Integer> pageIndexes = new ArrayList<>();
        for (int i = 0; i < passengerFragments.size(); i++) {
            String fullName = passengerFragments.get(i).getFullName();
            if (!StringResources.isNullOrEmpty(fullName)) {
                names.add(fullName);
                pageIndexes.add(i);
            }
        }
        // Each name counts its matches across all names, itself included, ignoring case and outer
        // spaces; the third match found picks the page to flag. For names "Ann", "Bob", "ann " and
        // "ANN" on pages 0 to 3, "Ann" matches at 0, 2 and 3, so page 3 is flagged. Three matches
        // need at least three pages, so passengersAdapter exists here.
        for (String name : names) {
            int count = 0;
            for (int j = 0; j < names.size(); j++) {
                if (names.get(j).toLowerCase().trim().equals(name.toLowerCase().trim())) {
                    count++;
                    if (count == 3) {
                        // Here j indexes the names list, which excludes empty names, so
                        // pageIndexes maps it back to the page index.
                        int pageIndex = pageIndexes.get(j);
                        ZalmeFenPassengerFragment currentFragment = passengerFragments.get(pageIndex);
                        String currentFullName = currentFragment.getFullName();
                        // This re-checks that the page really holds the matching name before
                        // showing the error on it.
                        if (currentFullName != null && currentFullName.toLowerCase().trim().equals(name.toLowerCase().trim())) {
                            currentFragment.showFullNameSimilarNameError();
                            passengersViewPager.setCurrentItem(pageIndex, false);
                            passengersAdapter.setSelectedPosition(pageIndex);
                            passengersAdapter.notifyDataSetChanged();
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * True only if every page is in TC identity mode; with no pages the result is true.
     */
    public boolean areAllPassengersComplete() {
        for (ZalmeFenPassengerFragment fragment : passengerFragments) {
            if (!fragment.isTcIdentityMode()) {
                return false;
            }
        }
        return true;
    }

    public boolean validateUniqueTcNumbers() {
        // Returns true without comparing anything when no page has notTcCheckBox checked.
        if (!hasNonTcCheckedPassenger()) {
            return true;
        }
        List<String> tcNumbers = new ArrayList<>();
        for (int i = 0; i < passengerFragments.size(); i++) {
            ZalmeFenPassengerFragment fragment = passengerFragments.get(i);
            String tcNumber = fragment.getTcNumber();
            if (StringResources.isNullOrEmpty(tcNumber)) {
                continue;
            }
            // Numbers are compared exactly, with no trimming or case folding, and the second page
            // holding a number is the one flagged. A duplicate needs two pages, so
            // passengersAdapter is set.
            if (tcNumbers.contains(tcNumber)) {
                fragment.showTcSimilarNumberError();
                passengersViewPager.setCurrentItem(i, false);
                passengersAdapter.setSelectedPosition(i);
                passengersAdapter.notifyDataSetChanged();
                return false;
            }
            tcNumbers.add(tcNumber);
        }
        return true;
    }

    /**
     * Checks passport numbers the same way validateUniqueTcNumbers checks TC numbers: empty
     * numbers are skipped, and the first repeat is flagged and its page shown.
     */
    public boolean validateUniqueDocumentNumbers() {
        List<String> documentNumbers = new ArrayList<>();
        for (int i = 0; i < passengerFragments.size(); i++) {
            ZalmeFenPassengerFragment fragment = passengerFragments.get(i);
            String documentNumber = fragment.getPassportNumber();
            if (StringResources.isNullOrEmpty(documentNumber)) {
                continue;
            }
            if (documentNumbers.contains(documentNumber)) {
                fragment.showPassportSimilarNumberError();
                passengersViewPager.setCurrentItem(i, false);
                passengersAdapter.setSelectedPosition(i);
                passengersAdapter.notifyDataSetChanged();
                return false;
            }
            documentNumbers.add(documentNumber);
        }
        return true;
    }

    public boolean hasNonTcCheckedPassenger() {
        for (ZalmeFenPassengerFragment fragment : passengerFragments) {
            if (fragment.notTcCheckBox.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * areAllPassengersComplete runs only when areAllFieldsValid returns true.
     */
    public boolean areAllPassengersValid() {
        return areAllFieldsValid() && areAllPassengersComplete();
    }

    /**
     * A selectedPageIndex of -1 marks a state not tied to any page; any other state is kept only
     * for the page whose index matches. With gender selection on, a kept state must also have a
     * null gender or one equal to isGender. For example, with gender selection on, page 1 and
     * isGender true: a state at page 1 with gender false is dropped, one at -1 with a null gender
     * is kept, and one at page 2 is dropped.
     */
    public List<PassengerState> filterPassengers(boolean isGender, int paramPageIndex) {
        List<PassengerState> returnModelList = new ArrayList<>();

        for (PassengerState savedPassenger : passengerItems) {
            boolean hasGender = session.selectedGaldaVik.hasGenderSelection;
            if (!hasGender) {
                if (savedPassenger.selectedPageIndex != -1) {
                    if (savedPassenger.selectedPageIndex == paramPageIndex) {
                        returnModelList.add(savedPassenger);
                    }
                } else {
                    returnModelList.add(savedPassenger);
                }
            } else {
                if (savedPassenger.selectedPageIndex != -1) {
                    if (savedPassenger.selectedPageIndex == paramPageIndex) {
                        Boolean genderType = savedPassenger.passenger.gender;
                        if (genderType != null) {
                            if (genderType == isGender) {
                                returnModelList.add(savedPassenger);
                            }
                        } else {
                            returnModelList.add(savedPassenger);
                        }
                    }
                } else {
                    Boolean genderType = savedPassenger.passenger.gender;
                    if (genderType != null) {
                        if (genderType == isGender) {
                            returnModelList.add(savedPassenger);
                        }
                    } else {
                        returnModelList.add(savedPassenger);
                    }
                }
            }
        }
        return returnModelList;
    }
}
