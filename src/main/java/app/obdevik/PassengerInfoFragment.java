/*
 * Drives one passenger's checkout form: name, surname, TC number or passport with nationality,
 * birth date, gender, HES code and loyalty number. setupOnCreate builds the saved-passenger
 * adapter, onAttach takes the view model and the two upsell signals from the host activity, and
 * loadData sets labels, validators, pickers and Rx subscriptions on the binding. Picker callbacks
 * and saved-passenger selection write shared fields such as birthDate, passportEndDate and
 * selectedNationality. validateInputs, isFormValid and buildPassenger later read those fields
 * back. Each field change runs checkUpsell, which emits on the host's upsell signal once the TC
 * path is active and the form passes isFormValid.
 */
package app.obdevik;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocatePassenger;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import analytics.FieldValidator;
import analytics.ValidationError;
import app.binding.PassengerInfoBinding2;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.currency2.UiUtils;
import app.dialog.BirthDateDialog;
import app.insurance.BaseMvpFragment;
import app.payment.flow.FlightCheckoutViewModel;
import app.search.constants.LocationIds;
import app.settings.RemoteConfigKeys;
import baggage.BaggageConstants;
import passenger.PassengerState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import signal.UpsellSignal;
import ui.journey.SelectableItemAdapter;
import validation.FormatValidator;
import validation.ValidationConstants;
import validation.ValidationErrors;

/**
 * One instance serves one passenger page. passengerType must be set through setPassengerType
 * before the birth date picker, loadData or validateBirthDate run, because each of them
 * dereferences it with equals or a string switch and a null value throws.
 */
public class PassengerInfoFragment extends BaseMvpFragment<PassengerInfoBinding2>
{
    /**
     * Set from outside the fragment. When true, loadData shows the loyalty row and buildPassenger
     * copies any loyalty number of three or more characters.
     */
    public boolean milesAndSmilesEnabled;
    /**
     * Expiry chosen in the passport end-date dialog; it stays null until one is picked.
     * validateInputs accepts a missing picker status while this is non-null, and buildPassenger
     * sends it only when the host requires passport info.
     */
    public Date passportEndDate;
    /**
     * Filled by the birth date picker, by a saved passenger or by the logged-in profile. It also
     * sets the default date when the picker reopens and is sent in ISO form by buildPassenger.
     */
    public Date birthDate;
    /**
     * List last given to updateSavedPassengerList. It is kept even while the adapter does not
     * exist yet, so that loadData can show it later.
     */
    private List<PassengerState> savedPassengerList;
    /**
     * Created in setupOnCreate. Its dataList entries are read as PassengerState by the selection
     * code.
     */
    private SelectableItemAdapter savedPassengerListAdapter;
    /**
     * Taken from the host in onAttach and set to null in onDetach. loadData uses it to request and
     * observe the country list.
     */
    private FlightCheckoutViewModel obdeVikViewModel;
    public ArrayAdapter nationalityAdapter;
    public ListPopupWindow nationalityDialog;
    /**
     * Country chosen in the nationality popup or matched from a saved passenger. Every path that
     * clears or hides the nationality field resets it to null.
     */
    private Location selectedNationality;
    /**
     * Filtered copy built in setLocations. It is used to match a saved passenger's nationality
     * code and stays null until locations arrive.
     */
    private List<Location> locationList;
    /**
     * Compared as exact strings: "Infant", "Child", "Student", "Adult" and "Elderly". Any other
     * value gets no birth date limits and no age check.
     */
    private String passengerType;
    /**
     * True while the HES row is shown. It decides whether the HES code is validated, checked in
     * isFormValid and copied into the built Passenger.
     */
    public boolean hesCodeVisible;
    /**
     * Raw government-policy parameter. Only the exact string "1" turns the HES logic on.
     */
    public String hesCodeRequired;
    /**
     * Position of this passenger's page. Saved entries store it in selectedPageIndex to mark which
     * page picked them, and only page 0 gets the logged-in user's data.
     */
    private int indexOfPage;
    /**
     * Gets true from checkUpsell when the form becomes complete on the TC path.
     */
    private UpsellSignal checkForUpsell;
    /**
     * Gets false when the not-TC checkbox is ticked and true when it is cleared.
     */
    private UpsellSignal upsellVisibility;
    /**
     * Allocation data used only for the baggage allowance texts in loadData. When it is null,
     * those texts are left as they are.
     */
    private AllocatePassenger passenger;

    /** The birth date picker (PassengerFormListener's default kind). */
    static void showBirthDatePicker(PassengerInfoFragment fragment) {
        fragment.showBirthDatePicker();
    }

    /**
     * Opens the birth date dialog with limits based on the passenger type. The limits are counted
     * from the flight date: the return date when one exists, otherwise the departure date. One
     * Calendar is reused for the limits, the preset date and the picked result, so the date the
     * dialog opens on is whichever value was set on it last.
     */
    private void showBirthDatePicker() {
        BirthDateDialog dialog = new BirthDateDialog(getContext());
        final Calendar calendar = Calendar.getInstance();
        // The latest selectable date starts at today. Child, Elderly, Student and Adult lower it
        // below.
        dialog.setMaxDate(calendar.getTimeInMillis());
        // This sets the earliest selectable birth date to 1
        // February 1920. It applies to every passenger type unless a branch below raises it.
        calendar.set(1920, Calendar.FEBRUARY, 1);
        dialog.setMinDate(calendar.getTimeInMillis());
        final Date defaultDate;

        // An empty return date string counts as no return date, the same as null.
        if (session.selectedFlightReturnDate != null && !session.selectedFlightReturnDate.isEmpty())
            defaultDate = DateUtils2.parseDateSafe(session.selectedFlightReturnDate, "yyyy-MM-dd 00:00:00");
        else
            defaultDate = DateUtils2.parseDateSafe(session.selectedFlightDepartureDate, "yyyy-MM-dd 00:00:00");

        // Age limits are counted from the return date, or from the departure date when there is none
        final Calendar flightCalendar = Calendar.getInstance(LocaleUtils.getCurrentLocale());
        flightCalendar.setTime(defaultDate);
        final int year = flightCalendar.get(Calendar.YEAR);
        // Calendar months count from zero, so the month number is reduced by one before it is
        // passed to calendar.set.
        final int month = DateUtils2.getMonthNumber(defaultDate) - 1;
        int day = DateUtils2.getDayOfMonth(defaultDate);

        // Infant: the earliest date is the day after the flight day, two years back. With a flight
        // on day 15, the earliest date is day 16 of that month two years earlier. The latest date
        // stays today.
        if (passengerType.equals("Infant")) {
            // Calendar is lenient by default, so day + 1 past the month's end rolls over. For
            // example, day 31 becomes the first day of the next month.
            calendar.set(year - 2, month , day + 1);
            dialog.setMinDate(calendar.getTimeInMillis());
        }
        else if(passengerType.equals("Child")){
            // Child: birth dates from the day after the flight day twelve years back up to the
            // flight day two years back. The dialog then opens on the upper bound, the last value
            // set.
            calendar.set(year - 12, month, day + 1);
            dialog.setMinDate(calendar.getTimeInMillis());
            calendar.set(year - 2, month, day);
            dialog.setMaxDate(calendar.getTimeInMillis());
        }
        else if(passengerType.equals("Elderly")){
            // Elderly: only an upper bound, 65 years before the flight day. The earliest date
            // stays at the 1920 limit.
            calendar.set(year - 65, month, day);
            dialog.setMaxDate(calendar.getTimeInMillis());
        }
        else if(passengerType.equals("Student")){
            // Student: birth dates from the day after the flight day 24 years back up to the
            // flight day 12 years back.
            calendar.set(year - 24, month , day + 1);
            dialog.setMinDate(calendar.getTimeInMillis());
            calendar.set(year - 12, month, day);
            dialog.setMaxDate(calendar.getTimeInMillis());
        }
        else if(passengerType.equals("Adult")){
            // Adult: the latest date is the flight day twelve years back, with no new lower bound.
            calendar.set(year - 12, month, day);
            dialog.setMaxDate(calendar.getTimeInMillis());
        }
        else
            calendar.set(year - 20, month , day);

        // A date picked earlier replaces the computed default date but does not change the limits.
        if (birthDate != null) {
            calendar.setTime(birthDate);
        }

        dialog.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The callback writes into the same calendar, stores the result in birthDate, shows it as
        // dd/MM/yyyy, re-runs the age check and lets the upsell check run again.
        dialog.listener = (selectedYear, selectedMonth, selectedDay) -> {
            calendar.set(selectedYear, selectedMonth, selectedDay);
            birthDate = calendar.getTime();
            final String dateString = DateUtils2.formatDate("dd/MM/yyyy", birthDate);
            binding.passengerBirthDatePickerLayout.setText(dateString);
            validateBirthDate(birthDate);
            checkUpsell();
        };

        dialog.show();
    }

    /**
     * Checks an age value against each type's thresholds. The value is
     * DateUtils2.roundedDaysDifference between the birth date and the departure date, even when
     * the picker limits used the return date. A failing value sets status 9 with a localized error
     * text, a passing value sets status 8, and an unknown type leaves the field status unchanged.
     */
    public final void validateBirthDate(Date passengerDepartureBirthDate) {
        final Date flightDepartureDate = DateUtils2.parseDateSafe(session.selectedFlightDepartureDate, "yyyy-MM-dd 00:00:00");
		switch (passengerType) {
		case "Infant":
			// Infant fails only above 2, so a value of exactly 2 passes.
			int diffInDays1 = DateUtils2.roundedDaysDifference(passengerDepartureBirthDate, flightDepartureDate);
			if(diffInDays1 > 2){
				binding.passengerBirthDatePickerLayout.setStatus(9);
				binding.passengerBirthDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_infant_passenger_birthdate_error_text"));
			}else{
				binding.passengerBirthDatePickerLayout.setStatus(8);
			}
			break;
		case "Child":
			int minDiffInDays = DateUtils2.roundedDaysDifference(passengerDepartureBirthDate, flightDepartureDate);

			// Child passes from 2 to 12 inclusive. For example, 1 gets the minimum error and 13
			// gets the maximum error.
			if(minDiffInDays < 2){
				binding.passengerBirthDatePickerLayout.setStatus(9);
				binding.passengerBirthDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_child_passenger_min_birthdate_error_text"));
			}else if (minDiffInDays > 12){
				binding.passengerBirthDatePickerLayout.setStatus(9);
				binding.passengerBirthDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_child_passenger_max_birthdate_error_text"));
			}else{
				binding.passengerBirthDatePickerLayout.setStatus(8);
			}
			break;
		case "Student":

			int diffInDays = DateUtils2.roundedDaysDifference(passengerDepartureBirthDate, flightDepartureDate);

			// Student passes from 12 to 24 inclusive. Values outside that range get separate min
			// and max error texts.
			if(diffInDays < 12){
				binding.passengerBirthDatePickerLayout.setStatus(9);
				binding.passengerBirthDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_student_passenger_min_birthdate_error_text"));
			}else if (diffInDays > 24){
				binding.passengerBirthDatePickerLayout.setStatus(9);
				binding.passengerBirthDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_student_passenger_max_birthdate_error_text"));
			}else{
				binding.passengerBirthDatePickerLayout.setStatus(8);
			}
			break;
		case "Adult":
			int diffInDays11 = DateUtils2.roundedDaysDifference(passengerDepartureBirthDate, flightDepartureDate);
			// Adult fails only below 12. There is no upper limit.
			if(diffInDays11 < 12){
				binding.passengerBirthDatePickerLayout.setStatus(9);
				binding.passengerBirthDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_adult_passenger_birthdate_error_text"));
			}else{
				binding.passengerBirthDatePickerLayout.setStatus(8);
			}
			break;
		case "Elderly":
			int diffInDays2 = DateUtils2.roundedDaysDifference(passengerDepartureBirthDate, flightDepartureDate);
			// Elderly fails below 65, so a value of exactly 65 passes.
			if(diffInDays2 < 65){
				binding.passengerBirthDatePickerLayout.setStatus(9);
				binding.passengerBirthDatePickerLayout.setErrorText(FlightTextUtils.getLocalizedHtml("flight_elderly_passenger_birthdate_error_text"));
			}else{
				binding.passengerBirthDatePickerLayout.setStatus(8);
			}
			break;
		default:
			break;
		}
	}

    @Override
    public final PassengerInfoBinding2 createBinding(LayoutInflater inflater, ViewGroup parent)
    {
        // The view is not attached to the parent here; the fragment framework adds it.
        return PassengerInfoBinding2.inflate(inflater, parent, false);
    }

    /**
     * Sets up the whole form after the view exists. It fills the saved-passenger section, the HES
     * information text, the baggage texts, the labels, the field validators, the nationality popup
     * and picker listeners, the Rx subscriptions, and the visibility of the foreign and loyalty
     * fields. It depends on the adapter from setupOnCreate and on the view model and signals from
     * onAttach.
     */
    @Override
    public final void loadData() {

        // The adapter is never given null: an empty list replaces it, and the saved-passenger
        // section is hidden.
        if (savedPassengerList == null || savedPassengerList.isEmpty()) {
            savedPassengerListAdapter.setDataList(new ArrayList());
            binding.passengerSavedUsersLayout.setVisibility(View.GONE);
        } else {
            savedPassengerListAdapter.setDataList(savedPassengerList);
            binding.passengerSavedUsersLayout.setVisibility(View.VISIBLE);
        }
        // Null when the government policy parameters lack this key, which turns the HES field off.
        hesCodeRequired = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters
                .get(RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED);

        // The information text and row are set up only for the exact value "1". For any other
        // value the HES row keeps its layout visibility until the session flag subscription below
        // changes it.
        if ("1".equals(hesCodeRequired)) {

            String hesTextInfo = session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters
                    .get(RemoteConfigKeys.GOVERMENT_HES_CODE_INFORMATION);

            // The arrival date is preferred, and the departure date is used when there is no
            // arrival date. Either value is formatted to a string and parsed back into a Date just
            // below.
            final String date = session.lastSearchedFlightJourneyArrivalDate != null ?
                    DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss",
                            session.lastSearchedFlightJourneyArrivalDate.getTime()) :
                    DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss",
                            session.lastSearchedFlightJourneyDepartureDate.getTime());

            final Date formateDate = DateUtils2.parseDateSafe(date, "yyyy-MM-dd'T'HH:mm:ss");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formateDate);
            // The shown deadline is one week after that date. For example, day 28 of a 30-day
            // month moves to day 5 of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 7);

            final SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", LocaleUtils.getCurrentLocale());
            // The time is stripped and the date is formatted with the full month name in the
            // current locale, so it can be searched for word for word in the rendered text.
            String nextWeek = sdf.format(DateUtils2.stripTime(calendar.getTime()));

            // The {date} placeholder is filled in before HTML parsing, so the date ends up in the
            // plain rendered text. The SpannableString below keeps any styling produced by the
            // HTML.
            Spanned modifiedInformationText = Html.fromHtml(hesTextInfo.replace("{date}", nextWeek));

            SpannableString informationSpan = new SpannableString(modifiedInformationText);

            // The bold range is the position of the date in the rendered text. Nothing is bolded
            // when the date is not found.
            int startIndex = informationSpan.toString().indexOf(nextWeek);
            // If indexOf returns -1, endIndex is computed but not used, because the span is only
            // set when startIndex is 0 or more.
            int endIndex = startIndex + nextWeek.length();


            if (startIndex >= 0)
                informationSpan.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
            binding.passengerHesCodeInformationTxt.setText(informationSpan, TextView.BufferType.SPANNABLE);

            // Infants never get the HES row from this step, so hesCodeVisible keeps its previous
            // value for them.
            if (!passengerType.equals("Infant")) {
                hesCodeVisible = true;
                binding.passengerHesConstraintLayout.setVisibility(View.VISIBLE);
            }

        }
        if(passenger != null) {
            // When a usable return baggage exists, the departure text uses the "with direction"
            // string so that it can be told apart from the return row. Otherwise the plain
            // departure string is used.
            if (passenger.returnBaggage != null && !passenger.returnBaggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_NONE_TEXT)) {
                if (passenger.baggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_HAND)) {
                    binding.passengerDepartureBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_departure_baggage_with_direction"), FlightTextUtils.getLocalizedHtml("quick_filter_constant_cabin_baggage_only")));
                } else if (passenger.baggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                    binding.passengerDepartureBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_departure_baggage_with_direction"), FlightTextUtils.getLocalizedHtml("flight_personal_baggage")));
                } else {
                    try {
                        // For checked baggage the argument is dimension, then amount, then the kg
                        // label, joined as one string. Any exception, for example from the format
                        // string or a getter, leaves the previous text in place.
                        binding.passengerDepartureBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_departure_baggage_with_direction"), passenger.baggage.getDimension() + passenger.baggage.getAmount() + FlightTextUtils.getLocalizedHtml("kg_label")));
                    } catch (Exception e) {
                        // The allowance text is left empty
                    }
                }
            } else {
                // One-way or no-return-baggage case: the same three unit cases, formatted with the
                // plain departure string.
                if (passenger.baggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_HAND)) {
                    binding.passengerDepartureBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_departure_baggage"), FlightTextUtils.getLocalizedHtml("quick_filter_constant_cabin_baggage_only")));
                } else if (passenger.baggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                    binding.passengerDepartureBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_departure_baggage"), FlightTextUtils.getLocalizedHtml("flight_personal_baggage")));
                } else {
                    try {
                        binding.passengerDepartureBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_departure_baggage"), passenger.baggage.getDimension() + passenger.baggage.getAmount() + FlightTextUtils.getLocalizedHtml("kg_label")));
                    } catch (Exception e) {
                        // The allowance text is left empty
                    }
                }
            }

            // A null or "none" return baggage hides the return row.
            if (passenger.returnBaggage != null && !passenger.returnBaggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_NONE_TEXT)) {
                // The return row follows the same three unit cases as the departure row, using the
                // return baggage's own unit, dimension and amount.
                if (passenger.returnBaggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_HAND)) {
                    binding.passengerReturnBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_return_baggage"), FlightTextUtils.getLocalizedHtml("quick_filter_constant_cabin_baggage_only")));
                } else if (passenger.returnBaggage.getUnit().equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                    binding.passengerReturnBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_return_baggage"), FlightTextUtils.getLocalizedHtml("flight_personal_baggage")));
                } else {
                    try {
                        binding.passengerReturnBaggageAllowanceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_payment_passenger_return_baggage"), passenger.returnBaggage.getDimension() + passenger.returnBaggage.getAmount() + FlightTextUtils.getLocalizedHtml("kg_label")));
                    } catch (Exception e) {
                        // The allowance text is left empty
                    }
                }
            } else {
                binding.passengerReturnBaggageAllowanceLayout.setVisibility(View.GONE);
                binding.passengerReturnBaggageAllowanceTextView.setVisibility(View.GONE);
            }
        }
        // Every label is taken from localized HTML strings at load time, so a language change
        // shows up only when loadData runs again.
        binding.passengerSavedUsersTitleTextView.setText(FlightTextUtils.getLocalizedHtml("payment_saved_passengers_label"));
        binding.passengerMaleLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_male"));
        binding.passengerFemaleLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_female"));
        binding.passengerGenderLabelTextView.setText(FlightTextUtils.getLocalizedHtml("gender_label"));
        binding.passengerNotTcTextview.setText(FlightTextUtils.getLocalizedHtml("payment_passenger_not_tc_text"));
        binding.hesCodeLabelTextview.setText(FlightTextUtils.getLocalizedHtml("label_hes_code"));
        binding.hesDescriptionTextview.setText(FlightTextUtils.getLocalizedHtml("label_how_to_get_ges_code"));
        binding.passengerMilesAndSmilesTitleTextView.setText(FlightTextUtils.getLocalizedHtml("miles_and_smiles_add_label"));
        binding.passengerMilesAndSmilesOptionalTextView.setText(FlightTextUtils.getLocalizedHtml("miles_and_smiles_optional_label"));
        binding.passengerMilesAndSmilesErrorMessage.setText(FlightTextUtils.getLocalizedHtml("miles_and_smiles_error_message"));
        // The adapter is attached first, so the list update below and the logged-in prefill show
        // up on the recycler view.
        binding.passengerSavedUsersRecyclerView.setAdapter(savedPassengerListAdapter);
        updateSavedPassengerList(savedPassengerList, true);

        // The same 28-character limit applies to both name and surname, each with its own
        // max-length message added to the shared error list.
        Integer maxNameLength = 28;
        ArrayList nameErrors = ValidationErrors.nameErrors();
        nameErrors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("input_name_max_length_error_message")));
        binding.passengerNameInputLayout.setValidator(new FieldValidator(null, maxNameLength, nameErrors));
        ArrayList surnameErrors = ValidationErrors.surnameErrors();
        surnameErrors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("input_surname_max_length_error_message")));
        binding.passengerSurnameInputLayout.setValidator(new FieldValidator(null, maxNameLength, surnameErrors));
        ArrayList nameAlphabetErrors = ValidationErrors.surnameErrors();
        nameAlphabetErrors.add(new ValidationError(FieldValidator.ERROR_TYPE_ALPHABET, FlightTextUtils.getLocalizedHtml("alphabet_input_error_message")));
        // The name and surname fields each get a second validator built with the alphabet error.
        // It is built with the field's current input string.
        binding.passengerNameInputLayout.setValidator(new FieldValidator(binding.passengerNameInputLayout.getInputString(), nameAlphabetErrors, false, true));
        ArrayList surnameAlphabetErrors = ValidationErrors.surnameErrors();
        surnameAlphabetErrors.add(new ValidationError(FieldValidator.ERROR_TYPE_ALPHABET, FlightTextUtils.getLocalizedHtml("alphabet_input_error_message")));
        binding.passengerSurnameInputLayout.setValidator(new FieldValidator(binding.passengerSurnameInputLayout.getInputString(), surnameAlphabetErrors, false, true));
        // TC numbers are checked by FormatValidator (mode 5, the TC rules). The passport number
        // must stay within the passport min/max lengths.
        binding.passengerTcInputLayout.setValidator(new FormatValidator(ValidationErrors.tcErrors(), 5, (byte) 0));
        binding.passengerPassportNumberInputLayout.setValidator(new FieldValidator(ValidationConstants.VALID_PASSPORT_MIN_LENGTH, ValidationConstants.VALID_PASSPORT_MAX_LENGTH, ValidationErrors.passportErrors()));

        // The HES validator is only added when the row was made visible above. Later visibility
        // changes from the session subscription do not run this step again.
        if (hesCodeVisible) {
            binding.passengerHesInputlayout.setValidator(new FieldValidator(ValidationConstants.VALID_HES_CODE_MIN_LENGTH,
                    ValidationConstants.VALID_HES_CODE_MAX_LENGTH, ValidationErrors.hesCodeErrors()));
        }

        // The nationality list is a modal popup anchored under the picker's text view and 300 dp
        // wide.
        nationalityDialog = new ListPopupWindow(getContext());

        // It starts with an empty list. setLocations fills it when the view model delivers the
        // countries.
        nationalityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_list_item, new ArrayList<>());
        nationalityDialog.setAdapter(nationalityAdapter);
        nationalityDialog.setAnchorView(binding.passengerNationalityPickerLayout.getInputTextView());
        nationalityDialog.setModal(true);
        nationalityDialog.setContentWidth(UiUtils.dpToPx(getContext(), 300.0F));
        // Picking a row stores the Location, shows its name, sets the picker to status 8 and
        // closes the popup.
        nationalityDialog.setOnItemClickListener((parent, view, position, id) -> {
            selectedNationality = (Location) nationalityAdapter.getItem(position);
            binding.passengerNationalityPickerLayout.setStatus(8);
            binding.passengerNationalityPickerLayout.setText(selectedNationality.name);
            nationalityDialog.dismiss();
        });

        binding.passengerNationalityPickerLayout.setPickerActionListener(new PassengerFormListener(this, 1));

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission replaces the popup's items through setLocations.
        obdeVikViewModel.getLocations().observe(getViewLifecycleOwner(), locations -> {
            List responseLocations = (List) locations;
            setLocations(responseLocations);
        });

        // Only country-type locations are requested.
        obdeVikViewModel.fetchLocations(new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY)));

        // The session flag drives the HES row from outside this fragment. setForeignFieldsVisible
        // writes the same flag, and each emission overwrites hesCodeVisible, which validation and
        // buildPassenger rely on.
        addDisposable(session.listenShowFlightHesCode().subscribe(showFlightHesCodeValue -> {
            boolean showFlightHesCode = (Boolean) showFlightHesCodeValue;
            hesCodeVisible = showFlightHesCode;
            binding.passengerHesConstraintLayout.setVisibility(showFlightHesCode ? View.VISIBLE : View.GONE);
        }));

        // Ticking the box switches the form from the TC number to the nationality and passport
        // fields.
        binding.notTcCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setForeignFieldsVisible(isChecked);
        });

        // Any status change of name, surname, TC or passport runs checkUpsell again. observeOn
        // moves the work to the main thread before it touches views.
        addDisposable(binding.passengerNameInputLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(inputLayoutStatus -> {
            checkUpsell();
        }));

        addDisposable(binding.passengerSurnameInputLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(inputLayoutStatus -> {
            checkUpsell();
        }));

        addDisposable(binding.passengerTcInputLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(inputLayoutStatus -> checkUpsell()));

        addDisposable(binding.passengerPassportNumberInputLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(inputLayoutStatus -> checkUpsell()));

        // The birth date status stream is subscribed without an action. Upsell checks for the
        // birth date come from the picker callback and the saved-passenger path instead.
        addDisposable(binding.passengerBirthDatePickerLayout.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(inputLayoutStatus -> { }));

        // Only the radio button that becomes checked runs the check, so one gender switch runs it
        // once, not twice.
        binding.genderMaleRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkUpsell();
            }
        });

        binding.genderFemaleRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkUpsell();
            }
        });
	
	// The foreign fields are hidden and cleared when both searched locations are domestic or when
	// the host does not require passport info. Otherwise the passport number and expiry are shown,
	// while the nationality picker keeps its layout visibility until the checkbox changes it.
	if ((session.lastSearchedOriginFlightLocation.isDomestic && session.lastSearchedDestinationFlightLocation.isDomestic) || !((ObdeVikActivity) getActivity()).isPassportInfoRequired()) {
		binding.passengerForeignLayout.setVisibility(View.GONE);
		binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
		binding.passengerNationalityPickerLayout.clearText();
		binding.passengerNationalityPickerLayout.setStatus(7);
		selectedNationality = null;
		binding.fourthDividerView.setVisibility(View.GONE);
		binding.passengerPassportNumberInputLayout.setVisibility(View.GONE);
		binding.passengerPassportNumberInputLayout.clearText();
		binding.passengerPassportNumberInputLayout.setStatus(7);
        binding.passengerPassportEndDatePickerLayout.setVisibility(View.GONE);
        binding.eighthDividerView.setVisibility(View.GONE);
	} else {
		binding.passengerForeignLayout.setVisibility(View.VISIBLE);
		binding.fourthDividerView.setVisibility(View.GONE);
        binding.passengerPassportNumberInputLayout.setVisibility(View.VISIBLE);
        binding.passengerPassportEndDatePickerLayout.setVisibility(View.VISIBLE);
	}
	
        // Passport expiry picker. It reuses the birth date dialog type with no upper limit.
        binding.passengerPassportEndDatePickerLayout.setPickerActionListener(() -> {
                BirthDateDialog dialog = new BirthDateDialog(getContext());
                final Calendar calendar = Calendar.getInstance();
                // The earliest selectable expiry is today, so a passport that has already expired
                // cannot be picked.
                dialog.setMinDate(calendar.getTimeInMillis());
                if (passportEndDate != null) {
                    calendar.setTime(passportEndDate);
                }
                dialog.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Unlike the birth date, the picked expiry is not checked further. The field is
                // set to status 8 straight away.
                dialog.listener = (selectedYear, selectedMonth, selectedDay) -> {
                    calendar.set(selectedYear, selectedMonth, selectedDay);
                    passportEndDate = calendar.getTime();
                    final String passportEndDateString = DateUtils2.formatDate("dd/MM/yyyy", passportEndDate);
                    binding.passengerPassportEndDatePickerLayout.setText(passportEndDateString);
                    binding.passengerPassportEndDatePickerLayout.setStatus(8);
                };
                dialog.show();
            });

        // The birth date picker is opened through PassengerFormListener, in the same way as the
        // nationality picker above.
        binding.passengerBirthDatePickerLayout.setPickerActionListener(new PassengerFormListener(this, 3));

        if(milesAndSmilesEnabled){
            binding.passengerMilesAndSmilesConstraintLayout.setVisibility(View.VISIBLE);
        }else {
            binding.passengerMilesAndSmilesConstraintLayout.setVisibility(View.GONE);
        }

        // The HES description row takes taps without an action of its own.
        binding.hesDescriptionContainer.setOnClickListener(view -> { });

        // Only afterTextChanged does any work; the other two callbacks are required by
        // TextWatcher.
        binding.passengerMilesAndSmilesInputEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                final String text = editable.toString();
                // The error shows for one or two characters and hides for empty or three or more.
                // For example, "AB" shows it while "" and "ABC" hide it. buildPassenger uses the
                // same three-character rule.
                boolean invalid = text.length() < 3 && !FlightTextUtils.isNullOrEmpty(text);
                binding.passengerMilesAndSmilesErrorMessage.setVisibility(invalid ? View.VISIBLE : View.GONE);
            }
        });

    }


    /**
     * Switches between the TC path (visible is false) and the foreign path (visible is true). Both
     * paths change the session's HES flag and emit on upsellVisibility, so they need the signals
     * from onAttach.
     */
    void setForeignFieldsVisible(boolean visible) {
        if (visible) {
            // The TC text is cleared and its status reset before the field is disabled, so a TC
            // number typed earlier is not kept when the foreign path is chosen.
            binding.passengerTcInputLayout.clearText();
            binding.passengerTcInputLayout.setStatus(7);
            binding.passengerTcInputLayout.setEnable(false);
            binding.passengerForeignLayout.setVisibility(View.VISIBLE);
            binding.passengerNationalityPickerLayout.setVisibility(View.VISIBLE);
            binding.fourthDividerView.setVisibility(View.VISIBLE);
            binding.passengerPassportNumberInputLayout.setVisibility(View.VISIBLE);

            // The foreign path tells the host to hide the upsell.
            upsellVisibility.onNext(false);

            // latestValue may hold null before any value is published, so null is checked before
            // the cast. The flag is only turned off if it is currently on.
            if (session.showFlightHesCode.latestValue.get() != null && (Boolean) session.showFlightHesCode.latestValue.get()) {
                session.setShowFlightHesCode(false);
            }
        } else {
            // When the host needs passport info, the passport fields stay visible on the TC path.
            // Only a form that does not need it hides and clears them.
            final boolean passportInfoRequired = ((ObdeVikActivity) getActivity()).isPassportInfoRequired();
            if (!passportInfoRequired) {
                binding.passengerForeignLayout.setVisibility(View.GONE);
                binding.passengerPassportNumberInputLayout.setVisibility(View.GONE);
                binding.passengerPassportNumberInputLayout.clearText();
                binding.passengerPassportNumberInputLayout.setStatus(7);
            }

            // HES is turned back on only for a domestic-to-domestic search with the policy value
            // "1".
            if (session.lastSearchedOriginFlightLocation.isDomestic
                    && session.lastSearchedDestinationFlightLocation.isDomestic) {
                if ("1".equals(hesCodeRequired)) {
                    session.setShowFlightHesCode(true);
                }
            }

            // Nationality is always cleared on the TC path, so buildPassenger does not send a
            // stale country.
            binding.passengerNationalityPickerLayout.setVisibility(View.GONE);
            binding.passengerNationalityPickerLayout.clearText();
            binding.passengerNationalityPickerLayout.setStatus(7);
            selectedNationality = null;

            binding.fourthDividerView.setVisibility(View.GONE);
            binding.passengerTcInputLayout.setEnable(true);

            // Going back to the TC path lets the host show the upsell again.
            upsellVisibility.onNext(true);
        }
    }

    /**
     * Emits only true, and only on the TC path with a complete form. An invalid or foreign-path
     * form emits nothing, so the host's last value stays until something else changes it.
     */
    public final void checkUpsell() {
        if (isTcRequired()) {
            if (isFormValid()) {
                checkForUpsell.onNext(true);
            }
        }
    }

    /**
     * Builds a new Passenger from the current field values without validating them. Call
     * validateInputs first.
     */
    public final Passenger buildPassenger() {
        Passenger passenger = new Passenger();
        passenger.firstName = binding.passengerNameInputLayout.getInputString();
        passenger.lastName = binding.passengerSurnameInputLayout.getInputString();

        // On the TC path only govId is set. Otherwise the nationality reference code and the
        // passport number are copied, which requires selectedNationality to be set.
        if (isTcRequired())
            passenger.govId = binding.passengerTcInputLayout.getInputString();
        else {
            passenger.nationality = String.valueOf(selectedNationality.referenceCode);
            passenger.passportNo = binding.passengerPassportNumberInputLayout.getInputString();
        }

        // When the host requires passport info, the passport number is copied again on either
        // path, and the expiry is added in ISO form if one was picked.
        final boolean passportInfoRequired = ((ObdeVikActivity) getActivity()).isPassportInfoRequired();
        if (passportInfoRequired) {
            if (binding.notTcCheckBox.isChecked()) {
                if (selectedNationality != null)
                    passenger.nationality = String.valueOf(selectedNationality.referenceCode);
            }
            passenger.passportNo = binding.passengerPassportNumberInputLayout.getInputString();
            if (passportEndDate != null) {
                final String passportDurationDateStr = DateUtils2.formatIsoDate(passportEndDate);
                passenger.passportDuration = passportDurationDateStr;
            }
        }

        passenger.type = passengerType;

        if (birthDate != null) {
            final String birthDateStr = DateUtils2.formatIsoDate(birthDate);
            passenger.dateOfBirth = birthDateStr;
        }
        // true means the male button is checked. If neither button is checked the value is false
        // as well, which validateInputs rules out.
        passenger.gender = binding.genderMaleRadioButton.isChecked() ? true : false;

        // The HES code is read straight from the edit text, so an empty string is sent when the
        // row is visible but blank.
        if(hesCodeVisible)
            passenger.hesCode = binding.passengerHesInputlayout.getInputEditText().getText().toString();

        // A loyalty number is sent only when it has at least three characters.
        if(milesAndSmilesEnabled && !(FlightTextUtils.isNullOrEmpty(binding.passengerMilesAndSmilesInputEditText.getString())) && binding.passengerMilesAndSmilesInputEditText.getString().length()>=3){
            passenger.loyaltyNumber = binding.passengerMilesAndSmilesInputEditText.getString();
        }

        return passenger;
    }

    /**
     * Checks the fields in a fixed order: name, surname, TC, nationality, passport number, birth
     * date, passport expiry, gender, HES. It stops at the first failure, marks that field with
     * status 9 and moves focus to it. Gender has no field status, so its failure shows a warning
     * message instead.
     */
    public final boolean validateInputs() {
        if (!binding.passengerNameInputLayout.validate()) {
            binding.passengerNameInputLayout.setStatus(9);
            binding.passengerNameInputLayout.requestInputFocus();
            return false;
        }
        else if (!binding.passengerSurnameInputLayout.validate()) {
            binding.passengerSurnameInputLayout.setStatus(9);
            binding.passengerSurnameInputLayout.requestInputFocus();
            return false;
        }

        // TC, nationality and passport number are checked only while isEnabledAndVisible is true,
        // so a disabled TC field on the foreign path is skipped.
        if (binding.passengerTcInputLayout.isEnabledAndVisible() && !binding.passengerTcInputLayout.validate()) {
            binding.passengerTcInputLayout.setStatus(9);
            binding.passengerTcInputLayout.requestInputFocus();
            return false;
        }
        // A nationality picker without a success status still passes if selectedNationality is
        // set, for example after a saved passenger was loaded.
        if (binding.passengerNationalityPickerLayout.isEnabledAndVisible() && !binding.passengerNationalityPickerLayout.isSuccess()) {
            if (selectedNationality == null) {
                binding.passengerNationalityPickerLayout.setStatus(9);
                binding.passengerNationalityPickerLayout.requestInputFocus();
                return false;
            }
        }

        if (binding.passengerPassportNumberInputLayout.isEnabledAndVisible() && !binding.passengerPassportNumberInputLayout.validate()) {
            binding.passengerPassportNumberInputLayout.setStatus(9);
            binding.passengerPassportNumberInputLayout.requestInputFocus();
            return false;
        }

        // The birth date fails only when the picker has no success status and birthDate is null. A
        // date that failed the age check but is stored in birthDate still passes here.
        if (!binding.passengerBirthDatePickerLayout.isSuccess()) {
            if (birthDate == null) {
                binding.passengerBirthDatePickerLayout.setStatus(9);
                binding.passengerBirthDatePickerLayout.requestInputFocus();
                return false;
            }
        }
        // The expiry is required only when the host asks for passport info, using the same
        // status-or-stored-date rule as the birth date.
        if (((ObdeVikActivity) getActivity()).isPassportInfoRequired() && !binding.passengerPassportEndDatePickerLayout.isSuccess()) {
            if (passportEndDate == null) {
                binding.passengerPassportEndDatePickerLayout.setStatus(9);
                binding.passengerPassportEndDatePickerLayout.requestInputFocus();
                return false;
            }
        }

        if (!binding.genderMaleRadioButton.isChecked() && !binding.genderFemaleRadioButton.isChecked()) {
            showMessage(FlightTextUtils.getLocalizedHtml("input_gender_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("input_gender_error_title"));
            return false;
        }

        // The HES code is validated only when the flag is on and the row is both enabled and
        // visible.
        if (hesCodeVisible && binding.passengerHesInputlayout.isEnabledAndVisible() && !binding.passengerHesInputlayout.validate()) {
            binding.passengerHesInputlayout.setStatus(9);
            binding.passengerHesInputlayout.requestInputFocus();
            return false;
        }

        return true;
    }

    /**
     * The TC path applies when the not-TC checkbox is hidden or unchecked. Both the upsell check
     * and buildPassenger branch on this.
     */
    public final boolean isTcRequired() {
        return (binding.notTcCheckBox.getVisibility() == View.GONE) || (!binding.notTcCheckBox.isChecked());
    }

    /**
     * Silent counterpart of validateInputs used by checkUpsell: it sets no status and moves no
     * focus. Because && binds tighter than ||, the passport part means "passport hidden, or
     * passport valid and (birth date status success or passport info required)". The HES part is a
     * separate term.
     */
    public final boolean isFormValid() {
        return binding.passengerNameInputLayout.validate() && binding.passengerSurnameInputLayout.validate() &&
                (binding.passengerBirthDatePickerLayout.isSuccess() || birthDate != null) &&
                (binding.genderMaleRadioButton.isChecked() || binding.genderFemaleRadioButton.isChecked()) &&
                (!binding.passengerTcInputLayout.isEnabledAndVisible() || binding.passengerTcInputLayout.validate()) &&
                (!binding.passengerNationalityPickerLayout.isEnabledAndVisible() || binding.passengerNationalityPickerLayout.isSuccess() || selectedNationality != null) &&
                (!binding.passengerPassportNumberInputLayout.isEnabledAndVisible() || binding.passengerPassportNumberInputLayout.validate() &&
                        (binding.passengerBirthDatePickerLayout.isSuccess() || ((ObdeVikActivity) getActivity()).isPassportInfoRequired())) &&
                        (!hesCodeVisible || binding.passengerHesInputlayout.validate());
    }


    /** The locations answer (PaymentResultCallback's default type): same as setLocations. */
    public static void onListLoaded(PassengerInfoFragment fragment, List locations) {
        fragment.setLocations(locations);
    }

    /**
     * Replaces the nationality choices with a copy of the answer minus the entry whose reference
     * code equals LOCATION_COUNTRY_TR, ignoring case. Only the first matching entry is removed.
     */
    public void setLocations(final List responseLocations) {
        // Copying keeps the caller's list as it was, both when the matching entry is removed and
        // when locationList is changed later.
        locationList = new ArrayList<>(responseLocations);

        // Turkey is not offered as a nationality
        int trIdx = -1;
        // The loop stops at the first match. indexOf then finds that same element's position for
        // the removal after the loop.
        for (Iterator<Location> iterator = locationList.iterator(); iterator.hasNext(); ) {
            final Location location = iterator.next();
            if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(location.referenceCode)) {
                trIdx = locationList.indexOf(location);
                break;
            }
        }
        if (trIdx != -1)
            locationList.remove(trIdx);

        // The adapter is cleared only when it already has items, then refilled with the filtered
        // list.
        if (nationalityAdapter.getCount() > 0) {
            nationalityAdapter.clear();
        }
        nationalityAdapter.addAll(locationList);
    }

    /**
     * Tapping a saved passenger fills this page from it. Tapping the entry already picked on this
     * page clears the form and unpicks it instead. Both paths call updateTordeLin(false) on the
     * parent, which must be a PassengerInfoFragment2, and log an analytics event.
     */
    public final void onSavedPassengerSelected(int position) {
        PassengerState passengerState = (PassengerState) savedPassengerListAdapter.dataList.get(position);
        // The toggle applies only when the entry was picked on this same page. An entry picked on
        // another page is taken over by this page.
        if (passengerState.selectedPageIndex == indexOfPage) {
            binding.passengerNameInputLayout.clearText();
            binding.passengerSurnameInputLayout.clearText();
            binding.passengerHesInputlayout.clearText();

            binding.passengerTcInputLayout.clearText();
            // Unchecking runs the checkbox listener, which switches the form back to the TC path
            // and clears nationality.
            binding.notTcCheckBox.setChecked(false);

            birthDate = null;
            binding.passengerBirthDatePickerLayout.clearText();

            binding.genderMaleRadioButton.setChecked(false);
            binding.genderFemaleRadioButton.setChecked(false);

            if(milesAndSmilesEnabled) {
                binding.passengerMilesAndSmilesInputEditText.setText("");
            }

            // -1 marks the entry as picked on no page.
            passengerState.selectedPageIndex = -1;

            ((PassengerInfoFragment2) getParentFragment()).updateTordeLin(false);

            trackEvent("Flight Checkout", "Membership", "Cleared Passenger Information");
            Bundle bundle = new Bundle();
            bundle.putString("label", "cleared_passenger_information");
            binding.passengerMilesAndSmilesInputEditText.setText("");
            return;
        }

        // Every other entry is set back to -1, including entries picked on other pages, so after
        // this only the tapped entry is marked.
        for (int i = 0; i < savedPassengerListAdapter.getItemCount(); i++) {
            PassengerState anotherPassengerState = (PassengerState) savedPassengerListAdapter.dataList.get(i);
            if (i != position) {
                anotherPassengerState.selectedPageIndex = -1;
            }
        }

        final Passenger passenger = passengerState.passenger;
        binding.passengerNameInputLayout.setText(passenger.firstName);
        binding.passengerSurnameInputLayout.setText(passenger.lastName);

        if (!TextUtils.isEmpty(passenger.hesCode)) {
            binding.passengerHesInputlayout.setText(passenger.hesCode);
        } else binding.passengerHesInputlayout.setText("");

        // A saved passenger without govId goes on the foreign path if it has a passport number.
        // Otherwise the TC and passport fields are simply left empty.
        if (FlightTextUtils.isNullOrEmpty(passenger.govId)) {
            binding.passengerTcInputLayout.clearText();

            if (!FlightTextUtils.isNullOrEmpty(passenger.passportNo)) {
                // Checking the box runs setForeignFieldsVisible(true), which clears and disables
                // the TC field and shows the passport fields before they are filled below.
                binding.notTcCheckBox.setChecked(true);
                binding.passengerPassportNumberInputLayout.setText(passenger.passportNo);

                // The nationality cannot be matched before setLocations has run, or when no code
                // is stored. The picker is then reset so the user has to choose again.
                if(FlightTextUtils.isNullOrEmpty(passenger.nationality) || locationList == null){
                    selectedNationality = null;
                    binding.passengerNationalityPickerLayout.setStatus(7);
                    binding.passengerNationalityPickerLayout.clearText();
                }
                else if(!passenger.nationality.equalsIgnoreCase(LocationIds.LOCATION_COUNTRY_TR)) {
                    for (Iterator<Location> iterator = locationList.iterator(); iterator.hasNext(); ) {

                        final Location location = iterator.next();
                        if (!FlightTextUtils.isNullOrEmpty(passenger.nationality) && location.referenceCode.equals(passenger.nationality)) {
                            selectedNationality = location;
                            binding.passengerNationalityPickerLayout.setStatus(8);
                            binding.passengerNationalityPickerLayout.setText(selectedNationality.name);
                            break;
                        }
                    }

                }
                else{
                    binding.passengerNationalityPickerLayout.clearText();
                    selectedNationality = null;
                    binding.passengerNationalityPickerLayout.setStatus(7);
                }
            } else {
                binding.passengerPassportNumberInputLayout.clearText();
            }
        } else {
            // With a govId the foreign fields are cleared and the box is unchecked, which sends
            // the form back to the TC path before the TC number is filled in.
            binding.passengerPassportNumberInputLayout.clearText();

            selectedNationality = null;
            binding.passengerNationalityPickerLayout.setStatus(7);
            binding.passengerNationalityPickerLayout.clearText();

            binding.notTcCheckBox.setChecked(false);

            // On this path the loyalty field is overwritten even with a null loyalty number. The
            // step at the end fills it again only when one exists.
            binding.passengerTcInputLayout.setText(passenger.govId);
            if(milesAndSmilesEnabled) {
                binding.passengerMilesAndSmilesInputEditText.setText(passenger.loyaltyNumber);
            }
        }

        // The saved birthday string is parsed as yyyy-MM-dd'T'HH:mm:ss, checked against the age
        // rules and lets the upsell check run. A missing birthday clears the date and resets the
        // picker.
        if (!FlightTextUtils.isNullOrEmpty(passenger.birthday)) {
            birthDate = DateUtils2.parseDateSafe(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss");
            final String birthdayStr = DateUtils2.formatDate("dd/MM/yyyy", birthDate);
            binding.passengerBirthDatePickerLayout.setText(birthdayStr);
            validateBirthDate(birthDate);
            checkUpsell();
        } else {
            birthDate = null;
            binding.passengerBirthDatePickerLayout.clearText();
            binding.passengerBirthDatePickerLayout.setStatus(7);
        }

        // A saved passenger always carries a gender (true is male).
        binding.genderMaleRadioButton.setChecked(passenger.gender);
        binding.genderFemaleRadioButton.setChecked(!passenger.gender);

        // The entry is marked for this page only after all fields have been filled.
        passengerState.selectedPageIndex = indexOfPage;
        ((PassengerInfoFragment2) getParentFragment()).updateTordeLin(false);

        // The event label depends on whether the entry's full name equals the logged-in user's
        // full name, ignoring case.
        final String fullName = passengerState.passenger.firstName + " " + passengerState.passenger.lastName;
        final boolean isMe = fullName.equalsIgnoreCase(session.user.fullName);
        trackEvent("Flight Checkout", "Membership", isMe ? "My Profile Information Selected" : "Stored Passengers Selected");
        Bundle bundle = new Bundle();
        bundle.putString("label", isMe ? "my_profile_information_selected" : "stored_passengers_selected");
        // The loyalty number is applied once more at the end, so it is set whichever govId path
        // ran.
        if (milesAndSmilesEnabled && passengerState.passenger.loyaltyNumber != null) {
            binding.passengerMilesAndSmilesInputEditText.setText(passengerState.passenger.loyaltyNumber);
        }

    }

    /**
     * Stores the list and, if the adapter exists, shows it or hides the section when it is null or
     * empty. With fillLoggedInUserData on page 0 of a logged-in session with journey passengers,
     * it also fills the form from the user's profile and marks the first saved entry as picked.
     */
    public final void updateSavedPassengerList(List savedPassengerList, boolean fillLoggedInUserData) {
        // The list is stored even while the adapter is still null, so loadData can show it later.
        this.savedPassengerList = savedPassengerList;
        if (savedPassengerListAdapter != null) {
            if (savedPassengerList == null || savedPassengerList.isEmpty()) {
                savedPassengerListAdapter.setDataList(new ArrayList());
                binding.passengerSavedUsersLayout.setVisibility(View.GONE);
            } else {
                savedPassengerListAdapter.setDataList(this.savedPassengerList);
                binding.passengerSavedUsersLayout.setVisibility(View.VISIBLE);

                // Only the first passenger page is pre-filled, and only when the session lists
                // journey passengers.
                if (fillLoggedInUserData && session.isLogin && indexOfPage == 0) {
                    List<FlightJourneyPassenger> loggedInUserTypeList = session.flightJourneyPassengers;

                    if (loggedInUserTypeList != null && !loggedInUserTypeList.isEmpty()) {

                        final String fullName = session.user.fullName.trim();
                        // The name is split at the last space. For example, "First Middle Last"
                        // gives the name "First Middle" and the surname "Last".
                        int index = fullName.lastIndexOf(' ');

                        final String name, surname;
                        // A name without a space goes entirely into the name field with an empty
                        // surname, and a non-fatal exception is recorded in Crashlytics.
                        if (index == -1) {
                            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Sadece isim olamaz : " + fullName));
                            name = fullName;
                            surname = "";
                        } else {
                            name = fullName.substring(0, index);
                            surname = fullName.substring(index + 1);
                        }

                        binding.passengerNameInputLayout.setText(name);
                        binding.passengerSurnameInputLayout.setText(surname);
                        binding.passengerTcInputLayout.setText(session.user.govId);
                        binding.passengerHesInputlayout.setText(session.user.hesCode);

                        if(!TextUtils.isEmpty(session.user.birthday)){
                            birthDate = DateUtils2.parseDateSafe(session.user.birthday, "yyyy-MM-dd'T'HH:mm:ss");
                            final String birthDayStr = DateUtils2.formatDate("dd/MM/yyyy", birthDate);
                            binding.passengerBirthDatePickerLayout.setText(birthDayStr);
                            validateBirthDate(birthDate);
                        }

                        // Any exception while reading the gender falls back to male.
                        try {
                            if (!session.user.gender) {
                                binding.genderFemaleRadioButton.setChecked(true);
                            } else {
                                binding.genderMaleRadioButton.setChecked(true);
                            }
                        } catch (Exception e) {
                            binding.genderMaleRadioButton.setChecked(true);
                        }

                        ((PassengerState) savedPassengerListAdapter.dataList.get(0)).selectedPageIndex = 0;
                        // The first saved entry has just been marked as picked on page 0, so it is
                        // treated as the logged-in user's entry, and the list is redrawn to show
                        // that.
                        savedPassengerListAdapter.notifyDataSetChanged();

                        // The loyalty number is taken from that first saved entry rather than from
                        // the session user.
                        final String loyaltyNumber = this.savedPassengerList.get(0).passenger.loyaltyNumber;
                        if (milesAndSmilesEnabled && loyaltyNumber != null) {
                                binding.passengerMilesAndSmilesInputEditText.setText(loyaltyNumber);
                        }
                    }
                }
            }
        }
    }

    public final int getIndexOfPage() {
        return indexOfPage;
    }

    /**
     * Must be set before loadData, which compares it with 0 for the prefill and writes it into
     * picked saved entries.
     */
    public final void setIndexOfPage(int indexOfPage) {
        this.indexOfPage = indexOfPage;
    }

    /**
     * Must be set before the view loads, because the picker limits, the age check and the HES row
     * all branch on it.
     */
    public final void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public final String getPassengerType() {
        return passengerType;
    }

    /**
     * Only the baggage texts in loadData read this, so it must be set before loadData runs.
     */
    public final void setPassenger(AllocatePassenger passenger) {
        this.passenger = passenger;
    }

    /**
     * The host must be a ObdeVikActivity. The view model and both upsell signals come from
     * it and are released again in onDetach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ObdeVikActivity activity = (ObdeVikActivity) context;
        obdeVikViewModel = activity.viewModel;
        checkForUpsell = activity.getCheckForUpsellSignal();
        upsellVisibility = activity.getUpsellVisibilitySignal();
    }

    @Override
    public final void onDetach() {
        // After detach, checkUpsell and setForeignFieldsVisible would emit on null signals, so
        // they must only run while the fragment is attached.
        super.onDetach();
        obdeVikViewModel = null;
        checkForUpsell = null;
        upsellVisibility = null;
    }

    @Override
    public final void setupOnCreate() {
        // The adapter is created here, before loadData attaches it to the recycler view. Each
        // tapped row position goes to onSavedPassengerSelected.
        savedPassengerListAdapter = new SelectableItemAdapter(getContext());
        savedPassengerListAdapter.setItemSelectedListener(position -> {
            onSavedPassengerSelected(position);
        });
    }
}
