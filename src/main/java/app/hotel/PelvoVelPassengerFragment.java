/*
 * Builds the hotel checkout's contact and traveller section. onSessionReady turns the session's
 * travellers into Passenger entries and creates one HotelPassengerFormFragment per passenger for a
 * pager. onDataReady loads country phone codes from JSON into a spinner, picks a default code from
 * the app language, and sets up the email and phone fields and the adapters created earlier. The
 * chosen code value and national code are shared state: selectPhoneCode, preselectPhoneCode and
 * the setters write them, while validatePhoneNumber, getFullPhoneNumber and collectPassengers read
 * them. The validators walk the forms in page order and move the pager and tab list to the first
 * failing page.
 */
package app.hotel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.cytavex.androidside.R;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.hotel.Traveller;
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bus.payment.ZalmeFenViewModel;
import app.insurance.BaseFragment;
import app.binding.ContactAndVisitorBinding;
import app.callback.CallbackDispatcher;
import app.campaign.CallbackConsumer;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.hotel.filter.DispatchingClickListener;
import app.ui.adapter.TabPagerAdapter;
import app.ui.filter.ViewHelpersKt;
import concurrency.BackgroundSchedulers;
import mainthread.MainThreadSchedulers;
import passenger.PassengerState;
import phone.PhoneCode;
import signal.UpsellSignal;
import presentation.adapter.PhoneCodeAdapter;
import strings.StringReplacer;
import text.StringUtils2;
import ui.journey.TitleItemAdapter;
import app.runtime.tasks.ListUtils;
import validation.ValidationConstants;
import validation.ValidationErrors;

public final class PelvoVelPassengerFragment extends BaseFragment<ContactAndVisitorBinding> {
    /**
     * Both signals and the view model are handed unchanged to every form fragment built in
     * onSessionReady.
     */
    private final UpsellSignal hasPhoneInputDone;
    private final UpsellSignal hasForeignTravellerSignal;
    private final ZalmeFenViewModel zalmeFenViewModel;
    private final PelvoVelModel pelvoVelModel;

    private PhoneNumberUtil phoneUtil;
    /**
     * One form per passenger; a form's position here equals its passenger's index in passengerList
     * and its pager page.
     */
    private ArrayList<HotelPassengerFormFragment> hotelPaymentPassengerItems = new ArrayList<>();
    private TabPagerAdapter hotelPaymentPassengerPagerAdapter;
    /**
     * Created only when there is more than one passenger, and cleared in onDestroyView, so every
     * use is null-checked.
     */
    private TitleItemAdapter passengerAdapter;

    private ArrayList<Passenger> passengerList = new ArrayList<>();
    /**
     * Saved passengers wrapped as PassengerState; prefillUserInfo filters them per form by page
     * and age type.
     */
    private ArrayList<PassengerState> tordeLin = new ArrayList<>();
    /**
     * userPhoneCodeValue holds the chosen PhoneCode's Value, which may contain "+", and
     * userPhoneNationalCode holds its Code; both stay null until some code is selected.
     */
    private String userPhoneCodeValue;
    private String userPhoneNationalCode;
    private ArrayList<PhoneCode> phoneCodeList = new ArrayList<>();

    public PelvoVelPassengerFragment(UpsellSignal hasPhoneInputDone, UpsellSignal hasForeignTravellerSignal,
                                          ZalmeFenViewModel zalmeFenViewModel, PelvoVelModel pelvoVelModel) {
        this.hasPhoneInputDone = hasPhoneInputDone;
        this.hasForeignTravellerSignal = hasForeignTravellerSignal;
        this.zalmeFenViewModel = zalmeFenViewModel;
        this.pelvoVelModel = pelvoVelModel;
    }

    // Accessors used by the listener classes
    public static UpsellSignal getHasPhoneInputDone(PelvoVelPassengerFragment fragment) {
        return fragment.hasPhoneInputDone;
    }

    /**
     * Returns the fragment's own list, so callers see the codes loaded in onDataReady and any
     * Selected flags set later.
     */
    public static ArrayList<PhoneCode> getPhoneCodeList(PelvoVelPassengerFragment fragment) {
        return fragment.phoneCodeList;
    }

    /**
     * Returns "Child" for ages 0 to 17 and "Adult" for every other age. It returns
     * null when the birthday is null or empty, and prefillUserInfo treats null as matching any
     * form type. For example, an age of 10 gives "Child" and an age of 0 gives "Child".
     */
    public static String getPassengerAgeType(Passenger passenger) {
        String birthday = passenger.birthday;
        if (birthday != null && birthday.length() > 0) {
            int age = DateUtils2.getAge(DateUtils2.parseDate(birthday, "yyyy-MM-dd'T'HH:mm:ss"));
            if (0 <= age && age < 18) {
                return "Child";
            }
            return "Adult";
        }
        return null;
    }

    @Override
    public ContactAndVisitorBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ContactAndVisitorBinding.inflate(inflater, container, false);
    }

    @Override
    public void onSessionReady() {
        // validatePhoneNumber skips its check while phoneUtil is null, so phone numbers are only
        // checked after this runs.
        phoneUtil = PhoneNumberUtil.getInstance();
        passengerList.clear();

        // hasRoomNumber is true when any traveller is in room "2"; only then are room numbers
        // stored on the passengers, otherwise they get null.
        List<Traveller> travellers = session.travellers;
        boolean hasRoomNumber = false;
        for (Traveller traveller : travellers) {
            if (Objects.equals(traveller.roomNumber, "2")) {
                hasRoomNumber = true;
                break;
            }
        }
        // Counts children seen so far per room, giving each child a 1-based number within its
        // room; LinkedHashMap keeps rooms in first-seen order.
        LinkedHashMap<String, Integer> roomNumberCounts = new LinkedHashMap<>();
        // hasChild becomes true if any traveller's passengerType is not 1, and the same flag goes
        // to every passenger, adult or child.
        boolean hasChild = false;
        for (Traveller traveller : travellers) {
            if (traveller.passengerType != 1) {
                hasChild = true;
                break;
            }
        }
        ArrayList<Passenger> l = new ArrayList<>();

        for (Traveller traveller : travellers) {
            if (traveller.passengerType == 1) {
                l.add(new Passenger("Adult", traveller.travellerAge, traveller.birthDateFrom, true, hasRoomNumber ? traveller.roomNumber : null, null, traveller.roomName, traveller.originalRoomName, hasChild, false));
            } else {
                // Example: children A and B in room "1" and C in room "2" get numbers 1, 2 and 1
                // in that order.
                Integer count = roomNumberCounts.get(traveller.roomNumber);
                int newCount = (count != null ? count : 0) + 1;
                String roomNumber = traveller.roomNumber;
                roomNumberCounts.put(roomNumber, newCount);
                // Counts every non-type-1 traveller sharing this room, so the last Passenger
                // argument is true only when the room holds two or more children, e.g. true for A
                // and B above and false for C.
                int roomChildCount = 0;
                for (Traveller roomTraveller : travellers) {
                    if (Objects.equals(roomTraveller.roomNumber, traveller.roomNumber) && roomTraveller.passengerType != 1) {
                        roomChildCount++;
                    }
                }
                l.add(new Passenger("Child", traveller.travellerAge, traveller.birthDateFrom, true, hasRoomNumber ? traveller.roomNumber : null, newCount, traveller.roomName, traveller.originalRoomName, hasChild, roomChildCount > 1));
            }

        }

        passengerList.addAll(l);
        hotelPaymentPassengerPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // A single passenger gets no tab list; passengerAdapter is not created here in that case.
        if (passengerList.size() > 1) {
            TitleItemAdapter adapter = new TitleItemAdapter(getContext());
            adapter.enableSelection();
            adapter.setSelectedPosition(0);
            adapter.setDataList(passengerList);
            // Tab taps are routed back to this fragment through the consumer.
            adapter.onItemActionListener = new CallbackConsumer(13, this);

            passengerAdapter = adapter;
        }
        hotelPaymentPassengerItems.clear();
        for (int i = 0; i < passengerList.size(); i++) {
            // Each form receives the whole passenger list plus its own index and reads its
            // passenger from there.
            final HotelPassengerFormFragment passengerFormFragment = new HotelPassengerFormFragment(hasPhoneInputDone, hasForeignTravellerSignal, zalmeFenViewModel, passengerList, i);
            hotelPaymentPassengerItems.add(passengerFormFragment);

        }
        if (hotelPaymentPassengerPagerAdapter != null) {
            hotelPaymentPassengerPagerAdapter.setItems(hotelPaymentPassengerItems);
        }
    }

    @Override
    public void onDataReady() {
        binding.hotelPhoneCodeTitle.setText(FlightTextUtils.getLocalizedHtml("turkey_phone_code"));
        binding.hotelPhoneTitle.setText(FlightTextUtils.getLocalizedHtml("phone_label"));
        Spinner phoneCodeSpinner = binding.hotelPhoneCodeSpinner;

        // Cleared first so a repeated onDataReady does not append the codes twice.
        phoneCodeList.clear();
        try {
            String jsonData = FormatUtils.readCountryCodesJson(requireContext());

            // Each JSON object must carry Value, Text, Code and Selected; a missing key or
            // malformed JSON throws JSONException, leaving phoneCodeList partly filled, but the
            // subscription and field setup after the try still run.
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                phoneCodeList.add(new PhoneCode(jsonObject.getString("Value"), jsonObject.getString("Text"),
                        jsonObject.getString("Code"), jsonObject.getBoolean("Selected")));
            }
            Context context = getContext();
            if (context != null) {
                PhoneCodeAdapter arrayAdapter = new PhoneCodeAdapter(context, 0, phoneCodeList);
                phoneCodeSpinner.setAdapter(arrayAdapter);
                // The chosen code updates the title, the user's phone code and the validation
                // (SpinnerSelectionListener kind 2).
                phoneCodeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(2, this));

                // For tr-TR and en-US the code whose Value without "+" is "90" is selected and the
                // title shows "+90 TR".
                if (Objects.equals(session.selectedAppLanguage, "tr-TR") || Objects.equals(session.selectedAppLanguage, "en-US")) {
                    binding.hotelPhoneCodeTitle.setText("+90 TR");
                    selectPhoneCode("90");
                } else {
                    // Otherwise each entry whose Code matches the language's first two letters is
                    // selected; with several matches the last one leaves its value in the shared
                    // fields.
                    for (PhoneCode item : phoneCodeList) {
                        if (StringReplacer.matchesIgnoreCase(item.Code, session.selectedAppLanguage.substring(0, 2), true)) {
                            selectPhoneCode(StringReplacer.replace(item.Value, "+", ""));
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Status changes of the phone field are observed on the main thread and dispatched back to
        // this fragment; addDisposable holds the subscription.
        addDisposable(binding.phoneNumberCheckout.statusSubject
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackConsumer(14, new CallbackDispatcher(12, this))));
        binding.hotelPhoneCodeTitleLayout.setOnClickListener(new DispatchingClickListener(3, this));

        // Throws IllegalStateException if the fragment is not attached, before any validator is
        // built.
        requireContext();
        // The validator receives the national code and code value current at this moment. The
        // phone code must therefore be selected above, before this call, and the phone field's
        // watcher reads them, so the call comes before the prefill below.
        binding.phoneNumberCheckout.setValidationMessages(userPhoneNationalCode, userPhoneCodeValue,
                new analytics.FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH,
                        (Integer) null,
                        ValidationErrors.phoneErrors()));

        // Only the first saved valid passenger is used, and only non-empty email and phone values
        // overwrite the fields.
        if (session.lastValidHotelPassenger != null && !session.lastValidHotelPassenger.isEmpty()) {
            final Passenger passenger = session.lastValidHotelPassenger.get(0);
            if (passenger != null) {
                if (passenger.email != null && passenger.email.length() != 0)
                    binding.emailAddressCheckout.setText(passenger.email);

                if (passenger.phone != null && passenger.phone.length() != 0) {
                    binding.phoneNumberCheckout.setText(passenger.phone);
                }
            }
        }

        // throws if the fragment is detached
        requireContext();
        binding.emailAddressCheckout.setValidator(new validation.FormatValidator(ValidationErrors.emailErrors(),
                1,
                (byte) 0));

        binding.visitorInfoHeader.setText(FlightTextUtils.getLocalizedHtml("visitor_information"));
        if (hotelPaymentPassengerPagerAdapter != null) {
            binding.visitorInfoVisitorsViewPager.setAdapter(hotelPaymentPassengerPagerAdapter);
            // Swiping is off, so pages change only through the tab list or the validators'
            // setCurrentItem calls.
            binding.visitorInfoVisitorsViewPager.setSwipeable(false);
            // An offscreen limit equal to the page count keeps every form's page alive, so the
            // validators can read each form's binding while another page is shown.
            binding.visitorInfoVisitorsViewPager.setOffscreenPageLimit(hotelPaymentPassengerPagerAdapter.getCount());
        }
        if (passengerAdapter != null) {
            binding.visitorInfoRecyclerView.setVisibility(View.VISIBLE);
            binding.visitorInfoRecyclerView.setAdapter(passengerAdapter);
            binding.visitorInfoRecyclerView.setVerticalDivider(R.dimen.dimen_set_vertical_divider);
        }
    }

    /**
     * Stops at the first form whose validateInput fails; selectedIndex is that form's page.
     * Example: form 0 valid, form 1 invalid gives index 1 and the pager and tabs move to page 1.
     * An empty form list returns true.
     */
    public final boolean validatePassengers() {
        int selectedIndex = 0;
        boolean validated = true;
        for (HotelPassengerFormFragment passengerFormFragment : hotelPaymentPassengerItems) {
            if (!passengerFormFragment.validateInput()) {
                validated = false;
                break;
            }
            selectedIndex++;
        }
        if (!validated) {
            // With a single form there is no tab list or page to switch to, so only false is
            // returned.
            if (hotelPaymentPassengerItems.size() > 1) {
                binding.visitorInfoVisitorsViewPager.setCurrentItem(selectedIndex, false);
                if (passengerAdapter != null) {
                    passengerAdapter.setSelectedPosition(selectedIndex);
                }
                if (passengerAdapter != null) {
                    passengerAdapter.notifyDataSetChanged();
                }
            }
            return false;
        }
        return true;
    }

    public final boolean validatePhoneNumber() {
        try {
            if (phoneUtil != null) {
                // Parses the code value joined to the typed digits, e.g. "+90" plus the input,
                // using the national code as the default region; any parse failure or invalid
                // number shows the phone error and returns false.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(userPhoneCodeValue + binding.phoneNumberCheckout.getInputString(), userPhoneNationalCode);
                if (!phoneUtil.isValidNumber(phoneNumber)) {
                    showPhoneError();
                    return false;
                }
            }
        } catch (NumberParseException nbe) {
            Log.e(" was thrown: ", nbe.toString());
            showPhoneError();
            return false;
        }
        return true;
    }

    /**
     * Counts forms whose male radio button is checked, then checks that no form has female
     * checked.
     */
    public final boolean isGenderSelectionValid() {
        final ArrayList<HotelPassengerFormFragment> items = hotelPaymentPassengerItems;
        int maleCount = 0;
        for (HotelPassengerFormFragment item : items) {
            if (item.binding.genderMaleRadioButtonCheckout.isChecked()) {
                maleCount++;
            }
        }

        // True when at least two passengers are male and none is female
        if (maleCount >= 2) {
            for (HotelPassengerFormFragment item : items) {
                if (item.binding.genderFemaleRadioButton.isChecked()) {
                    return false;
                }
            }
            return true;
        }
        // Fewer than two males, including any single-passenger booking, gives false.
        return false;
    }

    public final void preselectPhoneCode(ArrayList<PhoneCode> phoneCodeList) {
        if (session != null) {
            // index_of_dash locates the language's dash; the part after it, upper-cased, is
            // compared with each Code, e.g. "de-DE" gives "DE".
            int index_of_dash = StringUtils2.indexOfChar(session.selectedAppLanguage, '-', 0, 6);

            for (int index = 0, size = phoneCodeList.size(); index < size; ++index) {
                String phoneNumberCode = phoneCodeList.get(index).Code;
                String languageCode = session.selectedAppLanguage.substring(index_of_dash + 1).toUpperCase(Locale.getDefault());
                if (StringReplacer.matchesIgnoreCase(phoneNumberCode, languageCode, true)) {
                    // For tr-TR and en-US a matching entry still selects code 90 with the local
                    // hint, not the matched entry itself.
                    if (Objects.equals(session.selectedAppLanguage, "tr-TR") || Objects.equals(session.selectedAppLanguage, "en-US")) {
                        binding.hotelPhoneCodeTitle.setText("+90 TR");
                        selectPhoneCode("90");
                        binding.phoneNumberCheckout.setHintText(R.string.phone_hint_local);
                        // The loop continues after a match, so later matches overwrite the shared
                        // code fields, and earlier entries keep Selected set to true.
                        continue;
                    }

                    ViewHelpersKt.setFormattedText(new Object[]{phoneCodeList.get(index).Code, phoneCodeList.get(index).Value}, 2, "%s %s", binding.hotelPhoneCodeTitle);
                    userPhoneCodeValue = phoneCodeList.get(index).Value;
                    userPhoneNationalCode = phoneCodeList.get(index).Code;
                    phoneCodeList.get(index).Selected = true;

                    binding.phoneNumberCheckout.setHintText(R.string.phone_hint);
                    continue;
                }

                // sr-SR is handled separately by matching the "RS" Code.
                if (Objects.equals(session.selectedAppLanguage, "sr-SR") && StringReplacer.matchesIgnoreCase(phoneCodeList.get(index).Code, "RS", true)) {
                    ViewHelpersKt.setFormattedText(new Object[]{phoneCodeList.get(index).Code, phoneCodeList.get(index).Value}, 2, "%s %s", binding.hotelPhoneCodeTitle);
                    userPhoneCodeValue = phoneCodeList.get(index).Value;
                    userPhoneNationalCode = phoneCodeList.get(index).Code;
                    phoneCodeList.get(index).Selected = true;

                    binding.phoneNumberCheckout.setHintText(R.string.phone_hint);
                }
            }
        }
    }

    public final String getFullPhoneNumber() {
        // Returns "" when there are no forms; otherwise the code value without "+" and spaces is
        // joined to the input, e.g. "+90" and "555" give "90555", and a null code gives just the
        // digits.
        HotelPassengerFormFragment passengerFormFragment = hotelPaymentPassengerItems.isEmpty() ? null : hotelPaymentPassengerItems.get(0);
        if (passengerFormFragment != null) {
            String phoneCode = userPhoneCodeValue != null ? StringReplacer.replace(StringReplacer.replace(userPhoneCodeValue, "+", ""), " ", "") : "";
            String phoneNumberString = binding.phoneNumberCheckout.getInputString();
            return phoneCode + (phoneNumberString != null ? phoneNumberString : "");
        }
        return "";
    }

    public final String getUserPhoneCodeValue() {
        return userPhoneCodeValue;
    }

    public final String getUserPhoneNationalCode() {
        return userPhoneNationalCode;
    }

    /**
     * Builds one Passenger per form in page order; email and phone go only to the first, so this
     * needs at least one form or get(0) throws.
     */
    public final List<Passenger> collectPassengers() {
        List<Passenger> variablePriceExtralist = new ArrayList<>();
        for (HotelPassengerFormFragment formFragment : hotelPaymentPassengerItems) {
            variablePriceExtralist.add(formFragment.buildPassenger());
        }
        Passenger p0 = variablePriceExtralist.get(0);
        p0.email = binding.emailAddressCheckout.getInputString();
        // Phone and country code are set only when a code value is known; the national number is
        // set in every case.
        if (userPhoneCodeValue != null && userPhoneCodeValue.length() != 0) {
            String phoneCode = StringReplacer.replace(StringReplacer.replace(userPhoneCodeValue, "+", ""), " ", "");
            p0.phone = ListUtils.combinePhone(phoneCode, binding.phoneNumberCheckout.getInputString());
            p0.phoneCountryCode = phoneCode;
        }
        p0.phoneNationalNumber = binding.phoneNumberCheckout.getInputString();
        return variablePriceExtralist;
    }

    /**
     * Empty entries are ignored; the first repeated number is flagged on the later form and the
     * pager jumps there. Example: forms 0 and 2 share a number, so page 2 shows the error.
     */
    public final boolean validateTcNumbers() {
        ArrayList<String> tcNumbers = new ArrayList<>();
        int pageIndex = 0;
        for (HotelPassengerFormFragment passengerFormFragment : hotelPaymentPassengerItems) {
            String tcNumber = passengerFormFragment.binding.userTcCheckout.getInputString();
            if (tcNumber != null && tcNumber.length() > 0) {
                if (tcNumbers.contains(tcNumber)) {
                    passengerFormFragment.binding.userTcCheckout.setErrorStatus(FlightTextUtils.getLocalizedHtml("input_tc_similar_number_error_message"));
                    binding.visitorInfoVisitorsViewPager.setCurrentItem(pageIndex, false);
                    if (passengerAdapter != null) {
                        passengerAdapter.setSelectedPosition(pageIndex);
                    }
                    if (passengerAdapter != null) {
                        passengerAdapter.notifyDataSetChanged();
                    }
                    return false;
                }
                tcNumbers.add(tcNumber);
            }
            pageIndex++;
        }
        return true;
    }

    public final void showPhoneError() {
        ContactAndVisitorBinding currentBinding = binding;
        String phoneNumberString = currentBinding.phoneNumberCheckout.getInputString();
        // An empty field gets the empty-input message and anything else the invalid-number
        // message; focus then moves to the field.
        currentBinding.phoneNumberCheckout.setErrorText(phoneNumberString.length() == 0 ? FlightTextUtils.getLocalizedHtml("input_phone_empty_error_message") : FlightTextUtils.getLocalizedHtml("phone_number_input_error_message"));
        binding.phoneNumberCheckout.requestInputFocus();
    }

    /**
     * Replaces any earlier list and re-runs the prefill with fromSessionReady true.
     */
    public final void setTordeLin(List<Passenger> tordeLin) {
        this.tordeLin.clear();
        ArrayList<PassengerState> states = new ArrayList<>();
        for (Passenger passenger : tordeLin) {
            states.add(new PassengerState(passenger));
        }
        this.tordeLin.addAll(states);
        prefillUserInfo(true);
    }

    /**
     * Matches each entry's Value without "+" against phoneCode, e.g. "+90" against "90"; every
     * match moves the spinner, updates the shared fields and sets Selected, so the last match
     * wins, and no flag is cleared on other entries.
     */
    public final void selectPhoneCode(String phoneCode) {
        for (PhoneCode item : phoneCodeList) {
            int index = phoneCodeList.indexOf(item);
            if (StringReplacer.replace(item.Value, "+", "").equals(phoneCode)) {
                binding.hotelPhoneCodeSpinner.setSelection(index);
                userPhoneCodeValue = item.Value;
                userPhoneNationalCode = item.Code;
                item.Selected = true;
            }
        }
    }

    /**
     * These setters change only the shared fields, not the spinner or any Selected flag.
     */
    public final void setUserPhoneCodeValue(String value) {
        userPhoneCodeValue = value;
    }

    public final void setUserPhoneNationalCode(String value) {
        userPhoneNationalCode = value;
    }

    public final void prefillUserInfo(boolean fromSessionReady) {
        // A logged-in user with travellers gets email and phone from the account; the code comes
        // from the account when region and country code are both set, else from the app language.
        if (session != null && session.isLogin) {
            if (session.travellers != null && !session.travellers.isEmpty()) {
                binding.emailAddressCheckout.setText(session.user.email);
                String phoneRegionCode = session.user.phoneRegionCode;
                String phoneCountryCode = session.user.phoneCountryCode;
                if (phoneRegionCode != null && phoneCountryCode != null) {
                    ViewHelpersKt.setConcatenatedText(phoneRegionCode, "+", phoneCountryCode, binding.hotelPhoneCodeTitle);
                    selectPhoneCode(session.user.phoneCountryCode);
                } else {
                    preselectPhoneCode(phoneCodeList);
                }

                getContext();
                // The validator is set again because the selected code may have just changed.
                binding.phoneNumberCheckout.setValidationMessages(userPhoneNationalCode, userPhoneCodeValue,
                        new analytics.FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH,
                                (Integer) null,
                                ValidationErrors.phoneErrors()));
                binding.phoneNumberCheckout.setText(session.user.phoneNationalNumber);
            }
        } else {
            preselectPhoneCode(phoneCodeList);
        }

        for (HotelPassengerFormFragment passengerFormFragment : hotelPaymentPassengerItems) {

            // Forms whose type is null receive nothing.
            String passengerType = passengerFormFragment.getPassengerType();
            if (passengerType != null) {
                int indexOfPage = passengerFormFragment.getIndexOfPage();
                ArrayList<PassengerState> passengers = new ArrayList<>();
                for (PassengerState p : tordeLin) {
                    // A saved passenger fits a form when its selectedPageIndex is -1 or equals the
                    // form's page, and its age type is null or equals the form's type. Example: a
                    // -1 entry aged 10 goes to every "Child" form and to no "Adult" form.
                    if (p.selectedPageIndex != -1 && p.selectedPageIndex != indexOfPage) {
                        continue;
                    }
                    if (getPassengerAgeType(p.passenger) != null && !Objects.equals(getPassengerAgeType(p.passenger), passengerType)) {
                        continue;
                    }
                    passengers.add(p);
                }
                passengerFormFragment.setTordeLin(passengers, fromSessionReady);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters are dropped with the view; onSessionReady builds new ones, and the null
        // checks elsewhere cover the gap.
        hotelPaymentPassengerPagerAdapter = null;
        passengerAdapter = null;
    }
}
