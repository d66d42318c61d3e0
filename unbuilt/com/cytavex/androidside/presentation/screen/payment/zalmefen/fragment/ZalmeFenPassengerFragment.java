/*
 * Builds and validates one passenger's entry form on a bus payment screen, and copies what the
 * user types into the shared session passenger list at position indexOfPage. initOnCreate reads
 * sale policy flags from session.selectedGaldaVik, and loadData uses them to decide which identity
 * fields are shown (TC number, passport with nationality, birth date, HES code) and to wire
 * validators, pickers and input listeners. Saved passengers from the adapter can fill the form,
 * and each PassengerState records in selectedPageIndex which page has taken it. The host activity
 * supplies the view model and upsell signals in onAttach. The parent ZalmeFenPassengerInfoFragment
 * is asked to check for duplicates across pages whenever the name, TC or passport input changes.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.appcompat.widget.ListPopupWindow;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import f.l.a.g.d.LengthValidator;
import app.common.model.IntentKeys;
import f.l.a.g.f.BirthDatePickerDialog;
import app.search.constants.LocationIds;
import f.l.a.g.l.i.k.a.SavedPassengerAdapter;
import validation.ValidationErrors;
import f.l.a.g.l.i.k.f.InputLengthConstants;
import f.l.a.g.l.i.k.f.NameValidator;
import f.l.a.g.l.i.k.f.TcValidator;
import passenger.PassengerState;
import app.bus.payment.ZalmeFenViewModel;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import util.StringResources;

import h.a.y.a;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One instance handles one passenger page, identified by indexOfPage, which both indexes
 * session.busPassengers and marks saved passengers as taken by this page.
 */
public class ZalmeFenPassengerFragment extends CytavexRegularFragment {


    @BindView(R.id.passenger_full_name_inputLayout)
    public CytavexInputLayout fullNameInputLayout;

    @BindView(R.id.passenger_tc_inputLayout)
    public CytavexInputLayout tcInputLayout;

    @BindView(R.id.passenger_hes_inputlayout)
    public CytavexInputLayout passengerHesInputLayout;

    @BindView(R.id.passenger_birth_date_pickerLayout)
    public CytavexPickerLayout birthDateLayout;

    @BindView(R.id.second_divider_view)
    public View tcInputLayoutDivider;

    @BindView(R.id.fifth_divider_view)
    public View fifthDivider;

    /**
     * Holds the saved-passenger list, visible only while setTordeLin has a non-empty list.
     */
    @BindView(R.id.passenger_saved_users_layout)
    public LinearLayout tordeLinLayout;

    @BindView(R.id.passenger_saved_users_recyclerView)
    public CytavexRecyclerView tordeLinRecyclerView;

    @BindView(R.id.passenger_nationality_pickerLayout)
    public CytavexPickerLayout nationalityPickerLayout;

    @BindView(R.id.passenger_passport_number_inputLayout)
    public CytavexInputLayout passportNumberInputLayout;

    @BindView(R.id.passenger_foreign_layout)
    public LinearLayout foreignLayout;

    /**
     * Checking this box switches the form from TC mode to passport mode, and isTcIdentityMode
     * reads its state and visibility.
     */
    @BindView(R.id.not_tc_checkBox)
    public CytavexCheckBox notTcCheckBox;

    @BindView(R.id.not_tc_layout)
    public LinearLayout notTcLayout;

    /**
     * Made visible in loadData only when disableHesCodeContainer is true, otherwise left as the
     * layout defines it.
     */
    @BindView(R.id.passenger_hes_constraintLayout)
    public ConstraintLayout passengerHesConstraintLayout;

    @BindView(R.id.passenger_hes_code_information_txt)
    public CytavexTextView passengerHesCodeInfoTxt;

    @BindView(R.id.hes_description_textview)
    public CytavexTextView hesDescriptionTextview;

    /**
     * Comes from the journey policy; when false, loadData hides the TC and not-TC controls and
     * never builds the nationality popup or registers the checkbox listener.
     */
    public boolean isGovId;
    /**
     * Used both as the index into session.busPassengers and as the value written into
     * PassengerState.selectedPageIndex, so it must match this page's position in that list.
     */
    public int indexOfPage;
    public String passengerType;
    public List<PassengerState> savedPassengerList;
    /**
     * Set only by the birth date picker's listener; buildPassenger reads it.
     */
    public Date selectedBirthDate;
    /**
     * Set from the nationality popup or from fillPassengerFields, and reset to null when the
     * not-TC box is unchecked.
     */
    public Location selectedNationality;
    public Passenger loginPassenger;
    public ListPopupWindow nationalityPopup;
    public ArrayAdapter<Location> nationalityAdapter;
    /**
     * Country list with the TR entry removed; it stays null until the view model delivers
     * countries, which is why fillPassengerFields checks it for null.
     */
    public List<Location> locationList;
    public SavedPassengerAdapter savedPassengerListAdapter;

    /**
     * These policy flags are copied once from the session in initOnCreate (disableHesCodeContainer
     * in loadData), so later changes to the session are not seen.
     */
    public boolean disableSalesWithoutGovId;
    public boolean disableSalesWithoutBirthDate;
    public boolean allowSalesToForeigner;
    public boolean disableHesCodeContainer;

    public ZalmeFenViewModel zalmeFenViewModel;
    /**
     * Both signals come from the host activity and are non-null only between onAttach and
     * onDetach.
     */
    public a<Boolean> checkForUpsell;
    public a<Boolean> upsellVisibility;

    public boolean genderTypeOfSeat;

    @Override
    public void initOnCreate() {
        disableSalesWithoutGovId = session.selectedGaldaVik.disableSalesWithoutGovId;
        disableSalesWithoutBirthDate = session.selectedGaldaVik.disableSalesWithoutDateOfBirth;
        allowSalesToForeigner = session.selectedGaldaVik.allowSalesForeignPassenger;
        isGovId = session.selectedGaldaVik.journey.policy.govId;
        savedPassengerList = new ArrayList<>();
        savedPassengerListAdapter = new SavedPassengerAdapter(getContext());
        // Taps in the saved-passenger list are routed to onSavedPassengerSelected with the adapter
        // position.
        savedPassengerListAdapter.setOnItemSelectedListener(this::onSavedPassengerSelected);
    }

    @Override
    public void loadData() {
        tordeLinRecyclerView.setAdapter(savedPassengerListAdapter);
        // With the empty list created in initOnCreate, this hides the saved-passenger section
        // until setTordeLin is called again with entries.
        setTordeLin(savedPassengerList, true);


        disableHesCodeContainer = session.selectedGaldaVik.isDisableSalesWithoutHesCode;
        if (disableHesCodeContainer){
            passengerHesConstraintLayout.setVisibility(View.VISIBLE);
           // The info text comes from remote config under GOVERNMENT_POLICY; String.replace leaves
           // it unchanged if it has no {date} placeholder.
           String info = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERMENT_HES_CODE_INFORMATION);
            // Formatting and then parsing with a pattern that stops at seconds drops any
            // milliseconds from the last searched date.
            Date lastSearchedDate = DateUtils2.parse(DateUtils2.format(session.lastSearchedGaldaVikDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss");
            // the info text shows the day after the last searched journey date
            Calendar dateCal  = Calendar.getInstance();
            dateCal.setTime(lastSearchedDate);
            // Calendar.add rolls over month and year, so adding one day to the last day of a month
            // gives the first day of the next.
            dateCal.add(Calendar.DATE,1);
            info = info.replace("{date}",DateUtils2.formatDisplayDate(dateCal));
            // Html.fromHtml turns the markup into styled text, and the copy into a SpannableString
            // makes it possible to add a span.
            Spanned spanned = Html.fromHtml(info);
            SpannableString spannable = new SpannableString(spanned);
            // The span covers fixed character offsets 60 to 73 of the rendered text, so it depends
            // on the remote text's wording and needs that text to be at least 73 characters long.
            spannable.setSpan(new StyleSpan(1), 60, 73, 0);
            passengerHesCodeInfoTxt.setText(spannable, TextView.BufferType.SPANNABLE);
        }


        fullNameInputLayout.setValidator(new NameValidator(ValidationErrors.nameErrors()));

        tcInputLayout.setValidator(new TcValidator(ValidationErrors.tcErrors()));
        // Passport and HES code are checked only for length, between the min and max constants in
        // InputLengthConstants.
        passportNumberInputLayout.setValidator(new LengthValidator(InputLengthConstants.VALID_PASSPORT_MIN_LENGTH, InputLengthConstants.VALID_PASSPORT_MAX_LENGTH,
                ValidationErrors.passportErrors()));
        passengerHesInputLayout.setValidator(new LengthValidator(InputLengthConstants.VALID_HES_CODE_MIN_LENGTH, InputLengthConstants.VALID_HES_CODE_MAX_LENGTH,
                ValidationErrors.hesCodeErrors()));


        if (disableSalesWithoutBirthDate) {
            birthDateLayout.setVisibility(View.VISIBLE);
            fifthDivider.setVisibility(View.VISIBLE);

            // A new dialog and Calendar are built on every tap, so the limits below are recomputed
            // each time the picker opens.
            birthDateLayout.setPickerActionListener(() -> {

                BirthDatePickerDialog datePickerDialog = new BirthDatePickerDialog(getContext());
                Calendar cal = Calendar.getInstance();
                // Capping the maximum at the current time keeps future birth dates out of the
                // picker.
                datePickerDialog.setMaxDate(cal.getTimeInMillis());
                // Calendar months start at zero, so month index 1 here is the second month of
                // 1920.
                cal.set(1920, 1, 1);
                datePickerDialog.setMinDate(cal.getTimeInMillis());


                // The dialog opens on the previously chosen date, or on today when nothing has
                // been picked yet.
                if (selectedBirthDate != null) {
                    cal.setTime(selectedBirthDate);
                } else {
                    cal.setTime(new Date());
                }

                datePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

                // The listener reuses cal, and set(year, month, day) keeps cal's time of day, so
                // selectedBirthDate carries that time as well as the picked date.
                datePickerDialog.onDateSelectedListener = (year, month, dayOfMonth) -> {
                    cal.set(year, month, dayOfMonth);
                    selectedBirthDate = cal.getTime();

                    birthDateLayout.setText(DateUtils2.format(selectedBirthDate, "dd/MM/yyyy"));

                    // Age below 13 chooses one status code and 13 or older the other, so the
                    // status is refreshed on every pick.
                    if (DateUtils2.getAge(selectedBirthDate) < 13) {
                        birthDateLayout.setStatus(9);
                    } else {
                        birthDateLayout.setStatus(8);
                    }

                    // A new birth date can change isFormValid, so the upsell check runs again.
                    updateUpsellSignal();

                };

                datePickerDialog.show();
            });
        } else {
            birthDateLayout.setVisibility(View.GONE);
            fifthDivider.setVisibility(View.GONE);
        }

        // First pass: a required TC shows the TC field and divider, with the not-TC option shown
        // only if foreigners may buy; an optional TC clears and hides all three.
        if (disableSalesWithoutGovId) {
            tcInputLayout.setVisibility(View.VISIBLE);
            tcInputLayoutDivider.setVisibility(View.VISIBLE);
            if (allowSalesToForeigner) {
                notTcLayout.setVisibility(View.VISIBLE);
            } else {
                notTcLayout.setVisibility(View.GONE);
            }
        } else {
            tcInputLayout.clearInput();
            tcInputLayout.setVisibility(View.GONE);
            tcInputLayoutDivider.setVisibility(View.GONE);
            notTcLayout.setVisibility(View.GONE);
        }

        // Second pass, overriding the first. The logged-in and logged-out branches for a required
        // TC have identical bodies, so login state does not change the outcome there.
        if (disableSalesWithoutGovId && session.isLogin) {
            // At load time the checkbox is usually unchecked, so this normally keeps TC mode;
            // passport mode here only follows a box that is already checked or hidden.
            if (isTcIdentityMode()) {
                tcInputLayout.setVisibility(View.VISIBLE);
                tcInputLayoutDivider.setVisibility(View.VISIBLE);
                if (allowSalesToForeigner) {
                    notTcLayout.setVisibility(View.VISIBLE);
                } else {
                    notTcLayout.setVisibility(View.GONE);
                }
            } else {
                tcInputLayout.clearInput();
                tcInputLayout.setVisibility(View.GONE);
                tcInputLayoutDivider.setVisibility(View.GONE);
                passportNumberInputLayout.setVisibility(View.VISIBLE);
            }
        } else if (disableSalesWithoutGovId && !session.isLogin) {
            if(isTcIdentityMode()) {
                tcInputLayout.setVisibility(View.VISIBLE);
                tcInputLayoutDivider.setVisibility(View.VISIBLE);
                if (allowSalesToForeigner) {
                    notTcLayout.setVisibility(View.VISIBLE);
                } else {
                    notTcLayout.setVisibility(View.GONE);
                }
            }else{
                tcInputLayout.clearInput();
                tcInputLayout.setVisibility(View.GONE);
                tcInputLayoutDivider.setVisibility(View.GONE);
                passportNumberInputLayout.setVisibility(View.VISIBLE);
            }
        } else if (!disableSalesWithoutGovId && session.isLogin) {
            // tc optional && login
            tcInputLayout.clearInput();
            // Optional TC with a logged-in user: the TC field is cleared and disabled, and the
            // passport field is hidden and reset. When TC is optional and nobody is logged in,
            // none of these branches runs.
            tcInputLayout.setStatus(7);
            tcInputLayout.setEnable(false);
            passportNumberInputLayout.setVisibility(View.GONE);
            passportNumberInputLayout.clearInput();
            passportNumberInputLayout.setStatus(7);
        }

        // Final override: without the journey's govId policy, the TC controls are hidden whatever
        // the branches above chose.
        if (!isGovId){
            notTcLayout.setVisibility(View.GONE);
            tcInputLayout.setVisibility(View.GONE);
            tcInputLayoutDivider.setVisibility(View.GONE);
        }else {
            nationalityPopup = new ListPopupWindow(getContext());
            nationalityAdapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_list, new ArrayList<>());
            nationalityPopup.setAdapter(nationalityAdapter);
            nationalityPopup.setAnchorView(nationalityPickerLayout.getInputTextView());
            nationalityPopup.setModal(true);
            // The popup height is fixed at 300dp, converted to pixels for this screen.
            nationalityPopup.setHeight(UiUtils.dpToPx(getContext(), 300.0F));
            nationalityPopup.setOnItemClickListener((parent, view, position, id) -> {
                // The picked Location is kept in selectedNationality, because validateInputs and
                // buildPassenger read that field and not the picker text.
                selectedNationality = nationalityAdapter.getItem(position);
                nationalityPickerLayout.setStatus(8);
                nationalityPickerLayout.setText(selectedNationality.name);
                nationalityPopup.dismiss();
            });

            nationalityPickerLayout.setPickerActionListener(() -> nationalityPopup.show());

            // Each delivered country list is copied so the filtering below does not change the
            // view model's list.
            zalmeFenViewModel.getCountryLocations().a(this, countries -> {
                //filter TR
                locationList = new ArrayList<>(countries);
                // Only the first entry whose referenceCode matches TR, ignoring case, is removed.
                // For example, with [A, TR, B], trIndex becomes 1 and the list becomes [A, B].
                int trIndex = -1;
                for (Location location : locationList) {
                    if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(location.referenceCode)) {
                        trIndex = locationList.indexOf(location);
                        break;
                    }
                }
                if (trIndex != -1) {
                    locationList.remove(trIndex);
                }

                // Clearing before addAll means each new delivery replaces the adapter's countries
                // instead of appending duplicates.
                if (nationalityAdapter.getCount() > 0) {
                    nationalityAdapter.clear();
                }
                nationalityAdapter.addAll(locationList);
            });
            // Requests country-type locations; the result arrives through the callback registered
            // just above, so that callback must be in place first.
            zalmeFenViewModel.loadLocations(new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY)), true);


            // Checking the box moves the form to passport mode, clearing and disabling TC and
            // passing false to upsellVisibility. Unchecking resets nationality and passport,
            // re-enables TC and passes true.
            notTcCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    tcInputLayout.clearInput();
                    tcInputLayout.setStatus(7);
                    tcInputLayout.setEnable(false);
                    foreignLayout.setVisibility(View.VISIBLE);
                    nationalityPickerLayout.setVisibility(View.VISIBLE);
                    passportNumberInputLayout.setVisibility(View.VISIBLE);
                    upsellVisibility.a(false);
                } else {
                    foreignLayout.setVisibility(View.GONE);
                    nationalityPickerLayout.setVisibility(View.GONE);
                    nationalityPickerLayout.clearPicker();
                    nationalityPickerLayout.setStatus(7);
                    selectedNationality = null;
                    passportNumberInputLayout.setVisibility(View.GONE);
                    passportNumberInputLayout.clearInput();
                    passportNumberInputLayout.setStatus(7);
                    tcInputLayout.setEnable(true);
                    upsellVisibility.a(true);
                }
            });
        }

        // Input events are handled on the main thread, and only true events are acted on.
        addDisposable(fullNameInputLayout.inputStateChanges().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(inputEvent -> {
                    if (inputEvent) {
                        updateUpsellSignal();
                        notifyParentNameChanged();
                        // Records this page as the passenger currently being edited in the
                        // session.
                        session.indexOfPassenger = getIndexOfPage();
                        // The typed name is written into the session entry at this page's index,
                        // so session.busPassengers must have at least indexOfPage + 1 entries when
                        // it is non-empty.
                        if (session.busPassengers != null && !session.busPassengers.isEmpty()) {
                            session.busPassengers.get(getIndexOfPage()).name = fullNameInputLayout.getInputString();
                            Passenger savedPassenger = new Passenger();
                            if (session.savedBusPassenger != null && !session.savedBusPassenger.isEmpty()) {
                                for (PassengerState savedPass : session.savedBusPassenger) {
                                    if (!TextUtils.isEmpty(savedPass.passenger.name) && savedPass.passenger.name.equals(fullNameInputLayout.getInputString())) {
                                        savedPassenger.name = fullNameInputLayout.getInputString();
                                    }
                                }
                            }
                        }
                        // The session name handler is called with the current text even when
                        // busPassengers is null or empty.
                        session.setBusPassengerNameHandler(fullNameInputLayout.getInputString());
                    }
                }));

        addDisposable(tcInputLayout.inputStateChanges().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(inputEvent -> {
                    if (inputEvent) {
                        updateUpsellSignal();
                        notifyParentTcChanged();
                        // An empty TC is not copied into the session.
                        if (!tcInputLayout.getInputString().isEmpty()) {
                            if (session.busPassengers != null && !session.busPassengers.isEmpty()) {
                                session.busPassengers.get(getIndexOfPage()).govId = tcInputLayout.getInputString();

                                Passenger savedPassenger = new Passenger();
                                if (session.savedBusPassenger != null && !session.savedBusPassenger.isEmpty()) {
                                    for (PassengerState savedPass : session.savedBusPassenger) {
                                        // Saved passengers are matched by exact govId; if several
                                        // match, the last one's birthday wins.
                                        if (!TextUtils.isEmpty(savedPass.passenger.govId) && savedPass.passenger.govId.equals(tcInputLayout.getInputString())) {
                                            savedPassenger.govId = tcInputLayout.getInputString();
                                            savedPassenger.birthday = savedPass.passenger.birthday;
                                        }
                                    }
                                }

                                // The copied birthday is null when no saved passenger matched, so
                                // typing an unknown TC clears the session entry's birthday.
                                session.busPassengers.get(getIndexOfPage()).birthday = savedPassenger.birthday;
                                session.setBusPassengerGovIdHandler(savedPassenger);
                            }
                        }
                    }
                }));

        addDisposable(passportNumberInputLayout.inputStateChanges().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(inputEvent -> {
                    if (inputEvent) {
                        // Only in passport mode, and only for a non-empty passport, is the value
                        // copied into the session.
                        if (notTcCheckBox.isChecked()) {
                            if(!passportNumberInputLayout.getInputString().isEmpty()) {
                                notifyParentPassportChanged();
                                session.busPassengers.get(getIndexOfPage()).passportNo = passportNumberInputLayout.getInputString();

                                Passenger savedPassenger = new Passenger();

                                if (session.busPassengers != null) {
                                    for (PassengerState savedPass : session.savedBusPassenger) {
                                        if (!TextUtils.isEmpty(savedPass.passenger.passportNo) && savedPass.passenger.passportNo.equals(passportNumberInputLayout.getInputString())) {
                                            // The matching saved passenger's passport number goes
                                            // into the govId field of the temporary Passenger
                                            // given to setBusPassengerGovIdHandler.
                                            savedPassenger.govId = passportNumberInputLayout.getInputString();
                                            savedPassenger.birthday = savedPass.passenger.birthday;
                                        }
                                    }

                                    session.busPassengers.get(getIndexOfPage()).birthday = savedPassenger.birthday;
                                    session.setBusPassengerGovIdHandler(savedPassenger);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Fields are checked in on-screen order and the method returns at the first failure, so each
     * call highlights at most one field.
     */
    public boolean validateInputs() {
        // A name field that is hidden never blocks, even when its content is invalid.
        if (!fullNameInputLayout.isInputValid() && fullNameInputLayout.isInputShown()) {
            fullNameInputLayout.setStatus(9);
            fullNameInputLayout.highlightInputError();
            return false;
        }

        if (tcInputLayout.isInputShown() && !tcInputLayout.isInputValid()) {
            tcInputLayout.setStatus(9);
            tcInputLayout.highlightInputError();
            return false;
        }

        // Nationality fails only when the picker is shown and neither the picker holds a value nor
        // selectedNationality is set.
        if (nationalityPickerLayout.isPickerShown() && !nationalityPickerLayout.hasPickedValue() && selectedNationality == null) {
            nationalityPickerLayout.setStatus(9);
            nationalityPickerLayout.highlightPickerError();
            return false;
        }

        if (passportNumberInputLayout.isInputShown() && !passportNumberInputLayout.isInputValid()) {
            passportNumberInputLayout.setStatus(9);
            passportNumberInputLayout.highlightInputError();
            return false;
        }

        // The HES code is checked only when the policy enabled its container.
        if((disableHesCodeContainer) && (passengerHesInputLayout.isInputShown() && !passengerHesInputLayout.isInputValid())){
            passengerHesInputLayout.setStatus(9);
            passengerHesInputLayout.highlightInputError();
            return false;
        }

        return true;
    }

    /**
     * Only ever passes true to checkForUpsell, and only in TC mode with a valid form; nothing in
     * this method withdraws an earlier signal.
     */
    public final void updateUpsellSignal() {
        if (isTcIdentityMode() && isFormValid()) {
            checkForUpsell.a(true);
        }
    }

    /**
     * Called by onSavedPassengerSelected when the saved passenger already chosen for this page is
     * tapped again.
     */
    public void clearInputs() {
        fullNameInputLayout.clearInput();
        tcInputLayout.clearInput();
        passengerHesInputLayout.clearInput();
        notTcCheckBox.setChecked(false);
    }

    public boolean isGenderTypeOfSeat() {
        return genderTypeOfSeat;
    }

    public void setGenderTypeOfSeat(boolean genderTypeOfSeat) {
        this.genderTypeOfSeat = genderTypeOfSeat;
    }

    public int getIndexOfPage() {
        return indexOfPage;
    }

    /**
     * These getters return null instead of an empty string when the field is empty, so callers can
     * test for null.
     */
    public String getFullName() {
        String fullName = null;
        if (fullNameInputLayout != null && !fullNameInputLayout.getInputString().isEmpty()) {
            fullName = fullNameInputLayout.getInputString();
        }
        return fullName;
    }

    public String getPassportNumber() {
        String passportNumber = null;
        if (passportNumberInputLayout != null && !passportNumberInputLayout.getInputString().isEmpty()) {
            passportNumber = passportNumberInputLayout.getInputString();
        }
        return passportNumber;
    }

    public String getTcNumber() {
        String govID = null;
        if (tcInputLayout != null && !tcInputLayout.getInputString().isEmpty()) {
            govID = tcInputLayout.getInputString();
        }
        return govID;
    }

    public Passenger buildPassenger() {
        Passenger passenger = new Passenger();
        passenger.name = fullNameInputLayout.getInputString();
        // In TC mode only govId is set; in passport mode nationality and passportNo are set and
        // govId stays unset.
        if (isTcIdentityMode()) {
            passenger.govId = tcInputLayout.getInputString();
        } else {
            if (selectedNationality != null) {
                // Nationality is sent as the country's referenceCode, not its display name.
                passenger.nationality = String.valueOf(selectedNationality.referenceCode);
            }
            passenger.passportNo = passportNumberInputLayout.getInputString();
        }

        // The birth date is included only when TC is required and a date was picked, formatted as
        // yyyy-MM-dd.
        if (disableSalesWithoutGovId && selectedBirthDate != null) {
            passenger.birthDate = DateUtils2.format(selectedBirthDate, "yyyy-MM-dd");
        }

        if(disableHesCodeContainer){
            // The HES code is read from the inner edit text via getInputText(false) rather than
            // getInputString.
            passenger.hesCode= passengerHesInputLayout.getInputEditText().getInputText(false).toString();
        }

        return passenger;
    }

    /**
     * Example: a valid name with the birth date picker and TC hidden passes the second term
     * without checking TC. The nationality term fails only for a shown picker with no value, and
     * the passport term only for a shown, invalid passport.
     */
    public boolean isFormValid() {
        return fullNameInputLayout.isInputValid()
                && ((!birthDateLayout.isPickerShown() && !tcInputLayout.isInputShown()) || tcInputLayout.isInputValid())
                && (!(nationalityPickerLayout.isPickerShown() && !(nationalityPickerLayout.hasPickedValue() || selectedNationality != null))
                && !(passportNumberInputLayout.isInputShown() && !passportNumberInputLayout.isInputValid()));
    }

    /**
     * Example: a hidden checkbox means TC mode whatever its state; a visible unchecked box is TC
     * mode; only a visible checked box gives passport mode.
     */
    public boolean isTcIdentityMode() {
        return notTcCheckBox.getVisibility() == View.GONE || !notTcCheckBox.isChecked();
    }

    public void trackClearedPassenger() {
        // The same clear action is sent twice, as a category/action/label event and as a named
        // event with a label bundle.
        trackEvent("Bus Checkout", "Membership", "Cleared Passenger Information");
        Bundle bundle = new Bundle();
        bundle.putString("label", "cleared_passenger_information");
        trackEvent("bus_checkout_membership", bundle);
    }

    /**
     * getParentFragment must be a ZalmeFenPassengerInfoFragment, or this cast throws. The same
     * holds for the other notify methods and resetParentSelection.
     */
    public void notifyParentNameChanged() {
        ZalmeFenPassengerInfoFragment parent = (ZalmeFenPassengerInfoFragment) getParentFragment();
        parent.validateNoDuplicateNames();
    }

    public void notifyParentPassportChanged() {
        ZalmeFenPassengerInfoFragment parent = (ZalmeFenPassengerInfoFragment) getParentFragment();
        parent.validateUniqueTcNumbers();
    }

    public void notifyParentTcChanged() {
        ZalmeFenPassengerInfoFragment parent = (ZalmeFenPassengerInfoFragment) getParentFragment();
        parent.validateUniqueDocumentNumbers();
    }

    public void setIndexOfPage(int indexOfPage) {
        this.indexOfPage = indexOfPage;
    }

    public void trackProfileSelection(boolean isProfile) {
        trackEvent("Bus Checkout", "Membership", isProfile ? "My Profile Information Selected" : "Stored Passengers Selected");
        Bundle bundle = new Bundle();
        bundle.putString("label", isProfile ? "my_profile_information_selected" : "stored_passengers_selected");
        trackEvent("bus_checkout_membership", bundle);
    }

    /**
     * Tapping the passenger this page already holds deselects it. Otherwise, for example with
     * three items, indexOfPage 1 and position 2, items 0 and 1 get -1 and item 2 gets 1, then the
     * form is filled from item 2.
     */
    public void onSavedPassengerSelected(int position) {
        PassengerState savedPassenger = (PassengerState) savedPassengerListAdapter.getItem(position);
        if (savedPassenger.selectedPageIndex == indexOfPage) {
            clearInputs();
            savedPassenger.selectedPageIndex = -1;
            // The parent refreshes selections on every page so the other pages see which saved
            // passengers are taken.
            resetParentSelection();
            trackClearedPassenger();
        } else {
            for (int i = 0; i < savedPassengerListAdapter.getItemCount(); i++) {
                PassengerState mPassenger = (PassengerState) savedPassengerListAdapter.getItem(i);
                if (i != position) {
                    mPassenger.selectedPageIndex = -1;
                }
            }
            fillPassengerFields(savedPassenger.passenger);
            savedPassenger.selectedPageIndex = indexOfPage;
            resetParentSelection();
            // The pick counts as the user's own profile when first and last name, joined by a
            // space, equal the session user's full name, ignoring case.
            trackProfileSelection((savedPassenger.passenger.firstName + " " + savedPassenger.passenger.lastName).equalsIgnoreCase(session.user.fullName));
        }
    }

    public void resetParentSelection() {
        ZalmeFenPassengerInfoFragment parent = (ZalmeFenPassengerInfoFragment) getParentFragment();
        parent.refreshPassengerSelections(false);
    }

    /**
     * Stores the list, shows or hides the saved-passenger section, and can prefill page 0 with the
     * logged-in user. A null or empty list empties the adapter and hides the section.
     */
    public void setTordeLin(List<PassengerState> savedPassengerList, boolean setFirstPasAuto) {
        this.savedPassengerList = savedPassengerList;
        if (this.savedPassengerList != null && !this.savedPassengerList.isEmpty()) {
            savedPassengerListAdapter.setItems(this.savedPassengerList);
            tordeLinLayout.setVisibility(View.VISIBLE);
            // Prefill needs setFirstPasAuto, a logged-in user, page 0, a journey without gender
            // selection and an empty name field, so text the user has already entered is never
            // overwritten.
            if (setFirstPasAuto && session.isLogin && getIndexOfPage() == 0 && !session.selectedGaldaVik.hasGenderSelection) {
                if (fullNameInputLayout.getInputString().isEmpty()) {
                    fullNameInputLayout.setText(session.user.fullName);
                    if (disableSalesWithoutGovId) {
                        tcInputLayout.setText(session.user.govId);
                    }

                    if (disableSalesWithoutBirthDate && !StringResources.isNullOrEmpty(session.user.birthday)) {
                        // The user's birthday text is converted from the timestamp format to
                        // dd/MM/yyyy only for display; selectedBirthDate is not set here.
                        birthDateLayout.setText(DateUtils2.convertFormat(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                    }
                    passengerHesInputLayout.setText(session.user.hesCode);

                    PassengerState mPassenger = (PassengerState) savedPassengerListAdapter.getItem(0);
                    // Item 0 of the adapter is marked as taken by page 0, and notifyDataSetChanged
                    // redraws the list to show it.
                    mPassenger.selectedPageIndex = 0;
                    savedPassengerListAdapter.notifyDataSetChanged();
                }
            } else if (setFirstPasAuto && session.isLogin && getIndexOfPage() == 0 && session.selectedGaldaVik.hasGenderSelection){
                // With gender selection, prefill also requires that the first session passenger's
                // gender equals the user's gender.
                if((session.busPassengers != null && !session.busPassengers.isEmpty() && session.busPassengers.get(0).gender.equals(session.user.gender)) && fullNameInputLayout.getInputString().isEmpty()) {
                    fullNameInputLayout.setText(session.user.fullName);
                    if (disableSalesWithoutGovId) {
                        tcInputLayout.setText(session.user.govId);
                    }

                    if (disableSalesWithoutBirthDate && !StringResources.isNullOrEmpty(session.user.birthday)) {
                        birthDateLayout.setText(DateUtils2.convertFormat(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                    }
                    passengerHesInputLayout.setText(session.user.hesCode);

                    PassengerState mPassenger = (PassengerState) savedPassengerListAdapter.getItem(0);
                    mPassenger.selectedPageIndex = 0;
                    savedPassengerListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            savedPassengerListAdapter.setItems(new ArrayList<>());
            tordeLinLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from a saved Passenger in one of three cases: no govId and no passport clears
     * both fields; no govId with a passport switches to passport mode; a govId switches to TC mode
     * and clears the passport fields.
     */
    public void fillPassengerFields(Passenger passenger) {
        fullNameInputLayout.setText(String.format("%s %s", passenger.firstName, passenger.lastName));

        if (!StringResources.isNullOrEmpty(passenger.hesCode)){
            // A missing HES code sets empty text, so a code from an earlier selection does not
            // stay in the field.
            passengerHesInputLayout.setText(passenger.hesCode);
        }else{
            passengerHesInputLayout.setText("");
        }
        if (StringResources.isNullOrEmpty(passenger.govId)) {

            tcInputLayout.clearInput();
            if (StringResources.isNullOrEmpty(passenger.passportNo)) {

                passportNumberInputLayout.clearInput();
            } else {

                notTcCheckBox.setChecked(true);
                passportNumberInputLayout.setText(passenger.passportNo);
                if (!StringResources.isNullOrEmpty(passenger.nationality) && locationList != null) {
                    // TR is treated as no nationality because locationList has TR removed, so a
                    // lookup would never find it.
                    if (!passenger.nationality.equalsIgnoreCase(LocationIds.LOCATION_COUNTRY_TR)) {
                        for (Location country : locationList) {
                            // The lookup compares referenceCode exactly and stops at the first
                            // match; if none matches, selectedNationality keeps its previous
                            // value.
                            if (country.referenceCode.equals(passenger.nationality)) {
                                selectedNationality = country;
                                nationalityPickerLayout.setStatus(8);
                                nationalityPickerLayout.setText(selectedNationality.name);
                                break;
                            }
                        }
                    } else {
                        nationalityPickerLayout.clearPicker();
                        selectedNationality = null;
                        nationalityPickerLayout.setStatus(7);
                    }
                } else {
                    nationalityPickerLayout.clearPicker();
                    selectedNationality = null;
                    nationalityPickerLayout.setStatus(7);
                }
            }
        } else {

            passportNumberInputLayout.clearInput();
            nationalityPickerLayout.clearPicker();
            selectedNationality = null;
            nationalityPickerLayout.setStatus(7);
            notTcCheckBox.setChecked(false);
            if (disableSalesWithoutGovId) {
                // The TC text is filled only when TC is required, even though the passport fields
                // were already cleared above.
                tcInputLayout.setText(passenger.govId);
            }
        }
    }


    /**
     * Sets an error status on the matching field, using text looked up from StringResources by
     * key.
     */
    public void showFullNameSimilarNameError() {
        fullNameInputLayout.setErrorStatus(StringResources.getString("input_passenger_fullname_similar_name_error"));
    }

    public void showPassportSimilarNumberError() {
        passportNumberInputLayout.setErrorStatus(StringResources.getString("input_passport_similar_number_error_message"));
    }

    public void showTcSimilarNumberError() {
        tcInputLayout.setErrorStatus(StringResources.getString("input_tc_similar_number_error_message"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_payment_passenger;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ZalmeFenActivity or this cast throws; the view model and both upsell
        // signals are taken from it.
        ZalmeFenActivity activity = (ZalmeFenActivity) context;
        zalmeFenViewModel = activity.viewModel;
        checkForUpsell = activity.checkForUpsellSignal;
        upsellVisibility = activity.upsellVisibilitySignal;
    }

    @Override
    public void onDetach() {
        // Clearing these references means anything that uses them after detach gets null.
        super.onDetach();
        zalmeFenViewModel = null;
        checkForUpsell = null;
        upsellVisibility = null;
    }

    @OnClick(R.id.hes_description_textview)
    public void onClickHesDescription() {

        // The explanation URL comes from the GOVERNMENT_POLICY remote config parameters and is
        // opened as a link, not as inline source.
        String url = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERMENT_HES_CODE_BUS_URL);
        Log.d("Event URl",url);
        openWebDialog(url,true);
    }

    /**
     * isUrl selects the bundle key, WEB_VIEW_URL for a link and WEB_VIEW_SOURCE otherwise; the
     * dialog is full screen and gets this fragment's session.
     */
    public void openWebDialog(String source, boolean isUrl) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(isUrl ? IntentKeys.WEB_VIEW_URL : IntentKeys.WEB_VIEW_SOURCE, source);
        fragment.setFullScreen(true);
        fragment.setArguments(bundle);
        fragment.setSession(session);
        fragment.a(getActivity().getSupportFragmentManager(), fragment.getTag());
    }
}
