/*
 * Shows the signed-in user's personal details in an editable form and sends the edited user to the
 * account view model. setUpViews fills the widgets from a new User built from the session user. It
 * also wires the birth-date picker, the phone-code spinner and the nationality popup, and attaches
 * validators; the country list arrives later through the TordeLinViewModel observer. The update
 * button runs validateInputs, which stops at the first failing field, then fillUserFromForm writes
 * the widgets back into that User before trackUpdate and updateUser. The phone prefix state lives
 * in phoneCode and phoneRegion, set by selectPhoneCode during setup and by the spinner listener
 * afterwards; both view models come from the host activity in onAttach and are dropped in
 * onDetach.
 */
package com.cytavex.androidside.presentation.screen.userinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import com.cytavex.androidside.presentation.screen.userinfo.common.CancelMembershipDialog;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.common.core.ui.base.BaseFragment;
import app.dialog.BirthDateDialog;
import validation.ValidationErrors;
import validation.FormatValidator;
import validation.MultiWordValidator;
import analytics.ValidationError;
import validation.ValidationConstants;
import presentation.adapter.PhoneCodeAdapter;
import app.common.LoyaltyConstants;
import phone.PhoneCode;
import app.search.constants.LocationIds;
import app.shared.common.presentation.validation.PhoneNumberValidator;
import app.passenger.TordeLinViewModel;
import account.viewmodel.AccountViewModel;
import app.common.model.IntentKeys;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import app.currency2.LocaleUtils;
import util.StringResources;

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

public class PersonalInfoFragment extends BaseFragment {

    @BindView(R.id.personal_info_delete_MembershipText)
    public CytavexTextView cancelMembership;
    @BindView(R.id.personal_full_name_inputLayout)
    public CytavexInputLayout fullNameInputLayout;
    @BindView(R.id.update_personal_info_button)
    public CytavexButton updateButton;
    @BindView(R.id.personal_tc_inputLayout)
    public CytavexInputLayout tcInputLayout;
    @BindView(R.id.personal_mail_inputLayout)
    public CytavexInputLayout mailInputLayout;
    @BindView(R.id.personal_phone_inputLayout)
    public CytavexInputLayout phoneInputLayout;
    @BindView(R.id.gender_male_radioButton)
    public MaterialRadioButton maleRadioButton;
    @BindView(R.id.gender_female_radioButton)
    public MaterialRadioButton femaleRadioButton;
    @BindView(R.id.personal_birth_date_pickerLayout)
    public CytavexPickerLayout birthDatePickerLayout;
    @BindView(R.id.miles_and_smiles_inputLayout)
    public CytavexInputLayout milesAndSmilesInputLayout;

    @BindView(R.id.personal_phone_code_spinner)
    public Spinner spinnerPhoneCode;
    @BindView(R.id.personal_phone_code_title)
    public CytavexTextView titlePhoneCode;

    @BindView(R.id.not_tc_checkBox)
    public CytavexCheckBox notTcCheckbox;
    @BindView(R.id.personal_foreign_layout)
    public LinearLayout personalForeignLayout;

    @BindView(R.id.passenger_nationality_pickerLayout)
    public CytavexPickerLayout nationalityPickerLayout;
    @BindView(R.id.personal_passport_number_inputLayout)
    public CytavexInputLayout passportNumberInputLayout;
    @BindView(R.id.personal_passport_end_date_pickerLayout)
    public CytavexPickerLayout passportEndDatePicker;
    @BindView(R.id.hes_passenger_inputlayout) public CytavexInputLayout hesInputLayout;
    @BindView(R.id.hes_person_description_container) public LinearLayout hesContainer;
    @BindView(R.id.sixth_divider_view) public View sixthDivider;

    /**
     * Built from the language-specific asset JSON in setUpPhoneCodeSpinner; it stays an empty list
     * if parsing fails on the first entry, so selectPhoneCode can always iterate it.
     */
    public ArrayList<PhoneCode> phoneCodes;
    /**
     * Holds the chosen entry's Value as read from JSON, possibly with a leading "+".
     * fillUserFromForm strips "+" and spaces before saving it.
     */
    public String phoneCode;
    /**
     * The chosen entry's Code, passed to PhoneNumberUtil.parse as the default region.
     */
    public String phoneRegion;
    public PhoneCodeAdapter phoneCodeAdapter;

    public PhoneNumberUtil phoneUtil = null;
    public ListPopupWindow nationalityPopup;
    public ArrayAdapter<Location> locationAdapter;
    public AccountViewModel viewModel;
    public TordeLinViewModel tordeLinViewModel;
    /**
     * Null means no foreign nationality is picked; fillUserFromForm then saves LOCATION_COUNTRY_TR
     * as the nationality.
     */
    public Location selectedNationality;
    /**
     * Stays null until a stored birthday is parsed in setUpViews or the picker dialog returns a
     * date; fillUserFromForm writes the birthday only when it is set.
     */
    public Date birthDate;
    /**
     * The instance edited by fillUserFromForm and sent to updateUser, distinct from the session's
     * User object.
     */
    public User user;
    /**
     * Null until the locations observer first fires, which is why the passport branch in
     * setUpViews checks it before searching.
     */
    public List<Location> locationList;

    public boolean phoneValid;
    /**
     * Only ever set to true, when the government-policy remote parameter equals "1".
     */
    public boolean hesRequired;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a UserInfoActivity, or this cast throws ClassCastException; both view
        // models are shared with that activity.
        UserInfoActivity activity = (UserInfoActivity) context;

        viewModel = activity.membershipViewModel;
        tordeLinViewModel = activity.tordeLinViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    public void setUpViews() {

        User newUser = ((CytavexActivity) getActivity()).session.user;
        // Form edits go into this new instance, so session.user keeps its values until the update
        // succeeds elsewhere.
        user = new User(newUser);

        nationalityPopup = new ListPopupWindow(getContext());
        locationAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_list_item, new ArrayList<>());
        nationalityPopup.setAdapter(locationAdapter);
        nationalityPopup.setAnchorView(nationalityPickerLayout.getInputTextView());
        nationalityPopup.setModal(true);
        nationalityPopup.setHeight(UiUtils.dpToPx(getContext(), 300.0f));
        // Picking a country stores the adapter item, shows its name in the picker and closes the
        // popup; selectedNationality is what validateInputs and fillUserFromForm read.
        nationalityPopup.setOnItemClickListener((adapterView, view, i, l) -> {
            selectedNationality = locationAdapter.getItem(i);
            nationalityPickerLayout.setStatus(8);
            nationalityPickerLayout.setText(selectedNationality.name);
            nationalityPopup.dismiss();
        });

        nationalityPickerLayout.setPickerActionListener(() -> nationalityPopup.show());
        // Created once; validateInputs depends on this being non-null.
        if (phoneUtil == null) {
            phoneUtil = PhoneNumberUtil.getInstance();
        }
        // Must run before selectPhoneCode further down, which searches the phoneCodes list built
        // here.
        setUpPhoneCodeSpinner(spinnerPhoneCode);

        tordeLinViewModel.getLocationsResponse().observe(this, (androidx.lifecycle.Observer<List<Location>>) locations -> {
            // Works on a copy so removing an entry does not alter the list held by the view model.
            locationList = new ArrayList<>(locations);
            int index = -1;
            // Finds the first country whose referenceCode equals LOCATION_COUNTRY_TR, ignoring
            // case, and removes it. The popup therefore offers only other countries; that case is
            // expressed by leaving the checkbox unchecked.
            for (final Location temp : locationList) {
                if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(temp.referenceCode)) {
                    index = locationList.indexOf(temp);
                    break;
                }
            }
            if (index != -1) {
                locationList.remove(index);
            }
            locationAdapter.addAll(locationList);

            // A stored nationality other than LOCATION_COUNTRY_TR pre-selects the matching country
            // and ticks the checkbox. If this runs after the checkbox listener below is attached,
            // that listener also shows the foreign fields and clears the government-ID input.
            if (!StringResources.isNullOrEmpty(user.nationality) && !LocationIds.LOCATION_COUNTRY_TR.equals(user.nationality.trim())) {
                for (Location location : locationList) {
                    if (location.referenceCode.equals(user.nationality.trim())) {
                        selectedNationality = location;
                        nationalityPickerLayout.setText(selectedNationality.name);
                        notTcCheckbox.setChecked(true);
                        break;
                    }
                }
            }
        });
        // The observer is registered first so the response from this request is not missed.
        tordeLinViewModel.requestLocations(new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY)));

        fullNameInputLayout.setText(user.fullName);
        tcInputLayout.setText(user.govId);

        // The parameter is read from the session's remote config; any value other than the string
        // "1", including null, leaves hesRequired false.
        if ("1".equals(session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED))) {
            hesRequired = true;
        }

        if (!StringResources.isNullOrEmpty(user.birthday)) {
            // The stored birthday uses the ISO-like pattern and is shown day-first; for example
            // "1990-05-17T00:00:00" becomes "17/05/1990".
            birthDate = DateUtils2.parse(user.birthday, "yyyy-MM-dd'T'HH:mm:ss");
            birthDatePickerLayout.setText(DateUtils2.format(birthDate, "dd/MM/yyyy"));
        }

        if (hesRequired && !TextUtils.isEmpty(user.hesCode)) {
            hesInputLayout.setText(user.hesCode);
        }

        // Each radio button unchecks the other when it becomes checked, so at most one gender is
        // selected after any tap.
        maleRadioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                femaleRadioButton.setChecked(false);
            }
        });

        femaleRadioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                maleRadioButton.setChecked(false);
            }
        });

        birthDatePickerLayout.setPickerActionListener(() -> {
            BirthDateDialog birthDatePickerDialog = new BirthDateDialog(getContext());
            Calendar cal = Calendar.getInstance();
            // The latest selectable date is the moment the picker opens.
            birthDatePickerDialog.setMaxDate(cal.getTimeInMillis());
            // This is 1 February 1920, the earliest selectable
            // birth date. The time of day is kept from the current moment.
            cal.set(1920, Calendar.FEBRUARY, 1);
            birthDatePickerDialog.setMinDate(cal.getTimeInMillis());

            if (birthDate == null) {
                // The default picker position with no stored birthday is 1 March 1993.
                cal.set(1993, Calendar.MARCH, 1);
            } else {
                // With a stored birthday, the calendar also takes that date's time of day, which
                // the chosen date keeps when it is saved.
                cal.setTime(birthDate);
            }
            birthDatePickerDialog.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

            birthDatePickerDialog.listener = (year, month, dayOfMonth) -> {
                // The same calendar is reused, so only year, month and day change; birthDate keeps
                // the calendar's current time of day and is later formatted with it in
                // fillUserFromForm.
                cal.set(year, month, dayOfMonth);
                birthDate = cal.getTime();
                birthDatePickerLayout.setText(DateUtils2.format(birthDate, "dd/MM/yyyy"));
                birthDatePickerLayout.setStatus(8);
            };
            birthDatePickerDialog.show();
        });

        if (user.gender != null) {
            // A null gender leaves both buttons unchecked; fillUserFromForm then keeps the user's
            // existing gender unless one is tapped.
            if (user.gender == LoyaltyConstants.GENDER_MALE) {
                maleRadioButton.setChecked(true);
            } else {
                femaleRadioButton.setChecked(true);
            }
        }
        // Reads the session user's phone fields directly; the title shows region code, "+" and
        // country code. Without both values, the form falls back to the "90" entry with the title
        // "TRY+90".
        if (session.user.phoneRegionCode != null && session.user.phoneCountryCode != null) {
            titlePhoneCode.setText(session.user.phoneRegionCode + "+" + session.user.phoneCountryCode);
            selectPhoneCode(session.user.phoneCountryCode);
        } else {
            titlePhoneCode.setText("TRY+90");
            selectPhoneCode("90");
        }
        // Receives the phoneRegion and phoneCode just set by selectPhoneCode, which is why that
        // call comes first.
        phoneInputLayout.setValidationMessages(phoneRegion, phoneCode, new PhoneNumberValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, null, ValidationErrors.phoneErrors()));
        phoneInputLayout.setVisibleTitle(true);
        phoneInputLayout.setText(session.user.phoneNationalNumber);
        mailInputLayout.setText(user.email);
        mailInputLayout.setEnableFullLayout(false);
        // An empty loyalty number starts the field with the prefix, so the TextWatcher below never
        // sees a shorter text at startup.
        if (StringResources.isNullOrEmpty(user.loyaltyNumber)) {
            milesAndSmilesInputLayout.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
        } else {
            milesAndSmilesInputLayout.setText(user.loyaltyNumber);
        }


        // With no government ID but a stored passport number, the form opens in foreign mode. The
        // nationality lookup here succeeds only if the locations observer has already filled
        // locationList.
        if (StringResources.isNullOrEmpty(user.govId)) {
            if (!StringResources.isNullOrEmpty(user.passportNo)) {
                tcInputLayout.setEnable(false);
                personalForeignLayout.setVisibility(View.VISIBLE);
                nationalityPickerLayout.setVisibility(View.VISIBLE);
                notTcCheckbox.setChecked(true);
                passportNumberInputLayout.setText(user.passportNo);
                if (!StringResources.isNullOrEmpty(user.nationality) && locationList != null) {
                    for (Location location : locationList) {
                        if (location.referenceCode.equals(user.nationality)) {
                            selectedNationality = location;
                            nationalityPickerLayout.setStatus(8);
                            nationalityPickerLayout.setText(selectedNationality.name);
                            break;
                        }
                    }
                }
            }
        } else {
            // Unticking here happens before the listener below is attached, so it does not clear
            // any fields.
            notTcCheckbox.setChecked(false);
            tcInputLayout.setText(user.govId);
        }
        notTcCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Ticking clears and disables the government-ID input and shows nationality and
            // passport fields.
            if (isChecked) {
                personalForeignLayout.setVisibility(View.VISIBLE);
                tcInputLayout.clearText();
                tcInputLayout.setStatus(7);
                tcInputLayout.setEnable(false);
                sixthDivider.setVisibility(View.GONE);
                nationalityPickerLayout.setVisibility(View.VISIBLE);
                passportNumberInputLayout.setVisibility(View.VISIBLE);
            } else {
                tcInputLayout.setVisibility(View.VISIBLE);
                personalForeignLayout.setVisibility(View.GONE);
                nationalityPickerLayout.setVisibility(View.GONE);
                nationalityPickerLayout.clearText();
                nationalityPickerLayout.setStatus(7);
                tcInputLayout.setEnable(true);
                selectedNationality = null;
                passportNumberInputLayout.setVisibility(View.GONE);
                passportNumberInputLayout.clearText();
                passportNumberInputLayout.setStatus(7);
            }
        });

        //validation rules
        fullNameInputLayout.setValidator(new MultiWordValidator(ValidationErrors.fullNameErrors()));
        tcInputLayout.setValidator(new FormatValidator(ValidationErrors.tcErrors(), true));
        if (hesRequired) {
            hesContainer.setVisibility(View.VISIBLE);

            // The HES code gets a min/max length rule only when required; otherwise its container
            // is hidden and validateInputs skips it.
            hesInputLayout.setValidator(
                    new PhoneNumberValidator(ValidationConstants.VALID_HES_CODE_MIN_LENGTH, ValidationConstants.VALID_HES_CODE_MAX_LENGTH, ValidationErrors.hesCodeErrors(), true));
        } else {
            hesContainer.setVisibility(View.GONE);
        }
        passportNumberInputLayout.setValidator(new PhoneNumberValidator(ValidationConstants.VALID_PASSPORT_MIN_LENGTH, ValidationConstants.VALID_PASSPORT_MAX_LENGTH, ValidationErrors.passportErrors()));

        // The loyalty field gets a single rule whose message comes from the string resource key
        // shown.
        ArrayList<ValidationError> milesAndSmilesRules = new ArrayList<>();
        milesAndSmilesRules.add(new ValidationError(PhoneNumberValidator.ERROR_TYPE_OTHER,
                StringResources.getString("input_miles_and_smiles_invalid_error_message")));
        milesAndSmilesInputLayout.setValidator(new FormatValidator(null, null, milesAndSmilesRules, 0));
        milesAndSmilesInputLayout.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that leaves fewer than two characters restores the prefix and puts the
                // cursor at offset 2. That setText fires this watcher again, which stops because
                // the text is then at least two characters. setSelection(2) requires the prefix to
                // be at least that long.
                if (milesAndSmilesInputLayout.getInputEditText().length() < 2) {
                    milesAndSmilesInputLayout.getInputEditText().setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
                    milesAndSmilesInputLayout.getInputEditText().setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The form is written into user only after every check passes, so a rejected form leaves
        // user unchanged. Tracking is recorded before the update request is sent.
        updateButton.setOnClickListener(view -> {
            if (validateInputs()) {
                fillUserFromForm();
                trackUpdate();
                viewModel.updateUser(user);
            }
        });


        cancelMembership.setOnClickListener(view -> {
            CancelMembershipDialog cancel = new CancelMembershipDialog(requireContext());
            // The dialog passes a membership id, which this listener ignores; the view model call
            // takes no argument.
            cancel.setListener(membershipId -> viewModel.requestCancelMembership());
            cancel.show();
        });

    }

    @Override
    public void onDataReady() {

    }

    /**
     * Checks fields in a fixed order: name, government ID, nationality and passport when the
     * checkbox is ticked, HES code when required, phone, loyalty number. It marks the first
     * failing field and returns false, so later fields are not checked. formValid is never
     * changed, so reaching the end means every check passed.
     */
    public boolean validateInputs() {
        boolean formValid = true;
        if (!fullNameInputLayout.validate()) {
            fullNameInputLayout.setStatus(9);
            fullNameInputLayout.showError();
            return false;
        }
        if (!tcInputLayout.validate()) {
            tcInputLayout.setStatus(9);
            tcInputLayout.showError();
            return false;
        }
        if (notTcCheckbox.isChecked()) {
            // A missing nationality only sets the picker status; unlike the other checks, no
            // showError call follows.
            if (selectedNationality == null) {
                nationalityPickerLayout.setStatus(9);
                return false;
            }
            if (!passportNumberInputLayout.validate()) {
                passportNumberInputLayout.setStatus(9);
                passportNumberInputLayout.showError();
                return false;
            }
        }
        if (hesRequired) {
            if (!hesInputLayout.validate()) {
                hesInputLayout.setStatus(9);
                hesInputLayout.showError();
                return false;
            }
        }
        try {
            // The prefix is placed before the national number; for example "+90" and "5551234567"
            // give "+905551234567". With a leading "+", PhoneNumberUtil reads the country code
            // from the string itself. phoneRegion is used when the combined text has no leading
            // "+".
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber =
                    phoneUtil.parse(phoneCode + phoneInputLayout.getInputString(), phoneRegion);
            boolean isValid = phoneUtil.isValidNumber(phoneNumber);
            phoneValid = isValid;
            if (!isValid) {
                phoneInputLayout.setStatus(9);
                phoneInputLayout.showError();
                return false;
            }
        } catch (NumberParseException e) {
            Log.e(" was thrown: ", e.toString());
            phoneInputLayout.setStatus(9);
            phoneInputLayout.showError();
            return false;
        }

        // Text of two characters or fewer, such as the bare prefix, counts as no loyalty number
        // and is not validated.
        if (milesAndSmilesInputLayout.getInputString().length() > 2) {
            if (!milesAndSmilesInputLayout.validate()) {
                milesAndSmilesInputLayout.setStatus(9);
                milesAndSmilesInputLayout.showError();
                return false;
            }
        }


        return formValid;
    }

    /**
     * Reads the whole country-code asset for the app language into a string: "tr" and "ro" have
     * their own files, and any other language uses the English file. Returns null if the asset
     * cannot be opened or read.
     */
    public String loadCountryCodes() {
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
            // The buffer is sized from available() and filled by a single read call, then decoded
            // as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Sends two analytics events for one update: one with category, action and label strings, and
     * one with a named event carrying a label bundle.
     */
    public void trackUpdate() {
        trackEvent("My Account", "Personal Information", "Updated Personal Information");
        Bundle bundle = new Bundle();
        bundle.putString("label", "updated_personal_information");
        trackEvent("my_account_personal_information", bundle);
    }


    public void fillUserFromForm() {
        // The HES code is saved with dashes after the fourth and eighth characters; for example
        // "ABCD1234EF" becomes "ABCD-1234-EF". substring throws if the input is shorter than 8
        // characters. When the code is not required or is empty, an empty string is saved.
        if (hesRequired && !StringResources.isNullOrEmpty(hesInputLayout.getInputString())) {

            String hesCode = hesInputLayout.getInputString();
            String formattedHes = hesCode.substring(0, 4) + "-" + hesCode.substring(4, 8) + "-" + hesCode.substring(8);
            user.hesCode = formattedHes;
        } else {
            user.hesCode = "";
        }
        user.fullName = fullNameInputLayout.getInputString();
        user.email = mailInputLayout.getInputString();
        user.loyaltyNumber = milesAndSmilesInputLayout.getInputString();
        // Country code and national number are concatenated without separators, for example "+90"
        // and "5551234567" give "905551234567". When phoneCode is null or empty, the session
        // user's country code is used instead and must be non-null.
        if (!TextUtils.isEmpty(phoneCode)) {
            String countryCode = phoneCode.replace("+", "").replace(" ", "");
            user.phone = new StringBuilder(countryCode).append(phoneInputLayout.getInputString()).toString();
            user.phoneCountryCode = countryCode;
        } else {
            String countryCode = session.user.phoneCountryCode.replace("+", "").replace(" ", "");
            user.phone = new StringBuilder(countryCode).append(phoneInputLayout.getInputString()).toString();
            user.phoneCountryCode = countryCode;
        }
        user.phoneNationalNumber = phoneInputLayout.getInputString();
        user.govId = tcInputLayout.getInputString();
        // No selected country means LOCATION_COUNTRY_TR is stored, including after the checkbox
        // was unticked.
        user.nationality = selectedNationality == null ? LocationIds.LOCATION_COUNTRY_TR : String.valueOf(selectedNationality.referenceCode);
        user.passportNo = passportNumberInputLayout.getInputString();
        // Without a picked or stored birthday, user.birthday keeps whatever the copied user had.
        if (birthDate != null) {
            user.birthday = DateUtils2.format(birthDate, "yyyy-MM-dd'T'HH:mm:ss");
        }
        // true is stored for male and false for female; with neither checked, gender is left
        // unchanged.
        if (maleRadioButton.isChecked()) {
            user.gender = true;
        } else if (femaleRadioButton.isChecked()) {
            user.gender = false;
        }
    }

    /**
     * isUrl chooses whether the string is passed under the URL key or the source key of the
     * web-view dialog.
     */
    public void openWebView(String url, boolean isUrl) {
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(isUrl ? IntentKeys.WEB_VIEW_URL : IntentKeys.WEB_VIEW_SOURCE, url);
        webViewDialogFragment.setFullScreen(true);
        webViewDialogFragment.setSession(session);
        webViewDialogFragment.setArguments(bundle);
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), webViewDialogFragment.getTag());
    }

    /**
     * Each JSON object must have string fields "Value", "Text" and "Code" and a boolean
     * "Selected". A JSONException stops the loop, keeps the entries already added and leaves the
     * spinner without an adapter.
     */
    public void setUpPhoneCodeSpinner(Spinner spinner) {

        phoneCodes = new ArrayList<>();
        try {
            JSONArray phoneCodesJson = new JSONArray(loadCountryCodes());
            for (int i = 0; i < phoneCodesJson.length(); i++) {
                JSONObject jsonobject = phoneCodesJson.getJSONObject(i);
                phoneCodes.add(new PhoneCode(jsonobject.getString("Value"),
                        jsonobject.getString("Text"),
                        jsonobject.getString("Code"),
                        jsonobject.getBoolean("Selected"))
                );
            }
            phoneCodeAdapter = new PhoneCodeAdapter(getContext(), 0, phoneCodes);
            spinner.setAdapter(phoneCodeAdapter);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the dropdown and installs the selection listener on each tap, replacing the previous
     * one. The initial setSelection from selectPhoneCode happens before any listener exists, so
     * setup values come from selectPhoneCode, not from onItemSelected.
     */
    @OnClick(R.id.personal_phone_code_spinner)
    public void personalPhoneCodeClick() {
        spinnerPhoneCode.performClick();
        spinnerPhoneCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears every Selected flag first so exactly one entry is marked after a pick.
                for (int i = 0; i < phoneCodes.size(); i++) {
                    phoneCodes.get(i).Selected = false;
                }
                phoneCodes.get(position).Selected = true;
                // The title here is Value, a space, then Code, and the same entry's Value and Code
                // become phoneCode and phoneRegion.
                titlePhoneCode.setText(phoneCodes.get(position).Value + " " + phoneCodes.get(position).Code);
                phoneCode = phoneCodes.get(position).Value;
                phoneRegion = phoneCodes.get(position).Code;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the session user's country code; phoneRegion keeps its previous
                // value.
                phoneCode = session.user.phoneCountryCode;

            }
        });


    }

    /**
     * Matches entries by Value with "+" removed, so code "90" matches "+90". The loop does not
     * stop at a match, so when several entries share a code the last one wins. With no match, the
     * spinner, phoneCode and phoneRegion stay as they were.
     */
    public void selectPhoneCode(String code) {
        for (int i = 0; i < phoneCodes.size(); i++) {
            if ((phoneCodes.get(i).Value.replace("+", "")).equals(code)) {
                spinnerPhoneCode.setSelection(i);
                phoneCode = phoneCodes.get(i).Value;
                phoneRegion = phoneCodes.get(i).Code;
            }
        }
    }

    @OnClick(R.id.hes_person_description_container)
    public void onClickHesDescriptionView() {
        // Opens the HES description page from a URL stored in the same government-policy remote
        // parameters that set hesRequired.
        openWebView(session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERMENT_HES_CODE_BUS_URL), true);
    }

    @Override
    public void onDetach() {
        // The view models belong to the host activity; onAttach assigns them again on the next
        // attach.
        super.onDetach();
        viewModel = null;
        tordeLinViewModel = null;
    }
}
