/*
 * Builds and checks the guest form for one hotel guest page: name, surname, ID number or foreign
 * nationality, gender and, for children, birth date or age information. onDataReady arranges the
 * fields by page index and guest type, wires the listeners, fills the form from saved passengers,
 * the session and the logged-in user, and starts loading countries for the nationality picker.
 * Tapping a saved passenger or loading a stored one goes through fillPassengerData, while the
 * birth date and nationality pickers update selectedBirthDate and selectedNationality. Callers
 * then use validateInput and buildPassenger to turn the form into a new Passenger. The page's
 * Passenger from passengerList is shared and edited directly by the gender listeners.
 */
package app.hotel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.hotel.Traveller;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersSupplier;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.insurance.BaseFragment;
import app.binding.CheckoutPassengerFormBinding;
import app.currency2.DateUtils;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.bus.payment.ZalmeFenViewModel;
import app.campaign.CallbackConsumer;
import app.dialog.BirthDateDialog;
import app.search.constants.LocationIds;
import app.settings.RemoteConfigKeys;
import app.hotel.filter2.HotelProvider;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import analytics.FieldValidator;
import validation.FormatValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;
import passenger.PassengerState;
import ui.journey.SelectableItemAdapter;
import signal.UpsellSignal;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class HotelPassengerFormFragment extends BaseFragment<CheckoutPassengerFormBinding> {

    /**
     * Position of this guest in passengerList and in session.travellers; page 0 is the primary
     * guest, the only one that gets the ID field and the logged-in user's data.
     */
    private final int indexOfPage;
    /**
     * Shared list of guests; this page reads its entry at indexOfPage, so the list must hold at
     * least indexOfPage + 1 entries before onDataReady runs.
     */
    private final ArrayList<Passenger> passengerList;
    /**
     * Countries that fillPassengerData searches by referenceCode to show a stored nationality;
     * starts empty.
     */
    private final ArrayList<Location> locationList = new ArrayList<>();
    private final UpsellSignal hasPhoneInputDone;
    /**
     * Receives true when the not-TC checkbox is checked and false when it is unchecked, for guests
     * that are not children.
     */
    private final UpsellSignal hasForeignTravellerSignal;
    private final ZalmeFenViewModel zalmeFenViewModel;
    private SelectableItemAdapter savedPassengerListAdapter;
    /**
     * Last list handed to setTordeLin; onDataReady uses it to seed the adapter.
     */
    private List<? extends PassengerState> savedPassengerList;
    /**
     * Country picked in the popup, or null when none is chosen; buildPassenger reads its
     * referenceCode and name.
     */
    private Location selectedNationality;
    /**
     * Set only by setSelectedBirthDate and cleared when a saved passenger is deselected;
     * buildPassenger writes birth dates only while it is non-null.
     */
    private Date selectedBirthDate;
    /**
     * Becomes true when the not-TC checkbox is checked and is copied into the built passenger.
     */
    private boolean notTCCitizen;
    private ArrayAdapter<Location> nationalityPickerListAdapter;
    private ListPopupWindow nationalityPickerWindow;
    private String passengerType;
    /**
     * The same object as passengerList.get(indexOfPage), so changes made through this field show
     * up in the shared list.
     */
    private Passenger passenger;

    /**
     * Only stores the references; views are wired later in onDataReady, once the binding exists.
     */
    public HotelPassengerFormFragment(UpsellSignal hasPhoneInputDone, UpsellSignal hasForeignTravellerSignal,
                                      ZalmeFenViewModel zalmeFenViewModel, ArrayList<Passenger> passengerList,
                                      int indexOfPage) {
        this.hasPhoneInputDone = hasPhoneInputDone;
        this.hasForeignTravellerSignal = hasForeignTravellerSignal;
        this.zalmeFenViewModel = zalmeFenViewModel;
        this.passengerList = passengerList;
        this.indexOfPage = indexOfPage;
    }

    @Override
    public CheckoutPassengerFormBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CheckoutPassengerFormBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDataReady() {
        binding.notTcLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_not_tc_text"));
        binding.hotelGuestAgeInfoLabel.setText(FlightTextUtils.getLocalizedHtml("hotel_child_age_info_label"));
        binding.genderTitleCheckout.setText(FlightTextUtils.getLocalizedHtml("gender_label"));
        binding.titleMaleGenderCheckout.setText(FlightTextUtils.getLocalizedHtml("gender_male"));
        binding.titleFemaleGenderCheckout.setText(FlightTextUtils.getLocalizedHtml("gender_female"));
        binding.foreignNationalityInfoTextView.setText(FlightTextUtils.getLocalizedHtml("foreign_nationality_info_text"));
        // Type and passenger are read here rather than in the constructor, and they stay null
        // until this runs.
        passengerType = passengerList.get(indexOfPage).type;
        passenger = passengerList.get(indexOfPage);

        // Pages after the first show the not-TC row and nationality picker instead of the ID
        // field; the picker stays inert until the checkbox is checked.
        if (indexOfPage != 0) {
            binding.notTcLayoutCheckout.setVisibility(View.VISIBLE);
            binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
            binding.passengerNationalityPickerLayout
                    .setText(FlightTextUtils.getLocalizedHtml("hotel_checkout_nationality_picker_second_guest"));
            if (!binding.notTcCheckBox.isChecked()) {
                binding.passengerNationalityPickerLayout.setClickable(false);
                binding.passengerNationalityPickerLayout.setPickerActionListener(null);
                binding.foreignNationalityInfoTextView.setVisibility(View.GONE);
            }
            binding.userTcCheckout.setVisibility(View.GONE);
            binding.viewFive.setVisibility(View.GONE);
            binding.viewSix.setVisibility(View.VISIBLE);
            // Child guests on later pages hide all identity and gender fields and show age
            // information instead; which variant is used depends on the supplier of the selected
            // offer.
            if (Objects.equals(passengerList.get(indexOfPage).type, "Child")) {
                HotelOfferModel hotelOfferModel = session.selectedHotelOffer;
                String supplierName = null;
                if (hotelOfferModel != null) {
                    HotelOffersSupplier supplier = hotelOfferModel.getSupplier();
                    if (supplier != null) {
                        supplierName = supplier.name;
                    }
                }

                // Case-insensitive match against the HotelProvider.JOLLY code; a missing offer or
                // supplier leaves supplierName null, which never matches.
                if (StringsKt.equals(supplierName, HotelProvider.JOLLY.getCode(), true)) {
                    binding.ageInfoText.setText(getAgeInfoText());
                    binding.ageInfoText.setVisibility(View.VISIBLE);
                    binding.passengerBirthDatePickerLayout.setVisibility(View.VISIBLE);
                    binding.notTcLayoutCheckout.setVisibility(View.GONE);
                    binding.userTcCheckout.setVisibility(View.GONE);
                    binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
                    binding.viewFive.setVisibility(View.GONE);
                    binding.viewSix.setVisibility(View.GONE);
                    binding.hotelGenderContainer.setVisibility(View.GONE);
                } else if (isChildAgeInputEnabled() && passenger != null && passenger.birthDateFrom != null
                        && !passenger.birthDateFrom.isEmpty()) {
                    binding.hotelGuestAgeInfoLabel.setVisibility(View.VISIBLE);
                    binding.hotelGuestAgeInfoText.setVisibility(View.VISIBLE);
                    binding.hotelGuestAgeInfoText.setText(getAgeInfoText());
                    binding.notTcLayoutCheckout.setVisibility(View.GONE);
                    binding.userTcCheckout.setVisibility(View.GONE);
                    binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
                    binding.viewFive.setVisibility(View.GONE);
                    binding.viewSix.setVisibility(View.GONE);
                    binding.hotelGenderContainer.setVisibility(View.GONE);
                }
            } else {
                binding.passengerBirthDatePickerLayout.setVisibility(View.GONE);
                binding.hotelGenderContainer.setVisibility(View.VISIBLE);
            }
        } else {
            binding.viewFive.setVisibility(View.VISIBLE);
            binding.userTcCheckout.setVisibility(View.VISIBLE);
        }

        savedPassengerListAdapter = new SelectableItemAdapter(getContext());
        // Tapping a saved passenger toggles it: tapping the entry already bound to this page
        // clears the form, while tapping another binds that one to this page. In both cases the
        // parent fragment is asked to refresh with prefillUserInfo(false).
        savedPassengerListAdapter.setItemSelectedListener(index -> {
            if (savedPassengerListAdapter != null) {
                PassengerState selectedItem = (PassengerState) savedPassengerListAdapter.dataList.get(index);
                if (selectedItem == null) {
                    return;
                }

                // selectedPageIndex records which page a saved passenger fills; -1 means it fills
                // none.
                if (selectedItem.selectedPageIndex == indexOfPage) {
                    // Clears every field this page can fill, including the checkbox and gender, so
                    // nothing from the deselected passenger is left on the form.
                    binding.userNameCheckout.clearText();
                    binding.userSurnameCheckout.clearText();
                    binding.userTcCheckout.clearText();
                    binding.notTcCheckBox.setChecked(false);
                    selectedBirthDate = null;
                    binding.genderMaleRadioButtonCheckout.setChecked(false);
                    binding.genderFemaleRadioButton.setChecked(false);
                    selectedItem.selectedPageIndex = -1;
                    PelvoVelPassengerFragment pelvoVelPassengerFragment =
                            (PelvoVelPassengerFragment) getParentFragment();
                    if (pelvoVelPassengerFragment != null) {
                        pelvoVelPassengerFragment.prefillUserInfo(false);
                    }
                } else {
                    if (savedPassengerListAdapter != null) {
                        List<PassengerState> model = (List<PassengerState>) savedPassengerListAdapter.dataList;

                        if (model != null) {
                            // Clears the page index of the other entries, including ones bound to
                            // other pages, before the tapped entry is bound to this page.
                            for (PassengerState passengerState : model) {
                                if (model.indexOf(passengerState) == index) continue;
                                passengerState.selectedPageIndex = -1;
                            }
                        }
                    }

                    // The form is filled before the index is set; both happen before the parent
                    // refresh below, so the parent sees the new binding.
                    fillPassengerData(selectedItem.passenger);
                    selectedItem.selectedPageIndex = indexOfPage;
                    PelvoVelPassengerFragment pelvoVelPassengerFragment2 =
                            (PelvoVelPassengerFragment) getParentFragment();
                    if (pelvoVelPassengerFragment2 != null) {
                        pelvoVelPassengerFragment2.prefillUserInfo(false);
                    }
                }
            }
        });

        // Mirrors setTordeLin, which also runs below; this pass only sets the initial
        // adapter contents and visibility.
        if (savedPassengerList != null && !savedPassengerList.isEmpty()) {
            if (savedPassengerListAdapter != null) {
                savedPassengerListAdapter.setDataList(savedPassengerList);
            }
            binding.savedUserPelvoVel.setVisibility(View.VISIBLE);
        } else {
            if (savedPassengerListAdapter != null) {
                savedPassengerListAdapter.setDataList(new ArrayList<>());
            }
            binding.savedUserPelvoVel.setVisibility(View.GONE);
        }
        binding.notTcCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // Child pages keep their identity fields hidden, so toggling the box changes
                    // nothing for them.
                    if (Objects.equals(passengerList.get(indexOfPage).type, "Child")) {
                        return;
                    }
                    Location location = null;
                    if (isChecked) {
                        binding.foreignNationalityInfoTextView.setVisibility(View.VISIBLE);
                        binding.userTcCheckout.clearText();
                        // Clears the ID field, disables and hides it, so a foreign guest is never
                        // checked for an ID number in validateInput (which also skips the ID check
                        // while the box is checked).
                        binding.userTcCheckout.setStatus(7);
                        binding.userTcCheckout.setEnable(false);
                        binding.userTcCheckout.setVisibility(View.GONE);
                        binding.viewFive.setVisibility(View.GONE);
                        binding.viewSix.setVisibility(View.VISIBLE);
                        binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
                        binding.passengerNationalityPickerLayout
                                .setText(FlightTextUtils.getLocalizedHtml("hotel_checkout_nationality_picker_default"));
                        // From now on, tapping the picker opens the country popup through
                        // dismissNationalityPicker.
                        binding.passengerNationalityPickerLayout.setPickerActionListener(() -> dismissNationalityPicker());
                        // No country is chosen until the guest picks one from the picker.
                        selectedNationality = location;
                        notTCCitizen = true;
                        hasForeignTravellerSignal.onNext(true);
                    } else {
                        // The first page goes back to the ID field layout and drops any chosen
                        // country, while later pages keep the picker visible with their default
                        // prompt but no longer react to taps.
                        if (indexOfPage == 0) {
                            binding.foreignNationalityInfoTextView.setVisibility(View.GONE);
                            binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
                            binding.passengerNationalityPickerLayout.clearText();
                            binding.passengerNationalityPickerLayout.setStatus(7);
                            binding.viewSix.setVisibility(View.GONE);
                            binding.viewFive.setVisibility(View.VISIBLE);
                            selectedNationality = null;
                            binding.userTcCheckout.setVisibility(View.VISIBLE);
                            binding.userTcCheckout.setEnable(true);
                        } else {
                            binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
                            binding.passengerNationalityPickerLayout
                                    .setText(FlightTextUtils.getLocalizedHtml("hotel_checkout_nationality_picker_second_guest"));
                            binding.foreignNationalityInfoTextView.setVisibility(View.GONE);
                            if (Objects.equals(passengerList.get(indexOfPage).type, "Child")) {
                                binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
                            }
                        }
                        binding.passengerNationalityPickerLayout.setPickerActionListener(null);
                        hasForeignTravellerSignal.onNext(false);
                    }
                });

        binding.passengerBirthDatePickerLayout.setPickerActionListener(
                () -> {
                    Context context = getContext();
                    if (context != null) {
                        BirthDateDialog birthDateDialog = new BirthDateDialog(context);
                        Calendar calendar = Calendar.getInstance();
                        Date checkInDate = DateUtils.parseDateSafe(session.searchAvabilityResponse.checkInDate,
                                "yyyy-MM-dd");
                        Date checkoutDate = DateUtils.parseDateSafe(session.searchAvabilityResponse.checkOutDate,
                                "yyyy-MM-dd");

                        int passengerAge = 0;
                        if (passenger != null && passenger.travellerAge != null) {
                            // travellerAge must hold a plain integer when present; anything else
                            // makes parseInt throw. A missing age counts as 0.
                            passengerAge = Integer.parseInt(passenger.travellerAge);
                        }
                        calendar.setTime(checkInDate);
                        calendar.add(Calendar.YEAR, -passengerAge);
                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                        birthDateDialog.setMaxDate(calendar.getTimeInMillis());
                        calendar.setTime(checkoutDate);
                        calendar.add(Calendar.YEAR, -passengerAge - 1);
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        birthDateDialog.setMinDate(calendar.getTimeInMillis());
                        // The calendar was last set to the minimum date, so without an earlier
                        // choice the dialog opens on the earliest allowed birth date.
                        if (selectedBirthDate != null) {
                            calendar.setTime(selectedBirthDate);
                        }
                        birthDateDialog.setDate(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DATE));
                        // The same calendar instance is passed on, so setSelectedBirthDate keeps
                        // its time-of-day fields and only replaces year, month and day.
                        birthDateDialog.listener =
                                (year, month, day) -> setSelectedBirthDate(calendar, year, month, day);
                        birthDateDialog.show();
                    }
                });

        // setTordeLin runs after the adapter is attached. It may fill the form from the session's
        // last valid guest and then from the logged-in user, and the call below then fills from
        // the session's last valid guest again, so that data is applied last.
        binding.passengerSavedUsersRecyclerView.setAdapter(savedPassengerListAdapter);
        setTordeLin(savedPassengerList, true);
        if (session.lastValidHotelPassenger != null && !session.lastValidHotelPassenger.isEmpty()) {
            // lastValidHotelPassenger must hold an entry for this page whenever it is not empty.
            fillPassengerData(session.lastValidHotelPassenger.get(indexOfPage));
        }

        binding.userNameCheckout.setValidator(
                new FieldValidator(
                        0,
                        ValidationConstants.HOTEL_PAYMENT_RESULT_NAME_SURNAME_MAX_CHARACTER,
                        ValidationErrors.nameErrors()));
        binding.userSurnameCheckout.setValidator(
                new FieldValidator(
                        0,
                        ValidationConstants.HOTEL_PAYMENT_RESULT_NAME_SURNAME_MAX_CHARACTER,
                        ValidationErrors.surnameErrors()));

        binding.userTcCheckout.setValidator(new FormatValidator(ValidationErrors.tcErrors(), 5, (byte) 0));

        // The popup is built only while the fragment has a context; otherwise
        // nationalityPickerWindow stays null and dismissNationalityPicker does nothing.
        if (this.getContext() != null) {
            nationalityPickerWindow = new ListPopupWindow(requireContext());
            ArrayList<Location> strings = new ArrayList<>();
            // The adapter starts with no items, and ArrayAdapter shows each Location through its
            // toString.
            nationalityPickerListAdapter =
                    new ArrayAdapter<>(requireContext(), R.layout.dropdown_menu_popup_item, strings);
            ListPopupWindow pickerWindow = nationalityPickerWindow;
            pickerWindow.setAdapter(nationalityPickerListAdapter);
            pickerWindow.setAnchorView(binding.passengerNationalityPickerLayout.getInputTextView());
            pickerWindow.setModal(true);
            // Width is 300 dp converted to pixels for the current screen density.
            pickerWindow.setContentWidth(UiUtils.dpToPx(requireContext(), 300.0F));
            pickerWindow.setOnItemClickListener((parent, view, position, id) -> onNationalitySelected(pickerWindow, position));
        }
        // The observer is registered before fetchLocations so the result is delivered; it is tied
        // to the view lifecycle and stops when the view is destroyed.
        zalmeFenViewModel
                .getLocations()
                .observe(getViewLifecycleOwner(),
                        new FunctionObserver(new CheckoutObserver(this, 0)));
        zalmeFenViewModel.fetchLocations(
                new LocationRequestData<>(false, CollectionsKt.listOf(LocationIds.LOCATION_TYPE_COUNTRY)));

        // Each field's status stream is handled on the main thread, and each subscription is kept
        // through addDisposable.
        addDisposable(binding.userNameCheckout.statusSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackConsumer(10,
                                new CheckoutObserver(this, 1))));
        addDisposable(binding.userSurnameCheckout.statusSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackConsumer(11,
                                new CheckoutObserver(this, 2))));
        addDisposable(binding.userTcCheckout.statusSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CallbackConsumer(12,
                                new CheckoutObserver(this, 3))));
        // The two radio listeners write straight into the shared passenger: checking male sets
        // gender true, and checking female sets it false.
        binding.genderMaleRadioButtonCheckout.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (passenger != null) {
                        passenger.gender = isChecked;
                    }
                });
        binding.genderFemaleRadioButton.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (passenger != null) {
                        passenger.gender = !isChecked;
                    }
                });
    }

    /**
     * Fills the first page from the logged-in user when the session holds travellers. Name and
     * surname come from splitting the trimmed full name at its first space; for example "A B C"
     * gives name "A" and surname "B C". The first saved passenger is then marked as bound to page
     * 0.
     */
    public void fillLoggedInUser() {
        if (session.isLogin && indexOfPage == 0) {
            List<Traveller> travellers = session.travellers;

            if (travellers != null && !travellers.isEmpty()) {
                String userNameSurname;
                if (!TextUtils.isEmpty(session.user.fullName)) {
                    userNameSurname = session.user.fullName;

                    userNameSurname = StringsKt.trim((CharSequence) userNameSurname).toString();
                    int indexOfSpace = StringsKt.indexOf((CharSequence) userNameSurname, ' ', 0, false);

                    // A full name with no space cannot be split, so the method returns here and
                    // fills neither the ID number nor gender.
                    if (indexOfSpace == -1) {
                        logError("Sadece isim olamaz : " + userNameSurname);
                        return;
                    } else {
                        String userName = userNameSurname.substring(0, indexOfSpace);
                        String userSurname = userNameSurname.substring(indexOfSpace + 1);
                        binding.userNameCheckout.setText(userName);
                        binding.userSurnameCheckout.setText(userSurname);
                    }
                }
                // The ID number and gender are set even when fullName is empty; a null or false
                // gender selects female.
                binding.userTcCheckout.setText(session.user.govId);
                Boolean userGender = session.user.gender;
                if (userGender != null && userGender) {
                    binding.genderMaleRadioButtonCheckout.setChecked(true);
                } else {
                    binding.genderFemaleRadioButton.setChecked(true);
                }
                if (savedPassengerListAdapter != null) {
                    // Marks only the first saved entry and redraws the list so the chip shows as
                    // selected.
                    PassengerState passengerState = savedPassengerListAdapter.dataList.isEmpty()
                            ? null
                            : (PassengerState) savedPassengerListAdapter.dataList.get(0);
                    if (passengerState != null) {
                        passengerState.selectedPageIndex = 0;
                    }
                    savedPassengerListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting the status that
     * flags that field and moving focus to it. Gender failures show a warning message instead.
     * Returns true only when every check passes.
     */
    public boolean validateInput() {
        if (!binding.userNameCheckout.validate()) {
            binding.userNameCheckout.setStatus(9);
            binding.userNameCheckout.requestInputFocus();
            return false;
        } else if (!binding.userSurnameCheckout.validate()) {
            binding.userSurnameCheckout.setStatus(9);
            binding.userSurnameCheckout.requestInputFocus();
            return false;
        } else if (binding.userTcCheckout.isEnabledAndVisible()
                && !binding.userTcCheckout.validate()
                && indexOfPage == 0
                && !binding.notTcCheckBox.isChecked()) {
            binding.userTcCheckout.setStatus(9);
            binding.userTcCheckout.requestInputFocus();
            return false;
        } else if (Objects.equals(passengerType, "Adult")
                && !binding.genderMaleRadioButtonCheckout.isChecked()
                && !binding.genderFemaleRadioButton.isChecked()) {
            showMessage(
                    FlightTextUtils.getLocalizedHtml("input_gender_error_message"),
                    MessageStyle.WARNING,
                    PartyRole.CLIENT,
                    FlightTextUtils.getLocalizedHtml("input_gender_error_title"));
            return false;
        } else if (!isChildAgeInputEnabled()
                && (Objects.equals(passengerType, "Child")
                || Objects.equals(passengerType, "Infant"))
                && !binding.passengerBirthDatePickerLayout.isSuccess()
                && selectedBirthDate == null) {
            binding.passengerBirthDatePickerLayout.setStatus(9);
            binding.passengerBirthDatePickerLayout.requestInputFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the localized age line from the guest's travellerAge and birthDateFrom (reformatted
     * from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy). An age of "0" uses the under-one-year template
     * with its label, and any other age uses the age template. Returns null when no age is set.
     */
    public String getAgeInfoText() {
        String birthDate = passenger != null ? passenger.birthDateFrom : null;
        String birthDateString = null;

        if (birthDate != null) {
            birthDateString = DateUtils.reformatDateString(birthDate, "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy");
        }
        String travellerAge = passenger != null ? passenger.travellerAge : null;

        if (travellerAge != null && !travellerAge.isEmpty()) {
            String ageInfoText;
            if (travellerAge.equals("0")) {
                String template =
                        FlightTextUtils.getLocalizedHtml("hotel_child_age_label_for_less_than_one_year_old_text");
                String infoLabel =
                        FlightTextUtils.getLocalizedHtml("hotel_child_age_label_for_less_than_one_year_old");
                ageInfoText = String.format(template, infoLabel, birthDateString);
            } else {
                ageInfoText =
                        String.format(
                                FlightTextUtils.getLocalizedHtml("hotel_child_age_label_for_birthdate_layout"),
                                passenger.travellerAge,
                                birthDateString);
            }
            return ageInfoText;
        }
        return null;
    }

    /**
     * Reads the hotel guest-form JSON from the remote parameters and returns the flag stored under
     * the HOTEL_GUEST_INPUT_AGE_PARAMETER key of its "child" object. An empty value, malformed
     * JSON, a missing object or a non-boolean value all give false.
     */
    public boolean isChildAgeInputEnabled() {
        String guestsFormParameterValue =
                session.getParameters("Hotel")
                        .parameters
                        .get(RemoteConfigKeys.HOTEL_GUESTS_FORM);

        if (guestsFormParameterValue != null && !guestsFormParameterValue.isEmpty()) {
            try {
                JsonObject guestFormParameterJsonObject =
                        new Gson().fromJson(guestsFormParameterValue, JsonObject.class);
                return guestFormParameterJsonObject
                        .getAsJsonObject("Child".toLowerCase(Locale.getDefault()))
                        .getAsJsonPrimitive(RemoteConfigKeys.HOTEL_GUEST_INPUT_AGE_PARAMETER)
                        .getAsBoolean();
            } catch (Throwable t) {
                return false;
            }
        } else {
            return false;
        }
    }

    public final ArrayList<Location> getLocationList() {
        return this.locationList;
    }

    public final int getIndexOfPage() {
        return this.indexOfPage;
    }

    public final ArrayAdapter<Location> getNationalityPickerListAdapter() {
        return this.nationalityPickerListAdapter;
    }

    public final String getPassengerType() {
        return this.passengerType;
    }

    /**
     * Writes a stored passenger into the form: name, birth date with its status, ID number or
     * nationality, and gender. A null passenger leaves the form unchanged. Dates are parsed as
     * yyyy-MM-dd'T'HH:mm:ss, and any parse failure is treated as no date.
     */
    public void fillPassengerData(Passenger passenger) {
        if (passenger != null) {
            binding.userNameCheckout.setText(passenger.firstName);
            binding.userSurnameCheckout.setText(passenger.lastName);
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

            Date passengerBirthDate = null;
            try {
                String passengerBirthday = passenger.birthday;
                passengerBirthDate = passengerBirthday != null ? simpleDateFormat.parse(passengerBirthday) : null;
            } catch (Throwable th) {
                passengerBirthDate = null;
            }
            Date selectedHotelCheckInDate = null;
            try {
                String checkInDate = session.selectedHotel.checkInDate;
                selectedHotelCheckInDate = checkInDate != null ? simpleDateFormat.parse(checkInDate) : null;
            } catch (Throwable th) {
                selectedHotelCheckInDate = null;
            }
            Calendar calendar = Calendar.getInstance();
            if (passengerBirthDate != null) {
                calendar.setTime(passengerBirthDate);
            } else {
                // Without a stored birthday the current date is shown
                passengerBirthDate = calendar.getTime();
            }
            if (passengerBirthDate != null) {
                binding.passengerBirthDatePickerLayout.setText(DateUtils.formatDate("dd/MM/yyyy",
                        passengerBirthDate));
                // Infants more than 2 days from daysSince, and children 13 or more from
                // daysDifference against check-in, get the same status validateInput sets on
                // failing fields; other dates get status 8.
                if (Objects.equals(passengerType, "Infant") &&
                        DateUtils.daysSince(passengerBirthDate) > 2) {
                    binding.passengerBirthDatePickerLayout.setStatus(9);
                } else if (Objects.equals(passengerType, "Child") &&
                        DateUtils.daysDifference(passengerBirthDate, selectedHotelCheckInDate) >= 13) {
                    binding.passengerBirthDatePickerLayout.setStatus(9);
                } else {
                    binding.passengerBirthDatePickerLayout.setStatus(8);
                }
            }

            // A stored ID number means a local guest, so the nationality is cleared and the box
            // unchecked. Unchecking fires the checkbox listener first, which restores the ID field
            // on page 0 before it is filled.
            if (passenger.govId != null && !passenger.govId.isEmpty()) {
                selectedNationality = null;
                binding.passengerNationalityPickerLayout.setStatus(7);
                binding.passengerNationalityPickerLayout
                        .setText(FlightTextUtils.getLocalizedHtml("hotel_checkout_nationality_picker_second_guest"));
                binding.notTcCheckBox.setChecked(false);
                binding.userTcCheckout.setText(passenger.govId);
            } else {
                // Checking the box fires its listener, which clears selectedNationality for
                // non-child guests. This happens before the stored nationality is matched below,
                // so the reset cannot wipe out the match.
                binding.notTcCheckBox.setChecked(true);
                if (passenger.passportNo != null && !passenger.passportNo.isEmpty()) {
                    binding.notTcCheckBox.setChecked(true);
                    binding.foreignNationalityInfoTextView.setVisibility(View.VISIBLE);
                    if (passenger.nationality != null && !passenger.nationality.isEmpty()) {
                        // Case-insensitive match against the LOCATION_COUNTRY_TR constant clears
                        // the picker rather than showing a country.
                        if (StringsKt.equals(
                                passenger.nationality, LocationIds.LOCATION_COUNTRY_TR, true)) {
                            binding.passengerNationalityPickerLayout.clearText();
                            selectedNationality = null;
                            binding.passengerNationalityPickerLayout.setStatus(7);
                        } else {
                            if (!Objects.equals(passengerList.get(indexOfPage).type, "Child")) {
                                binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
                                Location matchedLocation = null;
                                // Takes the first country whose referenceCode equals the stored
                                // value exactly. If none matches, selectedNationality and the
                                // picker text keep what the checkbox listener left.
                                for (Location location : locationList) {
                                    if (Objects.equals(location.referenceCode, passenger.nationality)) {
                                        matchedLocation = location;
                                        break;
                                    }
                                }
                                if (matchedLocation != null) {
                                    selectedNationality = matchedLocation;
                                    binding.passengerNationalityPickerLayout.setStatus(8);
                                    Location location2 = selectedNationality;
                                    if (location2 != null) {
                                        binding.passengerNationalityPickerLayout.setText(location2.name);
                                    }
                                }
                            } else {
                                binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        selectedNationality = null;
                        binding.passengerNationalityPickerLayout
                                .setText(FlightTextUtils.getLocalizedHtml("hotel_checkout_nationality_picker_second_guest"));
                    }
                }
            }

            // Both buttons are set explicitly. Their listeners then write the gender into this
            // page's passenger field, not into the argument.
            Boolean passengerGender = passenger.gender;
            if (passengerGender != null) {
                binding.genderMaleRadioButtonCheckout.setChecked(passengerGender);
                binding.genderFemaleRadioButton.setChecked(!passenger.gender);
            } else {
                binding.genderMaleRadioButtonCheckout.setChecked(false);
                binding.genderFemaleRadioButton.setChecked(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these lets the view-bound adapters and popup be released. The saved-passenger
        // listener and dismissNationalityPicker check for null for this reason.
        savedPassengerListAdapter = null;
        nationalityPickerListAdapter = null;
        nationalityPickerWindow = null;
    }

    /**
     * Builds a new Passenger from the current inputs rather than editing the shared one. Type and
     * title come from session.travellers, and the room fields come from this page's stored
     * passenger. session.travellers must therefore hold an entry for this page.
     */
    public Passenger buildPassenger() {
        Passenger passenger = new Passenger();
        String userName = binding.userNameCheckout.getInputString();
        String userSurname = binding.userSurnameCheckout.getInputString();
        passenger.firstName = userName;
        passenger.lastName = userSurname;
        String userTc;
        if (Objects.equals(passengerType, "Adult")) {
            // An adult with the box visible and checked gets the chosen country's referenceCode as
            // twoLetterCode, falling back to the localized default code when no country is chosen
            // or its code is empty. The nationality is the country's name, or null.
            if (binding.notTcCheckBox.getVisibility() != View.GONE && binding.notTcCheckBox.isChecked()) {
                binding.notTcCheckBox.setChecked(true);
                String userNationality;
                String userNationalityName;
                Location location = selectedNationality;
                if (location != null) {
                    userNationality = location.referenceCode;
                    if (userNationality != null) {
                        if (userNationality.length() <= 0) {
                            userNationality = null;
                        }
                        if (userNationality == null) {
                            userNationality = FlightTextUtils.getLocalizedHtml(
                                    "hotel_checkout_nationality_picker_default_two_letter_code");
                        }
                    } else {
                        userNationality = FlightTextUtils.getLocalizedHtml(
                                "hotel_checkout_nationality_picker_default_two_letter_code");
                    }
                } else {
                    userNationality = FlightTextUtils.getLocalizedHtml(
                            "hotel_checkout_nationality_picker_default_two_letter_code");
                }
                passenger.twoLetterCode = userNationality;
                passenger.notTcCitizen = this.notTCCitizen;
                Location location2 = selectedNationality;
                if (location2 != null) {
                    userNationalityName = location2.name;
                } else {
                    userNationalityName = null;
                }

                passenger.nationality = userNationalityName;
            } else {
                // Otherwise the adult counts as a local guest, with the ID field's text and the
                // fixed code "TR". Non-adults get no identity fields at all.
                userTc = binding.userTcCheckout.getInputString();
                passenger.govId = userTc;
                passenger.twoLetterCode = "TR";
            }
        }
        passenger.type = String.valueOf(session.travellers.get(indexOfPage).type);

        // Birth dates are written only after a date was picked in this session of the form; a date
        // shown only through fillPassengerData is not copied.
        if (selectedBirthDate != null) {
            passenger.birthDate =
                    DateUtils.reformatDateString(
                            binding.passengerBirthDatePickerLayout.getInputString(),
                            "dd/MM/yy",
                            "yyyy-MM-dd");
            passenger.birthDateFrom =
                    DateUtils.reformatDateString(
                            binding.passengerBirthDatePickerLayout.getInputString(),
                            "dd/MM/yy",
                            "yyyy-MM-dd");
        }

        // The value is false when neither radio button is checked.
        passenger.gender = binding.genderMaleRadioButtonCheckout.isChecked();
        passenger.title = session.travellers.get(indexOfPage).title;
        passenger.roomNumber = this.passenger != null ? this.passenger.roomNumber : null;
        passenger.roomName = this.passenger != null ? this.passenger.roomName : null;
        passenger.originalRoomName = this.passenger != null ? this.passenger.originalRoomName : null;
        return passenger;
    }

    /**
     * Stores the saved passengers and, once the adapter exists, shows or hides the saved list.
     * When fillPassengerData is true, it also fills the first page from the logged-in user. A null
     * list is stored, but the adapter and visibility are left as they are.
     */
    public void setTordeLin(
            List<? extends PassengerState> passengers, boolean fillPassengerData) {
        savedPassengerList = passengers;
        if (savedPassengerListAdapter != null && passengers != null) {
            if (passengers.isEmpty()) {
                savedPassengerListAdapter.setDataList(new ArrayList<>());
                binding.savedUserPelvoVel.setVisibility(View.GONE);
                // If no saved passengers, fill with logged in user data
                if (fillPassengerData) {
                    fillLoggedInUser();
                }
            } else {
                savedPassengerListAdapter.setDataList(passengers);
                binding.savedUserPelvoVel.setVisibility(View.VISIBLE);
                // A non-empty list first restores this page from the session's last valid guest;
                // the logged-in user's data then overrides the first page.
                if (session.lastValidHotelPassenger != null
                        && !session.lastValidHotelPassenger.isEmpty()) {
                    fillPassengerData(session.lastValidHotelPassenger.get(indexOfPage));
                }
                if (fillPassengerData) {
                    fillLoggedInUser();
                }
            }
        }
    }

    /**
     * Stores the picked date and shows it as dd/MM/yyyy, using the same infant and child checks
     * and statuses as fillPassengerData. month follows Calendar's zero-based months, and the
     * calendar's existing time of day is kept. A check-in date that is missing or unparsable is
     * passed on as null.
     */
    public void setSelectedBirthDate(Calendar calendar, int year, int month, int day) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        String checkInDate = session.selectedHotel.checkInDate;
        Date selectedHotelCheckInDate = null;
        if (checkInDate != null) {
            try {
                selectedHotelCheckInDate = simpleDateFormat.parse(checkInDate);
            } catch (Throwable th) {
                selectedHotelCheckInDate = null;
            }
        }
        calendar.set(year, month, day);
        selectedBirthDate = calendar.getTime();
        Date selectedBirthDate = this.selectedBirthDate;
        if (selectedBirthDate != null) {
            binding.passengerBirthDatePickerLayout.setText(
                    DateUtils.formatDate("dd/MM/yyyy", selectedBirthDate));
            if (Objects.equals(passengerType, "Infant") &&
                    DateUtils.daysSince(selectedBirthDate) > 2) {
                binding.passengerBirthDatePickerLayout.setStatus(9);
            } else if (Objects.equals(passengerType, "Child") &&
                    DateUtils.daysDifference(selectedBirthDate, selectedHotelCheckInDate) >= 13) {
                binding.passengerBirthDatePickerLayout.setStatus(9);
            } else {
                binding.passengerBirthDatePickerLayout.setStatus(8);
            }
        }
    }

    /**
     * Opens the country popup; it does nothing before onDataReady builds the popup or after
     * onDestroyView clears it.
     */
    public void dismissNationalityPicker() {
        if (nationalityPickerWindow != null) {
            nationalityPickerWindow.show();
        }
    }

    /** Logs a name the form could not split (a full name without a surname). */
    private void logError(String message) {
        android.util.Log.e("HotelPassengerForm", message);
    }

    /**
     * Takes the country at the tapped position from the picker adapter, sets the picker's status
     * to 8, shows the country name and closes the popup it was given. The name is shown only when
     * the adapter returns an item.
     */
    public void onNationalitySelected(ListPopupWindow resultWindow, int resultPosition) {

        selectedNationality =
                nationalityPickerListAdapter != null
                        ? nationalityPickerListAdapter.getItem(resultPosition)
                        : null;
        binding.passengerNationalityPickerLayout.setStatus(8);
        Location nationalityHtml = selectedNationality;

        if (nationalityHtml != null) {
            binding.passengerNationalityPickerLayout.setText(nationalityHtml.name);
        }
        resultWindow.dismiss();
    }

    /** The birth date picker's result in its dispatcher form (CallbackDispatcher.onDateSelected). */
    public static void onBirthDateSet(HotelPassengerFormFragment fragment, Calendar calendar, int year, int month, int dayOfMonth) {
        // Forwards unchanged, so it behaves exactly like calling setSelectedBirthDate on the
        // fragment.
        fragment.setSelectedBirthDate(calendar, year, month, dayOfMonth);
    }
}
