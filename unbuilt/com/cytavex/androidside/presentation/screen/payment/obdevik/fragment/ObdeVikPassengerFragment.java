/*
 * Collects one passenger's details for a flight payment screen: name, surname, birth date and
 * gender, plus either a TC number or a nationality and passport. It can also take an optional HES
 * code and an optional loyalty number, and a row of saved passengers can prefill the form. The
 * host ObdeVikActivity lends the view model and two upsell signals in onAttach, and the parent
 * ObdeVikPassengerInfoFragment is called back for duplicate checks and page updates. loadData
 * reads passengerType, milesAndSmilesEnabled and the saved list, so these must be set before it
 * runs; it then wires validators, date pickers, the nationality popup and listeners. Field edits
 * feed triggerUpsellCheck, validateInputs gates submission by focusing the first failing field,
 * and buildPassenger turns the form into a Passenger.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMilesAndSmilesEditText;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.useinsider.insider.Insider;

import app.settings.RemoteConfigKeys;
import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import app.common.base.ui.dialog.BirthDatePickerDialog;
import app.search.constants.LocationIds;
import app.common.base.ui.screen.payment.flight.adapter.PassengerSelectCallback;
import validation.ValidationErrors;
import validation.ValidationConstants;
import app.common.base.ui.screen.payment.flight.validation.TcValidator;
import passenger.PassengerState;
import app.common.base.ui.viewmodel.payment.FlightPaymentViewModel;
import app.currency2.LocaleUtils;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import util.StringResources;

import h.a.y.a;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ObdeVikPassengerFragment extends CytavexRegularFragment {

    /**
     * Position of this passenger's page. It is written into PassengerState.selectedPageIndex to
     * mark which saved passenger fills this page, and only page 0 is filled from the logged-in
     * user.
     */
    public int indexOfPage;
    /**
     * Compared with "Infant" and "Child" to pick birth-date defaults and age checks, and to hide
     * the HES field for infants. Any other value gets the adult defaults; the value is also copied
     * into Passenger.type.
     */
    public String passengerType;
    /**
     * Set by the picker or by the fill methods. Null means no date is known, although the checks
     * also accept a picker that reports hasValue.
     */
    public Date birthDate;
    /**
     * Only the passport end date picker sets this. buildPassenger sends it only on foreign
     * journeys.
     */
    public Date passportEndDate;
    /**
     * A copy of the country list with the LocationIds.LOCATION_COUNTRY_TR entry removed. It stays
     * null until the first list arrives, and until then fillFromPassenger cannot restore a
     * nationality.
     */
    public List<Location> locationList;
    /**
     * Country chosen in the popup or restored by fillFromPassenger. It is reset to null whenever
     * the nationality picker is cleared.
     */
    public Location selectedNationality;
    public ArrayAdapter<Location> nationalityAdapter;
    public ListPopupWindow nationalityPopup;
    /**
     * Remote config value; only "1" turns on HES handling in loadData, in the session listener and
     * in the checkbox listener.
     */
    public String governmentHesCodeRequired;
    /**
     * Whether the HES field is shown. It gates that field's validator, its checks in
     * validateInputs and isFormComplete, and whether buildPassenger copies the code.
     */
    public boolean hesCodeVisible;
    /**
     * Must be set before loadData, which shows or hides the loyalty section from it.
     * clearPassengerFields, fillFromPassenger and buildPassenger read it too.
     */
    public boolean milesAndSmilesEnabled;

    @BindView(R.id.gender_female_radioButton)
    public MaterialRadioButton genderFemaleRadioButton;
    @BindView(R.id.passenger_female_label_textView)
    public CytavexTextView genderFemaleTextView;
    @BindView(R.id.gender_male_radioButton)
    public MaterialRadioButton genderMaleRadioButton;
    @BindView(R.id.passenger_male_label_textView)
    public CytavexTextView genderMaleTextView;
    @BindView(R.id.hes_description_textview)
    public CytavexTextView hesDescriptionTextview;

    @BindView(R.id.passenger_name_inputLayout)
    public CytavexInputLayout nameInputLayout;
    @BindView(R.id.passenger_surname_inputLayout)
    public CytavexInputLayout surnameInputLayout;
    @BindView(R.id.passenger_birth_date_pickerLayout)
    public CytavexPickerLayout birthDatePickerLayout;
    @BindView(R.id.passenger_tc_inputLayout)
    public CytavexInputLayout tcInputLayout;
    @BindView(R.id.third_divider_view)
    public View tcInputLayoutDivider;


    @BindView(R.id.not_tc_checkBox)
    public CytavexCheckBox notTcCheckBox;
    @BindView(R.id.not_tc_layout)
    public LinearLayout notTcLayout;

    @BindView(R.id.passenger_foreign_layout)
    public LinearLayout foreignLayout;
    @BindView(R.id.passenger_nationality_pickerLayout)
    public CytavexPickerLayout nationalityPickerLayout;
    @BindView(R.id.passenger_passport_number_inputLayout)
    public CytavexInputLayout passportNumberInputLayout;
    @BindView(R.id.passenger_passport_end_date_pickerLayout)
    public CytavexPickerLayout passportEndDatePickerLayout;
    @BindView(R.id.fourth_divider_view)
    public View nationalityDivider;

    @BindView(R.id.passenger_miles_and_smiles_title_textView)
    public CytavexTextView milesAndSmilesTitleTextView;
    @BindView(R.id.passenger_miles_and_smiles_add_imageView)
    public CytavexImageView milesAndSmilesAddImageView;
    @BindView(R.id.passenger_miles_and_smiles_expandableLayout)
    public ExpandableLayout milesAndSmilesExpandableLayout;
    @BindView(R.id.passenger_miles_and_smiles_constraintLayout)
    public ConstraintLayout milesAndSmilesConstraintLayout;
    @BindView(R.id.passenger_miles_and_smiles_input_editText)
    public CytavexMilesAndSmilesEditText milesAndSmilesInputEditText;


    @BindView(R.id.passenger_saved_users_layout)
    public LinearLayout tordeLinLayout;
    @BindView(R.id.passenger_hes_constraintLayout)
    public ConstraintLayout passengerHesConstraintLayout;
    @BindView(R.id.passenger_hes_inputlayout)
    public CytavexInputLayout passengerHesInputLayout;
    @BindView(R.id.passenger_hes_code_information_txt)
    public CytavexTextView passengerHesCodeInfoTxt;
    @BindView(R.id.passenger_saved_users_recyclerView)
    public CytavexRecyclerView tordeLinRecyclerView;

    /**
     * Saved passengers offered for prefill. Each PassengerState records in selectedPageIndex which
     * page it fills, with -1 meaning none.
     */
    public List<PassengerState> savedPassengerList;
    public PassengerSelectCallback savedPassengerListAdapter;
    public FlightPaymentViewModel obdeVikViewModel;
    /**
     * Both signals are borrowed from the host activity, so they are null before onAttach and after
     * onDetach.
     */
    public a<Boolean> checkForUpsell;
    public a<Boolean> upsellVisibility;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_flight_payment_passenger;
    }

    @Override
    public void initOnCreate() {
        // The adapter only exists from here on, which is why setTordeLin, if called earlier, just
        // stores the list.
        savedPassengerListAdapter = new PassengerSelectCallback(getContext());
        savedPassengerListAdapter.setListener(this::onSavedPassengerClicked);
    }

    @Override
    public void loadData() {
        // An empty or null saved list hides the row and hands the adapter an empty list rather
        // than null.
        if (savedPassengerList != null && !savedPassengerList.isEmpty()) {
            savedPassengerListAdapter.setItems(savedPassengerList);
            tordeLinLayout.setVisibility(View.VISIBLE);
        } else {
            savedPassengerListAdapter.setItems(new ArrayList<PassengerState>());
            tordeLinLayout.setVisibility(View.GONE);
        }
        governmentHesCodeRequired = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED);

        if (governmentHesCodeRequired.equals("1")) {
            String hesInfoHtml = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERMENT_HES_CODE_INFORMATION);
            // Uses the arrival date when there is one, else the departure date. Formatting and
            // reparsing with the same pattern keeps only whole seconds of the time.
            Date journeyDate = DateUtils2.parseDate(session.lastSearchedFlightJourneyArrivalDate == null
                    ? DateUtils2.formatDate(session.lastSearchedFlightJourneyDepartureDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss")
                    : DateUtils2.formatDate(session.lastSearchedFlightJourneyArrivalDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss")
                    , "yyyy-MM-dd'T'HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(journeyDate);
            // The info text gets the journey date moved 7 days on. For example, a journey on the
            // 10th of a 30-day month gives the 17th, substituted for every "{date}" in the HTML.
            c.add(Calendar.DATE, 7);
            hesInfoHtml = hesInfoHtml.replace("{date}", DateUtils2.formatDate(c));


            Spanned spanned = Html.fromHtml(hesInfoHtml);
            SpannableString ss = new SpannableString(spanned);
            // Bolds the characters from index 60 up to index 73, clamped to the text length. A
            // 70-character text bolds 60 to 70, and a text of 60 characters or fewer gets an empty
            // span.
            int textSize = Math.min(73, ss.length());
            int urlStart = Math.min(60, textSize);
            ss.setSpan(new StyleSpan(Typeface.BOLD), urlStart, textSize, 0);
            passengerHesCodeInfoTxt.setText(ss, TextView.BufferType.SPANNABLE);

            // Infants never get the HES field from this path, although the session listener
            // further down can still show it.
            if (!this.passengerType.equals("Infant")) {
                hesCodeVisible = true;
                passengerHesConstraintLayout.setVisibility(View.VISIBLE);
            }
        }

        tordeLinRecyclerView.setAdapter(savedPassengerListAdapter);
        // Called again here with fillForSessionUser set to true, so page 0 is prefilled from the
        // logged-in user once the views exist.
        setTordeLin(savedPassengerList, true);

        nameInputLayout.setValidator(new PhoneNumberValidator(ValidationErrors.nameErrors()));

        surnameInputLayout.setValidator(new PhoneNumberValidator(ValidationErrors.surnameErrors()));

        tcInputLayout.setValidator(new TcValidator(ValidationErrors.tcErrors()));

        // Passport and HES validators reuse PhoneNumberValidator with length bounds from
        // ValidationConstants, while name and surname use it with error sets only.
        passportNumberInputLayout.setValidator(new PhoneNumberValidator(
                ValidationConstants.VALID_PASSPORT_MIN_LENGTH,
                ValidationConstants.VALID_PASSPORT_MAX_LENGTH,
                ValidationErrors.passportErrors()));

        // The HES validator is attached only if the field is visible at this point. If the session
        // listener shows the field later, it has no validator set here.
        if (hesCodeVisible) {
            passengerHesInputLayout.setValidator(new PhoneNumberValidator(
                    ValidationConstants.VALID_HES_CODE_MIN_LENGTH,
                    ValidationConstants.VALID_HES_CODE_MAX_LENGTH,
                    ValidationErrors.hesCodeErrors()));
        }

        nationalityPopup = new ListPopupWindow(getContext());
        nationalityAdapter = new ArrayAdapter<Location>(getContext(),R.layout.item_dropdown_list, new ArrayList<>());
        nationalityPopup.setAdapter(nationalityAdapter);
        nationalityPopup.setAnchorView(nationalityPickerLayout.getInputTextView());
        nationalityPopup.setModal(true);
        // The popup height is fixed at 300 dp, converted to pixels for the current screen density.
        int popupHeight = UiUtils.dpToPx(getContext(), 300);
        nationalityPopup.setHeight(popupHeight);


        // Choosing a country stores it and writes its name into the picker with status 8, the same
        // status the date pickers set after a pick.
        nationalityPopup.setOnItemClickListener((parent, view, position, id) -> {
            selectedNationality = nationalityAdapter.getItem(position);
            nationalityPickerLayout.setStatus(8);
            nationalityPickerLayout.setText(selectedNationality.name);
            nationalityPopup.dismiss();
        });
        nationalityPickerLayout.setPickerActionListener(() -> {
            nationalityPopup.show();
        });

        // Every list delivered here replaces locationList and the adapter contents, so a later
        // reload does not append duplicates.
        obdeVikViewModel.getLocations().a(ObdeVikPassengerFragment.this, locationsList -> {
            locationList = new ArrayList<>(locationsList);

            // Turkey is not offered as a foreign nationality
            int country_trIndex = -1;
            // Stops at the first match, so only one entry with that reference code is removed.
            for (Location location : locationList) {
                if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(location.referenceCode)) {
                    country_trIndex = locationList.indexOf(location);
                    break;
                }
            }

            if (country_trIndex != -1) {
                locationList.remove(country_trIndex);
            }

            if (nationalityAdapter.getCount() > 0) {
                nationalityAdapter.clear();
            }

            nationalityAdapter.addAll(locationList);
        });
        // The callback above must be registered before this request so the loaded countries reach
        // the adapter.
        obdeVikViewModel.loadLocations(new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY)), true);
        // Shows the HES field only while the session flag is true and the policy value is "1"; any
        // other case hides it and resets hesCodeVisible.
        session.listenShowFlightHesCode().b(isVisible -> {
            if (isVisible && governmentHesCodeRequired.equals("1")) {
                hesCodeVisible = true;
                passengerHesConstraintLayout.setVisibility(View.VISIBLE);
            } else {
                hesCodeVisible = false;
                passengerHesConstraintLayout.setVisibility(View.GONE);
            }
        });

        // Checking the box switches to the passport path: the TC field is cleared and disabled,
        // the nationality and passport fields are shown, and false is passed to upsellVisibility.
        // Unchecking restores the TC path and passes true to it.
        notTcCheckBox.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                tcInputLayout.clear();
                tcInputLayout.setStatus(7);
                tcInputLayout.setEnable(false);
                foreignLayout.setVisibility(View.VISIBLE);
                nationalityPickerLayout.setVisibility(View.VISIBLE);
                nationalityDivider.setVisibility(View.VISIBLE);
                passportNumberInputLayout.setVisibility(View.VISIBLE);
                upsellVisibility.a(false);
                // The session HES flag is dropped only when session.showFlightHesCode.f() returns
                // true, so an unset flag is not written again.
                if (session.showFlightHesCode.f()) {
                    session.setShowFlightHesCode(false);
                }
            } else {
                // On foreign journeys the passport field stays visible even on the TC path,
                // because isForeignJourney still requires passport data.
                if (!isForeignJourney()) {
                    foreignLayout.setVisibility(View.GONE);
                    passportNumberInputLayout.setVisibility(View.GONE);
                    passportNumberInputLayout.clear();
                    passportNumberInputLayout.setStatus(7);
                }
                // Turns the session HES flag back on for domestic routes under the policy, undoing
                // what checking the box did.
                if (isDomesticRoute() && governmentHesCodeRequired.equals("1")) {
                    session.setShowFlightHesCode(true);
                }
                nationalityPickerLayout.setVisibility(View.GONE);
                nationalityPickerLayout.clear();
                nationalityPickerLayout.setStatus(7);
                selectedNationality = null;
                nationalityDivider.setVisibility(View.GONE);
                tcInputLayout.setEnable(true);
                upsellVisibility.a(true);
            }
        });
        // Each validity subscription acts only when the field reports true, and is observed on the
        // Android main thread because the handlers touch views. Each is registered with
        // addDisposable.
        addDisposable(nameInputLayout.observeValidation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean) {
                Insider.Instance.getCurrentUser().setName(nameInputLayout.getInputString());
                triggerUpsellCheck();
            }
        }));

        addDisposable(surnameInputLayout.observeValidation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean) {
                Insider.Instance.getCurrentUser().setSurname(surnameInputLayout.getInputString());
                triggerUpsellCheck();
            }
        }));
        addDisposable(tcInputLayout.observeValidation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean) {
                triggerUpsellCheck();
                // validate() is called again here, beyond the observed true, before asking the
                // parent to run its duplicate check.
                if (tcInputLayout.validate()) {
                    notifyParentTcValid();
                }
            }
        }));
        addDisposable(passportNumberInputLayout.observeValidation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean) {
                triggerUpsellCheck();
                // The passport duplicate check only runs while the box is checked, so a passport
                // typed on a foreign journey in TC mode never triggers it.
                if (notTcCheckBox.isChecked() && passportNumberInputLayout.validate()) {
                    notifyParentPassportValid();
                }
            }
        }));

        addDisposable(birthDatePickerLayout.observeValidation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean) {
                triggerUpsellCheck();
            }
        }));

        // Each listener unchecks the other button, which keeps at most one gender selected. An
        // unchecked event does nothing, so this does not loop.
        genderMaleRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                genderFemaleRadioButton.setChecked(false);
                triggerUpsellCheck();
            }
        });
        genderFemaleRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                genderMaleRadioButton.setChecked(false);
                triggerUpsellCheck();
            }
        });

        // Passport fields start visible only for a foreign journey on a non-domestic route.
        // Otherwise they are hidden and reset with the nationality picker.
        if (!isDomesticRoute() && isForeignJourney()) {
            foreignLayout.setVisibility(View.VISIBLE);
            nationalityDivider.setVisibility(View.GONE);
            passportNumberInputLayout.setVisibility(View.VISIBLE);
            passportEndDatePickerLayout.setVisibility(View.VISIBLE);
        } else {
            foreignLayout.setVisibility(View.GONE);
            nationalityPickerLayout.setVisibility(View.GONE);
            nationalityPickerLayout.clear();
            nationalityPickerLayout.setStatus(7);
            selectedNationality = null;
            nationalityDivider.setVisibility(View.GONE);
            passportNumberInputLayout.setVisibility(View.GONE);
            passportNumberInputLayout.clear();
            passportNumberInputLayout.setStatus(7);
            passportEndDatePickerLayout.setVisibility(View.GONE);
        }

        // The passport end date can range from the departure date up to 100 years from now, and
        // the dialog opens on the departure date.
        passportEndDatePickerLayout.setPickerActionListener(() -> {
            BirthDatePickerDialog birthDatePickerDialog = new BirthDatePickerDialog(getContext());

            final Calendar newCalendar = Calendar.getInstance();

            Calendar maxCalendar = Calendar.getInstance(LocaleUtils.getTimeZone());
            maxCalendar.add(Calendar.YEAR, 100);
            birthDatePickerDialog.setMaxDate(maxCalendar.getTimeInMillis());

            int year = DateUtils2.getYear(session.lastSearchedFlightJourneyDepartureDate.getTime());
            Date date = session.lastSearchedFlightJourneyDepartureDate.getTime();
            Calendar calendar = Calendar.getInstance(LocaleUtils.getTimeZone());
            calendar.setTime(date);
            // The month is taken from the departure date in LocaleUtils' time zone, while year and
            // day come from DateUtils2. The +1 here is undone by the -1 below.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = DateUtils2.getDayOfMonth(session.lastSearchedFlightJourneyDepartureDate.getTime());

            // newCalendar keeps the current time of day, so the minimum date falls at today's
            // clock time on the departure day.
            newCalendar.set(year, month-1, day);
            birthDatePickerDialog.setMinDate(newCalendar.getTimeInMillis());

            birthDatePickerDialog.setSelectedDate(newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
            birthDatePickerDialog.title = StringResources.getString("passport_end_date_input_layout_label");

            // The listener reuses newCalendar, so the chosen date also keeps the time of day from
            // when the dialog was opened.
            birthDatePickerDialog.dateSetListener = (year1, monthOfYear, dayOfMonth) -> {
                newCalendar.set(year1, monthOfYear, dayOfMonth);
                passportEndDate = newCalendar.getTime();
                passportEndDatePickerLayout.setText(DateUtils2.formatDate(passportEndDate, "dd/MM/yyyy"));
                passportEndDatePickerLayout.setStatus(8);
            };
            birthDatePickerDialog.show();
        });

        birthDatePickerLayout.setPickerActionListener(() -> {
            BirthDatePickerDialog birthDatePickerDialog = new BirthDatePickerDialog(getContext());
            final Calendar newCalendar = Calendar.getInstance();
            // Birth dates can run from the fixed 1920 minimum up to now. Infants and children get
            // a tighter minimum below.
            birthDatePickerDialog.setMaxDate(newCalendar.getTimeInMillis());
            newCalendar.set(1920, 1, 1);
            birthDatePickerDialog.setMinDate(newCalendar.getTimeInMillis());
            if (birthDate != null) {
                newCalendar.setTime(birthDate);
            } else if (passengerType.equals("Infant")) {
                // With no stored date, the dialog opens on a default year: 2 years back for
                // infants, 11 for children, 20 for others. Only the infant and child defaults also
                // become the minimum.
                newCalendar.set(DateUtils2.getYear(new Date()) - 2, 1, 1);
                birthDatePickerDialog.setMinDate(newCalendar.getTimeInMillis());
            } else if (passengerType.equals("Child")) {
                newCalendar.set(DateUtils2.getYear(new Date()) - 11, 1, 1);
                birthDatePickerDialog.setMinDate(newCalendar.getTimeInMillis());
            } else {
                newCalendar.set(DateUtils2.getYear(new Date()) - 20, 1, 1);
            }
            birthDatePickerDialog.setSelectedDate(newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

            birthDatePickerDialog.dateSetListener = (year, monthOfYear, dayOfMonth) -> {
                newCalendar.set(year, monthOfYear, dayOfMonth);
                birthDate = newCalendar.getTime();
                birthDatePickerLayout.setText(DateUtils2.formatDate(birthDate, "dd/MM/yyyy"));
                // A pick older than the type allows, such as an age above 2 from DateUtils2.getAge
                // for an infant, gets status 9. Other picks get 8; the date is stored either way.
                if (passengerType.equals("Infant") && DateUtils2.getAge(birthDate) > 2) {
                    birthDatePickerLayout.setStatus(9);
                } else if (passengerType.equals("Child") && DateUtils2.getAge(birthDate) > 11) {
                    birthDatePickerLayout.setStatus(9);
                } else {
                    birthDatePickerLayout.setStatus(8);
                }

                triggerUpsellCheck();
            };
            birthDatePickerDialog.show();
        });

        // The click handlers are only attached when the section is enabled, so a hidden section
        // never expands.
        if (milesAndSmilesEnabled) {
            milesAndSmilesConstraintLayout.setVisibility(View.VISIBLE);
            milesAndSmilesAddImageView.setOnClickListener(v -> {
                toggleMilesAndSmiles();
            });

            milesAndSmilesTitleTextView.setOnClickListener(v -> {
                toggleMilesAndSmiles();
            });
        } else {
            milesAndSmilesConstraintLayout.setVisibility(View.GONE);
        }
    }


    public void toggleMilesAndSmiles() {
        // The state is read before toggling. Collapsing resets the icon to 0 degrees and expanding
        // turns it by -45.
        boolean expanded = milesAndSmilesExpandableLayout.isExpanded();
        if (expanded) {
            milesAndSmilesExpandableLayout.collapse(true);
        } else {
            milesAndSmilesExpandableLayout.expand(true);
        }
        milesAndSmilesAddImageView.setRotation(expanded ? 0f : -45f);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, which gets status 9 and input
     * focus. Fields whose layouts are not active are skipped.
     */
    public boolean validateInputs() {
        if (!nameInputLayout.validate()) {
            nameInputLayout.setStatus(9);
            nameInputLayout.requestInputFocus();
            return false;
        }
        if (!surnameInputLayout.validate()) {
            surnameInputLayout.setStatus(9);
            surnameInputLayout.requestInputFocus();
            return false;
        }

        if (tcInputLayout.isActive() && !tcInputLayout.validate()) {
            tcInputLayout.setStatus(9);
            tcInputLayout.requestInputFocus();
            return false;
        }

        // The nationality check passes if either the picker holds text or selectedNationality is
        // set.
        if (nationalityPickerLayout.isActive() &&
                !nationalityPickerLayout.hasValue() && selectedNationality == null) {
            nationalityPickerLayout.setStatus(9);
            nationalityPickerLayout.requestInputFocus();
            return false;
        }

        if (passportNumberInputLayout.isActive() && !passportNumberInputLayout.validate()) {
            passportNumberInputLayout.setStatus(9);
            passportNumberInputLayout.requestInputFocus();
            return false;
        }

        if (!birthDatePickerLayout.hasValue() && birthDate == null) {
            birthDatePickerLayout.setStatus(9);
            birthDatePickerLayout.requestInputFocus();
            return false;
        }

        // A passport end date is required only on foreign journeys, whichever identity path is
        // chosen.
        if (isForeignJourney() && !passportEndDatePickerLayout.hasValue() && passportEndDate == null) {
            passportEndDatePickerLayout.setStatus(9);
            passportEndDatePickerLayout.requestInputFocus();
            return false;
        }

        // A missing gender has no field to mark, so a warning message is shown through request()
        // instead.
        if (!genderMaleRadioButton.isChecked() && !genderFemaleRadioButton.isChecked()) {
            request(
                    StringResources.getString("input_gender_error_message"),
                    MessageStyle.WARNING,
                    PartyRole.CLIENT,
                    StringResources.getString("input_gender_error_title"));
            return false;
        }
        if (hesCodeVisible && passengerHesInputLayout.isActive() && !passengerHesInputLayout.validate()){
            passengerHesInputLayout.setStatus(9);
            passengerHesInputLayout.requestInputFocus();
            return false;
        }
        return true;
    }

    /**
     *
     * Upsell tetikleme koşullarını kontrol eder ve uygunsa signal gönderir.
     * Bu metod, kullanıcı form alanlarını değiştirdiğinde çağrılır.
     * Koşullar sağlanırsa 'checkForUpsell' sinyali gönderilir.
     */
    public final void triggerUpsellCheck() {
        // Does nothing on the passport path, because isTcIdentityMode is false while the box is
        // visible and checked.
        if (isTcIdentityMode() && isFormComplete()) {
            checkForUpsell.a(true);
        }
    }

    public void clearPassengerFields() {
        nameInputLayout.clear();
        surnameInputLayout.clear();
        // The passport field is not cleared directly. Unchecking the box below runs its listener,
        // which clears it when the journey is not foreign.
        passengerHesInputLayout.clear();
        tcInputLayout.clear();
        // setChecked(false) fires the box listener only if it was checked, which then hides the
        // nationality fields and passes true to upsellVisibility.
        notTcCheckBox.setChecked(false);

        birthDate = null;
        birthDatePickerLayout.clear();

        genderMaleRadioButton.setChecked(false);
        genderFemaleRadioButton.setChecked(false);
        if (milesAndSmilesEnabled){
            milesAndSmilesInputEditText.setText("");
        }
    }

    public int getIndexOfPage() {
        return indexOfPage;
    }

    public String getPassengerType() {
        return passengerType;
    }


    /**
     * The host must be a ObdeVikActivity, or the cast fails. The view model and upsell
     * signals are borrowed from it and released in onDetach, so they are null outside attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ObdeVikActivity activity = (ObdeVikActivity) context;
        obdeVikViewModel = activity.viewModel;
        checkForUpsell = activity.checkForUpsellSignal;
        upsellVisibility = activity.upsellVisibilitySignal;
    }

    @OnClick(R.id.hes_description_textview)
    public void onClickHesDescription() {
        // The URL is read from remote config on each click and shown full screen in a
        // WebViewDialogFragment that shares this session.
        String hesInformationUrl = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERNMENT_HES_CODE_FLIGHT_URL);
        WebViewDialogFragment dialogFragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.WEB_VIEW_URL, hesInformationUrl);
        dialogFragment.setFullScreen(true);
        dialogFragment.setSession(session);
        dialogFragment.setArguments(bundle);
        dialogFragment.showDialog(getActivity().getSupportFragmentManager(), dialogFragment.getTag());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        obdeVikViewModel = null;
        checkForUpsell = null;
        upsellVisibility = null;
    }

    public String getPassportNumber() {
        return passportNumberInputLayout.getInputString();
    }

    public String getTcNumber() {
        return tcInputLayout.getInputString();
    }

    /**
     * Copies the form into a new Passenger without validating it, so validateInputs is expected to
     * run first.
     */
    public Passenger buildPassenger() {
        Passenger passenger = new Passenger();
        passenger.firstName = nameInputLayout.getInputString();
        passenger.lastName = surnameInputLayout.getInputString();
        // On the passport path selectedNationality is dereferenced, so a country must have been
        // chosen beforehand.
        if (isTcIdentityMode()) {
            passenger.govId = tcInputLayout.getInputString();
        } else {
            passenger.nationality = String.valueOf(selectedNationality.referenceCode);
            passenger.passportNo = passportNumberInputLayout.getInputString();
        }
        // Foreign journeys always take the passport number and end date, even on the TC path, and
        // take the nationality only when the box is checked.
        if (isForeignJourney()) {
            if (notTcCheckBox.isChecked()){
                if (selectedNationality != null) {
                    passenger.nationality = String.valueOf(selectedNationality.referenceCode);
                }
            }
            passenger.passportNo = passportNumberInputLayout.getInputString();
            passenger.passportDuration = DateUtils2.formatForApi(passportEndDate);
        }
        passenger.type = passengerType;
        if (birthDate != null) {
            passenger.dateOfBirth = DateUtils2.formatForApi(birthDate);
        }
        // Gender is stored as true for male and false otherwise, so an unchecked pair yields
        // false.
        passenger.gender = genderMaleRadioButton.isChecked();
        if (hesCodeVisible){
            passenger.hesCode = passengerHesInputLayout.getInputEditText().getInputText(false).toString();
        }
        if (milesAndSmilesEnabled){
            // A loyalty number of 3 characters or fewer is dropped, leaving loyaltyNumber unset.
            if (!StringResources.isNullOrEmpty(milesAndSmilesInputEditText.getString()) &&
                    milesAndSmilesInputEditText.getString().length() > 3){
                passenger.loyaltyNumber = milesAndSmilesInputEditText.getString();
            }
        }

        return passenger;
    }

    /**
     * A non-focusing variant of validateInputs used for the upsell check. The passport clause
     * passes when the passport layout is inactive, or when it validates and either the birth
     * picker has a value or the journey is foreign.
     */
    public boolean isFormComplete() {
        return nameInputLayout.validate() && surnameInputLayout.validate()
                && (birthDatePickerLayout.hasValue() || birthDate != null)
                && (genderMaleRadioButton.isChecked() || genderFemaleRadioButton.isChecked())
                && (!tcInputLayout.isActive() || tcInputLayout.validate())
                && (!nationalityPickerLayout.isActive() || nationalityPickerLayout.hasValue() || selectedNationality != null)
                && (!passportNumberInputLayout.isActive() || passportNumberInputLayout.validate()
                && (birthDatePickerLayout.hasValue() || isForeignJourney())) && (!hesCodeVisible || passengerHesInputLayout.validate());
    }

    public boolean isDomesticRoute() {
        // True only when both the last searched origin and destination are marked domestic.
        return session.lastSearchedOriginFlightLocation.isDomestic && session.lastSearchedDestinationFlightLocation.isDomestic;
    }

    public boolean isForeignJourney(){
        // Delegates to the host activity, so it needs the fragment to be attached to an
        // ObdeVikActivity.
        return ((ObdeVikActivity) getActivity()).isForeignJourney();
    }

    public boolean isTcIdentityMode() {
        // A hidden checkbox counts as the TC path whatever its checked state.
        return notTcCheckBox.getVisibility() == View.GONE || !notTcCheckBox.isChecked();
    }

    /**
     * Each tracking method sends two events: one with category, action and label strings, and one
     * with a bundle label for the flight_checkout_membership event.
     */
    public void trackClearedPassenger() {
        trackEvent("Flight Checkout", "Membership", "Cleared Passenger Information");
        Bundle bundle = new Bundle();
        bundle.putString("label", "cleared_passenger_information");
        trackEvent("flight_checkout_membership", bundle);
    }
    public void setMilesAndSmilesEnabled(boolean milesAndSmilesEnabled) {
        this.milesAndSmilesEnabled = milesAndSmilesEnabled;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setIndexOfPage(int indexOfPage) {
        this.indexOfPage = indexOfPage;
    }

    public void trackSavedPassengerSelection(boolean isMyProfile) {
        trackEvent("Flight Checkout", "Membership",
                isMyProfile ? "My Profile Information Selected" : "Stored Passengers Selected");
        Bundle bundle = new Bundle();
        bundle.putString("label", isMyProfile ? "my_profile_information_selected" : "stored_passengers_selected");
        trackEvent("flight_checkout_membership", bundle);
    }


    /**
     * Tapping the saved passenger already on this page clears the form and frees it. Tapping
     * another one frees every other entry and fills the form from it.
     */
    public void onSavedPassengerClicked(int position) {
        PassengerState passenger = savedPassengerListAdapter.getItem(position);

        if (passenger.selectedPageIndex == indexOfPage) {
            clearPassengerFields();
            passenger.selectedPageIndex = -1;
            notifyParentPassengerUnselected();
            trackClearedPassenger();
        } else {
            // Only other items lose their mark, which also takes a passenger away from any other
            // page that held it.
            for (int i = 0; i < savedPassengerListAdapter.getItemCount(); i++) {
                PassengerState otherSavedPassenger = savedPassengerListAdapter.getItem(i);
                if (i != position) {
                    otherSavedPassenger.selectedPageIndex = -1;
                }
            }
            fillFromPassenger(passenger.passenger);
            passenger.selectedPageIndex = indexOfPage;

            // Both branches ask the parent to refresh its pages with updateFragments(false).
            notifyParentPassengerUnselected();
            // The selection is logged as "my profile" when first and last name, joined by a space,
            // match the session user's full name ignoring case.
            boolean isMyProfile = (passenger.passenger.firstName + " " + passenger.passenger.lastName).equalsIgnoreCase(session.user.fullName);
            trackSavedPassengerSelection(isMyProfile);
        }
    }

    public void setTordeLin(List<PassengerState> savedPassengerList, boolean fillForSessionUser) {
        this.savedPassengerList = savedPassengerList;
        // Before initOnCreate there is no adapter, so the list is only stored for loadData to use.
        if (savedPassengerListAdapter == null) {
            return;
        }
        if (this.savedPassengerList != null && !this.savedPassengerList.isEmpty()) {
            savedPassengerListAdapter.setItems(this.savedPassengerList);
            tordeLinLayout.setVisibility(View.VISIBLE);

            // The session user is only filled in when there is a non-empty list to mark.
            if (fillForSessionUser) {
                fillFromSessionUser();
            }

        } else {
            savedPassengerListAdapter.setItems(new ArrayList<PassengerState>());
            tordeLinLayout.setVisibility(View.GONE);
        }
    }

    public void fillFromSessionUser() {
        // Only fill if user is logged in and this is the first passenger
        if (!this.session.isLogin || getIndexOfPage() != 0) {
            return;
        }

        // Get flight journey passengers if they exist
        List<FlightJourneyPassenger> flightJourneyPassengers = session.flightJourneyPassengers;

        // Nothing is filled unless session.flightJourneyPassengers is non-empty.
        if (flightJourneyPassengers != null && !flightJourneyPassengers.isEmpty()) {
            String fullName = session.user.fullName;
            // Splits at the last space: "First Middle Last" gives the name "First Middle" and the
            // surname "Last". A full name without a space throws IllegalArgumentException.
            int splitIndex = fullName.lastIndexOf(' ');
            if (splitIndex == -1) {
                throw new IllegalArgumentException("Sadece isim olamaz : " + fullName);
            }
            String name = fullName.substring(0, splitIndex);
            String surname = fullName.substring(splitIndex + 1);

            nameInputLayout.setText(name);
            surnameInputLayout.setText(surname);
            tcInputLayout.setText(session.user.govId);
            passengerHesInputLayout.setText(session.user.hesCode);
            if (!TextUtils.isEmpty(session.user.birthday)) {
                birthDate = DateUtils2.parseDate(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss");
                birthDatePickerLayout.setText(DateUtils2.formatDate(birthDate, "dd/MM/yy"));
                birthDatePickerLayout.setStatus(8);
            }

            // A gender value of "1" selects female; any other value selects male.
            if (session.user.gender.equals("1")) {
                genderFemaleRadioButton.setChecked(true);
            } else {
                genderMaleRadioButton.setChecked(true);
            }

            // Adapter item 0 is marked as filling page 0, which treats the first saved entry as
            // the user's own profile.
            PassengerState myProfile = savedPassengerListAdapter.getItem(0);
            myProfile.selectedPageIndex = 0;
            savedPassengerListAdapter.notifyDataSetChanged();
        }
    }

    public void fillFromPassenger(Passenger passenger) {
        nameInputLayout.setText(passenger.firstName);
        surnameInputLayout.setText(passenger.lastName);

        if (!TextUtils.isEmpty(passenger.hesCode) ){
            passengerHesInputLayout.setText(passenger.hesCode);
        } else {
            passengerHesInputLayout.setText("");
        }

        // A stored govId selects the TC path and clears any passport data. Only this path restores
        // the loyalty number.
        if (!StringResources.isNullOrEmpty(passenger.govId)) {
            passportNumberInputLayout.clear();
            selectedNationality = null;
            nationalityPickerLayout.setStatus(7);
            nationalityPickerLayout.clear();
            notTcCheckBox.setChecked(false);
            tcInputLayout.setText(passenger.govId);
            if (milesAndSmilesEnabled){
            milesAndSmilesInputEditText.setText(passenger.loyaltyNumber);
            }

        } else {
            tcInputLayout.clear();
            if (!StringResources.isNullOrEmpty(passenger.passportNo)) {
                // Checking the box runs its listener, which shows the passport and nationality
                // fields before they are filled here.
                notTcCheckBox.setChecked(true);

                passportNumberInputLayout.setText(passenger.passportNo);

                // Without a nationality code, or before the countries have loaded, the picker is
                // left empty.
                if (StringResources.isNullOrEmpty(passenger.nationality) || locationList == null) {
                    selectedNationality = null;
                    nationalityPickerLayout.setStatus(7);
                    nationalityPickerLayout.clear();
                } else {
                    // That country is not in the popup list, so a passenger holding it gets an
                    // empty nationality picker.
                    if (passenger.nationality.equalsIgnoreCase(LocationIds.LOCATION_COUNTRY_TR)) {
                        nationalityPickerLayout.clear();
                        selectedNationality = null;
                        nationalityPickerLayout.setStatus(7);

                    } else {

                        // If no location matches, selectedNationality and the picker keep whatever
                        // they held before.
                        for (Location location : locationList) {
                            if (location.referenceCode.equals(passenger.nationality)) {
                                selectedNationality = location;
                                nationalityPickerLayout.setStatus(8);
                                nationalityPickerLayout.setText(selectedNationality.name);
                                break;
                            }
                        }
                    }
                }
            } else {
                passportNumberInputLayout.clear();
            }
        }

        // Only a stored birthday triggers the upsell check here. The gender set below does so
        // through its own listeners.
        if (!StringResources.isNullOrEmpty(passenger.birthday)) {
            birthDate = DateUtils2.parseDate(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss");
            birthDatePickerLayout.setText(DateUtils2.formatDate(birthDate, "dd/MM/yy"));
            birthDatePickerLayout.setStatus(8);
            triggerUpsellCheck();
        } else {
            birthDate = null;
            birthDatePickerLayout.clear();
            birthDatePickerLayout.setStatus(7);
        }

        // A null gender leaves both buttons unchecked, so validateInputs will then ask for one.
        if (passenger.gender != null) {
            genderMaleRadioButton.setChecked(passenger.gender);
            genderFemaleRadioButton.setChecked(!passenger.gender);
        } else {
            genderMaleRadioButton.setChecked(false);
            genderFemaleRadioButton.setChecked(false);
        }

    }

    /**
     * Casts the parent to ObdeVikPassengerInfoFragment and asks it to run
     * checkDuplicatePassportNos.
     */
    public void notifyParentTcValid() {
        ((ObdeVikPassengerInfoFragment) getParentFragment()).checkDuplicatePassportNos();
    }
    /**
     * Casts the parent to ObdeVikPassengerInfoFragment and asks it to run checkDuplicateTcIds.
     */
    public void notifyParentPassportValid() {
        ((ObdeVikPassengerInfoFragment) getParentFragment()).checkDuplicateTcIds();
    }

    /**
     * Called from outside this fragment to put a similar-number error message on the field.
     */
    public void showTcSimilarNumberError() {
        tcInputLayout.setErrorStatus(StringResources.getString("input_tc_similar_number_error_message"));
    }

    public void showPassportSimilarNumberError() {
        passportNumberInputLayout.setErrorStatus(StringResources.getString("input_passport_similar_number_error_message"));
    }

    /**
     * Requires the parent fragment to be an ObdeVikPassengerInfoFragment, or the cast fails.
     */
    public void notifyParentPassengerUnselected() {
        ((ObdeVikPassengerInfoFragment) getParentFragment()).updateFragments(false);
    }

}
