/*
 * Shows and edits the signed-in user's personal details: name, government ID or passport with
 * nationality, gender, birth date, phone with country prefix, e-mail, loyalty number and, when
 * remote config asks for it, a HES code. createBinding builds the view binding. loadData then
 * fills the form from a User built from the session's user, wires pickers, validators and
 * listeners, and asks the location view model for countries; the countries arrive later through an
 * observer and fill the nationality popup. adapter() must run before the phone prefix is chosen,
 * because selectPhoneCode and the language fallback both read phoneCodeList. The update button
 * checks fields in a fixed order and, only when all pass, saveUserInfo writes them back into user
 * and calls updateUser on the view model the host activity provides in onAttach.
 */
package app.ui.password

import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.currency2.DateUtils2
import app.currency2.UiUtils
import analytics.ValidationError
import analytics.FieldValidator
import app.binding.PersonalInfoBinding
import app.dialog.BirthDateDialog
import app.busticket.BusFeatureDialog
import app.hotel.SpinnerSelectionListener
import app.hotel.TextInputWatcher
import app.insurance.BaseBindingFragment
import app.search.constants.LocationIds
import app.settings.RemoteConfigKeys
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.core.widget.doOnTextChanged
import account.viewmodel.AccountViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.Location
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.model.LocationRequestData
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity
import com.cytavex.androidside.presentation.widget.CytavexButton
import com.cytavex.androidside.presentation.widget.CytavexCheckBox
import com.cytavex.androidside.presentation.widget.CytavexInputLayout
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout
import com.cytavex.androidside.presentation.widget.CytavexTextView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import presentation.adapter.PhoneCodeAdapter
import app.common.LoyaltyConstants
import phone.PhoneCode
import app.passenger.TordeLinViewModel as SavedPassengersViewModel
import app.dialog.OnDateSelectedListener
import validation.MultiWordValidator
import validation.FormatValidator
import validation.ValidationConstants
import validation.ValidationErrors

/**
 * The fragment can live only inside UserInfoActivity, because onAttach casts its host. Its state
 * is held in the fields below and in user, which loadData sets and saveUserInfo writes back before
 * sending it.
 */
class PassengerPersonalInfoFragment : BaseBindingFragment<PersonalInfoBinding>() {

    /**
     * Account view model taken from the host activity and used for updateUser and the membership
     * cancel request. It is null before onAttach and after onDetach, hence the !! wherever it is
     * used.
     */
    private var viewModel: AccountViewModel? = null
    /**
     * Supplies country locations for the nationality popup and has the same lifetime as viewModel.
     */
    private var tordeLinViewModel: SavedPassengersViewModel? = null

    /**
     * Created once in loadData and used only to parse and check the full phone number when the
     * update button is pressed.
     */
    private var phoneUtil: PhoneNumberUtil? = null
    private var nationalityPickerWindow: ListPopupWindow? = null
    private var nationalityPickerListAdapter: ArrayAdapter<Location>? = null
    /**
     * Birth date chosen so far, taken from the stored birthday or from the picker. While it is
     * null, saveUserInfo leaves user.birthday as it was.
     */
    private var selectedBirthDate: Date? = null
    /**
     * Becomes true only when the government policy parameter equals "1". It decides whether the
     * HES field is shown, whether it is validated and whether saveUserInfo stores a formatted code
     * or "".
     */
    private var isHesCodeNeeded: Boolean = false
    /**
     * Nationality picked in the popup or matched from the user's stored nationality. Clearing the
     * not-citizen box resets it, and when it is null saveUserInfo stores the TR country constant.
     */
    private var selectedNationality: Location? = null
    /**
     * Countries carrying a phone flag, kept from the latest non-empty location response. It stays
     * null until that response arrives.
     */
    private var locationList: ArrayList<Location>? = null
    /**
     * Code of the chosen phone-prefix entry. It is passed to the phone parser as the region and
     * saved as user.phoneRegionCode.
     */
    var userPhoneNationalCode: String? = null
    /**
     * Value of the chosen phone-prefix entry, which may contain "+"; the "+" is stripped before
     * comparing or saving. When this is null or empty, saveUserInfo uses the session user's
     * country code instead.
     */
    var userPhoneCodeValue: String? = null
    /**
     * Entries read from the country codes JSON by adapter(); each index here is the same position
     * in the spinner.
     */
    var phoneCodeList: ArrayList<PhoneCode>? = null
    private var phoneCodeSpinnerAdapter: PhoneCodeAdapter? = null
    /**
     * Result of the last libphonenumber check, which runs only after the name, ID, nationality,
     * passport and HES checks pass.
     */
    private var isValidPhone: Boolean = false

    /**
     * Assigned at the start of loadData; reading it before then throws.
     */
    lateinit var user: User

    /**
     * Order matters in this method. The popup and its adapter are created before the location
     * observer can fill them, adapter() fills phoneCodeList before the prefix logic reads it, and
     * the not-citizen checkbox is set from stored data before its listener is attached, so that
     * first setChecked neither clears fields nor changes the session user.
     */
    override fun loadData() {
        user = User((activity as CytavexActivity<*>).session.user)

        // A modal popup, 300 dp high, anchored on the nationality picker's text view. It starts
        // with an empty list that the location observer fills; ArrayAdapter shows each Location
        // through its toString.
        nationalityPickerWindow = ListPopupWindow(requireContext())
        nationalityPickerWindow?.run {
            val context = requireContext()
            nationalityPickerListAdapter =
                ArrayAdapter(context, R.layout.spinner_list_item, ArrayList())
            setAdapter(nationalityPickerListAdapter)
            setAnchorView(binding.passengerNationalityPickerLayout.getInputTextView())
            setModal(true)
            setHeight(UiUtils.dpToPx(context, 300f))
            // A tapped entry is stored, the picker gets status 8 and shows its name, and the popup
            // closes. The companion's onNationalitySelected performs the same steps.
            setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                val nationality = nationalityPickerListAdapter?.getItem(i)
                selectedNationality = nationality
                binding.passengerNationalityPickerLayout.setStatus(8)
                binding.passengerNationalityPickerLayout.setText(selectedNationality?.name)

                dismiss()
            })
        }

        binding.passengerNationalityPickerLayout.setPickerActionListener {
            nationalityPickerWindow?.show()

        }

        // The PhoneNumberUtil instance is created once and reused on later loadData calls.
        if (phoneUtil == null) {
            this.phoneUtil = PhoneNumberUtil.getInstance()
        }
        // Must run before the phone-prefix block below, which reads phoneCodeList with !!.
        adapter()

        // The observer can fire after the rest of loadData has run. It keeps only locations with a
        // phone flag; an empty filtered list leaves the adapter and locationList unchanged. When
        // the user has a stored nationality, every entry whose referenceCode equals it is selected
        // and shown, so if several match, the last one stays.
        tordeLinViewModel!!.getLocationsResponse().observe(this) { response ->
            if (response != null) {
                val nationalityList = (response as List<Location>).filter { location -> location.hasPhone }

                if (!nationalityList.isEmpty()) {
                    locationList = ArrayList(nationalityList)
                    val adapter = nationalityPickerListAdapter
                    adapter?.apply {
                        clear()
                        addAll(nationalityList)
                    }

                    user.let { mUser ->
                        if (!FlightTextUtils.isNullOrEmpty(mUser.nationality)) {
                            nationalityList.forEach { nationality ->
                                if (nationality.referenceCode.equals(mUser.nationality)) {
                                    selectedNationality = nationality
                                    binding.passengerNationalityPickerLayout.setStatus(8)
                                    binding.passengerNationalityPickerLayout.setText(
                                        selectedNationality?.name
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Asks for country-type locations only; the answer comes through the observer registered
        // just above.
        tordeLinViewModel!!.requestLocations(LocationRequestData(false, listOf(LocationIds.LOCATION_TYPE_COUNTRY)))

        // Static labels are filled from localized HTML keys. The phone code title set here is
        // replaced by the prefix logic further down.
        binding.run {
            personalFullNameInputLayout.setText(user.fullName)
            personalTcInputLayout.setText(user.govId)
            paymentPassengerNotTcTextview.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_not_tc_text"))
            personalGenderLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_label"))
            personalMaleLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_male"))
            personalFemaleLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_female"))
            personalPhoneTitle.setText(FlightTextUtils.getLocalizedHtml("phone_label"))
            personalPhoneCodeTitle.setText(FlightTextUtils.getLocalizedHtml("turkey_phone_code"))
            labelHesCodeTextview.setText(FlightTextUtils.getLocalizedHtml("label_hes_code"))
            hesPersonDescriptionTextview.setText(
                FlightTextUtils.getLocalizedHtml("label_how_to_get_ges_code")
            )
            passengerHesCodeInformationTextview.setText(
                FlightTextUtils.getLocalizedHtml("label_hes_code_description")
            )
            updatePersonalInfoButton.setText(
                FlightTextUtils.getLocalizedHtml("personal_info_update_info_button_label")
            )
            personalInfoDeleteMembershipText.setText(FlightTextUtils.getLocalizedHtml("cancel_membership_text"))
            // Limits the loyalty field to 11 characters, counting the prefix placed in it below.
            milesAndSmilesInputLayout.getInputEditText().setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(11)))
        }

        // For example, a parameter value of "1" turns the HES code on; any other value, or a
        // missing key, leaves it off.
        if (session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters[RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED] == "1") {
            isHesCodeNeeded = true
        }
        // For example, a stored "1990-05-17T00:00:00" is shown as "17/05/1990". The !! relies on
        // parse returning a date for the stored string.
        if (!FlightTextUtils.isNullOrEmpty(user.birthday)) {
            selectedBirthDate =
                DateUtils2.parse(user.birthday, "yyyy-MM-dd'T'HH:mm:ss")
            binding.personalBirthDatePickerLayout.setText(
                DateUtils2.format(
                    "dd/MM/yyyy", selectedBirthDate!!
                )
            )
        }

        // A stored HES code is shown only when the policy requires one.
        if (isHesCodeNeeded && !TextUtils.isEmpty(user.hesCode)) {
            binding.hesPassengerInputlayout.setText(user.hesCode)
        }
        // A checked radio button writes the gender straight into user, so checking one during
        // setup below also sets user.gender.
        binding.genderMaleRadioButton.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                selectMale()
            }
        }
        binding.genderFemaleRadioButton.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                selectFemale()
            }
        }
        binding.personalBirthDatePickerLayout.setPickerActionListener {
            showBirthDatePicker()
        }

        // A null gender leaves both radio buttons unchecked; saveUserInfo then keeps it null.
        if (user.gender != null) {

            if (user.gender == LoyaltyConstants.GENDER_MALE) {
                binding.genderMaleRadioButton.isChecked = true
            } else {
                binding.genderFemaleRadioButton.isChecked = true
            }

        }

        // A stored prefix takes priority. For example, region "TR" with country code "90" shows
        // "TR+90" and selects the entry whose value without "+" is "90".
        val sessionUser = session!!.user
        val phoneRegionCode = sessionUser.phoneRegionCode
        val phoneCountryCode = sessionUser.phoneCountryCode
        if (phoneRegionCode != null && phoneCountryCode != null) {
            binding.personalPhoneCodeTitle.text = phoneRegionCode + "+" + phoneCountryCode
            val phoneCountryCode1 = session!!.user.phoneCountryCode
            selectPhoneCode(phoneCountryCode1)
        } else {
            // Without a stored region and country code, the phone prefix is chosen from the app
            // language's suffix after the dash; "de-DE" gives "DE", matched case-insensitively
            // against each entry's Code; Serbian ("sr-SR") is matched against Serbia's "RS". This
            // relies on adapter() having filled phoneCodeList, which it always replaces with a
            // list, possibly empty if the JSON fails to parse.
            val phoneCodeListSize = phoneCodeList!!.size
            val selectedAppLanguage = session!!.selectedAppLanguage
            // A language string with no dash gives -1 here, so substring(0) compares the whole
            // string against each Code.
            val dashIndex = selectedAppLanguage.indexOf('-')
            var i = 0
            // Every entry is compared, so each matching entry has Selected set and the last match
            // decides the title and the two prefix fields.
            while (i < phoneCodeListSize) {
                val strSubName = phoneCodeList!!.get(i).Code
                val selectedAppLanguage1 = session!!.selectedAppLanguage
                val s = selectedAppLanguage1.substring(dashIndex + 1)

                val strSubCountry = s.uppercase(Locale.ROOT)
                if (strSubName.equals(if (session!!.selectedAppLanguage == "sr-SR") "RS" else strSubCountry, ignoreCase = true)) {
                    // For "tr-TR" and "en-US", a matching entry ("TR" or "US") always leads to the
                    // "+90 TR" title and the 90 prefix rather than to the matched entry's own
                    // values.
                    if (session!!.selectedAppLanguage == "tr-TR") {
                        binding.personalPhoneCodeTitle.text = "+90 TR"
                        selectPhoneCode("90")
                        binding.personalPhoneInputLayout.setHintText(R.string.personal_phone_number_hint)
                    } else if (session!!.selectedAppLanguage == "en-US") {
                        binding.personalPhoneCodeTitle.text = "+90 TR"
                        selectPhoneCode("90")
                        binding.personalPhoneInputLayout.setHintText(R.string.personal_phone_number_hint)
                    } else if (session!!.selectedAppLanguage == "sr-SR" && strSubName.equals(
                            "RS",
                            ignoreCase = true
                        )
                    ) {
                        // This Serbian branch and the final else branch carry out the same steps
                        // on the matched entry.
                        val personalPhoneCodeTitle = binding.personalPhoneCodeTitle
                        personalPhoneCodeTitle.text =
                            phoneCodeList!![i].Code + " " + phoneCodeList!![i].Value
                        userPhoneCodeValue = phoneCodeList!![i].Value
                        userPhoneNationalCode = phoneCodeList!![i].Code
                        phoneCodeList!![i].Selected = true
                        binding.personalPhoneInputLayout.setHintText(R.string.personal_phone_specific_label)
                    } else {
                        val personalPhoneCodeTitle = binding.personalPhoneCodeTitle
                        personalPhoneCodeTitle.text =
                            phoneCodeList!![i].Code + " " + phoneCodeList!![i].Value
                        userPhoneCodeValue = phoneCodeList!![i].Value
                        userPhoneNationalCode = phoneCodeList!![i].Code
                        phoneCodeList!![i].Selected = true
                        binding.personalPhoneInputLayout.setHintText(R.string.personal_phone_specific_label)
                    }
                }
                i++
            }
        }
        // Receives the prefix code and value as they stand after the steps above; a prefix chosen
        // later in the spinner does not reach this call.
        binding.personalPhoneInputLayout.setValidationMessages(
            userPhoneNationalCode, userPhoneCodeValue, FieldValidator(
                ValidationConstants.VALID_PHONE_MIN_LENGTH,
                null as Int?, ValidationErrors.phoneErrors()
            )
        )
        binding.personalPhoneInputLayout.setVisibleTitle(true)
        // The phone field shows only the national number, without the prefix shown in the title.
        binding.personalPhoneInputLayout.setText(session!!.user.phoneNationalNumber)


        binding.personalMailInputLayout.setText(user.email)
        binding.personalMailInputLayout.setEnableFullLayout(false)

        // Writing the prefix as P: an empty loyalty number shows just P, "P123" is kept as it is,
        // and "123" is shown as "P123". The containment check is case-sensitive.
        if (FlightTextUtils.isNullOrEmpty(user.loyaltyNumber)) {
            binding.milesAndSmilesInputLayout.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX)
        } else {
            if (user.loyaltyNumber.contains(LoyaltyConstants.MILES_AND_SMILES_PREFIX, false)) {
                binding.milesAndSmilesInputLayout.setText(user.loyaltyNumber)
            } else {
                binding.milesAndSmilesInputLayout.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX + user.loyaltyNumber)
            }

        }


        // A stored government ID means a citizen; otherwise a stored passport number switches the
        // form to the foreign-passenger layout. The boolean passed to FormatValidator differs
        // between the two modes.
        if (!FlightTextUtils.isNullOrEmpty(user.govId)) {
            // The setChecked(false) below runs before the checkbox listener is attached, so it
            // causes no field clearing.
            binding.personalTcInputLayout.setValidator(
                FormatValidator(
                    ValidationErrors.tcErrors(),
                    false
                )
            )
            binding.notTcCheckBox.setChecked(false)
            binding.personalTcInputLayout.setText(user.govId)
        } else {
            // With neither an ID nor a passport number stored, the form stays in citizen layout
            // and no ID validator is set at this point.
            if (!FlightTextUtils.isNullOrEmpty(user.passportNo)) {
                binding.personalTcInputLayout.setEnable(false)
                binding.personalForeignLayout.setVisibility(View.VISIBLE)
                binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE)
                binding.notTcCheckBox.setChecked(true)

                binding.personalPassportNumberInputLayout.setText(user.passportNo)

                user.let {
                    // locationList is usually still null here because the location answer arrives
                    // later; the observer then performs the same match, while this loop stops at
                    // the first match.
                    if (!FlightTextUtils.isNullOrEmpty(it.nationality) && locationList != null) {
                        for (nationality in locationList!!) {
                            if (nationality.referenceCode.equals(it.nationality)) {
                                selectedNationality = nationality
                                binding.passengerNationalityPickerLayout.setStatus(8)
                                binding.passengerNationalityPickerLayout.setText(
                                    selectedNationality?.name
                                )
                                break
                            }
                        }
                    }
                }
                binding.personalTcInputLayout.setValidator(
                    FormatValidator(
                        ValidationErrors.tcErrors(),
                        true
                    )
                )
            }
        }

        // Checking the box clears and disables the ID field, shows the passport and nationality
        // fields and marks the session user as non-citizen. Unchecking restores the ID field,
        // hides and clears passport and nationality, drops selectedNationality and marks the user
        // as a citizen. Each switch also swaps the FormatValidator flag.
        binding.notTcCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.personalForeignLayout.visibility = View.VISIBLE
                binding.personalTcInputLayout.clearText()
                binding.personalTcInputLayout.setStatus(7)
                binding.personalTcInputLayout.setEnable(false)
                binding.sixthDividerView.setVisibility(View.GONE)
                binding.personalPassportNumberInputLayout.setVisibility(View.VISIBLE)
                binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE)
                session!!.user.tcCitizen = false
                binding.personalTcInputLayout.setValidator(
                    FormatValidator(
                        ValidationErrors.tcErrors(),
                        true
                    )
                )
            } else {
                binding.personalTcInputLayout.visibility = View.VISIBLE
                binding.personalForeignLayout.visibility = View.GONE
                binding.passengerNationalityPickerLayout.setVisibility(View.GONE)
                binding.passengerNationalityPickerLayout.clearText()
                binding.passengerNationalityPickerLayout.setStatus(7)
                binding.personalTcInputLayout.setEnable(true)
                selectedNationality = null
                session!!.user.tcCitizen = true
                binding.personalPassportNumberInputLayout.setVisibility(View.GONE)
                binding.personalPassportNumberInputLayout.clearText()
                binding.personalPassportNumberInputLayout.setStatus(7)
                binding.personalTcInputLayout.setValidator(
                    FormatValidator(
                        ValidationErrors.tcErrors(),
                        false
                    )
                )
            }
        }
        binding.personalFullNameInputLayout.setValidator(MultiWordValidator(ValidationErrors.fullNameErrors()))

        // When required, the HES field gets min and max length limits; otherwise its container
        // stays hidden and it is never validated.
        if (isHesCodeNeeded) {
            binding.hesPersonDescriptionContainer.setVisibility(View.VISIBLE)
            binding.hesPassengerInputlayout.setValidator(
                FieldValidator(
                    ValidationConstants.VALID_HES_CODE_MIN_LENGTH,
                    ValidationConstants.VALID_HES_CODE_MAX_LENGTH,
                    ValidationErrors.hesCodeErrors(), 0
                )
            )
        } else {
            binding.hesPersonDescriptionContainer.setVisibility(View.GONE)
        }

        // Built with the prefix value as it stands at this point in loadData.
        binding.personalPhoneInputLayout.setValidator(
            FieldValidator(
                ValidationConstants.VALID_PHONE_MIN_LENGTH,
                userPhoneCodeValue, ValidationErrors.phoneErrors()
            )
        )
        binding.personalPassportNumberInputLayout.setValidator(
            FieldValidator(
                ValidationConstants.VALID_PASSPORT_MIN_LENGTH,
                ValidationConstants.VALID_PASSPORT_MAX_LENGTH,
                ValidationErrors.passportErrors()
            )
        )
        // The loyalty field has one error entry of the "other" type carrying the localized
        // invalid-number message.
        val milesAndSmilesErrors = ArrayList<ValidationError>()
        milesAndSmilesErrors.add(
            ValidationError(
                FieldValidator.ERROR_TYPE_OTHER,
                FlightTextUtils.getLocalizedHtml("input_miles_and_smiles_invalid_error_message")
            )
        )
        binding.milesAndSmilesInputLayout.setValidator(
            FormatValidator(null, null, milesAndSmilesErrors, 0)
        )
        // Validates while the user types, but only once the text is longer than 2 characters.
        binding.milesAndSmilesInputLayout.getInputEditText()
            .doOnTextChanged { s, _, _, _ ->
                if (s!!.length > 2) {
                    binding.milesAndSmilesInputLayout.validate()
                }
            }

        // Fields are checked in this order: full name, ID, nationality (only when the not-citizen
        // box is checked, the picker is visible, it is not in success state and nothing is
        // selected), passport, HES, phone, then loyalty. The first field that fails gets status 9
        // and focus, later fields are not checked on that tap, and the data is saved only when all
        // pass.
        binding.updatePersonalInfoButton.setOnClickListener {
            if (!binding.personalFullNameInputLayout.validate()) {
                binding.personalFullNameInputLayout.setStatus(9)
                binding.personalFullNameInputLayout.requestInputFocus()
            } else if (!binding.personalTcInputLayout.validate()) {
                binding.personalTcInputLayout.setStatus(9)
                binding.personalTcInputLayout.requestInputFocus()
            } else if (binding.notTcCheckBox.isChecked && binding.passengerNationalityPickerLayout.isEnabledAndVisible() && !binding.passengerNationalityPickerLayout.isSuccess() && selectedNationality == null) {
                binding.passengerNationalityPickerLayout.setStatus(9)
                binding.passengerNationalityPickerLayout.requestInputFocus()
            } else if (binding.notTcCheckBox.isChecked && binding.personalPassportNumberInputLayout.isEnabledAndVisible() && !binding.personalPassportNumberInputLayout.validate()) {
                binding.personalPassportNumberInputLayout.setStatus(9)
                binding.personalPassportNumberInputLayout.requestInputFocus()
            } else if (isHesCodeNeeded && !binding.hesPassengerInputlayout.validate()) {
                binding.hesPassengerInputlayout.setStatus(9)
                binding.hesPassengerInputlayout.requestInputFocus()
            } else {
                try {
                    // For example, value "+90", input "5321234567" and region "TR" are parsed as
                    // "+905321234567". isValidNumber then checks the number against
                    // libphonenumber's metadata, and the field's own validator must pass as well.
                    val userInfoNumber =
                        phoneUtil!!.parse(userPhoneCodeValue + binding.personalPhoneInputLayout.getInputString(), userPhoneNationalCode)
                    isValidPhone = phoneUtil!!.isValidNumber(userInfoNumber)
                    if (!isValidPhone || !binding.personalPhoneInputLayout.validate()) {
                        binding.personalPhoneInputLayout.setStatus(9)
                        binding.personalPhoneInputLayout.requestInputFocus()
                    } else {
                        // The loyalty number is checked only when it is longer than 2 characters;
                        // shorter text is saved as it is.
                        if (binding.milesAndSmilesInputLayout.getInputString().length > 2 && !binding.milesAndSmilesInputLayout.validate()) {
                            binding.milesAndSmilesInputLayout.setStatus(9)
                            binding.milesAndSmilesInputLayout.requestInputFocus()
                        } else {
                            saveUserInfo()
                        }

                    }
                } catch (e: NumberParseException) {
                    // A number that cannot be parsed is handled as an invalid phone: the field is
                    // marked and focused, and nothing is saved.
                    Log.e(" was thrown: ", e.toString())
                    binding.personalPhoneInputLayout.setStatus(9)
                    binding.personalPhoneInputLayout.requestInputFocus()
                }
            }
        }
        // The deletion is asked for on the membership confirmation, whose confirm button deletes (refreshTordeLin).
        binding.personalInfoDeleteMembershipText.setOnClickListener {
            val dialog = BusFeatureDialog(requireContext(), R.style.dialog_theme_bus_cancellation_guarantee_dialog)
            // The fragment is handed to the dialog.
            dialog.busFeature = this
            dialog.show()
        }
        binding.hesPersonDescriptionContainer.setOnClickListener {
            // The CSS is placed before the localized HTML. A null HTML string shows no popup.
            val cssStyle =
                "<style>html, body { height:auto; font-family: \"Open Sans\",\"Helvetica Neue\",Helvetica,Arial,sans-serif; text-align: justify; }</style>"
            val hesCodeHtml =
                FlightTextUtils.getLocalizedHtml("policy_personal_informations_how_to_reach_hes_code_popup_label")
            hesCodeHtml?.let {
                val finalHtml = cssStyle + it
                showHesCodePromptController(finalHtml)
            }
        }
        // The code spinner opens only after adapter() has set its adapter, which fails to happen
        // when the JSON cannot be parsed. A code picked in it sets the phone's region and prefix.
        binding.personalPhoneCodeTitleLayout.setOnClickListener { v ->
            if ( binding.personalPhoneCodeSpinner.getAdapter() != null ) {
                binding.personalPhoneCodeSpinner.performClick()
                binding.personalPhoneCodeSpinner.setOnItemSelectedListener(SpinnerSelectionListener(11, this))
            }
        }
    }

    /**
     * Inflates without attaching to the parent. The layout root must be a ScrollView or the cast
     * below throws, and the arguments must follow the order of PersonalInfoBinding's constructor.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PersonalInfoBinding {
        val view = inflater.inflate(R.layout.fragment_personal_info_new, parent, false)
        // Every child view is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val personal_credentials_title_label_2 = requireChild<View>(R.id.personal_information_title_label)
        val mail = requireChild<View>(R.id.mail)
        val divider3 = requireChild<View>(R.id.divider_3)
        val fifthDividerView = requireChild<View>(R.id.fifth_divider_view)
        val genderMaleRadioButton = requireChild<MaterialRadioButton>(R.id.gender_male_radio_button)
        val genderFemaleRadioButton = requireChild<MaterialRadioButton>(R.id.gender_female_radio_button)
        val birthDatePickerLayout = requireChild<CytavexInputLayout>(R.id.personal_birth_date_picker_layout)
        val salutationDescription = requireChild<LinearLayout>(R.id.salutation_description)
        val personal_gender_label_text_view = requireChild<CytavexTextView>(R.id.personal_gender_label_text_view)
        val personal_details_informations_textview2 = requireChild<CytavexTextView>(R.id.personal_details_informations_textview)
        val passportInputLayout = requireChild<CytavexInputLayout>(R.id.personal_passport_number_input_layout)
        val sixthDividerView = requireChild<View>(R.id.sixth_divider_view)
        val notTcCheckBox = requireChild<CytavexCheckBox>(R.id.not_tc_check_box)
        val paymentPassengerNotTcDescription = requireChild<LinearLayout>(R.id.payment_passenger_not_tc_description)
        val payment_passenger_not_tc_textview = requireChild<CytavexTextView>(R.id.payment_passenger_not_tc_textview)
        val passengerNationalityPickerLayout = requireChild<CytavexPickerLayout>(R.id.passenger_nationality_picker_layout)
        val personal_gender_picker_label_text_view = requireChild<CytavexTextView>(R.id.personal_gender_picker_label_text_view)
        val personal_passport_number_picker_layout = requireChild<CytavexPickerLayout>(R.id.personal_passport_number_picker_layout)
        val personal_forign_layout = requireChild<CytavexTextView>(R.id.personal_forign_layout)
        val personal_miles_and_smiles_description = requireChild<LinearLayout>(R.id.personal_miles_and_smiles_description)
        val milesAndSmilesInputLayout = requireChild<CytavexInputLayout>(R.id.miles_and_smiles_input_layout)
        val personal_miles_and_smiles_text_view = requireChild<CytavexTextView>(R.id.personal_miles_and_smiles_text_view)
        val hesPersonDescriptionContainer = requireChild<MaterialCardView>(R.id.hes_person_description_container)
        val labelHesCodeTextview = requireChild<CytavexTextView>(R.id.label_hes_code_textview)
        val hesPassengerInputlayout = requireChild<CytavexInputLayout>(R.id.hes_passenger_inputlayout)
        val personal_phone_title = requireChild<CytavexTextView>(R.id.personal_phone_title)
        val personal_phone_code_title = requireChild<CytavexPickerLayout>(R.id.personal_phone_code_title)
        val personalFullNameInputLayout = requireChild<CytavexInputLayout>(R.id.personal_full_name_input_layout)
        val personal_phone_code_spinner = requireChild<Spinner>(R.id.personal_phone_code_spinner)
        val tv_phone = requireChild<CytavexTextView>(R.id.tv_phone)
        val phnNumber = requireChild<LinearLayout>(R.id.phn_number)
        val personalPhoneInputLayout = requireChild<CytavexInputLayout>(R.id.personal_phone_input_layout)
        val personal_mail_text_view = requireChild<CytavexTextView>(R.id.personal_mail_text_view)
        val personalMailInputLayout = requireChild<CytavexInputLayout>(R.id.personal_mail_input_layout)
        val divider4 = requireChild<View>(R.id.divider_4)
        val seventhDividerView = requireChild<View>(R.id.seventh_divider_view)
        val eighthDividerView = requireChild<View>(R.id.eighth_divider_view)
        val ninthDividerView = requireChild<View>(R.id.ninth_divider_view)
        val updatePersonalInfoButton = requireChild<CytavexButton>(R.id.update_personal_info_button)
        return PersonalInfoBinding(
            view as ScrollView,
            personal_credentials_title_label_2,
            mail,
            divider3,
            fifthDividerView,
            genderMaleRadioButton,
            genderFemaleRadioButton,
            birthDatePickerLayout,
            salutationDescription,
            personal_gender_label_text_view,
            personal_details_informations_textview2,
            passportInputLayout,
            sixthDividerView,
            notTcCheckBox,
            paymentPassengerNotTcDescription,
            payment_passenger_not_tc_textview,
            passengerNationalityPickerLayout,
            personal_gender_picker_label_text_view,
            personal_passport_number_picker_layout,
            personal_forign_layout,
            personal_miles_and_smiles_description,
            milesAndSmilesInputLayout,
            personal_miles_and_smiles_text_view,
            hesPersonDescriptionContainer,
            labelHesCodeTextview,
            hesPassengerInputlayout,
            personal_phone_title,
            personal_phone_code_title,
            personalFullNameInputLayout,
            personal_phone_code_spinner,
            tv_phone,
            phnNumber,
            personalPhoneInputLayout,
            personal_mail_text_view,
            personalMailInputLayout,
            divider4,
            seventhDividerView,
            eighthDividerView,
            ninthDividerView,
            updatePersonalInfoButton
        )
    }

    /**
     * Always replaces phoneCodeList with a new list first, so earlier entries and their Selected
     * flags are lost. Each JSON object needs the keys Value, Text, Code and Selected. On a
     * JSONException, the entries read so far stay in the list but the spinner gets no adapter.
     */
    private fun adapter() {
        val strJson: String
        val selectSpinnerItem = binding.personalPhoneCodeSpinner
        phoneCodeList = ArrayList()
        try {
            strJson = FormatUtils.readCountryCodesJson(requireContext())
            val jsonArrayPhoneCode = JSONArray(strJson)
            for (i in 0 until jsonArrayPhoneCode.length()) {
                val jsonObjectPhoneCode = jsonArrayPhoneCode.getJSONObject(i)
                phoneCodeList!!.add(PhoneCode(jsonObjectPhoneCode.getString("Value"), jsonObjectPhoneCode.getString("Text"), jsonObjectPhoneCode.getString("Code"), jsonObjectPhoneCode.getBoolean("Selected")))
            }
            phoneCodeSpinnerAdapter = PhoneCodeAdapter(requireContext(), 0, phoneCodeList!!)
            selectSpinnerItem.setAdapter(phoneCodeSpinnerAdapter)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Marks every entry whose value, with "+" removed, equals code; for example "+90" matches
     * "90". The last match sets the spinner position and both prefix fields. Other entries'
     * Selected flags are not cleared, and with no match nothing changes.
     */
    fun selectPhoneCode(code: String) {
        for (i in phoneCodeList!!.indices) {
            val code1 = phoneCodeList!!.get(i)
            if (phoneCodeList!!.get(i).Value!!.replace("+", "") == code) {
                binding.personalPhoneCodeSpinner.setSelection(i)
                userPhoneCodeValue = code1.Value
                userPhoneNationalCode = code1.Code
                code1.Selected = true
            }
        }
    }

    /**
     * Throws ClassCastException when the host is not a UserInfoActivity. Both view models are read
     * from that activity here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val userInfoActivity = context as UserInfoActivity
        viewModel = userInfoActivity.membershipViewModel
        tordeLinViewModel = userInfoActivity.tordeLinViewModel

    }

    /**
     * Clears the view models, so a click handler running after detach fails at their !!.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel = null
        tordeLinViewModel = null
    }

    /**
     * true means male and false means female. saveUserInfo sets the gender again from the radio
     * buttons whenever one of them is checked.
     */
    private fun selectMale() {
        user.gender = true

    }

    private fun selectFemale() {
        user.gender = false

    }

    /**
     * Removes only spaces, so "+90 1" becomes "+901". A null input throws.
     */
    private fun removeSpacesAndDash(input: String?): String {



        return input!!.replace(" ", "")

    }

    /**
     * The allowed range runs from 1 February 1920 (Calendar months start at 0) to now. The picker
     * opens at the selected date or, with none, at 1 March 1993. The listener reuses this same
     * Calendar, so the picked date keeps that Calendar's time of day.
     */
    private fun showBirthDatePicker() {
        val birthDatePickerDialog = BirthDateDialog(requireContext())
        val calendar = Calendar.getInstance()
        birthDatePickerDialog.setMaxDate(calendar.getTimeInMillis())
        calendar[1920, 1] = 1
        birthDatePickerDialog.setMinDate(calendar.getTimeInMillis())
        val birthDate = selectedBirthDate
        if (birthDate == null) {
            calendar[1993, 2] = 1
        } else {
            calendar.time = birthDate
        }
        birthDatePickerDialog.setDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        birthDatePickerDialog.listener = object : OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                calendar[year, month] = day
                selectedBirthDate = calendar.time
                binding.personalBirthDatePickerLayout.setText(
                    DateUtils2.format(
                        "dd/MM/yyyy", selectedBirthDate!!
                    )
                )
                binding.personalBirthDatePickerLayout.setStatus(8)
            }
        }
        birthDatePickerDialog.show()
    }

    /**
     * Runs only after every check on the update button has passed. It copies each field into user
     * and sends the result to the account view model.
     */
    private fun saveUserInfo() {
        val hesCode = binding.hesPassengerInputlayout.getInputString()
        // For example, "12345678901" is stored as "1234-5678-901". A code shorter than 8
        // characters makes substring throw, and when HES is not required or the field is empty, ""
        // is stored.
        user.hesCode =
            if (isHesCodeNeeded && !FlightTextUtils.isNullOrEmpty(hesCode)) hesCode!!.substring(
                0,
                4
            ) + "-" + hesCode.substring(4, 8) + "-" + hesCode.substring(8) else ""
        user.fullName = binding.personalFullNameInputLayout.getInputString()
        user.email = binding.personalMailInputLayout.getInputString()
        user.loyaltyNumber = binding.milesAndSmilesInputLayout.getInputString()
        // The country code is stored without "+" or spaces, beside the selected entry's country as
        // the region code; with no selected prefix it falls back to the session user's code (and
        // keeps its region code), which must then be non-null.
        var phoneCountryCode: String? = ""
        // For example, value "+90" gives "90", and with input "5321234567" the stored phone
        // becomes "905321234567".
        if (!TextUtils.isEmpty(userPhoneCodeValue)) {
            phoneCountryCode = removeSpacesAndDash(userPhoneCodeValue!!.replace("+", ""))
            user.phone =
                phoneCountryCode + binding.personalPhoneInputLayout.getInputString()
            user.phoneCountryCode = phoneCountryCode
            user.phoneRegionCode = userPhoneNationalCode
        } else {
            phoneCountryCode = removeSpacesAndDash(session?.user!!.phoneCountryCode!!.replace("+", ""))
            user.phone =
                phoneCountryCode + binding.personalPhoneInputLayout.getInputString()
            user.phoneCountryCode = phoneCountryCode
        }
        user.phoneNationalNumber = binding.personalPhoneInputLayout.getInputString()
        user.govId = binding.personalTcInputLayout.getInputString()
        // With no nationality selected, the TR country constant is stored.
        user.nationality = selectedNationality?.referenceCode?.toString() ?: LocationIds.LOCATION_COUNTRY_TR
        user.passportNo = binding.personalPassportNumberInputLayout.getInputString()
        // With no date chosen, the stored birthday is left as it was.
        if (selectedBirthDate != null) {
            user.birthday = DateUtils2.format("yyyy-MM-dd'T'HH:mm:ss", selectedBirthDate!!)
        }
        // When neither radio button is checked, the earlier gender, possibly null, is kept.
        if (binding.genderMaleRadioButton.isChecked || binding.genderFemaleRadioButton.isChecked) user.gender = binding.genderMaleRadioButton.isChecked
        trackEvent("My Account","Personal Information","Updated Personal Information")
        Bundle().putString("label", "updated_personal_information")
        viewModel!!.updateUser(user)
    }

    /**
     * Shows a generic dialog with the localized close label and the given HTML.
     */
    private fun showHesCodePromptController(hesCodeHtml: String?) {
        PopupUtils.generateGenericControllerDialog(
            FlightTextUtils.getLocalizedHtml("popup_close_text"),
            hesCodeHtml, requireContext()
        ).show()
    }

    /**
     * Sends the membership cancel request. It needs the fragment to be attached, since viewModel
     * is cleared on detach.
     */
    fun refreshTordeLin() {
        viewModel!!.requestCancelMembership()
    }

    companion object {
        /** A nationality picked in the popup (as the popup's item listener does): records it, marks the picker and closes the popup. */
        @JvmStatic
        fun onNationalitySelected(fragment: PassengerPersonalInfoFragment, popup: ListPopupWindow, position: Int) {
            // With no adapter, the selection becomes null and the picker shows no name.
            fragment.selectedNationality = fragment.nationalityPickerListAdapter?.getItem(position)
            fragment.binding.passengerNationalityPickerLayout.setStatus(8)
            fragment.binding.passengerNationalityPickerLayout.setText(fragment.selectedNationality?.name)
            popup.dismiss()
        }

        /** A birth date picked in the picker (as the picker's listener does): sets it and shows it. */
        @JvmStatic
        fun onBirthDateSet(calendar: Calendar, fragment: PassengerPersonalInfoFragment, year: Int, month: Int, day: Int) {
            // Calendar months start at 0, so month 0 with day 5 sets 5 January. The Calendar's
            // other fields, such as the time of day, stay as they were.
            calendar[year, month] = day
            fragment.selectedBirthDate = calendar.time
            fragment.binding.personalBirthDatePickerLayout.setText(
                DateUtils2.format("dd/MM/yyyy", fragment.selectedBirthDate!!)
            )
            fragment.binding.personalBirthDatePickerLayout.setStatus(8)
        }
    }
}
