package com.cytavex.androidside.car.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarCheckoutBinding;
import app.car.detail.RentCarDetailViewModel;
import app.common.model.IntentKeys;
import app.dialog.BirthDateDialog;
import app.network.ResourceState;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;
import com.cytavex.androidside.domain.entity.Parameters;

import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The car rental flow as the app runs it: RentCarActivity started with the search the car search hands over
 * (RentCarIntentFactory.getRentCarIntent: the search info as Gson JSON), its navigation graph from the car list on,
 * driven by taps on the phone's screen (the tests' {@code @Config(qualifiers = "w360dp-h740dp-xhdpi")}).
 */
public final class RentCarFlow {
    /** The search of the car search screen: pick-up 101 on 20.12.2026 10:00, return at 102 on 23.12.2026 12:30. */
    public static final String SEARCH = "{\"rentCarPickupLocation\":{\"id\":101,\"name\":\"Airport\"},"
            + "\"rentCarDropLocation\":{\"id\":102,\"name\":\"Centre\"},\"rentCarPickUpHour\":\"10:00\","
            + "\"rentCarDropHour\":\"12:30\",\"rentCarPickupDate\":\"20.12.2026\",\"rentCarDropDate\":\"23.12.2026\"}";

    /** The texts of the car screens (and the form checks they use) that the splash loads from the backend. */
    private static final String TEXTS = "ok quick_filter_order_small_updated rent_car_selected_filters_text alert_message_type_2 birth_date_label find_rent_car find_rent_car_drop_date_label "
            + "find_rent_car_drop_hour_label find_rent_car_pick_up_date_label find_rent_car_pick_up_hour_label "
            + "flight_payment_default_installment_options_info_text "
            + "flight_payment_default_installment_options_title_axess "
            + "flight_payment_default_installment_options_title_bonus "
            + "flight_payment_default_installment_options_title_deniz "
            + "flight_payment_default_installment_options_title_finans "
            + "flight_payment_default_installment_options_title_maximum "
            + "flight_payment_default_installment_options_title_paraf "
            + "flight_payment_default_installment_options_title_vakif "
            + "flight_payment_default_installment_options_title_world "
            + "flight_payment_default_installment_options_title_ziraat flight_payment_installment_options_header "
            + "hotel_checkout_user_name_max_length_validation_error input_card_number_empty_error_message "
            + "input_card_number_invalid_error_message input_card_number_missing_error_message "
            + "input_card_number_over_error_message input_cvc_empty_error_message input_cvc_missing_error_message "
            + "input_cvc_over_error_message input_default_empty_error_message input_email_empty_error_message "
            + "input_email_invalid_error_message input_exp_date_empty_error_message "
            + "input_exp_date_invalid_error_message input_full_name_empty_error_message "
            + "input_full_name_invalid_error_message input_hes_code_empty_error_message "
            + "input_hes_code_missing_error_message input_hes_code_over_error_message "
            + "input_min_length_error_message input_name_empty_error_message input_name_invalid_error_message "
            + "input_passport_number_empty_error_message input_passport_number_missing_error_message "
            + "input_passport_number_over_error_message input_password_empty_error_message "
            + "input_password_invalid_error_message input_password_missing_error_message "
            + "input_phone_empty_error_message input_phone_invalid_error_message input_phone_missing_error_message "
            + "input_surname_empty_error_message input_surname_invalid_error_message input_tc_empty_error_message "
            + "input_tc_invalid_error_message input_tc_missing_error_message "
            + "installment_selection_according_to_cards payment_purchase_cancelled_title "
            + "rent_car_checkout_terms_warning rent_car_checkout_title "
            + "rent_car_comment_count rent_car_daily_price rent_car_day_count_v2 "
            + "rent_car_detail_extra_add_state_text rent_car_detail_extra_added_state_text rent_car_details_text "
            + "rent_car_filter_button_text rent_car_filter_distance_limitless rent_car_filter_distance_type "
            + "rent_car_selected_price_filter_text rent_car_similar_text rent_car_total_revenue "
            + "rent_car_valsanix_default_error rent_car_valsanix_max_otp_retry "
            + "rent_car_valsanix_phone_not_found_error rent_car_valsanix_required_extras ";

    private RentCarFlow() {
    }

    /** A text the splash would load from the backend (localization texts). */
    public static void text(String key, String value) {
        LocalizationTextEntity text = new LocalizationTextEntity();
        text.key = key;
        text.value = value;
        CytavexApplication.sInstance.session.localizationTextResponse.add(text);
    }

    /** A car of rentacar/SearchVehicles' answer. */
    public static String car(int id, String token, String name, double price, String fuel, String gear) {
        return "{\"id\":" + id + ",\"reservationToken\":\"" + token + "\",\"name\":\"" + name + "\",\"totalPrice\":" + price
                + ",\"hasDiscount\":false,\"dailyDiscountedPrice\":0,\"mobileFilterParameters\":[{\"type\":\"fuel\",\"value\":\""
                + fuel + "\"},{\"type\":\"gear\",\"value\":\"" + gear + "\"}]}";
    }

    /** Starts RentCarActivity with the search, as the car search starts it. */
    public static RentCarActivity start() {
        text("rent_car_result_text", "%s cars found");
        for (String key : TEXTS.trim().split(" ")) {
            text(key, key + " %s");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentCarActivity.class)
                .putExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY, SEARCH);
        return Robolectric.buildActivity(RentCarActivity.class, intent).setup().get();
    }

    public static NavController nav(RentCarActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container))
                .getNavController();
    }

    /** The screen (or sheet) on top of the activity's navigation host. */
    public static Fragment shown(RentCarActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** Waits until the list shows the cars, then taps, on the phone's screen, the detail area of the car in that row. */
    public static Fragment tapCar(RentCarActivity activity, int row) throws Exception {
        RecyclerView cars = shown(activity).requireView().findViewById(R.id.recycler_view_car_list);
        assertTrue("no cars listed", LocalBackend.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() > row));
        cars.scrollToPosition(row);
        PhoneScreen.frames(cars);
        PhoneScreen.tap("the detail area of car row " + row, cars.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.view_detail));
        return shown(activity);
    }

    /** Taps the car in that row, waits for its offer and continues from the detail to the checkout. */
    public static RentCarCheckoutFragment toCheckout(RentCarActivity activity, int row) throws Exception {
        return continueToCheckout(activity, (RentCarDetailFragment) tapCar(activity, row));
    }

    /** Waits for the detail's offer and taps its continue button on the phone's screen. */
    public static RentCarCheckoutFragment continueToCheckout(RentCarActivity activity, RentCarDetailFragment detail) throws Exception {
        RentCarDetailViewModel offer = RentCarDetailFragment.getRentCarDetailViewModel(detail);
        assertTrue("no offer: " + offer.getCarDetailLiveData().getValue(),
                LocalBackend.waitFor(() -> offer.getCarDetailLiveData().getValue() instanceof ResourceState.SuccessState));
        shadowOf(Looper.getMainLooper()).idle();
        PhoneScreen.tap("the detail's continue button", detail.requireView().findViewById(R.id.btn_continue));
        return (RentCarCheckoutFragment) shown(activity);
    }

    /** The card payment's settings the splash loads (client/getparameters): the bank's return pages. */
    public static void paymentSettings() {
        Parameters payment = new Parameters();
        payment.name = "RentACarPayment";
        payment.parameters = new HashMap<>();
        payment.parameters.put("SuccessUrl", "https://pay.example/ok");
        payment.parameters.put("FailUrl", "https://pay.example/fail");
        payment.parameters.put("PaymentRedirectUrlPattern", "https://pay.example/3ds/{orderCode}");
        CytavexApplication.sInstance.session.parametersList.add(payment);
    }

    /** Fills the driver, contact and card, picks the birth date, accepts the terms and taps purchase on the phone's screen. */
    public static void fillAndPay(RentCarCheckoutFragment checkout) {
        CarCheckoutBinding form = fill(checkout);
        PhoneScreen.tap("the terms box", form.checkBoxTerms);
        PhoneScreen.tap("the purchase button", form.purchaseButton);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the field one character at a time, as a keyboard types it. */
    public static void type(EditText field, String text) {
        for (char typed : text.toCharArray()) {
            field.getText().append(String.valueOf(typed));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the driver, contact and card (the phone, card number and expiry typed) and picks the birth date (the terms stay unaccepted). */
    public static CarCheckoutBinding fill(RentCarCheckoutFragment checkout) {
        CarCheckoutBinding form = checkout.requireBinding();
        form.inputLayoutName.getInputEditText().setText("Ada");
        form.inputLayoutSurName.getInputEditText().setText("Lovelace");
        form.emailAddressCheckout.getInputEditText().setText("ada@example.com");
        type(form.phoneNumberCheckout.getInputEditText(), "5551112233");
        form.personalTcInputLayout.getInputEditText().setText("12345678901");
        type(form.creditCardInputLayout.getInputEditText(), "4111111111111111");
        type(form.expDateInputLayout.getInputEditText(), "1228");
        form.cvcInputLayout.getInputEditText().setText("123");
        form.pickerLayoutBirthDate.inputTextView.performClick();
        BirthDateDialog birthDate = (BirthDateDialog) ShadowDialog.getLatestDialog();
        birthDate.datePicker.updateDate(1990, 0, 2);
        birthDate.okButton.performClick();
        return form;
    }

    /** The message of the alert shown last (waits for it). */
    public static String alertMessage() throws Exception {
        assertTrue("no alert", LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView) != null));
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView))
                .getText().toString();
    }
}
