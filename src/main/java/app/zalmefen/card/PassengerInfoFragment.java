/*
 * Builds the passenger entry screen: one BusPassengerFragment page per session bus passenger in a
 * pager that cannot be swiped, plus a selectable title strip when there are two or more
 * passengers. setupOnCreate must run before loadData, which attaches the adapters it creates. The
 * validators scan every page for repeated full names, passport numbers or TC numbers. On a hit
 * they mark the field, move the pager and the strip to that page, and return false.
 * updatePassengerFilters hands each page the seatItems entries that are unassigned or assigned to
 * it, also matched on gender when the selected item needs it.
 */
package app.zalmefen.card;

import app.binding.PassengerInfoBinding;
import app.currency2.FlightTextUtils;
import app.insurance.BaseMvpFragment;
import app.ui.adapter.TabPagerAdapter;
import com.cytavex.androidside.R;
import ui.journey.TitleItemAdapter;
import com.cytavex.androidside.domain.entity.Passenger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.fonts.FlightTicketComparator;
import passenger.PassengerState;

public class PassengerInfoFragment extends BaseMvpFragment<PassengerInfoBinding> {
    /**
     * Holds the session's own list, so the sort in setupOnCreate reorders the session's passengers
     * in place.
     */
    public List passengers;
    public TabPagerAdapter passengerPagerAdapter;
    public TitleItemAdapter passengerIndicatorAdapter;
    /**
     * Must be set before updatePassengerFilters runs, which iterates it directly.
     */
    public ArrayList seatItems;

    public ArrayList passengerFragments;

    @Override
    public final PassengerInfoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PassengerInfoBinding.inflate(inflater, container);
    }

    @Override
    public final void setupOnCreate() {
        passengers = session.busPassengers;

        // If any passenger has a seat, the list is sorted with comparator code 17. With no seated
        // passenger, the session order is kept.
        for (int pIndex = 0; pIndex < passengers.size(); pIndex++) {
            if (((Passenger) passengers.get(pIndex)).seat != null) {
                Collections.sort(passengers, new FlightTicketComparator(17));
            }
        }
        boolean hasGover = this.session.selectedGaldaVik.journey.policy.govId;

        passengerPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The indicator (RecyclerView) is only set up when there is more than one passenger
        if (passengers.size() > 1) {
            passengerIndicatorAdapter = new TitleItemAdapter(getContext());
            passengerIndicatorAdapter.enableSelection();
            passengerIndicatorAdapter.setSelectedPosition(0);
            passengerIndicatorAdapter.setDataList(passengers);
            // Tapping a title jumps the pager without animation, then moves the highlight and
            // redraws the strip.
            passengerIndicatorAdapter.onItemClickListener = position -> {
                binding.passengerInfoPassengersViewPager.setCurrentItem(position, false);
                passengerIndicatorAdapter.setSelectedPosition(position);
                passengerIndicatorAdapter.notifyDataSetChanged();
            };
        }

        // Setting up each passenger fragment (TabPageAdapter) and adding them
        passengerFragments = new ArrayList();
        // Pages are created in the sorted list order, so page index i matches passengers.get(i).
        for (int pIndex = 0; pIndex < passengers.size(); pIndex++) {
            BusPassengerFragment passengerFragment = new BusPassengerFragment();
            // Skipped when the passenger has no gender info
            passengerFragment.setGenderTypeOfSeat(((Passenger) passengers.get(pIndex)).gender);
            passengerFragment.setIndexOfPage(pIndex);
            passengerFragments.add(passengerFragment);
        }
        passengerPagerAdapter.setItems(passengerFragments);
    }

    @Override
    public final void loadData() {
        binding.passengerInfoHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_info_header"));

        binding.passengerInfoPassengersViewPager.setAdapter(passengerPagerAdapter);
        // With swiping off, pages change only through the title strip or a failed validation.
        binding.passengerInfoPassengersViewPager.setSwipeable(false);
        // Setting the limit to the page count keeps every passenger page loaded at once, not only
        // the neighbours of the current one.
        binding.passengerInfoPassengersViewPager.setOffscreenPageLimit(passengerPagerAdapter.getCount());

        if (passengerIndicatorAdapter != null) {
            binding.passengerInfoPassengersRecyclerView.setVisibility(View.VISIBLE);
            binding.passengerInfoPassengersRecyclerView.setAdapter(passengerIndicatorAdapter);
            binding.passengerInfoPassengersRecyclerView.setVerticalDivider(R.dimen.dimen_set_vertical_divider);
        } else {
            binding.passengerInfoPassengersRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty names are dropped, and fragmentIndexList keeps each kept name's page index at the same
     * position. Each name is compared, ignoring case and outer spaces, against every kept name
     * including itself. Because of the &&, sameCount rises only on a match, so two equal names
     * pass and the third raises the error. Example: "Ali Can", " ali can", "ALI CAN" on pages 0 to
     * 2 give counts 1, 2, 3 at i=2, so page 2 is marked.
     */
    public final boolean validateFullNames() {
        ArrayList<String> fullNameList = new ArrayList<String>();
        ArrayList<Integer> fragmentIndexList = new ArrayList<Integer>();

        for (int i = 0; i < passengerFragments.size(); i++) {
            String name = ((BusPassengerFragment) passengerFragments.get(i)).getPassengerFullName();
            if (!FlightTextUtils.isNullOrEmpty(name)) {
                fullNameList.add(name);
                fragmentIndexList.add(i);
            }
        }

        for (String name : fullNameList) {
            int sameCount = 0;
            for (int i = 0; i < fullNameList.size(); i++) {
                if (fullNameList.get(i).toLowerCase().trim().equals(name.toLowerCase().trim()) && (++sameCount == 3)) {
                    // The index i refers to the filtered name list; its fragment index is looked
                    // up from the parallel index list.
                    int pageIndex = fragmentIndexList.get(i);
                    BusPassengerFragment passenger = (BusPassengerFragment) passengerFragments.get(pageIndex);
                    String pName = passenger.getPassengerFullName();
                    // The name is read again from the page and rechecked before the error is set,
                    // and a null name is never marked.
                    if (!(pName == null) && pName.toLowerCase().trim().equals(name.toLowerCase().trim())) {
                        passenger.binding.passengerFullNameInputLayout
                                .setErrorStatus(FlightTextUtils.getLocalizedHtml("input_passenger_fullname_similar_name_error"));
                        binding.passengerInfoPassengersViewPager.setCurrentItem(pageIndex, false);
                        passengerIndicatorAdapter.setSelectedPosition(pageIndex);
                        passengerIndicatorAdapter.notifyDataSetChanged();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Passport numbers are checked only when at least one page has the not-TC box ticked, but then
     * every page's passport field is scanned. Comparison is exact, and only the later duplicate is
     * marked. Example: pages 0 and 2 both holding the same number flag page 2 and move the pager
     * there.
     */
    public final boolean validatePassportNumbers() {
        if (hasNotTcPassenger()) {
            ArrayList<String> passportNumberList = new ArrayList<String>();

            for (int i = 0; i < passengerFragments.size(); i++) {
                BusPassengerFragment passenger = (BusPassengerFragment) passengerFragments.get(i);
                // A missing field or empty input becomes null, which the check below skips.
                String number = (!(passenger.binding.passengerPassportNumberInputLayout == null)
                        && !passenger.binding.passengerPassportNumberInputLayout.getInputString().isEmpty()) ?
                        passenger.binding.passengerPassportNumberInputLayout.getInputString() : null;
                if (!FlightTextUtils.isNullOrEmpty(number)) {
                    if (passportNumberList.contains(number)) {
                        passenger.binding.passengerPassportNumberInputLayout
                                .setErrorStatus(FlightTextUtils.getLocalizedHtml("input_passport_similar_number_error_message"));
                        binding.passengerInfoPassengersViewPager.setCurrentItem(i, false);
                        passengerIndicatorAdapter.setSelectedPosition(i);
                        passengerIndicatorAdapter.notifyDataSetChanged();
                        return false;
                    } else {
                        passportNumberList.add(number);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Unlike names, TC numbers are compared exactly as typed, with no case or space folding. The
     * first repeated value flags its own page, not the earlier one.
     */
    public final boolean validateTcNumbers() {
        ArrayList<String> tcNumberList = new ArrayList<String>();

        for (int i = 0; i < passengerFragments.size(); i++) {
            BusPassengerFragment passenger = (BusPassengerFragment) passengerFragments.get(i);
            String number = (!(passenger.binding.passengerTcInputLayout == null)
                    && !passenger.binding.passengerTcInputLayout.getInputString().isEmpty()) ?
                    passenger.binding.passengerTcInputLayout.getInputString() : null;
            if (!FlightTextUtils.isNullOrEmpty(number)) {
                if (tcNumberList.contains(number)) {
                    passenger.binding.passengerTcInputLayout.setErrorStatus(FlightTextUtils.getLocalizedHtml("input_tc_similar_number_error_message"));
                    binding.passengerInfoPassengersViewPager.setCurrentItem(i, false);
                    passengerIndicatorAdapter.setSelectedPosition(i);
                    passengerIndicatorAdapter.notifyDataSetChanged();
                    return false;
                } else {
                    tcNumberList.add(number);
                }
            }
        }
        return true;
    }

    /**
     * Stops at the first page with the not-TC box ticked, and returns false when there are no
     * pages.
     */
    public final boolean hasNotTcPassenger() {
        for (Object fragmentObj : passengerFragments) {
            BusPassengerFragment passengerFragment = (BusPassengerFragment) fragmentObj;
            if (passengerFragment.binding.notTcCheckBox.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A fresh list is built for each page. Entries with selectedPageIndex -1 or equal to this
     * page's index are kept. When the selected item has gender selection, the saved passenger's
     * gender must also equal the page's gender. useAll is passed on unchanged.
     */
    public final void updatePassengerFilters(boolean useAll) {
        for (Object fragmentObj : passengerFragments) {
            BusPassengerFragment passengerFragment = (BusPassengerFragment) fragmentObj;
            boolean gender = passengerFragment.getGenderTypeOfSeat();
            int pageIndex = passengerFragment.getIndexOfPage();

            ArrayList<PassengerState> filteredList = new ArrayList<PassengerState>();

            for (Object stateObj : seatItems) {
                PassengerState state = (PassengerState) stateObj;
                if (!this.session.selectedGaldaVik.hasGenderSelection) {
                    if (state.selectedPageIndex == -1 || state.selectedPageIndex == pageIndex) {
                        filteredList.add(state);
                    }
                } else if (state.selectedPageIndex == -1 || state.selectedPageIndex == pageIndex) {
                    if (state.passenger.gender == gender) {
                        filteredList.add(state);
                    }
                }
            }

            passengerFragment.setSavedPassengerList(filteredList, useAll);
        }
    }
}
