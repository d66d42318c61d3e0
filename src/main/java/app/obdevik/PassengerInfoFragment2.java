/*
 * Collects the details of every passenger on a flight booking, with one pager page per allocated
 * passenger and a selectable passenger list above the pages when there is more than one. Setup
 * builds the pages from the session's allocation. The validators scan all pages for repeated
 * passport or TC numbers and jump to the first repeat. updateTordeLin hands each page the saved
 * passenger states that fit its index and age category. Pages, passengers and allocations share
 * one index order throughout.
 */
package app.obdevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocatePassenger;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.binding.PassengerInfoBinding;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.insurance.BaseMvpFragment;
import app.ui.adapter.TabPagerAdapter;
import passenger.PassengerState;
import ui.journey.TitleItemAdapter;

public class PassengerInfoFragment2 extends BaseMvpFragment<PassengerInfoBinding> {

    public ArrayList<Passenger> passengers;
    public List<AllocatePassenger> allocatePassengers;
    public ArrayList<PassengerInfoFragment> passengerFragments;
    public TabPagerAdapter pagerAdapter;
    public TitleItemAdapter passengerRecyclerAdapter;
    /**
     * Read by updateTordeLin and must be assigned before that method runs.
     */
    public ArrayList<PassengerState> selections;

    /**
     * Copied into each page's milesAndSmilesEnabled during setupOnCreate, so a later change does
     * not reach pages already built.
     */
    public boolean nonTcAllowed;

    /**
     * True while updateTordeLin refills the pages, so listeners of the pages' inputs can skip work
     * until the refill is over.
     */
    public boolean updating;

    public final boolean isNonTcAllowed() {
        return nonTcAllowed;
    }

    public final boolean isUpdating() {
        return updating;
    }

    @Override
    public final PassengerInfoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PassengerInfoBinding.inflate(inflater, container);
    }

    @Override
    public final void setupOnCreate() {
        // Passengers, allocations and pages are built in the allocation's order, so index i names
        // the same traveller in all three lists.
        List<AllocatePassenger> allocations = session.flightAllocateData.allocation.passengers;
        passengers = new ArrayList<>();
        for (AllocatePassenger allocatePassenger : allocations) {
            passengers.add(new Passenger(allocatePassenger.type));
        }
        allocatePassengers = session.flightAllocateData.allocation.passengers;
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // With a single passenger the list adapter stays null, and loadData then hides the list.
        if (passengers.size() > 1) {
            passengerRecyclerAdapter = new TitleItemAdapter(getContext());
            passengerRecyclerAdapter.enableSelection();
            passengerRecyclerAdapter.setSelectedPosition(0);
            passengerRecyclerAdapter.setDataList(passengers);
            // Selecting a passenger in the list scrolls the list to it and shows its page
            // (PaymentEventHandler.onItemAction).
            passengerRecyclerAdapter.onItemActionListener = new obdevik.PaymentEventHandler(0, this);
        }
        passengerFragments = new ArrayList<>();
        for (int i = 0; i < passengers.size(); i++) {
            PassengerInfoFragment passengerFragment = new PassengerInfoFragment();
            passengerFragment.setPassengerType(passengers.get(i).type);
            passengerFragment.setPassenger(allocatePassengers.get(i));
            passengerFragment.milesAndSmilesEnabled = nonTcAllowed;
            // The page index is what updateTordeLin compares with
            // PassengerState.selectedPageIndex.
            passengerFragment.setIndexOfPage(i);
            passengerFragments.add(passengerFragment);
        }
        pagerAdapter.setItems(passengerFragments);
    }

    @Override
    public final void loadData() {
        binding.passengerInfoHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_info_header"));
        binding.passengerInfoPassengersViewPager.setAdapter(pagerAdapter);
        binding.passengerInfoPassengersViewPager.setSwipeable(false);
        // Pages change only through list selection or validation, and an offscreen limit equal to
        // the page count keeps every page alive for the validators, which read each page's
        // binding.
        binding.passengerInfoPassengersViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        if (passengerRecyclerAdapter != null) {
            binding.passengerInfoPassengersRecyclerView.setVisibility(View.VISIBLE);
            binding.passengerInfoPassengersRecyclerView.setAdapter(passengerRecyclerAdapter);
            binding.passengerInfoPassengersRecyclerView.setVerticalDivider(R.dimen.size_16dp);
        } else {
            binding.passengerInfoPassengersRecyclerView.setVisibility(View.GONE);
        }
    }

    // Maps the passenger's age at the departure date to a passenger category
    public final String getPassengerType(Passenger passenger) {
        // No birthday gives null, which updateTordeLin treats as fitting any page.
        if (FlightTextUtils.isNullOrEmpty(passenger.birthday)) {
            return null;
        }
        var selectedDate = DateUtils2.parseDateSafe(session.selectedFlightDepartureDate, "yyyy-MM-dd 00:00:00");
        Date birthDate = DateUtils2.parseDateSafe(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss");
        // Age is taken at the departure date, not today. Under 2 gives Infant, 2 to 11 gives
        // Child, 12 to 23 gives Student and 65 or over gives Elderly; for example, an age of 11
        // gives Child, while 24 to 64 and negative ages fall through to Adult.
        int age = DateUtils2.yearsBetween(birthDate, selectedDate);
        if (age >= 0 && age < 2) {
            return "Infant";
        }
        if (age >= 2 && age < 12) {
            return "Child";
        }
        if (age >= 12 && age < 24) {
            return "Student";
        }
        if (age >= 65) {
            return "Elderly";
        }
        return "Adult";
    }

    public final boolean validatePassportNumbers() {
        // Passport numbers are compared only when some page has its non-TC box checked, but then
        // every page's passport input is compared, not only the checked ones.
        if (hasNonTcPassenger()) {
            ArrayList<String> passportNumbers = new ArrayList<>();
            for (int i = 0; i < passengerFragments.size(); i++) {
                PassengerInfoFragment passengerFragment = passengerFragments.get(i);
                String str = passengerFragment.binding.passengerPassportNumberInputLayout.getInputString();
                if (!FlightTextUtils.isNullOrEmpty(str)) {
                    // The first repeat wins: inputs A1, empty and A1 flag page 2, turn the pager
                    // and the list to index 2 and return false, and empty inputs are skipped. A
                    // repeat needs two pages, so the list adapter exists here.
                    if (passportNumbers.contains(str)) {
                        passengerFragment.binding.passengerPassportNumberInputLayout.setErrorStatus(FlightTextUtils.getLocalizedHtml("input_passport_similar_number_error_message"));
                        binding.passengerInfoPassengersViewPager.setCurrentItem(i, false);
                        passengerRecyclerAdapter.setSelectedPosition(i);
                        passengerRecyclerAdapter.notifyDataSetChanged();
                        return false;
                    }
                    passportNumbers.add(str);
                }
            }
            return true;
        }
        return true;
    }

    public final boolean validateTcNumbers() {
        // Runs on every page whatever the non-TC boxes say, with the same first-repeat rule as the
        // passport check and the TC input's own error message.
        ArrayList<String> tcNumbers = new ArrayList<>();
        for (int i = 0; i < passengerFragments.size(); i++) {
            PassengerInfoFragment passengerFragment = passengerFragments.get(i);
            String str = passengerFragment.binding.passengerTcInputLayout.getInputString();
            if (!FlightTextUtils.isNullOrEmpty(str)) {
                if (tcNumbers.contains(str)) {
                    passengerFragment.binding.passengerTcInputLayout.setErrorStatus(FlightTextUtils.getLocalizedHtml("input_tc_similar_number_error_message"));
                    binding.passengerInfoPassengersViewPager.setCurrentItem(i, false);
                    passengerRecyclerAdapter.setSelectedPosition(i);
                    passengerRecyclerAdapter.notifyDataSetChanged();
                    return false;
                }
                tcNumbers.add(str);
            }
        }
        return true;
    }

    public final boolean hasNonTcPassenger() {
        for (PassengerInfoFragment passengerFragment : passengerFragments) {
            if (passengerFragment.binding.notTcCheckBox.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public final void updateTordeLin(boolean enabled) {
        // Raised for the whole refill and cleared only after it ends; if a page's update throws,
        // it stays true.
        updating = true;
        for (PassengerInfoFragment passFrag : passengerFragments) {
            String passType = passFrag.getPassengerType();
            int passIndex = passFrag.getIndexOfPage();
            ArrayList<PassengerState> savedList = new ArrayList<>();
            for (PassengerState selection : selections) {
                // A state fits a page when its selectedPageIndex is -1 or equals the page's index,
                // and its passenger's category is null or equals the page's type. For example, a
                // state with index -1 whose birthday gives Child lands on every Child page, while
                // one with index 0 lands only on page 0, and only if that page's type matches.
                if ((selection.selectedPageIndex == -1 || selection.selectedPageIndex == passIndex) &&
                        (getPassengerType(selection.passenger) == null || getPassengerType(selection.passenger).equals(passType))) {
                    savedList.add(selection);
                }
            }
            // Each page gets a fresh list built from all of selections, so one state can appear on
            // several pages.
            passFrag.updateSavedPassengerList(savedList, enabled);
        }
        updating = false;
    }
}
