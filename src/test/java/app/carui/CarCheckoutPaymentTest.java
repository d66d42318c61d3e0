package app.carui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import app.binding.BillingInfoBinding;
import app.binding.CarCheckoutBinding;
import app.currency2.FlightTextUtils;
import app.testing.FieldTitles;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.car.ui.RentCarFlow;
import com.cytavex.androidside.car.ui.detail.CarDetailTest;
import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment;
import com.cytavex.androidside.car.ui.payment.RentCarBillingAddressBottomSheetFragment;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the chosen car's detail the user continues to the checkout, fills the driver and card and pays (a wrong phone
 * number shows its message as it is typed, the card number and expiry typed are grouped and slashed):
 * rentacar/Purchase gets the search, the offer's token, the driver and the card, and its answer opens the bank's
 * 3-D Secure sheet (all in RentCarActivity's graph); without the terms accepted nothing is paid; the terms' links open the contracts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CarCheckoutPaymentTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/SearchVehicles", "{\"filters\":[],\"fastFilters\":[],\"popularFilters\":[],"
                        + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":["
                        + RentCarFlow.car(11, "tok-11", "Fiat Egea", 120.0, "diesel", "manual") + ","
                        + RentCarFlow.car(12, "tok-12", "Renault Clio", 90.0, "petrol", "manual") + "]}")
                .answer("/rentacar/GetCurrentOfferForCheckout", CarDetailTest.OFFER)
                .answer("/rentacar/Purchase", "{\"request\":{\"order-code\":\"ORD-9\",\"uri\":\"https://bank.example/3ds\","
                        + "\"data\":[]},\"terminal-id\":4,\"currency\":\"EUR\",\"final-price\":90.0}");
    }

    @Test
    public void payingSendsTheOfferDriverAndCardAndOpensThe3DSecureSheet() throws Exception {
        RentCarFlow.paymentSettings();
        RentCarActivity activity = RentCarFlow.start();
        RentCarCheckoutFragment checkout = RentCarFlow.toCheckout(activity, 2);
        assertEquals(R.id.rentCarCheckoutFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
        // the driver's, the contact's and the card's fields show their titles (the expiry date beside the CVC)
        CarCheckoutBinding form = checkout.requireBinding();
        FieldTitles.assertShown("the car checkout", form.inputLayoutName, form.inputLayoutSurName, form.personalTcInputLayout,
                form.pickerLayoutBirthDate, form.emailAddressCheckout, form.phoneNumberCheckout, form.creditCardInputLayout,
                form.expDateInputLayout, form.cvcInputLayout);

        // a wrong number for +90 shows the phone message as it is typed; the right one typed after it leaves no error
        PhoneScreen.tap("the contact phone", form.phoneNumberCheckout.getInputEditText());
        RentCarFlow.type(form.phoneNumberCheckout.getInputEditText(), "123");
        assertEquals(FlightTextUtils.getLocalizedHtml("phone_number_input_error_message"), form.phoneNumberCheckout.errorView.getText().toString());
        form.phoneNumberCheckout.getInputEditText().getText().clear();
        RentCarFlow.fill(checkout);
        assertEquals(View.GONE, form.phoneNumberCheckout.errorView.getVisibility());
        assertEquals(CytavexInputLayout.STATUS_SUCCESS, form.phoneNumberCheckout.status);
        // the card number and expiry, typed digit by digit, are grouped and slashed
        assertEquals("4111 1111 1111 1111 12/28", form.creditCardInputLayout.getInputEditText().getText() + " " + form.expDateInputLayout.getInputEditText().getText());

        PhoneScreen.tap("the terms box", form.checkBoxTerms);
        PhoneScreen.tap("the purchase button", form.purchaseButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/rentacar/purchase")));
        String body = backend.bodyOf("/rentacar/Purchase");
        assertTrue(body, body.contains("\"reservationToken\":\"tok-12\"") && body.contains("\"number\":\"4111111111111111\"")
                && body.contains("\"expiration\":\"12/28\"") && body.contains("\"phone\":\"+905551112233\"")
                && body.contains("\"fullName\":\"Ada Lovelace\"") && body.contains("\"birthday\":\"1990-01-02T00:00:00\"")
                && body.contains("\"pickupLocationId\":101"));
        assertTrue("no 3-D Secure sheet", LocalBackend.waitFor(
                () -> RentCarFlow.shown(activity) instanceof RentCar3DSecureBottomSheetFragment));
        assertEquals(R.id.rentCar3DSecureBottomSheetFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void withoutAcceptingTheTermsNothingIsPaid() throws Exception {
        RentCarFlow.paymentSettings();
        RentCarActivity activity = RentCarFlow.start();
        RentCarCheckoutFragment checkout = RentCarFlow.toCheckout(activity, 2);
        long purchases = backend.paths().stream().filter("/rentacar/purchase"::equals).count();

        PhoneScreen.tap("the purchase button", RentCarFlow.fill(checkout).purchaseButton);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("rent_car_checkout_terms_warning %s", RentCarFlow.alertMessage());
        assertEquals(purchases, backend.paths().stream().filter("/rentacar/purchase"::equals).count());
        assertEquals(R.id.rentCarCheckoutFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void theTermsOpenTheRentalAgreementBeforePaying() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        CarCheckoutBinding form = RentCarFlow.fill(RentCarFlow.toCheckout(activity, 2));

        Spanned terms = (Spanned) form.textViewTerms.getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(form.textViewTerms);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.rentCarContractWebViewFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
    }

    /**
     * A card with six installment options collapses them under the "other installments" toggle; a card typed next
     * whose options are none takes the toggle away with the options (tapping it then threw).
     */
    @Test
    public void theOtherInstallmentsToggleGoesWithTheOptions() throws Exception {
        StringBuilder options = new StringBuilder();
        for (int count = 1; count <= 6; count++) {
            options.append(count > 1 ? "," : "").append("{\"installment-count\":").append(count)
                    .append(",\"total-amount\":90.0,\"installment-amount\":").append(90.0 / count).append(",\"terminal_id\":4}");
        }
        backend.answer("/RentACar/GetRentCarInstallmentOptions", "[" + options + "]");
        try {
            CarCheckoutBinding form = RentCarFlow.fill(RentCarFlow.toCheckout(RentCarFlow.start(), 2));
            View toggle = form.rentCarInstallmentLayout.findViewById(R.id.other_installment_selection_text);
            assertTrue(LocalBackend.waitFor(() -> toggle.getVisibility() == View.VISIBLE));

            backend.answer("/RentACar/GetRentCarInstallmentOptions", "[]");
            form.creditCardInputLayout.getInputEditText().getText().clear();
            RentCarFlow.type(form.creditCardInputLayout.getInputEditText(), "5500000000000004");
            View entry = form.rentCarInstallmentLayout.findViewById(R.id.entry_installment_selection_text);
            assertTrue(LocalBackend.waitFor(() -> entry.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, toggle.getVisibility());
        } finally {
            backend.answer("/RentACar/GetRentCarInstallmentOptions", "[]");
        }
    }

    /** Ticking the billing box opens the billing address sheet, whose fields stand on the screen with their titles. */
    @Test
    public void theBillingBoxOpensTheAddressSheetWithItsFields() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        PhoneScreen.tap("the billing box", RentCarFlow.toCheckout(activity, 2).requireBinding().checkBoxBilling);
        RentCarBillingAddressBottomSheetFragment billing = (RentCarBillingAddressBottomSheetFragment) RentCarFlow.shown(activity);
        View sheet = billing.requireView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 720, sheet.getMeasuredHeight());
        assertTrue(sheet.findViewById(R.id.save_button).getTop() < 1000);
        BillingInfoBinding fields = billing.getBinding();
        FieldTitles.assertShown("the billing sheet", fields.firmNameInputLayout, fields.taxOfficeInputLayout, fields.taxIdNumberInputLayout,
                fields.provinceInputLayout, fields.districtInputLayout, fields.billingAddressInputLayout);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
