/*
 * Shows a form for adding a stored passenger or editing one passed in as a JSON intent extra,
 * checks its fields, and sends the result to the view model for creation or update. onInit builds
 * the screen, fills it from the stored passenger, and attaches listener objects built with this
 * activity and an integer code. Those objects call the static methods here, which take the
 * activity as an explicit argument. The passenger, the chosen nationality, the birth date and the
 * gender are kept in fields between callbacks and are read together only when the form is saved.
 * The nationality list loads asynchronously from the view model and is handled when it arrives.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import androidx.lifecycle.ViewModelProvider;
import analytics.FieldValidator;
import analytics.ValidationError;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.busticket.SpanAction;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.dialog.BirthDateDialog;
import app.dialog.WebViewDialogFragment;
import app.hotel.TextInputWatcher;
import app.insurance.CallbackDispatcher;
import app.search.constants.LocationIds;
import app.settings.RemoteConfigKeys;
import com.cytavex.androidside.R;
import validation.FormatValidator;
import analytics.FieldValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;

import app.binding.PassengerFormBinding2;
import app.common.LoyaltyConstants;
import kotlin.jvm.internal.Reflection;
import app.passenger.TordeLinViewModel;
import app.passenger.TordeLinViewModelFactory;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Every method below casts binding to PassengerFormBinding2, so binding must be the object built
 * by inflateBinding; any other binding type would fail with a ClassCastException.
 */
public class SavedPassengerDetailActivity extends CytavexActivity {

    /**
     * Injected factory for the view model; it must be set before onInit runs, because onInit
     * passes it straight to ViewModelProvider.
     */
    @Inject
    TordeLinViewModelFactory viewModelFactory;
    public TordeLinViewModel viewModel;

    public static final int DEFAULT_INDEX = 0;
    /**
     * True when a passenger came in through the intent extra. It decides whether the success and
     * error messages and the analytics labels speak of an update or a creation.
     */
    public boolean isEditing;

    /**
     * Null while adding a new passenger until validateAndSave creates one; when editing it holds
     * the parsed extra, and its fields are overwritten in place on save.
     */
    private Passenger passenger;
    /**
     * Anchored under the nationality picker's input text and filled by nationalityAdapter.
     */
    public ListPopupWindow nationalityPopup;
    /**
     * Empty until onNationalitiesLoaded adds the countries; onNationalitySelected reads items from
     * it by popup position.
     */
    public ArrayAdapter nationalityAdapter;
    /**
     * Null means no nationality has been picked; on save that null becomes LOCATION_COUNTRY_TR,
     * and unticking the non-TC box resets it to null.
     */
    private Location selectedNationality;
    /**
     * Set from the stored birthday or from the date dialog; on save a null here stores a null
     * birthday.
     */
    private Date selectedBirthDate;
    /**
     * TRUE for male, FALSE for female, and null while neither radio button has ever been checked;
     * only the two radio handlers assign it.
     */
    private Boolean selectedGender;
    /**
     * Turned on only when the remote parameter equals "1"; it controls whether the HES field is
     * shown, validated and saved.
     */
    public boolean isHesCodeRequired;

    /**
     * Inflates the layout with no parent and looks up each child view in a fixed order, returning
     * the generated binding if every one is found. The nested ifs stop at the first missing view.
     * At that point id still holds the id of that view, and the method falls through to the
     * exception below.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_saved_passenger_detail, null, false);
        // holds the id of the view being looked up, for the error message when one is missing
        int id = R.id.bbbus_info_card_view_id;
        // Each id is stored in id before its own lookup. If, for example, the third lookup returns
        // null, id already names that third view when control reaches the throw.
        View separatorView1 = ViewBindings.findChildViewById(rootView, R.id.bbbus_info_card_view_id);
        if (separatorView1 != null) {
        id = R.id.fifth_divider_view;
        View separatorView2 = ViewBindings.findChildViewById(rootView, R.id.fifth_divider_view);
        if (separatorView2 != null) {
        id = R.id.fourth_divider_view;
        View separatorView3 = ViewBindings.findChildViewById(rootView, R.id.fourth_divider_view);
        if (separatorView3 != null) {
        id = R.id.gender_female_radio_button;
        MaterialRadioButton genderFemaleRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.gender_female_radio_button);
        if (genderFemaleRadioButton != null) {
        id = R.id.gender_male_radio_button;
        MaterialRadioButton genderMaleRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.gender_male_radio_button);
        if (genderMaleRadioButton != null) {
        id = R.id.hes_code_label_textview;
        CytavexTextView hesCodeLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.hes_code_label_textview);
        if (hesCodeLabelTextview != null) {
        id = R.id.gov_id_number_relative_layout_id;
        CytavexInputLayout hesSavedPassengerInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(rootView, R.id.gov_id_number_relative_layout_id);
        if (hesSavedPassengerInputLayout != null) {
        id = R.id.gov_id_view;
        LinearLayout hesSavedPersonDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gov_id_view);
        if (hesSavedPersonDescriptionContainer != null) {
        id = R.id.hes_saved_person_description_textview;
        CytavexTextView hesSavedPersonDescriptionTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.hes_saved_person_description_textview);
        if (hesSavedPersonDescriptionTextview != null) {
        id = R.id.hes_description_container;
        CytavexInputLayout milesAndSmilesInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(rootView, R.id.hes_description_container);
        if (milesAndSmilesInputLayout != null) {
        id = R.id.hes_description_textview;
        CytavexCheckBox notTcCheckBox = (CytavexCheckBox) ViewBindings.findChildViewById(rootView, R.id.hes_description_textview);
        if (notTcCheckBox != null) {
        id = R.id.hes_divider_view;
        LinearLayout notTcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hes_divider_view);
        if (notTcContainer != null) {
        id = R.id.not_tc_check_box;
        CytavexTextView notTcTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.not_tc_check_box);
        if (notTcTextview != null) {
        id = R.id.not_tc_label_textview;
        CytavexPickerLayout passengerBirthDatePickerLayout = (CytavexPickerLayout) ViewBindings.findChildViewById(rootView, R.id.not_tc_label_textview);
        if (passengerBirthDatePickerLayout != null) {
        id = R.id.not_tc_layout;
        CytavexTextView passengerFemaleLabelTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.not_tc_layout);
        if (passengerFemaleLabelTextView != null) {
        id = R.id.passenger_birth_date_picker_layout;
        LinearLayout passengerForeignLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.passenger_birth_date_picker_layout);
        if (passengerForeignLayout != null) {
        id = R.id.passenger_foreign_layout;
        CytavexTextView passengerGenderLabelTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.passenger_foreign_layout);
        if (passengerGenderLabelTextView != null) {
        id = R.id.passenger_full_name_input_layout;
        CytavexTextView passengerMaleLabelTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.passenger_full_name_input_layout);
        if (passengerMaleLabelTextView != null) {
        id = R.id.passenger_hes_code_information_txt;
        CytavexInputLayout passengerNameInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(rootView, R.id.passenger_hes_code_information_txt);
        if (passengerNameInputLayout != null) {
        id = R.id.passenger_hes_constraint_layout;
        CytavexPickerLayout passengerNationalityPickerLayout = (CytavexPickerLayout) ViewBindings.findChildViewById(rootView, R.id.passenger_hes_constraint_layout);
        if (passengerNationalityPickerLayout != null) {
        id = R.id.passenger_hes_inputlayout;
        CytavexInputLayout passengerPassportNumberInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(rootView, R.id.passenger_hes_inputlayout);
        if (passengerPassportNumberInputLayout != null) {
        id = R.id.passenger_id_number_layout;
        CytavexInputLayout passengerSurnameInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(rootView, R.id.passenger_id_number_layout);
        if (passengerSurnameInputLayout != null) {
        id = R.id.passenger_nationality_picker_layout;
        CytavexInputLayout passengerTcInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(rootView, R.id.passenger_nationality_picker_layout);
        if (passengerTcInputLayout != null) {
        id = R.id.passenger_passport_no_expire_date;
        CytavexButton savePassengerButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.passenger_passport_no_expire_date);
        if (savePassengerButton != null) {
        id = R.id.passenger_passport_number_input_layout;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.passenger_passport_number_input_layout);
        if (cardView != null) {
        id = R.id.passenger_saved_users_layout;
        CytavexCheckBox savedPassengerClarificationCheckBox = (CytavexCheckBox) ViewBindings.findChildViewById(rootView, R.id.passenger_saved_users_layout);
        if (savedPassengerClarificationCheckBox != null) {
        id = R.id.passenger_saved_users_recycler_view;
        CytavexTextView savedPassengerClarificationTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.passenger_saved_users_recycler_view);
        if (savedPassengerClarificationTextView != null) {
        id = R.id.passenger_saved_users_title_text_view;
        CytavexTextView savedPassengerHesCodeInformationTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.passenger_saved_users_title_text_view);
        if (savedPassengerHesCodeInformationTextview != null) {
        id = R.id.passenger_tc_input_layout;
        CytavexImageView infoImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.passenger_tc_input_layout);
        if (infoImageView != null) {
        id = R.id.passport;
        CytavexTextView savedPassengerInfoTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.passport);
        if (savedPassengerInfoTextView != null) {
        id = R.id.second_divider_view;
        View spacerView1 = ViewBindings.findChildViewById(rootView, R.id.second_divider_view);
        if (spacerView1 != null) {
        id = R.id.picker_layout_service;
        View spacerView2 = ViewBindings.findChildViewById(rootView, R.id.picker_layout_service);
        if (spacerView2 != null) {
        id = R.id.sixth_divider_view;
        View spacerView3 = ViewBindings.findChildViewById(rootView, R.id.sixth_divider_view);
        if (spacerView3 != null) {
        id = R.id.spacer_view4;
        View spacerView4 = ViewBindings.findChildViewById(rootView, R.id.spacer_view4);
        if (spacerView4 != null) {
        id = R.id.third_divider_view;
        View spacerView5 = ViewBindings.findChildViewById(rootView, R.id.third_divider_view);
        if (spacerView5 != null) {
        id = R.id.token_error_container;
        FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.token_error_container);
        if (toolbarContainer != null) {
        id = R.id.toolbar;
        CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            // The root view is cast to RelativeLayout, so the layout's top-level element must be
            // of that type.
            return new PassengerFormBinding2((RelativeLayout) rootView, separatorView1,
                    separatorView2, separatorView3, genderFemaleRadioButton, genderMaleRadioButton, hesCodeLabelTextview,
                    hesSavedPassengerInputLayout, hesSavedPersonDescriptionContainer, hesSavedPersonDescriptionTextview,
                    milesAndSmilesInputLayout, notTcCheckBox, notTcContainer, notTcTextview,
                    passengerBirthDatePickerLayout, passengerFemaleLabelTextView, passengerForeignLayout,
                    passengerGenderLabelTextView, passengerMaleLabelTextView, passengerNameInputLayout,
                    passengerNationalityPickerLayout, passengerPassportNumberInputLayout, passengerSurnameInputLayout,
                    passengerTcInputLayout, savePassengerButton, cardView, savedPassengerClarificationCheckBox,
                    savedPassengerClarificationTextView, savedPassengerHesCodeInformationTextview, infoImageView,
                    savedPassengerInfoTextView, spacerView1, spacerView2, spacerView3, spacerView4, spacerView5,
                    toolbarContainer, toolbar);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into the
        // resource's full name, which makes the message readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets up the whole screen in one pass. The order matters: the view model and listeners are
     * created first, then the fields are pre-filled, and only afterwards are the validators and
     * the clickable clarification text attached.
     */
    @Override
    public final void onInit(Bundle bundle) {
        super.onInit(bundle);

        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes, so a request still running is not lost on rotation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TordeLinViewModel.class);
        observeBaseViewModel(viewModel);

        // TordeLinActivity passes the passenger as JSON (Passenger is not Parcelable).
        String passengerJson = getIntent().getStringExtra(IntentKeys.PASSENGER);
        // A missing extra means the screen adds a new passenger; a present one is parsed with Gson
        // into a Passenger that is edited in place.
        this.passenger = passengerJson != null ? gson.fromJson(passengerJson, Passenger.class) : null;
        isEditing = this.passenger != null;

        nationalityPopup = new ListPopupWindow(this);
        nationalityAdapter = new ArrayAdapter(this, R.layout.saved_passenger_detail_activity, new ArrayList());
        nationalityPopup.setAdapter(nationalityAdapter);
        nationalityPopup.setAnchorView(((PassengerFormBinding2) binding).passengerNationalityPickerLayout.getInputTextView());
        nationalityPopup.setModal(true);
        // The 300 dp popup height is converted to pixels, because ListPopupWindow.setHeight takes
        // pixels.
        nationalityPopup.setHeight(UiUtils.dpToPx(this, 300.0F));
        nationalityPopup.setOnItemClickListener(new NationalityItemClickListener(this));
        ((PassengerFormBinding2) binding).passengerNationalityPickerLayout.setPickerActionListener(new DetailCallbackAction(this, 1));

        // Reads one key of the government policy parameters. Only the exact string "1" sets the
        // flag below; null or any other value leaves it false.
        final String hesCodeRequired = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED);

        if("1".equals(hesCodeRequired)){
            isHesCodeRequired = true;
        }

        // The country list arrives later through this observer. The preselection of a stored
        // foreign nationality therefore happens in onNationalitiesLoaded and not here.
        viewModel.getLocationsResponse().observe(this, new DetailDataObserver(this, 0));
        viewModel.requestLocations(new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY)));
        // Delivers the result of createOrUpdatePassenger, which validateAndSave starts.
        viewModel.getCreateOrUpdatePassengerResponse().observe(this, new DetailDataObserver(this,1));


        ((PassengerFormBinding2) binding).notTcTextview.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_not_tc_text"));
        ((PassengerFormBinding2) binding).hesCodeLabelTextview.setText(FlightTextUtils.getLocalizedHtml("label_hes_code"));
        ((PassengerFormBinding2) binding).hesSavedPersonDescriptionTextview.setText(FlightTextUtils.getLocalizedHtml("label_how_to_get_ges_code"));
        ((PassengerFormBinding2) binding).savedPassengerHesCodeInformationTextview.setText(FlightTextUtils.getLocalizedHtml("label_hes_code_description"));
        ((PassengerFormBinding2) binding).passengerGenderLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_label"));
        ((PassengerFormBinding2) binding).passengerMaleLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_male"));
        ((PassengerFormBinding2) binding).passengerFemaleLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_female"));
        ((PassengerFormBinding2) binding).savePassengerButton.setText(FlightTextUtils.getLocalizedHtml("saved_passenger_detail_save_button_label"));
        ((PassengerFormBinding2) binding).savedPassengerInfoTextView.setText(FlightTextUtils.getLocalizedHtml("saved_passengers_info_content_text"));

        ((PassengerFormBinding2) binding).milesAndSmilesInputLayout.getInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        ((PassengerFormBinding2) binding).notTcCheckBox.setOnCheckedChangeListener(new DetailCheckedChangeListener(this,0));
        ((PassengerFormBinding2) binding).genderMaleRadioButton.setOnCheckedChangeListener(new DetailCheckedChangeListener(this,2)); // 2 = male, 1 = female (DetailCheckedChangeListener)
        ((PassengerFormBinding2) binding).genderFemaleRadioButton.setOnCheckedChangeListener(new DetailCheckedChangeListener(this,1));

        ((PassengerFormBinding2) binding).passengerBirthDatePickerLayout.setPickerActionListener(new DetailCallbackAction(this, 0));

        ((PassengerFormBinding2) binding).savePassengerButton.setOnClickListener(new DetailClickListener(this, 0));

        // Pre-fills the form from the stored passenger. The check-change listeners are already
        // attached above, so each setChecked call below runs them just as a tap would: it shows or
        // hides the TC and foreign fields and sets selectedGender.
        if (this.passenger != null) {
            ((PassengerFormBinding2) binding).passengerNameInputLayout.setText(passenger.firstName);
            ((PassengerFormBinding2) binding).passengerSurnameInputLayout.setText(passenger.lastName);
            ((PassengerFormBinding2) binding).savedPassengerClarificationCheckBox.setChecked(true);

            // A stored HES code is shown only when the code is required; otherwise the field stays
            // empty.
            if(isHesCodeRequired && !FlightTextUtils.isNullOrEmpty(passenger.hesCode)){
                ((PassengerFormBinding2) binding).hesSavedPassengerInputLayout.setText(passenger.hesCode);
            }
            // A stored government id selects the TC path. With no id but a passport number, the
            // non-TC box is ticked, which reveals the passport and nationality fields. With
            // neither, both fields are left untouched.
            if (FlightTextUtils.isNullOrEmpty(passenger.govId)) {
                if (!FlightTextUtils.isNullOrEmpty(passenger.passportNo)) {
                    ((PassengerFormBinding2) binding).notTcCheckBox.setChecked(true);
                    ((PassengerFormBinding2) binding).passengerPassportNumberInputLayout.setText(passenger.passportNo);
                    final String nationality = passenger.nationality;
                }
            } else {
                ((PassengerFormBinding2) binding).notTcCheckBox.setChecked(false);
                ((PassengerFormBinding2) binding).passengerTcInputLayout.setText(passenger.govId);
            }

            // The stored birthday must match the pattern yyyy-MM-dd'T'HH:mm:ss; for example
            // "1990-05-17T00:00:00" is shown as "17/05/1990".
            if (!FlightTextUtils.isNullOrEmpty(passenger.birthday)) {
                selectedBirthDate = DateUtils2.parseDateSafe(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss");
                ((PassengerFormBinding2) binding).passengerBirthDatePickerLayout.setText(DateUtils2.formatDate("dd/MM/yyyy", selectedBirthDate));
            }

            Boolean gender = passenger.gender;
            // A null gender leaves both buttons unchecked and selectedGender null; TRUE checks
            // male, and FALSE checks female through the second call.
            if (gender != null) {
                ((PassengerFormBinding2) binding).genderMaleRadioButton.setChecked(gender);
                ((PassengerFormBinding2) binding).genderFemaleRadioButton.setChecked(!passenger.gender);
            }

            // The loyalty field always starts with LoyaltyConstants.MILES_AND_SMILES_PREFIX. An
            // empty number shows only the prefix. A number that already contains the prefix
            // anywhere is shown unchanged. Any other number, for example "123", is shown as prefix
            // followed by "123".
            if (FlightTextUtils.isNullOrEmpty(passenger.loyaltyNumber)) {
                ((PassengerFormBinding2) binding).milesAndSmilesInputLayout.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
            } else if (passenger.loyaltyNumber.contains(LoyaltyConstants.MILES_AND_SMILES_PREFIX)) {
                ((PassengerFormBinding2) binding).milesAndSmilesInputLayout.setText(passenger.loyaltyNumber);
            } else {
                ((PassengerFormBinding2) binding).milesAndSmilesInputLayout.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX + passenger.loyaltyNumber);
            }

        } else {
            ((PassengerFormBinding2) binding).milesAndSmilesInputLayout.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
        }

        ((PassengerFormBinding2) binding).passengerNameInputLayout.setValidator(new FieldValidator(ValidationErrors.nameErrors()));
        ((PassengerFormBinding2) binding).passengerSurnameInputLayout.setValidator(new FieldValidator(ValidationErrors.surnameErrors()));
        ((PassengerFormBinding2) binding).passengerTcInputLayout.setValidator(new FormatValidator(ValidationErrors.tcErrors(), true));

        // The HES block is visible and validated only when the code is required. When it is
        // hidden, validateAndSave skips the HES check because isHesCodeRequired is false.
        if(isHesCodeRequired){
            ((PassengerFormBinding2) binding).hesSavedPersonDescriptionContainer.setVisibility(View.VISIBLE);
            ((PassengerFormBinding2) binding).hesSavedPassengerInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_HES_CODE_MIN_LENGTH,ValidationConstants.VALID_HES_CODE_MAX_LENGTH, ValidationErrors.hesCodeErrors(), 0));
        } else {
            ((PassengerFormBinding2) binding).hesSavedPersonDescriptionContainer.setVisibility(View.GONE);
        }

        ((PassengerFormBinding2) binding).passengerPassportNumberInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_PASSPORT_MIN_LENGTH,ValidationConstants.VALID_PASSPORT_MAX_LENGTH, ValidationErrors.passportErrors()));
        // The loyalty validator has no minimum or maximum length; its only error is this localized
        // message, reported as type ERROR_TYPE_OTHER.
        ArrayList<ValidationError> milesAndSmilesErrors = new ArrayList<>();
        milesAndSmilesErrors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_miles_and_smiles_invalid_error_message")));
        ((PassengerFormBinding2) binding).milesAndSmilesInputLayout.setValidator(new FieldValidator((Integer) null, (Integer) null, milesAndSmilesErrors, 0));

        ((PassengerFormBinding2) binding).milesAndSmilesInputLayout.getInputEditText().addTextChangedListener(new TextInputWatcher(11, this));

        // The positions of the first "span" and the last "span1" are taken from the raw localized
        // text, before its HTML is parsed. The shifted range applied below must lie within the
        // parsed text, or setSpan throws.
        String clarificationText = FlightTextUtils.getLocalizedHtml("saved_passengers_clarification_text");
        int spanIndexStart = clarificationText.indexOf("span");
        int spanIndexEnd = clarificationText.lastIndexOf("span1");
        // Removes every "span1" marker before parsing, so the markers never show in the displayed
        // text.
        Spanned htmlString = Html.fromHtml(clarificationText.replaceAll("span1", ""));

        // The text view gets LinkMovementMethod further down; without it, taps on the SpanAction
        // range would not reach the span.
        SpannableString spannable = new SpannableString(htmlString);

        // the clickable part is located from the "span" markers of the raw text, shifted by fixed offsets
        spannable.setSpan(new SpanAction(3, this), spanIndexStart - 5, spanIndexEnd + 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((PassengerFormBinding2) binding).savedPassengerClarificationTextView.setLinksClickable(true);
        ((PassengerFormBinding2) binding).savedPassengerClarificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ((PassengerFormBinding2) binding).savedPassengerClarificationTextView.setText(spannable, TextView.BufferType.SPANNABLE);

        // Screen-view analytics, recorded once per onInit.
        trackScreen("Stored Passenger Detail");

        ((PassengerFormBinding2) binding).hesSavedPersonDescriptionContainer.setOnClickListener(new DetailClickListener(this, 1));
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, marking that field as an
     * error and, for most fields, giving it focus. The order is name, surname, TC, HES,
     * nationality, passport, loyalty, and then the clarification checkbox. The TC, nationality and
     * passport checks run only while their fields are enabled and visible, so ticking the non-TC
     * box switches which fields are checked. Only when every check passes is the passenger built
     * and sent.
     */
    public static void validateAndSave(SavedPassengerDetailActivity activity) {
        PassengerFormBinding2 formBinding = (PassengerFormBinding2) activity.binding;
        if (!formBinding.passengerNameInputLayout.validate()) {
            formBinding.passengerNameInputLayout.setStatus(9);
            formBinding.passengerNameInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            formBinding.passengerNameInputLayout.requestInputFocus();
        } else if (!formBinding.passengerSurnameInputLayout.validate()) {
            formBinding.passengerSurnameInputLayout.setStatus(9);
            formBinding.passengerSurnameInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            formBinding.passengerSurnameInputLayout.requestInputFocus();
        } else if (formBinding.passengerTcInputLayout.isEnabledAndVisible() && !formBinding.passengerTcInputLayout.validate()) {
            formBinding.passengerTcInputLayout.setStatus(9);
            formBinding.passengerTcInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            formBinding.passengerTcInputLayout.requestInputFocus();
        } else if (activity.isHesCodeRequired && !formBinding.hesSavedPassengerInputLayout.validate()){
            formBinding.hesSavedPassengerInputLayout.setStatus(9);
            formBinding.hesSavedPassengerInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            formBinding.hesSavedPassengerInputLayout.requestInputFocus();
        } else if (formBinding.passengerNationalityPickerLayout.isEnabledAndVisible() && formBinding.passengerNationalityPickerLayout.getInputString().isEmpty() && activity.selectedNationality == null) {
            formBinding.passengerNationalityPickerLayout.setStatus(9);
            formBinding.passengerNationalityPickerLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
        } else if (formBinding.passengerPassportNumberInputLayout.isEnabledAndVisible() && !formBinding.passengerPassportNumberInputLayout.validate()) {
            formBinding.passengerPassportNumberInputLayout.setStatus(9);
            formBinding.passengerPassportNumberInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            formBinding.passengerPassportNumberInputLayout.requestInputFocus();
        } else if (formBinding.milesAndSmilesInputLayout.getInputString().length() > 2 && !formBinding.milesAndSmilesInputLayout.validate()) {
            formBinding.milesAndSmilesInputLayout.setStatus(9);
            formBinding.milesAndSmilesInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            formBinding.milesAndSmilesInputLayout.requestInputFocus();
        } else if (!formBinding.savedPassengerClarificationCheckBox.isChecked()) {
            formBinding.savedPassengerClarificationCheckBox.setSelected(true);
            formBinding.savedPassengerClarificationCheckBox.requestFocus();
            activity.showMessage(Html.fromHtml(FlightTextUtils.getLocalizedHtml("membership_terms_and_conditions_popup_error_message")), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("membership_terms_and_conditions_error_title"));
        } else {
            // Adding a passenger creates the object only here, after every check has passed.
            if (activity.passenger == null) {
                activity.passenger = new Passenger();
            }

            // Names are trimmed, but the TC and passport values are stored exactly as typed.
            activity.passenger.firstName = formBinding.passengerNameInputLayout.getInputString().trim();
            activity.passenger.lastName = formBinding.passengerSurnameInputLayout.getInputString().trim();
            activity.passenger.govId = formBinding.passengerTcInputLayout.getInputString();
            activity.passenger.passportNo = formBinding.passengerPassportNumberInputLayout.getInputString();
            // Without a chosen location, the nationality falls back to LOCATION_COUNTRY_TR;
            // otherwise it is the location's reference code turned into text.
            activity.passenger.nationality = activity.selectedNationality == null ? LocationIds.LOCATION_COUNTRY_TR : String.valueOf(activity.selectedNationality.referenceCode);

            // When the HES code is not required, the passenger keeps whatever HES code it already
            // had.
            if (activity.isHesCodeRequired){
                activity.passenger.hesCode = formBinding.hesSavedPassengerInputLayout.getInputString().trim();
            }

            // Converts the chosen date with DateUtils2.formatIsoDate; null if no birth date was
            // ever set.
            activity.passenger.birthday = activity.selectedBirthDate == null ? null : DateUtils2.formatIsoDate(activity.selectedBirthDate);
            activity.passenger.gender = activity.selectedGender;
            // Any '-' characters are removed before storing; for example "12-34" becomes "1234".
            activity.passenger.loyaltyNumber = formBinding.milesAndSmilesInputLayout.getInputString().replace("-", "");

            Log.v("passenger", activity.passenger.toString());
            // The outcome comes back through the create-or-update observer registered in onInit;
            // this method does not wait for it.
            activity.viewModel.createOrUpdatePassenger(activity.passenger);

            // The editing flag takes priority. Only a new passenger is labelled by whether the
            // non-TC box is ticked.
            String eventLabel = activity.isEditing ? "Modified Existing Passenger Information"
                    : formBinding.notTcCheckBox.isChecked() ? "Added New Passenger Non TC" : "Added New Passenger TC";

            String eventName = activity.isEditing ? "modified_existing_passenger_information"
                    : formBinding.notTcCheckBox.isChecked() ? "added_new_passenger_non_tc" : "added_new_passenger_tc";

            activity.trackEvent("My Account", "Stored Passengers", eventLabel);
            Bundle params = new Bundle();
            params.putString("label", eventName);
        }
    }

    /**
     * A null passenger means the save failed. Two flags pick the message: for example, editing
     * with a null passenger gives "saved_passengers_update_error_message", while adding with a
     * non-null one gives "saved_passengers_create_success_message". The title depends only on
     * isEditing.
     */
    public static void showSaveResult(SavedPassengerDetailActivity activity, Passenger passenger) {
        final String msg = FlightTextUtils.getLocalizedHtml(passenger == null ? activity.isEditing ? "saved_passengers_update_error_message" : "saved_passengers_create_error_message"
                : activity.isEditing ? "saved_passengers_update_success_message" : "saved_passengers_create_success_message");
        final MessageStyle style = passenger == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
        final String title = FlightTextUtils.getLocalizedHtml(activity.isEditing ? "saved_passengers_update_title" : "saved_passengers_create_title");

        // The message's result is handled by a CallbackDispatcher with code 20 that carries the
        // returned passenger. Its subscription is added to the activity's disposables.
        activity.addDisposable(activity.showMessage(msg, style, PartyRole.CLIENT, title).subscribe(new CallbackDispatcher(activity, 20, passenger)));

        // The steps below run only on success; a failure shows the message and nothing else.
        if (passenger != null) {
           // a passenger with id 0 is the account owner, so the session user is kept in sync (a new passenger, not edited, has no id yet)
           if (activity.session.user != null && activity.isEditing && activity.passenger.id == 0){
                // These values are copied from the activity's own passenger object, the one filled
                // in validateAndSave, and not from the passenger argument.
                activity.session.user.birthday = activity.passenger.birthday;
                activity.session.user.fullName = activity.passenger.firstName + " " + activity.passenger.lastName ;
                activity.session.user.gender = activity.passenger.gender;
                // A null notTcCitizen counts as a TC citizen; only Boolean.TRUE makes tcCitizen
                // false.
                activity.session.user.tcCitizen = !Boolean.TRUE.equals(activity.passenger.notTcCitizen);
                activity.session.user.passportNo = activity.passenger.passportNo;
                activity.session.user.nationality = activity.passenger.nationality;
                activity.session.user.loyaltyNumber = activity.passenger.loyaltyNumber;
                activity.session.user.govId = activity.passenger.govId;
            }

            // Tells the screen that started this one that a passenger was saved.
            activity.setResult(RESULT_OK);
            // Called only after a successful save.
            activity.session.updateTickets(true);

            // Sends a conversion event to the Adjust SDK for every successful save, whether it
            // added or updated a passenger.
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * position indexes the adapter, which holds the list without the LOCATION_COUNTRY_TR entry, so
     * it matches the rows the popup shows.
     */
    public static void onNationalitySelected(SavedPassengerDetailActivity activity, int position) {
        activity.selectedNationality = (Location) activity.nationalityAdapter.getItem(position);
        ((PassengerFormBinding2) activity.binding).passengerNationalityPickerLayout.setStatus(8);
        ((PassengerFormBinding2) activity.binding).passengerNationalityPickerLayout.setText(activity.selectedNationality.name);
        // The popup is closed only after the choice has been stored and shown in the picker.
        activity.nationalityPopup.dismiss();
    }

    /**
     * Only a check has an effect. It records female and clears the male button. Unchecking does
     * nothing, so selectedGender keeps the last choice.
     */
    public static void onFemaleCheckedChanged(SavedPassengerDetailActivity activity, boolean isChecked) {
        if (isChecked) {
            activity.selectedGender = Boolean.FALSE;
            ((PassengerFormBinding2) activity.binding).genderMaleRadioButton.setChecked(false);
        }
    }

    /**
     * month is zero-based, as Calendar expects. The calendar's time-of-day fields are left as they
     * were, so only the date part changes.
     */
    public static void onBirthDateSet(SavedPassengerDetailActivity activity, Calendar calendar, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        // The value is stored in selectedBirthDate and shown as dd/MM/yyyy, for example
        // "01/03/1993".
        Date date = activity.selectedBirthDate = calendar.getTime();
        ((PassengerFormBinding2) activity.binding).passengerBirthDatePickerLayout.setText(DateUtils2.formatDate("dd/MM/yyyy", date));
        ((PassengerFormBinding2) activity.binding).passengerBirthDatePickerLayout.setStatus(8);
    }

    /**
     * Mirror of onFemaleCheckedChanged: a check records TRUE and clears the female button;
     * unchecking is ignored.
     */
    public static void onMaleCheckedChanged(SavedPassengerDetailActivity activity, boolean isChecked) {
        if (isChecked) {
            activity.selectedGender = Boolean.TRUE;
            ((PassengerFormBinding2) activity.binding).genderFemaleRadioButton.setChecked(false);
        }
    }

    /**
     * Switches between the TC path and the foreign path. Because validateAndSave checks only
     * fields that are enabled and visible, this switch also decides which of those fields must
     * pass.
     */
    public static void onNotTcCheckedChanged(SavedPassengerDetailActivity activity, boolean isChecked) {
        PassengerFormBinding2 formBinding = (PassengerFormBinding2) activity.binding;
        if (isChecked) {
            // Ticking the box empties and disables the TC field, so a hidden TC value is never
            // saved with a passport.
            formBinding.passengerTcInputLayout.clearText();
            formBinding.passengerTcInputLayout.setStatus(7);
            formBinding.passengerTcInputLayout.setEnable(false);
            formBinding.passengerForeignLayout.setVisibility(View.VISIBLE);
            formBinding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
            formBinding.passengerPassportNumberInputLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Unticking the box hides and empties the nationality and passport fields and forgets the
        // chosen location. It then enables the TC field again but leaves that field empty.
        formBinding.passengerForeignLayout.setVisibility(View.GONE);
        formBinding.passengerNationalityPickerLayout.setVisibility(View.GONE);
        formBinding.passengerNationalityPickerLayout.setText("");
        formBinding.passengerNationalityPickerLayout.setStatus(7);
        activity.selectedNationality = null;
        formBinding.passengerPassportNumberInputLayout.setVisibility(View.GONE);
        formBinding.passengerPassportNumberInputLayout.clearText();
        formBinding.passengerPassportNumberInputLayout.setStatus(7);
        formBinding.passengerTcInputLayout.setEnable(true);
    }

    /**
     * Opens the date dialog bounded by the present moment and the minimum set below. One Calendar
     * object is reused: each bound is read out as milliseconds before the calendar is moved, so
     * setting the start date afterwards does not change them.
     */
    public static void showBirthDatePicker(SavedPassengerDetailActivity activity) {
        BirthDateDialog dialog = new BirthDateDialog(activity);
        Calendar calendar = Calendar.getInstance();
        dialog.setMaxDate(calendar.getTimeInMillis());
        // This sets the earliest selectable date to 1 February 1920. The latest is now, set at 536.
        calendar.set(1920, Calendar.FEBRUARY, 1);
        dialog.setMinDate(calendar.getTimeInMillis());
        if (activity.selectedBirthDate == null) {
            // With no stored birthday, the dialog opens on 1 March 1993.
            calendar.set(1993, Calendar.MARCH, 1);
        } else {
            // An existing birth date opens the dialog on that day.
            calendar.setTime(activity.selectedBirthDate);
        }
        dialog.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The same calendar is handed to the callback with code 21, so the chosen date is written
        // into this object.
        dialog.listener = new CallbackDispatcher(activity, 21, calendar);
        dialog.show();
    }

    /**
     * Copies the incoming list, removes the LOCATION_COUNTRY_TR entry, adds the rest to the
     * adapter, and then tries to preselect the stored foreign nationality.
     */
    public static void onNationalitiesLoaded(SavedPassengerDetailActivity activity, List list) {
        // The removal happens on this copy, so the list passed in is left unchanged.
        ArrayList nationalities = new ArrayList<>(list);
        // Turkey is covered by the TC fields, so it is left out of the nationality list
        int turkeyIndex = -1;
        Iterator iterator = nationalities.iterator();
        while (iterator.hasNext()) {
            Location location = (Location) iterator.next();
            // The match ignores case, and the loop stops at the first hit, so at most one entry is
            // removed.
            if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(location.referenceCode)) {
                turkeyIndex = nationalities.indexOf(location);
                break;
            }
        }
        if (turkeyIndex != -1) {
            nationalities.remove(turkeyIndex);
        }
        // The adapter was created empty in onInit and is filled here.
        activity.nationalityAdapter.addAll(nationalities);
        // A stored passenger (none when adding one) with a foreign nationality gets that location
        // preselected once the list arrives, since the list loads asynchronously after onInit.
        if (activity.passenger != null && !FlightTextUtils.isNullOrEmpty(activity.passenger.nationality) && !LocationIds.LOCATION_COUNTRY_TR.equals(activity.passenger.nationality)) {
            Iterator nationalityIterator = nationalities.iterator();
            while (nationalityIterator.hasNext()) {
                Location location = (Location) nationalityIterator.next();
                // This comparison is case-sensitive, unlike the removal above; the stored code
                // must match the location's code exactly.
                if (location.referenceCode.equals(activity.passenger.nationality)) {
                    activity.selectedNationality = location;
                    ((PassengerFormBinding2) activity.binding).passengerNationalityPickerLayout.setText(location.name);
                    ((PassengerFormBinding2) activity.binding).notTcCheckBox.setChecked(true);
                    // Stops at the first matching location.
                    return;
                }
            }
        }
    }

    /**
     * isUrl decides whether the string is passed to WebViewDialogFragment under the URL key or the
     * source key; the dialog opens full screen with the current session.
     */
    public final void showWebView(final String sourceOrUrl, boolean isUrl){
        final WebViewDialogFragment screen = new WebViewDialogFragment();
        final Bundle params = new Bundle();
        params.putString(isUrl ? IntentKeys.WEB_VIEW_URL : IntentKeys.WEB_VIEW_SOURCE, sourceOrUrl);
        screen.setFullScreen(true);
        screen.setSession(session);
        screen.setArguments(params);
        screen.show(getSupportFragmentManager(), screen.getTag());
    }



    /** The same theme as the saved passengers list it is opened from. */
    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    // The older screen's views, set by its _ViewBinding.
    CytavexInputLayout nameInputLayout;
    CytavexInputLayout surnameInputLayout;
    CytavexInputLayout tcInputLayout;
    CytavexCheckBox notTcCheckBox;
    LinearLayout foreignLayout;
    CytavexPickerLayout nationalityPickerLayout;
    CytavexInputLayout passportNumberInputLayout;
    CytavexInputLayout hesSavedPassengerInputLayout;
    CytavexPickerLayout birthDatePickerLayout;
    MaterialRadioButton maleRadioButton;
    MaterialRadioButton femaleRadioButton;
    CytavexCheckBox savedPassengerClarificationCheckBox;
    CytavexTextView savedPassengerClarificationTextView;
    CytavexButton saveButton;
    CytavexInputLayout milesAndSmilesInputLayout;
    LinearLayout hesContainer;

    /** The older binding's tap on the HES description: opens the HES code page, as the built container's click does. */
    public void onClickHesDescriptionView() {
        // Forwards to the same click handler, code 1, that onInit attaches to the built HES
        // description container.
        new DetailClickListener(this, 1).onClick(hesContainer);
    }
}
