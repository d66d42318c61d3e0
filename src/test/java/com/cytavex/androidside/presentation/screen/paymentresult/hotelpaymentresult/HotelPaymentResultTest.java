package com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.banner.HotelPaymentResultFragment;
import app.binding.HotelPaymentResultBinding2;
import app.binding.PriceDetailBinding;
import app.common.model.IntentKeys;
import app.currency2.CurrencyFormatter;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.domain.model.hotel.HotelPaymentResultModel;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hotel payment result screen, opened as the checkout opens it after a paid order, asks
 * hotel/getbookingdetail for the reservation and shows the booked hotel; a tab of its bottom
 * navigation leaves it for the home screen on that tab (tickets refreshed).
 */
@RunWith(RobolectricTestRunner.class)
public class HotelPaymentResultTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/getbookingdetail", HotelScreens.BOOKING)
                .answer("/hotel/salescontract", "\"<p>Distance sales contract</p>\"");
    }

    private static HotelPaymentResultActivity openTheResult() {
        return openTheResult(new HotelPaymentResultModel());
    }

    private static HotelPaymentResultActivity openTheResult(HotelPaymentResultModel paid) {
        HotelScreens.searched(HotelScreens.afterTheSplash());
        Intent intent = new Intent();
        intent.putExtra(IntentKeys.RESERVATION_NO, "HR-7");
        intent.putExtra(IntentKeys.BEGIN_TRANSACTION_CODE, "HR-7");
        intent.putExtra("HotelPaymentResultModel", paid);
        return Robolectric.buildActivity(HotelPaymentResultActivity.class, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theBookingOfThePaidReservationIsShown() throws Exception {
        HotelPaymentResultActivity result = openTheResult();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(result.getWindow().getDecorView(), "Sea Hotel")));
        assertTrue(backend.bodyOf("/hotel/getbookingdetail"), backend.bodyOf("/hotel/getbookingdetail").contains("\"bkgNumber\":\"HR-7\""));
        // on the screen (its first line, the board): the result's page takes the room above the bottom navigation
        assertTrue(LocalBackend.waitFor(() -> drawn(result.getWindow().getDecorView(), "Breakfast")));
        // the total row opens the breakdown, whose first row reads the accommodation's amount, and whose total, without a coupon
        // or a plan, the amount paid
        PriceDetailBinding price = ((HotelPaymentResultFragment) result.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof HotelPaymentResultFragment).findFirst().get()).getPriceDetailBinding();
        PhoneScreen.tap("the price's total row", price.totalPriceShowDetail);
        PhoneScreen.assertReachable("the accommodation's amount", price.accommodationTotalPriceContent);
        assertEquals(CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(240.0), price.accommodationTotalPriceContent.getText().toString());
        PhoneScreen.assertReachable("the breakdown's total", price.totalPricePriceDetailContent);
        assertEquals(CurrencyFormatter.formatWithSymbolRounded(240.0), price.totalPricePriceDetailContent.getText().toString());
        // the contract link below the booking reads the contract it opens, and a tap opens that contract once
        android.widget.TextView contract = result.findViewById(com.cytavex.androidside.R.id.hotel_payment_result_booking_contract_text_view);
        String contractName = android.text.Html.fromHtml(app.currency2.FlightTextUtils.getLocalizedText(result, "bus_payment_distance_sales_text", false)).toString();
        assertFalse(contractName.isEmpty());
        assertEquals(contractName, contract.getText().toString());
        PhoneScreen.tap("the contract link", contract);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> result.getSupportFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof app.dialog.WebViewDialogFragment)));
        assertEquals(1, result.getSupportFragmentManager().getFragments().stream().filter(shown -> shown instanceof app.dialog.WebViewDialogFragment).count());
        HotelScreens.assertNoCrash();
    }

    /** Whether a text view under the root that shows the text has a part on the screen. */
    private static boolean drawn(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())
                && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            return true;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            if (drawn(((android.view.ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The guests line: the lead guest (the first room's leader), then the other guests in their order, and the count. */
    @Test
    public void theGuestsLineNamesTheLeadGuestThenTheOthersInOrder() throws Exception {
        backend.answer("/hotel/getbookingdetail", HotelScreens.BOOKING.replace("\"adultCount\":\"1\"", "\"adultCount\":\"4\"").replace("\"guests\":[]",
                "\"guests\":[{\"firstName\":\"Katerina\",\"lastName\":\"Loizou\",\"isLeader\":true},{\"firstName\":\"Nicos\",\"lastName\":\"Loizou\",\"isLeader\":false},"
                        + "{\"firstName\":\"Irini\",\"lastName\":\"Savva\",\"isLeader\":true},{\"firstName\":\"Andreas\",\"lastName\":\"Savva\",\"isLeader\":false}]"));
        try {
            HotelPaymentResultActivity result = openTheResult();

            // "Katerina Loizou Nicos Loizou, Irini Savva, Andreas Savva (4 guests)" with the template of the text
            String line = String.format(app.currency2.FlightTextUtils.getString(com.cytavex.androidside.R.string.hotel_reservation_tickets_two_traveller_text),
                    "Katerina Loizou", "Nicos Loizou, Irini Savva, Andreas Savva", 4).replaceAll("\\s+", " ");
            String[] guests = new String[1];
            LocalBackend.waitFor(() -> result.getSupportFragmentManager().getFragments().stream()
                    .filter(shown -> shown instanceof app.banner.HotelPaymentResultFragment && ((app.banner.HotelPaymentResultFragment) shown).successTravellersDetailBinding != null)
                    .anyMatch(shown -> line.equals(guests[0] = ((app.banner.HotelPaymentResultFragment) shown)
                            .successTravellersDetailBinding.hotelPaymentResultTravellerDetailTextview.getText().toString())));
            assertEquals("asked: " + backend.paths(), line, guests[0]);
            HotelScreens.assertNoCrash();
        } finally {
            backend.answer("/hotel/getbookingdetail", HotelScreens.BOOKING);
        }
    }

    /** A refundable booking without cancellation policies shows its cancel option, and the cross-sell banner its answer. */
    @Test
    public void aRefundableBookingAndTheCrossSellBannerAreShown() throws Exception {
        backend.answer("/banner/GetHotelCompletedCrossSellBannerInfoV2",
                "{\"cross-sell-banner-parameters\":{\"hotel\":{\"RentCarBlueRibbon\":false,\"RentCarCrossSell\":true}},"
                + "\"list-banner-vehicle-model\":{\"vehicles\":[{\"vehicle-name\":\"Fiat Egea\",\"price\":40.0}]}}");
        HotelPaymentResultModel refundable = new HotelPaymentResultModel();
        refundable.setRefundableInfo(1);
        HotelPaymentResultActivity result = openTheResult(refundable);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(result.getWindow().getDecorView(), "cancel_option_hotel_checkout_text")));
        assertTrue(LocalBackend.waitFor(() -> result.findViewById(com.cytavex.androidside.R.id.ll_hotel_success_banner_container).isShown()));
        // The cross-sell's cars are rows of its list
        assertTrue(LocalBackend.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) result.findViewById(
                com.cytavex.androidside.R.id.rv_hotel_success_banner)).getChildCount() == 1));
        HotelScreens.assertNoCrash();
    }

    /** The intent that opened the home screen, or null. */
    private static Intent homeIntent(HotelPaymentResultActivity result) {
        for (Intent started = shadowOf(result).getNextStartedActivity(); started != null; started = shadowOf(result).getNextStartedActivity()) {
            if (started.getComponent() != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void aTabOfTheBottomNavigationOpensTheHomeScreenOnIt() throws Exception {
        HotelPaymentResultActivity result = openTheResult();
        LocalBackend.waitFor(() -> backend.paths().contains("/hotel/getbookingdetail"));
        assertEquals(null, homeIntent(result));

        ((HotelPaymentResultBinding2) result.binding).mainNavigationView.setSelectedItemId(com.cytavex.androidside.R.id.result_navigation_tickets);

        Intent[] home = new Intent[1];
        assertTrue(LocalBackend.waitFor(() -> (home[0] = homeIntent(result)) != null));
        assertTrue(home[0].getBooleanExtra(IntentKeys.SHOULD_REFRESH_TICKETS, false));
        assertTrue((home[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(com.cytavex.androidside.R.id.result_navigation_tickets, result.session.navItemId);
        assertTrue(result.isFinishing());
        HotelScreens.assertNoCrash();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
