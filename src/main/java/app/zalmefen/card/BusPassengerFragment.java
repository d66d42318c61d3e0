/*
 * Builds and runs one passenger page of the bus payment form. setupOnCreate copies the selected
 * journey's sales flags from the session. loadData, which uses the adapter made in setupOnCreate
 * and the view model taken in onAttach, sets labels, validators, pickers and the country popup,
 * then picks which id fields show from those flags and the logged-in user. The static handlers
 * react to field status changes and picker results; several write the entered name, id or passport
 * into session.busPassengers at indexOfPage. The host then calls validateInputs to check the page
 * and buildPassenger to turn it into a Passenger. Selected nationality, shuttle and birth date
 * live in fields that all of these methods share.
 */
package app.zalmefen.card;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import ui.journey.SelectableItemAdapter;
import app.insurance.BaseMvpFragment;
import app.payment.PaymentResultCallback;
import app.settings.RemoteConfigKeys;
import app.search.constants.LocationIds;
import app.binding.PassengerFormBinding;
import app.dialog.BirthDateDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import passenger.PassengerState;
import signal.UpsellSignal;
import text.SpanUtils;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.currency2.UiUtils;
import validation.FormatValidator;
import validation.MultiWordValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;
import analytics.FieldValidator;
import analytics.ValidationError;
import androidx.viewbinding.ViewBinding;
import app.bus.payment.ZalmeFenViewModel;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One passenger page of the bus payment form. The host activity must be a ZalmeFenActivity, and
 * the parent fragment must be a PassengerInfoFragment, because both are cast without checks.
 */
public class BusPassengerFragment extends BaseMvpFragment<PassengerFormBinding> {

    /**
     * Set in onAttach from the host activity and cleared in onDetach; loadData reads countries
     * through it, so the page must be attached when loadData runs.
     */
    private ZalmeFenViewModel zalmeFenViewModel;
    /**
     * Position of this page among the passengers: the handlers use it as the index into
     * session.busPassengers, saved passengers record it in selectedPageIndex when claimed, and
     * only page 0 autofills from the logged-in user.
     */
    private int indexOfPage;
    /**
     * setBbbusInfoVisible shows the partner info card only when both this name and the id below
     * match the selected journey's partner.
     */
    private String bbbusPartnerName = "BBBUS";
    private long bbbusPartnerId = 3436L;
    /**
     * Starts empty in setupOnCreate and is replaced by setSavedPassengerList; loadData hands it
     * back to the adapter once the list view exists.
     */
    private List<PassengerState> savedPassengerList;
    /**
     * Its dataList holds PassengerState items whose selectedPageIndex names the page that claimed
     * each one, with -1 meaning unclaimed.
     */
    private SelectableItemAdapter savedPassengerListAdapter;
    /**
     * Chosen in the nationality popup or matched from a user or saved passenger nationality; null
     * when none is chosen. validateInputs accepts a shown nationality picker when this is set, and
     * buildPassenger reads its referenceCode.
     */
    private Location selectedNationality;
    /**
     * nationalityPopup and nationalityAdapter are built in loadData; shuttlePopup and
     * shuttleAdapter are not created in this class, so showShuttlePopup and onShuttleSelected need
     * them set first.
     */
    public ListPopupWindow nationalityPopup;
    public ListPopupWindow shuttlePopup;
    public ArrayAdapter shuttleAdapter;
    public ArrayAdapter nationalityAdapter;

    /**
     * These three flags are copied from the selected journey in setupOnCreate; the gov-id and
     * foreign-sales pair selects one of four field layouts at the end of loadData.
     */
    private boolean disableSalesWithoutGovId;
    private boolean disableSalesWithoutBirthDate;
    private boolean allowSalesToForeigner;

    /**
     * When true the HES block is shown in loadData, checked in validateInputs and copied into the
     * passenger in buildPassenger; it is read in loadData, so those methods depend on loadData
     * having run.
     */
    private boolean disableHesCodeContainer;

    /**
     * Country list from onLocationsLoaded; it stays null until then, so nationality matching in
     * loadData and onSavedPassengerSelected is skipped before the countries arrive.
     */
    private List<Location> locationList;

    /**
     * Worked out in loadData from the session user. It is false only when the user's nationality
     * equals LOCATION_COUNTRY_TR, the govId is empty and a passport number is present; for a
     * logged-in user that switches the page to the passport layout.
     */
    private boolean isTcCitizenBool;
    private boolean isGovId;
    private Passenger loginPassenger;
    /**
     * Set by onBirthDateSet, by the autofill in setSavedPassengerList or by picking a saved
     * passenger; it seeds the birth date dialog and goes into buildPassenger as yyyy-MM-dd.
     */
    private Date selectedBirthDate;

    private String passengerType;

    private boolean genderTypeOfSeat;
    /**
     * Shuttle chosen in the popup, null until one is picked and reset by setShuttleVisible(false);
     * validateInputs fails while the service checkbox is checked and this is null.
     */
    private GaldaVikShuttleResponseDataModel selectedShuttle;
    private ArrayAdapter<GaldaVikShuttleResponseDataModel> serviceSpinnerAdapter;

    /**
     * Both upsell signals are taken from the host in onAttach and set back to null in onDetach.
     */
    private UpsellSignal checkForUpsell;
    private UpsellSignal upsellVisibility;

    /**
     * attachToRoot is false because a fragment's view is added to the container by the fragment
     * framework, not by the inflater.
     */
    @Override
    public final PassengerFormBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return PassengerFormBinding.inflate(layoutInflater, container, false);
    }

    /**
     * Needs session.selectedGaldaVik to be set before the fragment is created. The saved passenger
     * adapter is made here, and loadData installs it in the list view.
     */
    @Override
    public final void setupOnCreate() {
        disableSalesWithoutGovId = session.selectedGaldaVik.disableSalesWithoutGovId;
        disableSalesWithoutBirthDate = session.selectedGaldaVik.disableSalesWithoutDateOfBirth;
        allowSalesToForeigner = session.selectedGaldaVik.allowSalesForeignPassenger;
        isGovId = session.selectedGaldaVik.journey.policy.govId;
        savedPassengerList = new ArrayList<>();
        savedPassengerListAdapter = new SelectableItemAdapter(getContext());
        savedPassengerListAdapter.setItemSelectedListener(new PassengerFormListener(this, 1));
    }

    /**
     * Runs after setupOnCreate. It fills the text labels and the HES block, installs validators,
     * pickers, the country popup and field status subscriptions, and ends by choosing which id
     * fields are shown from the journey flags and the session user.
     */
    @Override
    public final void loadData() {
        binding.passengerSavedUsersRecyclerView.setAdapter(savedPassengerListAdapter);
        // Reapplies the held list now that the adapter sits in the view: it is empty from
        // setupOnCreate unless the host has already supplied one. Passing true lets page 0
        // autofill from the logged-in user.
        setSavedPassengerList(savedPassengerList, true);

        binding.passengerSavedUsersTitleTextView.setText(FlightTextUtils.getLocalizedHtml("payment_saved_passengers_label"));
        binding.notTcLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_not_tc_text"));
        binding.hesCodeLabelTextview.setText(FlightTextUtils.getLocalizedHtml("label_hes_code"));
        binding.hesDescriptionTextview.setText(FlightTextUtils.getLocalizedHtml("label_how_to_get_ges_code"));
        binding.passengerHesCodeInformationTxt.setText(FlightTextUtils.getLocalizedHtml("label_hes_code_description"));

        User sessionUser = session.user;

        // Shows the partner card only for the matching partner; setNotTcMode(false) further down
        // calls this again with the same argument.
        setBbbusInfoVisible(true);

        disableHesCodeContainer = session.selectedGaldaVik.isDisableSalesWithoutHesCode;

        // The shuttle views start hidden, and a tap on the spinner text opens the popup only once
        // shuttlePopup exists.
        binding.pickerLayoutService.setVisibility(View.GONE);
        binding.textViewService.setVisibility(View.GONE);
        binding.textViewService.setText(FlightTextUtils.getLocalizedHtml("bus_payment_shuttle_want_shuttle"));
        binding.textViewServiceSpinner.setHint(FlightTextUtils.getLocalizedHtml("bus_payment_shuttle_pick_shuttle"));
        binding.checkBoxService.setVisibility(View.GONE);
        binding.textViewServiceSpinner.setOnClickListener(v -> showShuttlePopup());
        if (disableHesCodeContainer) {
            binding.passengerHesConstraintLayout.setVisibility(View.VISIBLE);

            // Remote policy text that holds a {date} placeholder; it is filled in below.
            String hesCodeInfo = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERMENT_HES_CODE_INFORMATION);

            Date searchedDate = DateUtils2.parseDateSafe(DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", session.lastSearchedGaldaVikDate.getTime()), "yyyy-MM-dd'T'HH:mm:ss");

            // The date put into the text is the day after the last searched date, with its time
            // removed by stripTime before formatting.
            Calendar c = Calendar.getInstance();
            c.setTime(searchedDate);
            c.add(Calendar.DATE, 1);

            Locale locale = LocaleUtils.getCurrentLocale();
            // Day, full month name and year in the app's current locale, so month names follow the
            // user's language.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", locale);

            String finalString = (hesCodeInfo.replace("{date}", sdf.format(DateUtils2.stripTime(c.getTime()))));
            // fromHtml turns the policy markup into styled text, and the span offsets below count
            // characters of this rendered text, not of the raw HTML.
            Spanned spanned = Html.fromHtml(finalString);

            SpannableString spanText = new SpannableString(spanned);
            // Applies the span to the fixed character range 60 to 73 of the rendered text;
            // changing the remote text moves what that range covers.
            SpanUtils.applySpan(1, spanText, 60, 73, 0);

            binding.passengerHesCodeInformationTxt.setText(spanText, TextView.BufferType.SPANNABLE);
        }

        // Default full name validator; on domestic routes the next block replaces it.
        binding.passengerFullNameInputLayout.setValidator(new MultiWordValidator(ValidationErrors.fullNameErrors()));

        // Domestic routes use a FieldValidator built from the surname errors plus an alphabet-only
        // error. It receives the name field's input string as it is at this moment.
        if (session.selectedGaldaVik.isDomesticRoute) {
            ArrayList<ValidationError> list = ValidationErrors.surnameErrors();
            list.add(new ValidationError(FieldValidator.ERROR_TYPE_ALPHABET, FlightTextUtils.getLocalizedHtml("alphabet_input_error_message")));
            binding.passengerFullNameInputLayout.setValidator(new FieldValidator(binding.passengerFullNameInputLayout.getInputString(), list, true, false));
        }

        // Without a required foreign id, the TC field keeps its standard format validator.
        // Otherwise it takes a foreign id length-checked between the foreign min and max, and its
        // title becomes the partner nationality followed by the localized gov id label.
        if (!isForeignGovIdRequired()) {
            binding.passengerTcInputLayout.setValidator(new FormatValidator(ValidationErrors.tcErrors(), 5, (byte) 0));
        } else {
            binding.passengerTcInputLayout.setInputType(13);
            binding.passengerTcInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_FOREIGN_ID_NUMBER_MIN_LENGTH, ValidationConstants.VALID_FOREIGN_ID_NUMBER_MAX_LENGTH));

            StringBuilder sb = new StringBuilder();
            // With no partner nationality, the title is just the localized label, without a
            // leading space.
            if (session.selectedGaldaVik.partnerNationality != null) {
                sb.append(session.selectedGaldaVik.partnerNationality);
                sb.append(" ");
            }
            sb.append(FlightTextUtils.getLocalizedHtml("national_gov_id_label"));
            binding.passengerTcInputLayout.setTitleText(sb.toString());

            binding.notTcLabelTextview.setText(FlightTextUtils.getLocalizedHtml("passport_title"));
        }

        binding.passengerPassportNumberInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_PASSPORT_MIN_LENGTH, ValidationConstants.VALID_PASSPORT_MAX_LENGTH, ValidationErrors.passportErrors()));

        binding.passengerHesInputlayout.setValidator(new FieldValidator(ValidationConstants.VALID_HES_CODE_MIN_LENGTH, ValidationConstants.VALID_HES_CODE_MAX_LENGTH, ValidationErrors.hesCodeErrors()));

        // The birth date picker and its divider are shown only when the journey refuses sales
        // without a birth date.
        if (disableSalesWithoutBirthDate) {
            binding.passengerBirthDatePickerLayout.setVisibility(View.VISIBLE);
            binding.fifthDividerView.setVisibility(View.VISIBLE);
            binding.passengerBirthDatePickerLayout.setPickerActionListener(new PassengerFormListener(this, 4));
        } else {
            binding.passengerBirthDatePickerLayout.setVisibility(View.GONE);
            binding.fifthDividerView.setVisibility(View.GONE);
        }

        binding.passengerPassportNoExpireDate.setPickerActionListener(new PassengerFormListener(this, 5));

        binding.passportCheckBoxId.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        binding.checkBoxService.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        // The country popup is anchored under the nationality field, is modal and is 300dp tall in
        // pixels. Its adapter starts empty and is filled in onLocationsLoaded.
        nationalityPopup = new ListPopupWindow(getContext());
        nationalityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_list_item, new ArrayList<>());
        nationalityPopup.setAdapter(nationalityAdapter);
        nationalityPopup.setAnchorView(binding.passengerNationalityPickerLayout.getInputTextView());
        nationalityPopup.setModal(true);
        nationalityPopup.setHeight(UiUtils.dpToPx(getContext(), 300F));
        nationalityPopup.setOnItemClickListener(new PassengerSpinnerItemListener(this, 0));

        binding.passengerNationalityPickerLayout.setPickerActionListener(new PassengerFormListener(this, 2));

        // Subscribes to the location result and then requests only country-type locations, using a
        // single-element list of location types.
        zalmeFenViewModel.getLocations().observe(getViewLifecycleOwner(), new PaymentResultCallback(7, this));

        zalmeFenViewModel.fetchLocations(new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY)));

        // Starts the page in TC mode, which hides and clears the nationality and passport fields.
        // It is called directly, before the not-TC checkbox gets its listener, so this setup does
        // not pass through that listener.
        setNotTcMode(false);
        binding.notTcCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        // The name field's input type differs between domestic and other routes.
        if (session.selectedGaldaVik.isDomesticRoute) {
            binding.passengerFullNameInputLayout.setInputType(14);
        } else {
            binding.passengerFullNameInputLayout.setInputType(11);
        }

        // Each status stream is observed on the main thread because the handlers touch views;
        // addDisposable registers the subscriptions with the base fragment.
        addDisposable(binding.passengerFullNameInputLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new PassengerFormListener(this, 6)));
        addDisposable(binding.passengerTcInputLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new PassengerFormListener(this, 7)));
        addDisposable(binding.passengerPassportNumberInputLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new PassengerFormListener(this, 0)));

        // "How to get a HES code" shows or hides the HES information text under it.
        binding.hesDescriptionContainer.setOnClickListener(v -> binding.passengerHesCodeInformationTxt.setVisibility(
                binding.passengerHesCodeInformationTxt.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // The derivation works like this. A user with the TR nationality code and a govId gives
        // true; with no govId and no passport, true; with no govId but a passport, false. Any
        // other user, or no user at all, gives true.
        if (sessionUser != null && !TextUtils.isEmpty(sessionUser.nationality)
                && sessionUser.nationality.trim().equals(LocationIds.LOCATION_COUNTRY_TR)) {
            if (FlightTextUtils.isNullOrEmpty(sessionUser.govId)) {
                if (FlightTextUtils.isNullOrEmpty(sessionUser.passportNo)) {
                    isTcCitizenBool = true;
                } else {
                    isTcCitizenBool = false;
                }
            } else {
                isTcCitizenBool = true;
            }
        } else if (sessionUser != null && !TextUtils.isEmpty(sessionUser.govId)) {
            isTcCitizenBool = true;
        } else {
            isTcCitizenBool = true;
        }

        // Both flags set: the TC field shows, and a logged-in non-TC user is switched to the
        // passport layout with the not-TC box checked and the passport and nationality filled.
        // Gov-id flag only: the TC field shows without the not-TC option, and a non-TC user gets
        // the passport field instead. In every other combination the TC field and the not-TC
        // option are hidden.
        if (disableSalesWithoutGovId && allowSalesToForeigner) {
            binding.passengerTcInputLayout.setVisibility(View.VISIBLE);
            binding.secondDividerView.setVisibility(View.VISIBLE);

            if (session.isLogin && !isTcCitizenBool) {
                binding.passengerTcInputLayout.setVisibility(View.GONE);
                binding.secondDividerView.setVisibility(View.GONE);
                binding.notTcLayout.setVisibility(View.VISIBLE);
                binding.notTcCheckBox.setChecked(true);

                if (sessionUser != null) {
                    binding.passengerPassportNumberInputLayout.setText(sessionUser.passportNo);

                    // Matching needs locationList to be loaded already. When it isn't, or the
                    // nationality is empty, the picker is cleared and selectedNationality is
                    // reset.
                    if (!FlightTextUtils.isNullOrEmpty(sessionUser.nationality) && (locationList != null)) {
                        // The TR test ignores case, but the loop below compares reference codes
                        // exactly; when nothing matches, selectedNationality and the picker are
                        // left as they were.
                        if (!sessionUser.nationality.equalsIgnoreCase(LocationIds.LOCATION_COUNTRY_TR)) {
                            for (Location item : locationList) {
                                if (item.referenceCode.equals(sessionUser.nationality)) {
                                    selectedNationality = item;

                                    binding.passengerNationalityPickerLayout.setStatus(8);
                                    binding.passengerNationalityPickerLayout.setText(selectedNationality.name);

                                    break;
                                }
                            }
                        } else {
                            binding.passengerNationalityPickerLayout.clearText();
                            selectedNationality = null;
                            binding.passengerNationalityPickerLayout.setStatus(7);
                        }
                    } else {
                        binding.passengerNationalityPickerLayout.clearText();
                        selectedNationality = null;
                        binding.passengerNationalityPickerLayout.setStatus(7);
                    }
                }

                binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
            }
        } else if (disableSalesWithoutGovId && !allowSalesToForeigner) {
            binding.passengerTcInputLayout.setVisibility(View.VISIBLE);
            binding.secondDividerView.setVisibility(View.VISIBLE);
            binding.notTcLayout.setVisibility(View.GONE);

            if (session.isLogin && !isTcCitizenBool) {
                binding.passengerTcInputLayout.clearText();
                binding.passengerTcInputLayout.setVisibility(View.GONE);
                binding.secondDividerView.setVisibility(View.GONE);

                binding.passengerPassportNumberInputLayout.setVisibility(View.VISIBLE);
            }
        } else if (!disableSalesWithoutGovId && allowSalesToForeigner) {
            binding.passengerTcInputLayout.setVisibility(View.GONE);
            binding.secondDividerView.setVisibility(View.GONE);
            binding.notTcLayout.setVisibility(View.GONE);
        } else if (!disableSalesWithoutGovId && !allowSalesToForeigner) {
            binding.passengerTcInputLayout.setVisibility(View.GONE);
            binding.secondDividerView.setVisibility(View.GONE);
            binding.notTcLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the list of the journey's shuttle stops under the shuttle field (the list is built
     * when the stops arrive, see ZalmeFenCallback); picking one goes through onShuttleSelected,
     * which also closes it. Does nothing before the stops are loaded.
     */
    private void showShuttlePopup() {
        if (shuttlePopup != null) {
            shuttlePopup.show();
        }
    }

    /**
     * true shows the card only for the matching partner id and name, and leaves visibility
     * unchanged for any other partner. false always hides it.
     */
    public final void setBbbusInfoVisible(boolean withBbbus) {
        if (withBbbus) {
            if (session.selectedGaldaVik.partnerId == bbbusPartnerId
                    && session.selectedGaldaVik.partnerName.equals(bbbusPartnerName)) {
                binding.bbbusInfoCardViewId.setVisibility(View.VISIBLE);
                binding.bbbusInfoTextViewId.setText(FlightTextUtils.getLocalizedHtml("bbbus_passenger_information"));
            }
        } else {
            binding.bbbusInfoCardViewId.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, giving that field status
     * 9 and focus so only one error shows at a time. The order is name, TC number, nationality,
     * passport, HES (only when its flag is set), shuttle, then passport expiry. Fields that are
     * hidden or disabled are skipped, except the name check, which calls validate first.
     */
    public final boolean validateInputs() {
        if (!(binding.passengerFullNameInputLayout.validate()) && binding.passengerFullNameInputLayout.isEnabledAndVisible()) {
            binding.passengerFullNameInputLayout.setStatus(9);
            binding.passengerFullNameInputLayout.requestInputFocus();
            return false;
        } else if (binding.passengerTcInputLayout.isEnabledAndVisible() && !(binding.passengerTcInputLayout.validate())) {
            binding.passengerTcInputLayout.setStatus(9);
            binding.passengerTcInputLayout.requestInputFocus();
            return false;
        } else if (binding.passengerNationalityPickerLayout.isEnabledAndVisible() && !(binding.passengerNationalityPickerLayout.isSuccess())
                && (selectedNationality == null)) {
            binding.passengerNationalityPickerLayout.setStatus(9);
            binding.passengerNationalityPickerLayout.requestInputFocus();
            return false;
        }  else if (binding.passengerPassportNumberInputLayout.isEnabledAndVisible() && !(binding.passengerPassportNumberInputLayout.validate())) {
            binding.passengerPassportNumberInputLayout.setStatus(9);
            binding.passengerPassportNumberInputLayout.requestInputFocus();
            return false;
        }
        if (disableHesCodeContainer) {
            if (binding.passengerHesInputlayout.isEnabledAndVisible() && !(binding.passengerHesInputlayout.validate())) {
                binding.passengerHesInputlayout.setStatus(9);
                binding.passengerHesInputlayout.requestInputFocus();
                return false;
            }
        }
        // A missing shuttle is reported through the validation text rather than a field status;
        // onShuttleSelected and setShuttleVisible(false) hide that text again.
        if(binding.checkBoxService.isChecked()){
            if(selectedShuttle == null){
                binding.textViewServiceValidationText.setVisibility(View.VISIBLE);
                binding.textViewServiceValidationText.setText(FlightTextUtils.getLocalizedHtml("bus_payment_shuttle_not_selected_error"));
                return false;
            }
        }
        // The expiry date is required only for not-TC passengers on journeys that refuse sales
        // without it, the same condition that shows the picker in setNotTcMode.
        if (session.selectedGaldaVik.disableSalesWithoutPassportExpDate) {
            if (binding.notTcCheckBox.isChecked() && !binding.passengerPassportNoExpireDate.isSuccess()) {
                binding.passengerPassportNoExpireDate.setStatus(9);
                binding.passengerPassportNoExpireDate.requestInputFocus();
                return false;
            }
        }

        return true;
    }

    public final boolean getGenderTypeOfSeat() {
        return genderTypeOfSeat;
    }

    public final int getIndexOfPage() {
        return indexOfPage;
    }

    /**
     * An empty name comes back as null rather than an empty string, so callers can test a single
     * case.
     */
    public final String getPassengerFullName() {
        if (binding.passengerFullNameInputLayout != null) {
            if (binding.passengerFullNameInputLayout.getInputString().isEmpty()) {
                return null;
            }
            return binding.passengerFullNameInputLayout.getInputString();
        } else {
            return null;
        }
    }

    /**
     * Reads the current field values into a new Passenger. Id fields follow three cases. A TC
     * passenger without a required foreign id gets only govId. A passenger with the passport or
     * not-TC box checked and a chosen nationality gets a nationality and passportNo. Anyone else
     * gets a nationality plus the TC field's text as passportNo, or as foreignGovId when a foreign
     * id is required.
     */
    public final Passenger buildPassenger() {
        Passenger passenger = new Passenger();

        passenger.name = binding.passengerFullNameInputLayout.getInputString();
        if (isTcCitizenSelected() && !(isForeignGovIdRequired())) {
            passenger.govId = binding.passengerTcInputLayout.getInputString();
        } else if ((binding.passportCheckBoxId.isChecked() || binding.notTcCheckBox.isChecked())
                && selectedNationality != null) {
            // A TC-selected passenger gets the literal nationality "TC" instead of a location
            // reference code.
            if (isTcCitizenSelected()) {
                passenger.nationality = "TC";
            } else {
                passenger.nationality = String.valueOf(selectedNationality.referenceCode);
            }
            passenger.passportNo = binding.passengerPassportNumberInputLayout.getInputString();
        } else {
            if (isTcCitizenSelected()) {
                passenger.nationality = "TC";
            } else {
                passenger.nationality = String.valueOf(selectedNationality.referenceCode);
            }
            if (!isForeignGovIdRequired()) {
                passenger.passportNo = binding.passengerTcInputLayout.getInputString();
            } else {
                passenger.foreignGovId = binding.passengerTcInputLayout.getInputString();
            }
        }

        // birthDate is written only when the gov-id flag is set and a date has been picked; it is
        // keyed to the gov-id flag, not to disableSalesWithoutBirthDate.
        if (disableSalesWithoutGovId) {
            if (selectedBirthDate != null) {
                passenger.birthDate = (DateUtils2.formatDate("yyyy-MM-dd", selectedBirthDate));
            }
        }

        if (disableHesCodeContainer) {
            // The HES value is read straight from the edit text, without the input layout's
            // getInputString.
            passenger.hesCode = binding.passengerHesInputlayout.getInputEditText().getText().toString();
        }

        // A shuttle code is sent only while the service checkbox is checked, so unchecking it
        // drops an earlier choice from the passenger.
        if (binding.checkBoxService.isChecked()) {
            if (selectedShuttle != null) {
                passenger.shuttleInfo = selectedShuttle.getShuttleCode();
            }
        }

        if (session.selectedGaldaVik.disableSalesWithoutPassportExpDate) {
            if (binding.notTcCheckBox.isChecked()) {
                passenger.passportExpirationDate = binding.passengerPassportNoExpireDate.getInputString();
            }
        }

        return passenger;
    }

    /**
     * A silent form of validateInputs that sets no status and moves no focus. It covers the name,
     * the TC number (required when the birth date picker or the TC field is shown), the
     * nationality and the passport, but not HES, shuttle or expiry date.
     */
    public final boolean isPassengerComplete() {
        return binding.passengerFullNameInputLayout.validate()
                && (!(binding.passengerBirthDatePickerLayout.isEnabledAndVisible() || binding.passengerTcInputLayout.isEnabledAndVisible()) || binding.passengerTcInputLayout.validate())
                && (!binding.passengerNationalityPickerLayout.isEnabledAndVisible() || binding.passengerNationalityPickerLayout.isSuccess() || (selectedNationality != null))
                && (!binding.passengerPassportNumberInputLayout.isEnabledAndVisible() || binding.passengerPassportNumberInputLayout.validate());
    }

    /**
     * True only when the journey requires a foreign id and also refuses sales without a gov id
     * while allowing foreign passengers.
     */
    public final boolean isForeignGovIdRequired() { return session.selectedGaldaVik.requireForeignGovId
            && session.selectedGaldaVik.disableSalesWithoutGovId
            && session.selectedGaldaVik.allowSalesForeignPassenger; }

    /**
     * Looks at the checkbox's own visibility, not at notTcLayout: a hidden box or an unchecked box
     * both count as TC.
     */
    public final boolean isTcCitizenSelected() {
        return binding.notTcCheckBox.getVisibility() == View.GONE
                || !binding.notTcCheckBox.isChecked();
    }

    /**
     * mode is unboxed, so it must not be null. true clears and disables the TC field, shows the
     * foreign block, nationality and passport fields, and hides the partner card. false hides and
     * clears nationality and passport, resets selectedNationality, and re-enables the TC field.
     */
    public final void setNotTcMode(Boolean mode) {
        if (mode) {
            binding.passengerTcInputLayout.clearText();
            binding.passengerTcInputLayout.setStatus(7);
            binding.passengerTcInputLayout.setEnable(false);
            binding.passengerForeignLayout.setVisibility(View.VISIBLE);
            binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
            binding.passengerPassportNumberInputLayout.setVisibility(View.VISIBLE);
            setBbbusInfoVisible(false);
        } else {
            binding.passengerForeignLayout.setVisibility(View.GONE);
            binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
            binding.passengerNationalityPickerLayout.clearText();
            binding.passengerNationalityPickerLayout.setStatus(7);
            selectedNationality = null;

            binding.passengerPassportNumberInputLayout.setVisibility(View.GONE);
            binding.passengerPassportNumberInputLayout.clearText();
            binding.passengerPassportNumberInputLayout.setStatus(7);

            binding.passengerTcInputLayout.setVisibility(View.VISIBLE);
            binding.passengerTcInputLayout.setEnable(true);
            setBbbusInfoVisible(true);
        }

        // The expiry picker shows only in not-TC mode on journeys that refuse sales without a
        // passport expiry date.
        binding.passengerPassportNoExpireDate.setVisibility(
                (session.selectedGaldaVik.disableSalesWithoutPassportExpDate && mode) ? View.VISIBLE : View.GONE);
    }

    /**
     * Tapping a saved passenger that this page has already claimed clears the fields and releases
     * it. Tapping any other one claims it for this page and fills the form from it. Both paths ask
     * the parent to refresh its filters and log a tracking event.
     */
    public final void onSavedPassengerSelected(int position) {
        PassengerState passengerState = (PassengerState) savedPassengerListAdapter.dataList.get(position);
        if (passengerState.selectedPageIndex == indexOfPage) {
            binding.passengerFullNameInputLayout.clearText();
            binding.passengerTcInputLayout.clearText();
            binding.passengerHesInputlayout.clearText();
            binding.notTcCheckBox.setChecked(false);

            passengerState.selectedPageIndex = -1;
            ((PassengerInfoFragment) getParentFragment()).updatePassengerFilters(false);
            trackEvent("Bus Checkout", "Membership", "Cleared Passenger Information");
            new Bundle().putString("label", "cleared_passenger_information");
        } else {
            // Every other item is reset to -1, including items claimed by other pages, before this
            // one is claimed below.
            for (int i = 0; i < savedPassengerListAdapter.getItemCount(); i++) {
                PassengerState passengerStateTemp = (PassengerState) savedPassengerListAdapter.dataList.get(i);
                if (i != position) {
                    passengerStateTemp.selectedPageIndex = -1;
                }
            }

            Passenger passenger = passengerState.passenger;

            // The full name is first and last name joined with one space, the same joining used
            // for the profile comparison further down.
            binding.passengerFullNameInputLayout.setText(passenger.firstName + " " + passenger.lastName);

            if (!FlightTextUtils.isNullOrEmpty(passenger.hesCode)) {
                binding.passengerHesInputlayout.setText(passenger.hesCode);
            } else {
                binding.passengerHesInputlayout.setText("");
            }

            // The saved birthday is parsed as yyyy-MM-dd'T'HH:mm:ss, shown as dd/MM/yyyy, and also
            // written back onto the saved Passenger object as yyyy-MM-dd.
            if (disableSalesWithoutBirthDate && !FlightTextUtils.isNullOrEmpty(passenger.birthday)) {
                selectedBirthDate = DateUtils2.parseDateSafe(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss");
                binding.passengerBirthDatePickerLayout.setText(
                        DateUtils2.reformatDateString(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));

                passenger.birthDate = DateUtils2.formatDate("yyyy-MM-dd", selectedBirthDate);
            }

            if (FlightTextUtils.isNullOrEmpty(passenger.govId)) {
                //if govId empty, reset it
                binding.passengerTcInputLayout.clearText();

                if (!FlightTextUtils.isNullOrEmpty(passenger.passportNo)) {
                    //if we have passport info, use it
                    binding.notTcCheckBox.setChecked(true);
                    // Checking the not-TC box comes first, so the passport field is filled after
                    // whatever mode change that box triggers.
                    binding.passengerPassportNumberInputLayout.setText(passenger.passportNo);

                    // Uses the same nationality matching as loadData: exact reference-code match,
                    // with the picker cleared for the TR code or when countries are not loaded.
                    if (!FlightTextUtils.isNullOrEmpty(passenger.nationality) && (locationList != null)) {
                        if (!passenger.nationality.equalsIgnoreCase(LocationIds.LOCATION_COUNTRY_TR)) {
                            for (Location item : locationList) {
                                if (item.referenceCode.equals(passenger.nationality)) {
                                    selectedNationality = item;

                                    binding.passengerNationalityPickerLayout.setStatus(8);
                                    binding.passengerNationalityPickerLayout.setText(selectedNationality.name);

                                    break;
                                }
                            }
                        } else {
                            binding.passengerNationalityPickerLayout.clearText();
                            selectedNationality = null;
                            binding.passengerNationalityPickerLayout.setStatus(7);
                        }
                    } else {
                        binding.passengerNationalityPickerLayout.clearText();
                        selectedNationality = null;
                        binding.passengerNationalityPickerLayout.setStatus(7);
                    }
                } else {
                    binding.passengerPassportNumberInputLayout.clearText();
                }
            } else {
                //reset passport things if filled before
                binding.passengerPassportNumberInputLayout.clearText();
                binding.passengerNationalityPickerLayout.clearText();
                selectedNationality = null;
                binding.passengerNationalityPickerLayout.setStatus(7);
                binding.notTcCheckBox.setChecked(false);

                // The saved govId is copied into the TC field only when the journey demands a gov
                // id.
                if (disableSalesWithoutGovId) {
                    binding.passengerTcInputLayout.setText(passenger.govId);
                }
            }

            passengerState.selectedPageIndex = indexOfPage;
            ((PassengerInfoFragment) getParentFragment()).updatePassengerFilters(false);

            // Compares the joined name with the session user's full name, ignoring case, to choose
            // the tracking label; session.user must be non-null at this point.
            boolean isMyInfoSelected = (passengerState.passenger.firstName + " " + passengerState.passenger.lastName).equalsIgnoreCase(session.user.fullName);
            trackEvent("Bus Checkout", "Membership", isMyInfoSelected ? "My Profile Information Selected" : "Stored Passengers Selected");
            new Bundle().putString("label", isMyInfoSelected ? "my_profile_information_selected" : "stored_passengers_selected");
        }
    }

    public final void setGenderTypeOfSeat(boolean hasGenderSelection) {
        this.genderTypeOfSeat = hasGenderSelection;
    }

    public final void setIndexOfPage(int indexOfPage) {
        this.indexOfPage = indexOfPage;
    }

    /**
     * Stores the list, then does nothing more until the adapter exists; binding must already be
     * set when it does. A null or empty list hides the saved section. Autofill runs only when
     * requested, the user is logged in, this is page 0 and the name field is still empty.
     */
    public final void setSavedPassengerList(List list, boolean autoFill) {
        savedPassengerList = list;
        if (savedPassengerListAdapter != null) {
            if (list == null || list.isEmpty()) {
                savedPassengerListAdapter.setDataList(new ArrayList<>());
                binding.passengerSavedUsersLayout.setVisibility(View.GONE);
            } else {
                savedPassengerListAdapter.setDataList(savedPassengerList);
                binding.passengerSavedUsersLayout.setVisibility(View.VISIBLE);

                if (autoFill && session.isLogin && indexOfPage == 0) {
                    // Without gender selection the logged-in user's data fills the form, and the
                    // first list item is marked as claimed by page 0.
                    if (!session.selectedGaldaVik.hasGenderSelection) {
                        if (binding.passengerFullNameInputLayout.getInputString().isEmpty()) {
                            binding.passengerFullNameInputLayout.setText(session.user.fullName);
                            if (disableSalesWithoutGovId) {
                                binding.passengerTcInputLayout.setText(session.user.govId);
                            }
                            if (disableSalesWithoutBirthDate && !FlightTextUtils.isNullOrEmpty(session.user.birthday)) {
                                selectedBirthDate = DateUtils2.parseDateSafe(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss");
                                binding.passengerBirthDatePickerLayout.setText(DateUtils2.reformatDateString(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                            }
                            binding.passengerHesInputlayout.setText(session.user.hesCode);
                            ((PassengerState) savedPassengerListAdapter.dataList.get(0)).selectedPageIndex = 0;
                            savedPassengerListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // With gender selection the same fill runs only when the first bus
                        // passenger's gender equals the user's, compared with Objects.equals so
                        // two null genders also count as equal.
                        if (session.busPassengers != null) {
                            if (!session.busPassengers.isEmpty()
                                    && java.util.Objects.equals(session.busPassengers.get(0).gender,
                                            session.user.gender)
                                    && binding.passengerFullNameInputLayout
                                            .getInputString()
                                            .isEmpty()) {
                                binding.passengerFullNameInputLayout.setText(session.user.fullName);
                                if (disableSalesWithoutGovId) {
                                    binding.passengerTcInputLayout.setText(session.user.govId);
                                }
                                if (disableSalesWithoutBirthDate
                                        && !FlightTextUtils.isNullOrEmpty(session.user.birthday)) {
                                    selectedBirthDate = DateUtils2.parseDateSafe(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss");
                                    binding.passengerBirthDatePickerLayout.setText(DateUtils2.reformatDateString(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                                }
                                binding.passengerHesInputlayout.setText(session.user.hesCode);
                                ((PassengerState) savedPassengerListAdapter.dataList.get(0)).selectedPageIndex = 0;
                                savedPassengerListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException for any host that is not a ZalmeFenActivity; the view
     * model and signals are taken before any view exists.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ZalmeFenActivity host = (ZalmeFenActivity) context;
        zalmeFenViewModel = host.getZalmeFenViewModel();

        checkForUpsell = host.getCheckForUpsellSignal();
        upsellVisibility = host.getUpsellVisibilitySignal();
    }

    /**
     * Drops the host-owned references so the detached fragment does not keep them.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        zalmeFenViewModel = null;

        checkForUpsell = null;;
        upsellVisibility = null;;
    }

    /**
     * Similar to setNotTcMode, but it works on passengerIdNumberLayout and fills the passport
     * field with the localized national_gov_id_placeholder text. Turning it off also clears
     * selectedNationality.
     */
    public static void setForeignPassengerMode(BusPassengerFragment busPassengerFragment, boolean b) {
        if (b) {
            busPassengerFragment.binding.passengerIdNumberLayout.clearText();
            busPassengerFragment.binding.passengerIdNumberLayout.setStatus(7);
            busPassengerFragment.binding.passengerIdNumberLayout.setEnableFullLayout(false);

            busPassengerFragment.binding.passengerForeignLayout.setVisibility(View.VISIBLE);
            busPassengerFragment.binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);

            busPassengerFragment.binding.passengerPassportNumberInputLayout.setVisibility(View.VISIBLE);
            busPassengerFragment.binding.passengerPassportNumberInputLayout.setText(FlightTextUtils.getLocalizedHtml("national_gov_id_placeholder"));
        } else {
            busPassengerFragment.binding.passengerForeignLayout.setVisibility(View.GONE);
            busPassengerFragment.binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
            busPassengerFragment.binding.passengerNationalityPickerLayout.clearText();
            busPassengerFragment.binding.passengerNationalityPickerLayout.setStatus(7);
            busPassengerFragment.selectedNationality = null;

            busPassengerFragment.binding.passengerPassportNumberInputLayout.setVisibility(View.GONE);
            busPassengerFragment.binding.passengerPassportNumberInputLayout.clearText();
            busPassengerFragment.binding.passengerPassportNumberInputLayout.setStatus(7);

            busPassengerFragment.binding.passengerIdNumberLayout.setEnableFullLayout(true);;
        }
    }

    /**
     * Runs on a TC field status result and acts only when it is true: the parent revalidates all
     * TC numbers, then a non-empty number is written to the session passenger at indexOfPage.
     * Saved passengers with the same govId lend their birthday; the last match wins, and with no
     * match the birthday becomes null. indexOfPage must be a valid index into busPassengers.
     */
    public static void handleGovIdResult(BusPassengerFragment obj, Boolean instance) {
        if (instance) {
            ((PassengerInfoFragment) obj.getParentFragment()).validateTcNumbers();
            if (!obj.binding.passengerTcInputLayout.getInputString().isEmpty()) {
                if (obj.session.busPassengers != null && !obj.session.busPassengers.isEmpty()) {
                    obj.session.busPassengers.get(obj.indexOfPage).govId =
                            obj.binding.passengerTcInputLayout.getInputString();
                    Passenger tempPassenger = new Passenger();
                    if ((obj.session.savedBusPassenger != null
                            && !obj.session.savedBusPassenger.isEmpty())) {
                        Iterator iterator = obj.session.savedBusPassenger.iterator();
                        while (iterator.hasNext()) {
                            PassengerState passengerState = (PassengerState) iterator.next();
                            if ((!TextUtils.isEmpty(passengerState.passenger.govId))
                                    && passengerState.passenger.govId.equals(obj
                                            .binding.passengerTcInputLayout.getInputString())) {
                                tempPassenger.govId =
                                        obj.binding.passengerTcInputLayout.getInputString();
                                tempPassenger.birthday =
                                        passengerState.passenger.birthday;
                            }
                        }
                    }
                    obj.session.busPassengers.get(obj.indexOfPage)
                            .birthday = tempPassenger.birthday;
                    // The temporary passenger carries only the matched govId and birthday to the
                    // session handler.
                    obj.session.setBusPassengerGovIdHandler(tempPassenger);
                }
            }
        }
    }

    /**
     * Runs on a name field status result: when true, the parent revalidates all names, the session
     * records this page as the current passenger, and the name goes into busPassengers at
     * indexOfPage. The name handler is called even when busPassengers is null or empty.
     */
    public static void handleNameResult(BusPassengerFragment obj, Boolean instance) {
        if (instance) {
            ((PassengerInfoFragment) obj.getParentFragment()).validateFullNames();
            (obj.session).indexOfPassenger = obj.indexOfPage;
            if (obj.session.busPassengers != null
                    && !obj.session.busPassengers.isEmpty()) {
                obj.session.busPassengers.get(obj.indexOfPage)
                        .name = obj.binding.passengerFullNameInputLayout.getInputString();
                Passenger tempPassenger = new Passenger();
                if (obj.session.savedBusPassenger != null
                        && !obj.session.savedBusPassenger.isEmpty()) {
                    Iterator iterator = obj.session.savedBusPassenger.iterator();
                    while (iterator.hasNext()) {
                        PassengerState passengerState = (PassengerState) iterator.next();
                        if ((!TextUtils.isEmpty(passengerState.passenger.name)) && passengerState
                                .passenger.name.equals(obj.binding.passengerFullNameInputLayout
                                        .getInputString())) {
                            tempPassenger.name = obj.binding.passengerFullNameInputLayout
                                    .getInputString();
                        }
                    }
                }
            }
            obj.session.setBusPassengerNameHandler(obj.binding.passengerFullNameInputLayout
                    .getInputString());
        }
    }

    /**
     * i is a position in shuttleAdapter. Both the picker and the spinner text show the shuttle
     * text, the spinner text turns bold, and the validation message is hidden before the popup
     * closes.
     */
    public static void onShuttleSelected(BusPassengerFragment busPassengerFragment, int i) {
        busPassengerFragment.binding.textViewServiceValidationText.setVisibility(View.GONE);
        busPassengerFragment.binding.textViewServiceSpinner.setTypeface( busPassengerFragment.binding.textViewServiceSpinner.getTypeface(), Typeface.BOLD);
        busPassengerFragment.selectedShuttle = (GaldaVikShuttleResponseDataModel)busPassengerFragment.shuttleAdapter.getItem(i);
        busPassengerFragment.binding.pickerLayoutService.setStatus(8);
        busPassengerFragment.binding.pickerLayoutService.setText(busPassengerFragment.selectedShuttle.getShuttleText());
        busPassengerFragment.binding.textViewServiceSpinner.setText(busPassengerFragment.selectedShuttle.getShuttleText());
        busPassengerFragment.shuttlePopup.dismiss();
    }

    /**
     * Acts only when the result is true, the not-TC box is checked and a passport number is
     * entered. The parent revalidates passports. A saved passenger with the same passport number
     * lends its birthday, and that number goes into the temporary passenger's govId before it is
     * handed to setBusPassengerGovIdHandler.
     */
    public static void handlePassportResult(BusPassengerFragment obj, Boolean instance) {
        if (instance) {
            if (obj.binding.notTcCheckBox.isChecked()
                    && !obj.binding.passengerPassportNumberInputLayout.getInputString()
                            .isEmpty()) {
                ((PassengerInfoFragment) obj.getParentFragment()).validatePassportNumbers();
                if (obj.session.busPassengers != null) {
                    obj.session.busPassengers.get(obj.indexOfPage)
                            .passportNo =  obj.binding.passengerPassportNumberInputLayout
                                    .getInputString();
                    Passenger tempPassenger = new Passenger();
                    if (obj.session.savedBusPassenger != null) {
                        Iterator iterator = obj.session.savedBusPassenger.iterator();
                        while (iterator.hasNext()) {
                            PassengerState passengerState = (PassengerState) iterator.next();
                            if ((!TextUtils.isEmpty(passengerState.passenger.passportNo))
                                    && passengerState.passenger.passportNo
                                            .equals(obj.binding.passengerPassportNumberInputLayout
                                                    .getInputString())) {
                                tempPassenger.govId =  obj.binding.passengerPassportNumberInputLayout
                                        .getInputString();
                                tempPassenger.birthday = passengerState.passenger.birthday;
                            }
                        }
                        // Birthday and handler are updated only when savedBusPassenger exists;
                        // with no match the birthday is set to null.
                        obj.session.busPassengers.get(obj.indexOfPage)
                                .birthday = tempPassenger.birthday;
                        obj.session.setBusPassengerGovIdHandler(tempPassenger);
                    }
                }
            }
        }
    }

    /**
     * Hiding resets text, typeface, error and selectedShuttle, so validateInputs and
     * buildPassenger stop seeing the old choice.
     */
    public static void setShuttleVisible(BusPassengerFragment busPassengerFragment,boolean b) {
        if(b){busPassengerFragment.binding.textViewServiceSpinner.setVisibility(View.VISIBLE);} else {
            busPassengerFragment.binding.textViewServiceSpinner.setVisibility(View.GONE);
            busPassengerFragment.binding.textViewServiceSpinner.setText("");
            busPassengerFragment.binding.textViewServiceSpinner.setTypeface(null, Typeface.NORMAL);
            busPassengerFragment.binding.textViewServiceValidationText.setVisibility(View.GONE);
            busPassengerFragment.selectedShuttle = null;
        }
    }

    /**
     * The latest allowed date is taken from the calendar before it is changed, so it is the
     * current moment. The earliest is a fixed date set in code. The dialog then opens on the
     * picked birth date, or on today.
     */
    public static void showBirthDatePicker(BusPassengerFragment busPassengerFragment) {
        BirthDateDialog birthDateDialog = new BirthDateDialog(busPassengerFragment.getContext());
        Calendar passengerBirthDate = Calendar.getInstance();
        birthDateDialog.setMaxDate(passengerBirthDate.getTimeInMillis());

        passengerBirthDate.set(1920, Calendar.FEBRUARY, 1);

        birthDateDialog.setMinDate(passengerBirthDate.getTimeInMillis());

        if (busPassengerFragment.selectedBirthDate != null) {
            passengerBirthDate.setTime(busPassengerFragment.selectedBirthDate);
        } else {
            passengerBirthDate.setTime(new Date());
        }

        birthDateDialog.setDate(passengerBirthDate.get(Calendar.YEAR),
                passengerBirthDate.get(Calendar.MONTH),
                passengerBirthDate.get(Calendar.DAY_OF_MONTH));

        // The same Calendar instance is passed to the listener; onBirthDateSet takes a Calendar
        // and sets its year, month and day.
        birthDateDialog.listener = new PassportDateSetListener(busPassengerFragment, passengerBirthDate, 1);

        birthDateDialog.show();
    }

    /**
     * i is a position in nationalityAdapter, which onLocationsLoaded fills from locationList.
     */
    public static void onNationalitySelected(BusPassengerFragment busPassengerFragment, int i) {
        busPassengerFragment.selectedNationality = (Location)busPassengerFragment.nationalityAdapter.getItem(i);

        busPassengerFragment.binding.passengerNationalityPickerLayout.setStatus(8);
        busPassengerFragment.binding.passengerNationalityPickerLayout.setText(busPassengerFragment.selectedNationality.name);

        busPassengerFragment.nationalityPopup.dismiss();
    }

    /**
     * Only year, month and day are replaced, so the calendar keeps its existing time of day. The
     * date is shown as dd/MM/yyyy, and a daysSince result below 13 gives status 9 instead of 8.
     */
    public static void onBirthDateSet(BusPassengerFragment busPassengerFragment, Calendar calendar, int i, int i2, int i3) {
        calendar.set(i, i2, i3);
        busPassengerFragment.selectedBirthDate = calendar.getTime();
        busPassengerFragment.binding.passengerBirthDatePickerLayout.setText(DateUtils2.formatDate("dd/MM/yyyy", busPassengerFragment.selectedBirthDate));

        if (DateUtils2.daysSince(busPassengerFragment.selectedBirthDate) < 13) {
            busPassengerFragment.binding.passengerBirthDatePickerLayout.setStatus(9);
        } else {
            busPassengerFragment.binding.passengerBirthDatePickerLayout.setStatus(8);
        }
    }

    /**
     * Copies the delivered list so that removing the TR entry does not change the caller's list.
     * That first entry matching TR, ignoring case, is dropped unless a foreign id is required.
     */
    public static void onLocationsLoaded(BusPassengerFragment busPassengerFragment, List list) {
        busPassengerFragment.locationList = new ArrayList<Location>(list);

        if (!busPassengerFragment.isForeignGovIdRequired()) {
            int tcIndex = -1;

            Iterator iterator = busPassengerFragment.locationList.iterator();

            Location location;
            while (iterator.hasNext()) {
                location = (Location)iterator.next();
                if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(location.referenceCode)) {
                    tcIndex = busPassengerFragment.locationList.indexOf(location);
                    break;
                }
            }

            if (tcIndex != -1) {
                busPassengerFragment.locationList.remove(tcIndex);
            }
        }

        // The adapter is emptied before the new list is added, so a second delivery replaces
        // entries rather than duplicating them.
        if(busPassengerFragment.nationalityAdapter.getCount() > 0) {
            busPassengerFragment.nationalityAdapter.clear();
        }
        busPassengerFragment.nationalityAdapter.addAll(busPassengerFragment.locationList);

        // Picks the first country whose reference code exactly equals the user's nationality. With
        // no match the method returns and leaves the current selection; a TR user finds nothing
        // when that entry was removed above.
        if (busPassengerFragment.session.user != null && !FlightTextUtils.isNullOrEmpty(busPassengerFragment.session.user.nationality)) {
            Iterator iterator = busPassengerFragment.locationList.iterator();

            Location location;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                location = (Location)iterator.next();
            } while(location.referenceCode == null || !location.referenceCode.equals(busPassengerFragment.session.user.nationality));

            busPassengerFragment.selectedNationality = location;
            busPassengerFragment.binding.passengerNationalityPickerLayout.setStatus(8);
            busPassengerFragment.binding.passengerNationalityPickerLayout.setText(busPassengerFragment.selectedNationality.name);
        }
    }
}
