/*
 * Collects and checks one hotel guest's details on the checkout screen and turns them into a
 * Passenger. loadData sets up the layout for the lead guest (passengerIndex 0) or for another
 * guest, depending on the guest's type. It also wires the listeners and validators, fills the
 * nationality popup from the view model's country list and loads the phone codes from a JSON asset
 * chosen by language. Fields are prefilled from the session's last valid passenger, the
 * saved-passenger list and the logged-in user. validateInputs then buildPassenger read the same
 * state, including phoneDialCode and phoneRegionCode, which selectPhoneCode and the spinner keep
 * current. The setters for passengerIndex, passengerType and indexOfPage, and onAttach, must run
 * before loadData, which reads their values.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.hotel.Traveller;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.useinsider.insider.Insider;

import app.dialog.BirthDateDialog;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import ui.journey.SelectableItemAdapter;
import validation.ValidationErrors;
import validation.ValidationConstants;
import validation.FormatValidator;
import passenger.PassengerState;
import presentation.adapter.PhoneCodeAdapter;
import phone.PhoneCode;
import app.search.constants.LocationIds;
import analytics.FieldValidator;
import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.bus.payment.ZalmeFenViewModel;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import app.currency2.LocaleUtils;
import util.HotelUtils;
import util.StringResources;

import androidx.lifecycle.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import signal.UpsellSignal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelPaymentPassengerFragment extends CytavexFragment {

    @BindView(R.id.view_seven)
    public View viewSeven;
    @BindView(R.id.view_six)
    public View viewSix;
    @BindView(R.id.view_one)
    public View viewOne;
    @BindView(R.id.view_two)
    public View viewTwo;
    @BindView(R.id.view_five)
    public View viewFive;
    @BindView(R.id.not_tc_checkBox)
    public CytavexCheckBox notTCCheckBox;
    @BindView(R.id.passenger_saved_users_recyclerView)
    public CytavexRecyclerView savedUserRecyclerView;
    @BindView(R.id.passenger_birth_date_pickerLayout)
    public CytavexPickerLayout birthDatePickerLayout;
    @BindView(R.id.not_tc_layout_checkout)
    public LinearLayout notTcLayout;
    @BindView(R.id.gender_male_radio_button_checkout)
    public MaterialRadioButton genderMaleRadioButton;
    @BindView(R.id.gender_female_radio_button)
    public MaterialRadioButton genderFemaleRadioButton;
    @BindView(R.id.email_address_checkout)
    public CytavexInputLayout emailAddressInput;
    @BindView(R.id.phone_number_checkout)
    public CytavexInputLayout phoneNumberInput;
    @BindView(R.id.user_tc_checkout)
    public CytavexInputLayout userTCInput;
    @BindView(R.id.user_name_checkout)
    public CytavexInputLayout userNameInput;
    @BindView(R.id.user_surname_checkout)
    public CytavexInputLayout userSurNameInput;
    @BindView(R.id.saved_user_hotel_checkout)
    public LinearLayout savedUserContainer;
    @BindView(R.id.passenger_nationality_pickerLayout)
    public CytavexPickerLayout travellersNationalityPicker;
    @BindView(R.id.foreign_nationality_info_textView)
    public CytavexTextView foreignNationalityText;
    @BindView(R.id.age_info_text)
    public CytavexTextView ageInfoText;
    @BindView(R.id.hotel_gender_container)
    public ConstraintLayout hotelGenderContainer;
    @BindView(R.id.hotel_phone_code_title_layout)
    public LinearLayout containerPhoneCode;
    @BindView(R.id.hotel_phone_code_title)
    public CytavexTextView titlePhoneCode;
    @BindView(R.id.hotel_phone_title)
    public CytavexTextView titleSecondPhoneCode;
    @BindView(R.id.hotel_phone_code_spinner)
    public Spinner spinnerPhoneCode;

    /**
     * Taken from the host activity in onAttach and set to null in onDetach, so it is only usable
     * while the fragment is attached.
     */
    public ZalmeFenViewModel zalmeFenViewModel;
    public SelectableItemAdapter savedPassengerListAdapter;
    /**
     * Shared saved passengers; each entry's selectedPageIndex names the page it currently fills,
     * and -1 means no page.
     */
    public List<PassengerState> savedPassengerList;

    /**
     * Parsed from the country-code asset in file order, so a spinner position is also an index
     * into this list.
     */
    public ArrayList<PhoneCode> phoneCodes;
    public PhoneCodeAdapter phoneCodeAdapter;

    /**
     * Set only by the birth date dialog; buildPassenger writes a birth date only when this is
     * non-null.
     */
    public Date birthDate;
    /**
     * One entry per session traveller in the same order; only its type is read, at passengerIndex.
     */
    public List<Passenger> passengers;
    public Location selectedNationality;
    /**
     * The latest country list with the TR entry removed; fillPassenger looks nationalities up here
     * and skips the lookup while it is still null.
     */
    public List<Location> locationList;
    /**
     * Compared with "Adult", "Child" and "Infant" in validation, in building the passenger and in
     * the birth date checks, so it must be set before those run.
     */
    public String passengerType;
    /**
     * Set to true when the not-TC checkbox is ticked for a guest whose type is not "5" or "6", and
     * copied into the built passenger.
     */
    public boolean notTcCitizen;
    /**
     * Page position: indexes session.lastValidHotelPassenger, is matched against saved passengers'
     * selectedPageIndex, and is what getPassengerIndex returns. passengerIndex, by contrast,
     * indexes passengers and chooses between the lead and other-guest layouts.
     */
    public int indexOfPage;
    public int passengerIndex;
    /**
     * Filled lazily with the library singleton on the first loadData and reused afterwards.
     */
    public PhoneNumberUtil phoneUtil = null;
    public boolean phoneValid;
    /**
     * Region and dial code of the chosen phone code (PhoneCode.Code and Value). selectPhoneCode
     * and the spinner listener set them; validation, building and the phone validator read them.
     */
    public String phoneRegionCode;
    public String phoneDialCode;
    public ListPopupWindow nationalityPopup;
    public ArrayAdapter<Location> locationAdapter;
    public UpsellSignal<Boolean> checkForUpsell;
    public UpsellSignal<Boolean> upsellVisibility;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_payment_passenger;
    }

    /**
     * The adapter is created here, before any view work. Until then setSavedPassengerList only
     * stores its list, because it returns early on a null adapter.
     */
    @Override
    public void initOnCreate() {
        savedPassengerListAdapter = new SelectableItemAdapter(getContext());
        savedPassengerListAdapter.setItemSelectedListener(this::onSavedPassengerClick);
    }

    @Override
    public void loadData() {
        // The i-th child age from the room models is written to the i-th traveller, starting at
        // traveller 0, before the passengers are derived from the travellers.
        passengers = new ArrayList<>();
        for (int i = 0; i < HotelUtils.getChildAges(session.passengerRoomModelList).size(); i++) {
            session.travellers.get(i).travellerAge = HotelUtils.getChildAges(session.passengerRoomModelList).get(i).toString();
        }
        // One Passenger per traveller in order, so passengerIndex addresses the same guest in both
        // lists.
        passengers = toPassengers(session.travellers);

        if (this.phoneUtil == null)
            this.phoneUtil = PhoneNumberUtil.getInstance();

        // Phone codes must exist before fillUserInfo, reached from setSavedPassengerList further
        // down, calls selectPhoneCode.
        loadPhoneCodes(spinnerPhoneCode);

        // Guests other than the lead hide the email, phone and TC inputs. They show the
        // nationality picker with the second-guest text, and it stays inert until the not-TC box
        // is ticked.
        if (passengerIndex != 0) {
            emailAddressInput.setVisibility(View.GONE);
            viewOne.setVisibility(View.GONE);
            phoneNumberInput.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
            notTcLayout.setVisibility(View.VISIBLE);
            travellersNationalityPicker.setVisibility(View.VISIBLE);
            travellersNationalityPicker.setText(StringResources.getString("hotel_checkout_nationality_picker_second_guest"));
            if (!notTCCheckBox.isChecked()) {
                travellersNationalityPicker.setClickable(false);
                travellersNationalityPicker.setPickerActionListener(null);
                foreignNationalityText.setVisibility(View.GONE);
            }
            userTCInput.setVisibility(View.GONE);
            viewFive.setVisibility(View.GONE);
            viewSix.setVisibility(View.VISIBLE);

            titleSecondPhoneCode.setVisibility(View.GONE);
            containerPhoneCode.setVisibility(View.GONE);


            // Guests of any type other than "5" or "6" get the gender choice and no birth date.
            // Types "5" and "6" get the birth date and age info, and their identity, nationality
            // and gender views are hidden.
            if (!passengers.get(passengerIndex).type.equals("5") && !passengers.get(passengerIndex).type.equals("6")) {
                birthDatePickerLayout.setVisibility(View.GONE);
                hotelGenderContainer.setVisibility(View.VISIBLE);
            } else {
                birthDatePickerLayout.setVisibility(View.VISIBLE);
                ageInfoText.setVisibility(View.VISIBLE);
                notTcLayout.setVisibility(View.GONE);
                userTCInput.setVisibility(View.GONE);
                travellersNationalityPicker.setVisibility(View.GONE);
                viewFive.setVisibility(View.GONE);
                viewSix.setVisibility(View.GONE);
                hotelGenderContainer.setVisibility(View.GONE);
            }

        } else {
            // The lead guest shows contact and TC fields; the nationality picker's visibility is
            // left to the checkbox listener and to fillPassenger.
            emailAddressInput.setVisibility(View.VISIBLE);
            viewOne.setVisibility(View.VISIBLE);
            phoneNumberInput.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.VISIBLE);
            viewFive.setVisibility(View.VISIBLE);
            userTCInput.setVisibility(View.VISIBLE);
        }
        // Shows or hides the saved-passenger strip from the stored list before the adapter is
        // attached further down.
        if (this.savedPassengerList != null && !this.savedPassengerList.isEmpty()) {
            savedPassengerListAdapter.setDataList(this.savedPassengerList);
            savedUserContainer.setVisibility(View.VISIBLE);
        } else {
            savedPassengerListAdapter.setDataList(new ArrayList<>());
            savedUserContainer.setVisibility(View.GONE);
        }

        // Only guests whose type is not "5" or "6" react to the box. Ticking it hides and disables
        // the TC input and turns on the nationality popup. The host activity is also told, through
        // hasForeignTravellerSignal, whether a foreign traveller is present.
        notTCCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!passengers.get(passengerIndex).type.equals("5") && !passengers.get(passengerIndex).type.equals("6")) {
                if (isChecked) {
                    userTCInput.clearText();
                    userTCInput.setStatus(7);
                    userTCInput.setEnable(false);
                    userTCInput.setVisibility(View.GONE);
                    viewFive.setVisibility(View.GONE);
                    viewSix.setVisibility(View.VISIBLE);
                    travellersNationalityPicker.setVisibility(View.VISIBLE);
                    travellersNationalityPicker.setText(StringResources.getString("hotel_checkout_nationality_picker_default"));
                    foreignNationalityText.setVisibility(View.VISIBLE);
                    // Index 2 of the nationality list becomes the preset choice. Locations arrive
                    // asynchronously, so until at least three have loaded nothing is preset and
                    // the default two-letter code is booked unless one is picked.
                    selectedNationality = locationAdapter != null && locationAdapter.getCount() > 2
                            ? locationAdapter.getItem(2) : null;
                    // The popup is created later in loadData; the lambda reads the field at click
                    // time, by which point it exists.
                    travellersNationalityPicker.setPickerActionListener(() -> nationalityPopup.show());
                    notTcCitizen = true;
                    ((PelvoVelActivity) requireActivity()).hasForeignTravellerSignal.onNext(true);
                } else {
                    // For the lead guest, unticking drops any chosen nationality and brings the TC
                    // input back, enabled.
                    if (passengerIndex == 0) {
                        foreignNationalityText.setVisibility(View.GONE);
                        travellersNationalityPicker.setVisibility(View.GONE);
                        travellersNationalityPicker.clearText();
                        travellersNationalityPicker.setStatus(7);
                        selectedNationality = null;
                        viewSix.setVisibility(View.GONE);
                        userTCInput.setVisibility(View.VISIBLE);
                        viewFive.setVisibility(View.VISIBLE);
                        userTCInput.setEnable(true);

                    } else {
                        travellersNationalityPicker.setVisibility(View.VISIBLE);
                        travellersNationalityPicker.setText(StringResources.getString("hotel_checkout_nationality_picker_second_guest"));
                        foreignNationalityText.setVisibility(View.GONE);
                        if (passengers.get(passengerIndex).type.equals("5")
                                || passengers.get(passengerIndex).type.equals("6")
                        ) {
                            travellersNationalityPicker.setVisibility(View.GONE);
                        }
                    }
                    // In both unticked cases the picker stops opening the popup.
                    travellersNationalityPicker.setPickerActionListener(null);
                    ((PelvoVelActivity) requireActivity()).hasForeignTravellerSignal.onNext(false);

                }
            }

        });

        // Opens a birth date dialog bounded by today and by the 1920 floor. The pick is checked
        // against the age limits for passengerType and against the child birth date bound from
        // getChildBirthDate.
        this.birthDatePickerLayout.setPickerActionListener(() -> {
            BirthDateDialog dateDialog = new BirthDateDialog(getContext());

            // Latest selectable date is today
            Calendar today = Calendar.getInstance();
            dateDialog.setMaxDate(today.getTimeInMillis());

            Calendar calendar = Calendar.getInstance();
            // Earliest selectable date
            calendar.set(1920, Calendar.FEBRUARY, 1);

            dateDialog.setMinDate(calendar.getTimeInMillis());

            // With no earlier pick, the dialog opens on 1 February of (year − 17), since month 1
            // is February in Calendar. The minimum also rises to that day, so for year Y nothing
            // before 1 February of Y−17 can be chosen. With an earlier pick, the dialog opens on
            // that date and the 1920 minimum stays.
            if (this.birthDate != null) {
                calendar.setTime(this.birthDate);
            } else {
                calendar.set(DateUtils2.getYear(new Date()) - 17, 1, 1);
                dateDialog.setMinDate(calendar.getTimeInMillis());
            }

            // Bound taken from the first traveller of type 2 or 3, as dd/MM/yyyy;
            // getChildBirthDate returns an empty string when there is none.
            String maxDateString = getChildBirthDate();
            Date maxDate = DateUtils2.parse(maxDateString, "dd/MM/yyyy");
            dateDialog.setDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            // Status 9 is set when an Infant is over 2 years old or a Child is over 11, and 8
            // otherwise; an Adult always gets 8. A Child or Infant born before the bound then gets
            // 9 again, with an error text naming the bound, even if the age check passed.
            dateDialog.listener = (year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth);
                this.birthDate = calendar.getTime();
                this.birthDatePickerLayout.setText(DateUtils2.format(this.birthDate, "dd/MM/yyyy"));
                if (passengerType.equals("Infant") && DateUtils2.getAgeInYears(this.birthDate) > 2) {
                    birthDatePickerLayout.setStatus(9);
                } else if (passengerType.equals("Child") && DateUtils2.getAgeInYears(this.birthDate) > 11) {
                    birthDatePickerLayout.setStatus(9);
                } else {
                    birthDatePickerLayout.setStatus(8);
                }

                if ((passengerType.equals("Infant") || passengerType.equals("Child")) && this.birthDate.before(maxDate)) {
                    birthDatePickerLayout.setStatus(9);
                    birthDatePickerLayout.setErrorText(String.format(StringResources.getString("input_birth_date_error_message_for_hotel_child"), maxDateString));
                }
            };

            dateDialog.show();
        });
        // requireContext throws if the fragment is not attached to a context, which stops loadData
        // here; the returned value is not used.
        requireContext();
        // The phone validator is tied to whichever dial and region code is current at this moment.
        // fillUserInfo sets it again after choosing a code; the phone field's watcher reads it, so
        // it is set before the prefills below.
        phoneNumberInput.setValidationMessages(phoneRegionCode, phoneDialCode,
                new PhoneNumberValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, null, ValidationErrors.phoneErrors()));
        // Attaching the adapter first lets setSavedPassengerList fill it. With fillUser true it
        // prefills from the last valid passenger and then from the logged-in user. The
        // fillPassenger call just below then runs again, so the last valid passenger's name,
        // surname and any non-empty email or phone win.
        savedUserRecyclerView.setAdapter(savedPassengerListAdapter);
        setSavedPassengerList(this.savedPassengerList, true);
        if (session.lastValidHotelPassenger != null && !session.lastValidHotelPassenger.isEmpty()) {
            // The list must hold an entry for this page's indexOfPage, or get throws.
            fillPassenger(session.lastValidHotelPassenger.get(this.indexOfPage));
        }

        requireContext();
        emailAddressInput.setValidator(new FormatValidator(ValidationErrors.emailErrors(), 1, (byte) 0));
        userNameInput.setValidator(new FieldValidator(ValidationErrors.nameErrors()));
        userSurNameInput.setValidator(new FieldValidator(ValidationErrors.surnameErrors()));
        userTCInput.setValidator(new FormatValidator(ValidationErrors.tcErrors(), false));

        // The country popup hangs from the picker's text view, 300dp high and modal. Picking a row
        // stores that location as the nationality and shows its name.
        nationalityPopup = new ListPopupWindow(getContext());
        locationAdapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item, new ArrayList<Location>());
        nationalityPopup.setAdapter(locationAdapter);
        nationalityPopup.setAnchorView(travellersNationalityPicker.getInputTextView());
        nationalityPopup.setModal(true);
        nationalityPopup.setHeight(UiUtils.dpToPx(getContext(), 300.0F));
        nationalityPopup.setOnItemClickListener((parent, view, position, id) -> {
            selectedNationality = locationAdapter.getItem(position);
            travellersNationalityPicker.setStatus(8);
            travellersNationalityPicker.setText(selectedNationality.name);
            nationalityPopup.dismiss();
        });

        // Observed with the fragment as lifecycle owner; each emission replaces the adapter's
        // whole contents with the new list.
        zalmeFenViewModel.getLocations().observe(this, (Observer<List<Location>>) (locations) -> {

            locationList = new ArrayList<>(locations);
            // Turkey is left out of the foreign nationality list
            int removeIndex = -1;
            for (Location location : locationList) {
                if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(location.referenceCode)) {
                    removeIndex = locationList.indexOf(location);
                    break;
                }
            }

            if (removeIndex != -1) {
                locationList.remove(removeIndex);
            }
            if (locationAdapter.getCount() > 0) {
                locationAdapter.clear();
            }
            locationAdapter.addAll(locationList);

        });
        // Asks for country-type locations only; the result reaches the observer above.
        zalmeFenViewModel.fetchLocations(new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY)));

        // When the name input's statusSubject emits true, the current name is sent to the Insider
        // SDK's current user; the surname input works the same way just below.
        addDisposable(((UpsellSignal<Boolean>) userNameInput.statusSubject).observeOn(AndroidSchedulers.mainThread()).subscribe(hasFocus -> {
            if (hasFocus) {
                Insider.Instance.getCurrentUser().setName(userNameInput.getInputString());
            }
        }));
        addDisposable(((UpsellSignal<Boolean>) userSurNameInput.statusSubject).observeOn(AndroidSchedulers.mainThread()).subscribe(hasFocus -> {
            if (hasFocus) {
                Insider.Instance.getCurrentUser().setSurname(userSurNameInput.getInputString());
            }
        }));

        // Only a true emission together with a TC number that passes validation makes the parent
        // fragment check all pages for duplicates.
        addDisposable(((UpsellSignal<Boolean>) userTCInput.statusSubject).observeOn(AndroidSchedulers.mainThread()).subscribe(hasFocus -> {
            if (hasFocus && userTCInput.validate()) {
                refreshParentInfo();
            }
        }));

        // The two radio buttons are not grouped, so each one unticks the other by hand: ticking
        // male unticks female, and the reverse.
        genderMaleRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                genderFemaleRadioButton.setChecked(false);
            }
        });

        genderFemaleRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                genderMaleRadioButton.setChecked(false);
            }
        });

        // Formats the child age hint with the same bound the birth date check uses; an empty
        // string is inserted when no type 2 or 3 traveller exists.
        ageInfoText.setText(String.format(StringResources.getString("payment_child_passenger_info_text"), getChildBirthDate()));
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time. The
     * order is phone, email, name, surname, TC and then gender.
     */
    public boolean validateInputs() {

        // The dial code is prepended before parsing, so a Value of "+90" and typed digits are
        // parsed as one "+90…" number with phoneRegionCode as the default region. A parse failure
        // returns false without marking the field.
        if (this.phoneNumberInput.isEnabledAndVisible()) {
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phoneDialCode + phoneNumberInput.getInputString(), phoneRegionCode);
                phoneValid = phoneUtil.isValidNumber(phoneNumber);
                if (!phoneValid) {
                    phoneNumberInput.setStatus(9);
                    phoneNumberInput.showError();
                    return false;
                }
            } catch (NumberParseException e) {
                Log.e(" was thrown: ", e.toString());
                return false;
            }
        }

        if (this.emailAddressInput.isEnabledAndVisible() && !this.emailAddressInput.validate()) {
            this.emailAddressInput.setStatus(9);
            this.emailAddressInput.showError();
            return false;
        }

        if (!this.userNameInput.validate()) {
            this.userNameInput.setStatus(9);
            this.userNameInput.showError();
            return false;
        }

        if (!this.userSurNameInput.validate()) {
            this.userSurNameInput.setStatus(9);
            this.userSurNameInput.showError();
            return false;
        }


        // TC is enforced only on page 0, when the input is shown and enabled and the not-TC box is
        // unticked.
        if (userTCInput.isEnabledAndVisible() && !userTCInput.validate() && indexOfPage == 0 && !notTCCheckBox.isChecked()) {
            userTCInput.setStatus(9);
            userTCInput.showError();
            return false;
        }

        // Only adults must pick a gender; the error appears as a warning message rather than on a
        // field.
        if (passengerType.equals("Adult") && !genderMaleRadioButton.isChecked() && !genderFemaleRadioButton.isChecked()) {
            request(StringResources.getString("input_gender_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("input_gender_error_title"));
            return false;
        }

        return true;
    }

    /**
     * Unticking the box fires its listener, which puts the lead guest's TC input back. Email and
     * phone are left as they are.
     */
    public void clearInputs() {
        userNameInput.clearText();
        userSurNameInput.clearText();
        userTCInput.clearText();
        notTCCheckBox.setChecked(false);
        birthDate = null;
        genderMaleRadioButton.setChecked(false);
        genderFemaleRadioButton.setChecked(false);
    }

    /**
     * Returns the page position indexOfPage, not passengerIndex.
     */
    public int getPassengerIndex() {
        return indexOfPage;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getTcInput() {
        return userTCInput.getInputString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PelvoVelActivity, or the cast throws ClassCastException.
        this.zalmeFenViewModel = ((PelvoVelActivity) context).zalmeFenViewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.zalmeFenViewModel = null;
    }

    /**
     * Reads the form into a new Passenger. Email, phone and names are always copied, nationality
     * or TC data only for adults, and the birth date only when one was picked.
     */
    public Passenger buildPassenger() {
        Passenger passenger = new Passenger();

        passenger.email = emailAddressInput.getInputString();
        // The dial code loses "+" and spaces and prefixes the number, so "+90" with typed digits
        // gives "90" plus the digits, and phoneCountryCode becomes "90". With an empty dial code,
        // phone and phoneCountryCode stay unset, though phoneNationalNumber is always filled.
        if (!TextUtils.isEmpty(this.phoneDialCode)) {
            String countryPhoneCode = this.phoneDialCode.replace("+", "").replace(" ", "");
            passenger.phone = new StringBuilder(countryPhoneCode)
                    .append(phoneNumberInput.getInputString())
                    .toString();
            passenger.phoneCountryCode = countryPhoneCode;

        }
        passenger.phoneNationalNumber = phoneNumberInput.getInputString();
        passenger.firstName = this.userNameInput.getInputString();
        passenger.lastName = this.userSurNameInput.getInputString();

        // An adult who is a TC citizen gets govId and "TR". Otherwise the nationality's reference
        // code is used, or the default two-letter string when none is chosen. Non-adults get
        // neither.
        if (passengerType.equals("Adult")) {
            if (isTcCitizen()) {
                passenger.govId = this.userTCInput.getInputString();
                passenger.twoLetterCode = "TR";
            } else {
                // With no nationality picked, the default two-letter code is sent and no
                // nationality name.
                notTCCheckBox.setChecked(true);
                if (selectedNationality == null || StringResources.isBlank(String.valueOf(selectedNationality.referenceCode))) {
                    passenger.twoLetterCode = StringResources.getString("hotel_checkout_nationality_picker_default_two_letter_code");
                } else {
                    passenger.twoLetterCode = String.valueOf(selectedNationality.referenceCode);
                }
                passenger.notTcCitizen = this.notTcCitizen;
                passenger.nationality = selectedNationality != null ? selectedNationality.name : null;
            }
        }
        passenger.type = passengers.get(passengerIndex).type;
        if (birthDate != null) {
            // Converts the picker's displayed text, not the birthDate field, into the yyyy-MM-dd
            // form.
            passenger.birthDate = DateUtils2.convert(this.birthDatePickerLayout.getInputString(),
                    "dd/MM/yy", "yyyy-MM-dd");
        }

        // Gender is true only when male is ticked, so a passenger with neither ticked is built as
        // false.
        passenger.gender = genderMaleRadioButton.isChecked();
        return passenger;
    }

    /**
     * Opens the spinner's dropdown and installs its selection listener again on each tap. A
     * selection marks only that code as Selected, shows "Value Code" in the title and updates the
     * dial and region code.
     */
    @OnClick(R.id.hotel_phone_code_title_layout)
    public void personalPhoneCodeClick() {
        spinnerPhoneCode.performClick();
        spinnerPhoneCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id

            ) {
                for (int i = 0; i < phoneCodes.size(); i++) {
                    phoneCodes.get(i).Selected = false;
                }
                phoneCodes.get(position).Selected = true;
                titlePhoneCode.setText(phoneCodes.get(position).Value + " " + phoneCodes.get(position).Code);
                phoneDialCode = phoneCodes.get(position).Value;
                phoneRegionCode = phoneCodes.get(position).Code;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Counts as a citizen when the checkbox view itself is hidden or unticked; only a visible,
     * ticked box means foreign.
     */
    public boolean isTcCitizen() {
        return notTCCheckBox.getVisibility() == View.GONE || !notTCCheckBox.isChecked();
    }

    /**
     * Picks the country-code asset by app language (tr, ro, otherwise en) and reads it in one read
     * of is.available() bytes, decoded as UTF-8. On an IOException it returns null.
     */
    public String readCountryCodesJson() {
        String json = null;
        try {
            InputStream is;
            if (LocaleUtils.getLanguage(requireContext()).equals("tr")) {
                is = requireActivity().getAssets().open("country_codes_tr.json");
            } else if (LocaleUtils.getLanguage(requireContext()).equals("ro")) {
                is = requireActivity().getAssets().open("country_codes_ro.json");
            } else {
                is = requireActivity().getAssets().open("country_codes_en.json");
            }
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;

    }

    /**
     * Scans the travellers in order and uses the first one of type 2 or 3. Its birthDateFrom has
     * "+" turned into a space and is cut at the first space, so a trailing "+hh:mm" offset is
     * dropped before converting to dd/MM/yyyy. With no such traveller, or with any exception, it
     * returns an empty string.
     */
    public String getChildBirthDate() {
        try {
            List<Traveller> travellers = this.session.travellers;
            for (int i = 0; i < travellers.size(); i++) {
                if (travellers.get(i).type == 2 || travellers.get(i).type == 3) {
                    String childBirthDate = travellers.get(i).birthDateFrom.replaceAll("\\+", " ").split(" ")[0];
                    return DateUtils2.convert(childBirthDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy");
                }
            }
        } catch (Exception e) {
            Log.d("Child Age: ", "Ages Error");
        }
        return "";
    }

    /**
     * The parent fragment must be a HotelPaymentPassengerInfoFragment for this cast to succeed.
     */
    public void refreshParentInfo() {
        ((HotelPaymentPassengerInfoFragment) getParentFragment()).hasDuplicatePassengers();
    }

    /**
     * Prefills from the logged-in user only on page 0 and only when the session has travellers. In
     * every other case it selects the "90" dial code as the default.
     */
    public void fillUserInfo() {
        if (session.isLogin && getPassengerIndex() == 0) {
            if (session.travellers != null
                    && !session.travellers.isEmpty()) {
                if (!TextUtils.isEmpty(session.user.fullName)) {
                    final String fullName = session.user.fullName;
                    // Splits at the last space, so "Ana Maria Pop" gives first name "Ana Maria"
                    // and surname "Pop". A name with no space shows a message and leaves both
                    // fields unchanged.
                    int indexFullName = fullName.lastIndexOf(' ');

                    if (indexFullName == -1) {
                        request((CharSequence) ("Sadece isim olamaz : " + fullName));
                    } else {
                        String firstName = fullName.substring(0, indexFullName);
                        String lastName = fullName.substring(indexFullName + 1);
                        this.userNameInput.setText(firstName);
                        this.userSurNameInput.setText(lastName);
                    }
                }

                this.userTCInput.setText(session.user.govId);
                // A null or false gender ticks female, so one of the two is always ticked for the
                // user.
                if (session.user.gender != null && session.user.gender) {
                    this.genderMaleRadioButton.setChecked(true);
                } else {
                    this.genderFemaleRadioButton.setChecked(true);
                }

                // Marks the first saved passenger as belonging to page 0 and redraws the list.
                if (savedPassengerListAdapter.dataList.size() > 0) {
                    PassengerState item = (PassengerState) savedPassengerListAdapter.dataList.get(0);
                    item.selectedPageIndex = 0;
                    savedPassengerListAdapter.notifyDataSetChanged();
                }

                this.emailAddressInput.setText(session.user.email);
                if (session.user.phoneRegionCode != null &&
                        session.user.phoneCountryCode != null) {
                    titlePhoneCode.setText(session.user.phoneRegionCode + "+" + session.user.phoneCountryCode);

                    selectPhoneCode(session.user.phoneCountryCode);
                } else {
                    titlePhoneCode.setText("TRY+90");
                    selectPhoneCode("90");
                }

                // The validator is rebuilt after selectPhoneCode so it holds the user's codes, and
                // before the number is set so the number is checked against them.
                phoneNumberInput.setValidationMessages(phoneRegionCode, phoneDialCode,
                        new PhoneNumberValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH,
                                null, ValidationErrors.phoneErrors()));
                this.phoneNumberInput.setText(session.user.phoneNationalNumber);
            }
        } else {
            titlePhoneCode.setText("TRY+90");
            selectPhoneCode("90");
        }
    }

    /**
     * Puts the duplicate-TC error on the TC input; the parent calls this after its duplicate
     * check.
     */
    public void showTcSimilarError() {
        userTCInput.setErrorStatus(StringResources.getString("input_tc_similar_number_error_message"));
    }

    public void refreshParentState() {
        ((HotelPaymentPassengerInfoFragment) getParentFragment()).refreshPassengerPages(false);
    }

    /**
     * Tapping the saved passenger already on this page clears the form and frees that entry.
     * Tapping another one frees every other entry, even those on other pages, fills the form and
     * claims the entry for this page. For example, with A on page 1, tapping B on page 0 leaves A
     * at -1 and B at 0. The parent then refreshes all pages.
     */
    public void onSavedPassengerClick(int position) {
        PassengerState item = (PassengerState) savedPassengerListAdapter.dataList.get(position);
        if (item.selectedPageIndex == this.indexOfPage) {
            clearInputs();
            item.selectedPageIndex = -1;
            refreshParentState();
        } else {
            for (int i = 0; i < savedPassengerListAdapter.getItemCount(); i++) {
                PassengerState savedPassenger = (PassengerState) savedPassengerListAdapter.dataList.get(i);
                if (i != position) {
                    savedPassenger.selectedPageIndex = -1;
                }
            }
            fillPassenger(item.passenger);
            item.selectedPageIndex = this.indexOfPage;
            refreshParentState();
        }
    }

    public void setPassengerIndex(int passengerIndex) {
        this.passengerIndex = passengerIndex;
    }

    /**
     * Compares each Value without "+" to the given code and scans the whole list, so if several
     * codes share that dial value the last one stays selected. With no match, the previous codes
     * are kept.
     */
    public void selectPhoneCode(String phoneCode) {
        for (int i = 0; i < phoneCodes.size(); i++) {
            if (phoneCodes.get(i).Value.replace("+", "").equals(phoneCode)) {
                spinnerPhoneCode.setSelection(i);
                phoneDialCode = phoneCodes.get(i).Value;
                phoneRegionCode = phoneCodes.get(i).Code;
            }
        }
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPassengerIndexPage(int indexOfPage) {
        this.indexOfPage = indexOfPage;
    }

    public List<Passenger> toPassengers(List<Traveller> travellers) {
        List<Passenger> passengers = new ArrayList<>();
        for (Traveller traveller : travellers) {
            passengers.add(new Passenger(traveller.title));
        }
        return passengers;
    }

    /**
     * The list is stored even when the adapter does not exist yet. In that case nothing is shown
     * or filled until loadData repeats this work.
     */
    public void setSavedPassengerList(List<PassengerState> savedPassengerList, boolean fillUser) {
        this.savedPassengerList = savedPassengerList;
        if (savedPassengerListAdapter == null) {
            return;
        }
        if (this.savedPassengerList != null && !this.savedPassengerList.isEmpty()) {
            savedPassengerListAdapter.setDataList(this.savedPassengerList);
            savedUserContainer.setVisibility(View.VISIBLE);

            // With a non-empty list, the last valid passenger for this page is filled first; the
            // user's data then follows when fillUser is set.
            if (session.lastValidHotelPassenger != null && !session.lastValidHotelPassenger.isEmpty()) {
                fillPassenger(session.lastValidHotelPassenger.get(this.indexOfPage));
            }
            if (fillUser) {
                fillUserInfo();
            }
        } else {
            savedPassengerListAdapter.setDataList(new ArrayList<>());
            savedUserContainer.setVisibility(View.GONE);
            if (fillUser) {
                fillUserInfo();
            }
        }

    }

    /**
     * Name and surname are always overwritten, while email and phone are written only when
     * non-empty. The national number is preferred over the full phone.
     */
    public void fillPassenger(Passenger passenger) {

        this.userNameInput.setText(passenger.firstName);
        this.userSurNameInput.setText(passenger.lastName);

        if (!TextUtils.isEmpty(passenger.email)) {
            this.emailAddressInput.setText(passenger.email);
        }

        if (!TextUtils.isEmpty(passenger.phoneNationalNumber)) {
            this.phoneNumberInput.setText(passenger.phoneNationalNumber);
        } else if (!TextUtils.isEmpty(passenger.phone)) {
            this.phoneNumberInput.setText(passenger.phone);
        }

        // A blank govId removes the TC validator and ticks the not-TC box. Ticking it fires the
        // box's listener for guests whose type is not "5" or "6".
        if (StringResources.isBlank(passenger.govId)) {

            userTCInput.setValidator(null);
            this.notTCCheckBox.setChecked(true);
            // Nationality is restored only for passengers with a passport number. If the countries
            // have not arrived yet (locationList is null), the picker falls back to the
            // second-guest text with no nationality.
            if (!StringResources.isBlank(passenger.passportNo)) {
                this.notTCCheckBox.setChecked(true);
                foreignNationalityText.setVisibility(View.VISIBLE);
                if (!StringResources.isBlank(passenger.nationality)
                        && locationList != null) {
                    // The nationality value is compared with reference codes here. "TR" clears the
                    // choice, because that country is left out of locationList.
                    if (passenger.nationality.equalsIgnoreCase(LocationIds.LOCATION_COUNTRY_TR)) {
                        this.travellersNationalityPicker.clearText();
                        this.selectedNationality = null;
                        this.travellersNationalityPicker.setStatus(7);
                    } else {
                        if (passengers.get(passengerIndex).type.equals("5") || passengers.get(passengerIndex).type.equals("6")) {
                            travellersNationalityPicker.setVisibility(View.GONE);
                        } else {
                            travellersNationalityPicker.setVisibility(View.VISIBLE);
                            for (Location location : locationList) {
                                if (location.referenceCode.equals(passenger.nationality)) {
                                    this.selectedNationality = location;
                                    this.travellersNationalityPicker.setStatus(8);
                                    this.travellersNationalityPicker.setText(selectedNationality.name);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    selectedNationality = null;
                    travellersNationalityPicker.setText(StringResources.getString("hotel_checkout_nationality_picker_second_guest"));
                }
            }
        } else {
            // A govId puts the form in citizen mode: the nationality is dropped, the box unticked
            // and the TC number written in.
            selectedNationality = null;
            travellersNationalityPicker.setStatus(7);
            travellersNationalityPicker.setText(StringResources.getString("hotel_checkout_nationality_picker_second_guest"));
            this.notTCCheckBox.setChecked(false);
            this.userTCInput.setText(passenger.govId);
        }

        // A null gender unticks both buttons; otherwise exactly one of them is ticked.
        if (passenger.gender != null) {
            genderMaleRadioButton.setChecked(passenger.gender);
            genderFemaleRadioButton.setChecked(!passenger.gender);
        } else {
            genderMaleRadioButton.setChecked(false);
            genderFemaleRadioButton.setChecked(false);
        }
    }

    /**
     * Each JSON object must have Value, Text, Code and Selected. A JSONException stops parsing and
     * leaves the codes read so far, and the spinner then gets no adapter.
     */
    public void loadPhoneCodes(Spinner spinnerPhones) {

        String jsonAsString = readCountryCodesJson();

        phoneCodes = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(jsonAsString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String codeValue = jsonObject.getString("Value");
                String codeText = jsonObject.getString("Text");
                String codeText2 = jsonObject.getString("Code");
                boolean codeSelect = jsonObject.getBoolean("Selected");
                phoneCodes.add(new PhoneCode(codeValue, codeText, codeText2, codeSelect));
            }

            phoneCodeAdapter = new PhoneCodeAdapter(getContext(), 0, phoneCodes);
            spinnerPhones.setAdapter(phoneCodeAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
