package app.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.CheckoutPassengerFormBinding;
import app.binding.ContactAndVisitorBinding;
import app.binding.HotelDetailBinding;
import app.binding.HotelReservationFormBinding;
import app.binding.PelvoVelBinding;
import app.binding.PriceDetailBinding;
import app.hotel.HotelCommentDetailFragment;
import app.hotel.HotelDetailFragment;
import app.hotel.HotelFacilitiesFragment;
import app.hotel.HotelPassengerFormFragment;
import app.hotel.PelvoVelFragment;
import app.hotel.PelvoVelPassengerFragment;
import app.ixnetix.HotelSearchFragment;
import app.ixnetix.PassengerSelectionDialog;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.seat.ui.DatePickerFragment;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.currency2.CurrencyFormatter;
import app.ui.hotelsearch.item.HotelSearchItem;

import backend.MasterpassBackend;
import backend.TravelBackend;

import com.applikeysolutions.cosmocalendar.model.Day;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.payment.hotelpayment.fragment.HotelPaymentCreditCardFragment;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;
import app.banner.HotelPaymentResultFragment;
import app.hotel.HotelReservationListFragment;
import app.hotel.filter.HotelSortOption;
import app.hotel2.HotelPaymentResultViewModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.google.gson.Gson;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the backend stand-in that ./run.sh starts (stubs/backend): on home's hotel tab a destination typed in the
 * location sheet, the stay picked on the date sheet and a second room added are searched, and the stand-in's hotels of
 * the destination are listed; a tapped hotel's detail shows its address, rooms and comments as the stand-in answers them;
 * a room opens the checkout, whose guests, contact and card go out in the saved checkout and the purchase; the stand-in's
 * unpaid answer shows the decline, and once the test approves payments the result shows the booking.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen: the result list's header (destination, stay, quick filters, count) and two hotels below it
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HotelOnTheBackendStandInTest {
    private LocalBackend backend;
    /** The body of the last request to each path (lower case), as the stand-in got it. */
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    /** Holds the stand-in's answers while a screen is set up (setup() takes seconds under Robolectric; a network never answers that fast). */
    private volatile CountDownLatch screenUp = new CountDownLatch(0);
    /** Holds the stand-in's answer to a card's installments (hotel/gethotelinstallmentoptions), once it has the request. */
    private volatile CountDownLatch installmentsAnswered = new CountDownLatch(0);

    @Before
    public void theStandInAnswers() throws Exception {
        backend = LocalBackend.start();
        TravelBackend travel = new TravelBackend();
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                screenUp.await(20, TimeUnit.SECONDS);
                // the latch of the time the request came (the test puts up the next one as soon as it is sent)
                CountDownLatch held = installmentsAnswered;
                backend.asked.add(request);
                sent.put(request.getPath().toLowerCase(Locale.ROOT), request.getBody().clone().readUtf8());
                if (request.getPath().endsWith("/hotel/gethotelinstallmentoptions")) {
                    held.await(20, TimeUnit.SECONDS);
                }
                return travel.dispatch(request);
            }
        });
    }

    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
        TravelBackend.approvePayments(false);
    }

    @Test
    public void aHotelIsSearchedShownAndBookedTheCardDeclinedThenPaid() throws Exception {
        CytavexApplication app = HotelScreens.afterTheSplash();
        // home shows the hotel tab when the hotel vertical is on for the app's language
        app.session.parametersList.add(new Gson().fromJson(
                "{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Hotel\",\"VerticalsWithNewIcon\":\"\"}}", Parameters.class));
        // and the campaigns' logos, which home's campaigns tab shows with the stand-in's campaigns
        app.session.parametersList.add(new Gson().fromJson(
                "{\"name\":\"Images\",\"parameters\":{\"CampaignLogo\":\"http://localhost/images/campaigns/{id}.png\"}}", Parameters.class));
        app.session.activeLanguageList = new ArrayList<>();
        app.session.activeLanguageList.add(new Gson().fromJson("{\"code\":\"el-GR\",\"enabled-verticals\":8}", ActiveLanguageResponse.class));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotelSearchFragment search = under(home, HotelSearchFragment.class);
        HotelReservationFormBinding form = search.binding;

        // The destination: typed in the location sheet, the stand-in's Larnaca picked
        PhoneScreen.tap("the destination box", form.findHotelReservationToWhereLayout);
        HotelLocationDialog sheet = under(search, HotelLocationDialog.class);
        // the sheet's keyboard comes up 300 ms after it opens, before a user types
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        sheet.binding.valraFenSearchEditText.editText.setText("lar");
        assertTrue("asked: " + backend.paths(), waitUntil(() -> rowOf(sheet, "Larnaca") >= 0));
        HotelLocationDialog.onLocationItemClicked(sheet.getHotelSearchLocationAdapter(), sheet, rowOf(sheet, "Larnaca"));
        assertTrue(waitUntil(() -> "Larnaca".contentEquals(form.findHotelReservationToWhereTextView.getText())));

        // The stay: check-in in 20 days, check-out two days later, tapped on the date sheet
        LocalDate checkIn = LocalDate.now().plusDays(20);
        LocalDate checkOut = checkIn.plusDays(2);
        PhoneScreen.tap("the check-in box", form.findHotelReservationDepartureDateHintTextView);
        DatePickerFragment dates = under(search, DatePickerFragment.class);
        day(dates.binding.datePickerCalendarView, checkIn).performClick();
        day(dates.binding.datePickerCalendarView, checkOut).performClick();
        dates.binding.datePickerDone.performClick();
        assertTrue(waitUntil(() -> String.valueOf(checkOut.getDayOfMonth())
                .equals(form.findHotelReservationArrivalDateNumberTextView.getText().toString().replaceFirst("^0", ""))));

        // Two rooms: the guest sheet's second room (two adults, as the first)
        PhoneScreen.tap("the rooms and guests box", form.findHotelReservationPassengerLayout);
        PassengerSelectionDialog guests = under(search, PassengerSelectionDialog.class);
        guests.binding.passengerAddNewRoom.performClick();
        guests.binding.dialogAddPassengerApplyButton.performClick();

        PhoneScreen.tap("the search button", form.findHotelReservationFindButton);
        HotelReservationDetailActivity results = shown(HotelReservationDetailActivity.class, home);
        View list = results.getWindow().getDecorView();

        // The stand-in's hotels of Larnaca for the stay and the two rooms
        shows("the hotels", list, () -> HotelScreens.shows(list, "Seaside Palm Hotel") && HotelScreens.shows(list, "Old Town Inn"));
        // the list's sort by the distance to the centre puts the inn, in Larnaca's centre, first
        List<HotelSearchHotelResponseModel> byDistance = HotelReservationListFragment.Companion.sortHotels(
                new ArrayList<>(app.session.hotelListDefaultSearchAvailabilityResponse.searchHotel), HotelSortOption.CITY_CENTER_FAR);
        assertEquals("Old Town Inn", byDistance.get(0).name);
        String searched = sent.get("/hotel/searchavailability");
        assertTrue(searched, searched.contains("\"checkInDate\":\"" + checkIn + "\"") && searched.contains("\"checkOutDate\":\"" + checkOut + "\"")
                && searched.contains("\"multipleRoomParams\":[{\"adult\":2,\"child\":[]},{\"adult\":2,\"child\":[]}]"));

        // The hotel's detail: its address, its rooms' offers and its comments
        clickable(shownText(list, "Seaside Palm Hotel")).performClick();
        assertTrue("asked: " + backend.paths(), waitUntil(() -> backend.paths().containsAll(
                Arrays.asList("/hotel/getproductinfo", "/hotel/getoffersv2", "/hotel/getcomments"))));
        assertTrue(sent.get("/hotel/getoffersv2"), sent.get("/hotel/getoffersv2").contains("\"productId\":\"4001\""));
        shows("the address", list, () -> shownText(list, "Piale Pasa 12 Larnaca") != null);
        shows("a room", list, () -> shownText(list, "hotel_offer_room_title_with_size") != null);
        shows("a comment", list, () -> shownText(list, "The sea view from the balcony was lovely.") != null);
        // the page reads as it goes: the hotel's name above its address, then its comments, then its rooms
        View address = shownText(list, "Piale Pasa 12 Larnaca");
        View detail = address;
        while (detail.findViewById(R.id.hotel_name_text) == null) {
            detail = (View) detail.getParent();
        }
        // its three photos in the slider, counted, with their thumbnails below
        assertEquals("1/3", ((android.widget.TextView) detail.findViewById(R.id.textview_slider_page_state)).getText().toString());
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.rv_slider_thumbnails)).getAdapter().getItemCount());
        assertTrue(above(detail.findViewById(R.id.hotel_name_text), address)
                && above(address, shownText(list, "The sea view from the balcony was lovely."))
                && above(shownText(list, "The sea view from the balcony was lovely."), shownText(list, "hotel_offer_room_title_with_size")));

        // The hotel's popular facilities are listed; their "see all" opens them in tabs, "see all comments" the comments sheet
        HotelDetailFragment hotel = under(results, HotelDetailFragment.class);
        HotelDetailBinding detailPage = hotel.binding;
        assertEquals(4, detailPage.recyclerViewHotelPopularFacilities.getAdapter().getItemCount());
        PhoneScreen.tap("see all facilities", detailPage.seeAllHotelPopularFacilitiesButton);
        HotelFacilitiesFragment facilities = under(hotel, HotelFacilitiesFragment.class);
        shows("the facilities", facilities.requireView(), () -> shownText(facilities.requireView(), "Beach access") != null);
        facilities.dismiss();
        PhoneScreen.tap("see all comments", detailPage.seeAllCommentHotelDetail);
        HotelCommentDetailFragment comments = under(hotel, HotelCommentDetailFragment.class);
        shows("the comments", comments.requireView(), () -> shownText(comments.requireView(), "The sea view from the balcony was lovely.") != null);
        comments.dismiss();

        // A room's select button opens the checkout
        View room = shownText(list, "hotel_offer_room_title_with_size");
        while (room.findViewById(R.id.select_room_button) == null) {
            room = (View) room.getParent();
        }
        room.findViewById(R.id.select_room_button).performClick();
        PelvoVelActivity checkoutScreen = shown(PelvoVelActivity.class, results);
        PelvoVelFragment checkout = (PelvoVelFragment) checkoutScreen.getSupportFragmentManager().findFragmentById(R.id.hotel_checkout_container);
        assertTrue("asked: " + backend.paths(), waitUntil(() -> checkout.getOrderCode() != null
                && all(checkout, HotelPassengerFormFragment.class).size() == 4 && all(checkout, HotelPassengerFormFragment.class).stream().allMatch(page -> page.binding != null)
                && !all(checkout, HotelPaymentCreditCardFragment.class).isEmpty() && all(checkout, HotelPaymentCreditCardFragment.class).get(0).creditCardInputLayout != null));
        // the hotel offers the card alone: no Masterpass box, the plain card form
        assertFalse(checkout.binding.masterpassContainer.isShown() || !all(checkout, app.payment.HotelCreditCardFragment.class).isEmpty());

        // The four guests, the contact, the card and the terms
        String[][] names = {{"Ada", "Lovelace"}, {"Charles", "Babbage"}, {"Mary", "Somerville"}, {"John", "Herschel"}};
        List<HotelPassengerFormFragment> pages = all(checkout, HotelPassengerFormFragment.class);
        PelvoVelPassengerFragment contact = under(checkout, PelvoVelPassengerFragment.class);
        ContactAndVisitorBinding contactForm = contact.binding;
        for (int i = 0; i < pages.size(); i++) {
            CheckoutPassengerFormBinding guest = pages.get(i).binding;
            if (i > 0) {
                // the next guest's tab: the strip of guests is swiped to it, and its tap brings the guest's form in
                View tab = null;
                for (int swipes = 0; tab == null && swipes < pages.size(); swipes++) {
                    swipeLeft(contactForm.visitorInfoRecyclerView);
                    tab = shownText(contactForm.visitorInfoRecyclerView, (i + 1) + ". guess");
                }
                PhoneScreen.tap("guest " + (i + 1) + "'s tab", clickable(tab));
                // the tab reads the guest, then the room beside it
                int[] guestAt = new int[2];
                int[] roomAt = new int[2];
                tab.getLocationOnScreen(guestAt);
                ((View) tab.getParent()).findViewById(R.id.titleView).getLocationOnScreen(roomAt);
                assertTrue("the room stands right of the guest", roomAt[0] >= guestAt[0] + tab.getWidth());
            }
            PhoneScreen.assertReachable("guest " + (i + 1) + "'s name", guest.userNameCheckout.getInputEditText());
            guest.userNameCheckout.getInputEditText().setText(names[i][0]);
            guest.userSurnameCheckout.getInputEditText().setText(names[i][1]);
            (i % 2 == 0 ? guest.genderFemaleRadioButton : guest.genderMaleRadioButtonCheckout).setChecked(true);
            guest.notTcCheckBox.setChecked(true);
            if (i == 0) {
                // the first guest, no citizen, picks a country in the list that the picker opens: the stand-in's countries but Turkey
                PhoneScreen.tap("guest 1's nationality", guest.passengerNationalityPickerLayout.getInputTextView());
                ListView countries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                assertEquals("Germany", ((TextView) countries.getChildAt(0)).getText().toString());
                countries.performItemClick(countries.getChildAt(1), 1, 0);
            }
        }
        contactForm.emailAddressCheckout.getInputEditText().setText("ada@example.com");
        // the phone code, picked in the codes that its box opens (the app's language, el-GR, preselects none)
        PhoneScreen.tap("the phone code", contactForm.hotelPhoneCodeTitleLayout);
        for (int code = 0; code < contactForm.hotelPhoneCodeSpinner.getCount(); code++) {
            if ("TR".equals(((phone.PhoneCode) contactForm.hotelPhoneCodeSpinner.getItemAtPosition(code)).Code)) {
                contactForm.hotelPhoneCodeSpinner.setSelection(code, false);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+90", contact.getUserPhoneCodeValue());
        // typed as a keyboard types it: a number too short for Turkey shows the phone message, the whole number takes it away
        type(contactForm.phoneNumberCheckout.getInputEditText(), "532123");
        assertTrue(contactForm.phoneNumberCheckout.errorView.isShown()
                && "phone_number_input_error_message".contentEquals(contactForm.phoneNumberCheckout.errorView.getText()));
        type(contactForm.phoneNumberCheckout.getInputEditText(), "4567");
        assertFalse(contactForm.phoneNumberCheckout.errorView.isShown());
        HotelPaymentCreditCardFragment card = under(checkout, HotelPaymentCreditCardFragment.class);
        // the card's first digits ask its installments of the room's price; the data's coupon of ten percent, applied to the
        // booking, is answered before them and asks them again, for the price it leaves: the first answer comes, then the second
        CountDownLatch first = installmentsAnswered = new CountDownLatch(1);
        type(card.creditCardInputLayout.getInputEditText(), "411111");
        assertTrue(waitUntil(() -> sent.containsKey("/hotel/gethotelinstallmentoptions")));
        CountDownLatch second = installmentsAnswered = new CountDownLatch(1);
        // (the remove row's text as the stand-in leaves it: the app's own, which takes the code)
        app.session.localizationTextResponse.removeIf(text -> "voucher_code_remove_label".equals(text.key));
        checkout.binding.hotelVoucherCodeText.setText("SUMMER10");
        checkout.binding.hotelVoucherCodeButton.performClick();
        assertTrue(waitUntil(() -> (checkout.binding).voucherCouponPriceDetailContainer.getVisibility() == View.VISIBLE
                && backend.paths().stream().filter("/hotel/gethotelinstallmentoptions"::equals).count() == 2));
        // its remove row names it, where the code field stood
        assertTrue(waitUntil(() -> (checkout.binding).hotelVoucherCodeDeleteContainer.isShown()));
        assertEquals("Voucher code remove: SUMMER10", checkout.binding.hotelVoucherCodeDeleteText.getText().toString());
        first.countDown();
        // (the first answer's time to come)
        waitUntil(() -> false);
        second.countDown();
        assertTrue(waitUntil(() -> card.installmentAdapter.getCount() == 3));
        // the rest of the number and the expiry, typed digit by digit, take their groups and slash
        type(card.creditCardInputLayout.getInputEditText(), "1111111111");
        type(card.expDateInputLayout.getInputEditText(), "1230");
        assertEquals("4111 1111 1111 1111 12/30", card.creditCardInputLayout.getInputEditText().getText() + " " + card.expDateInputLayout.getInputEditText().getText());
        card.cvcInputLayout.getInputEditText().setText("123");
        // three installments, picked in the installments that the picker opens
        PhoneScreen.tap("the installments", card.installmentPickerLayout.inputTextView);
        assertTrue(card.installmentPopup.performItemClick(1));
        checkout.binding.termsAndConditionsCheckBox.setChecked(true);
        PhoneScreen.tap("the purchase button", checkout.binding.purchaseButtonPelvoVel);

        // The guests and contact go out in the saved checkout, the card with the purchase; the stand-in declines it
        assertTrue("asked: " + backend.paths(), waitUntil(() -> sent.containsKey("/hotel/purchase")));
        String saved = sent.get("/hotel/savecheckoutactivity");
        for (String[] name : names) {
            assertTrue(saved, saved.contains("\"first-name\":\"" + name[0] + "\"") && saved.contains("\"last-name\":\"" + name[1] + "\""));
        }
        assertTrue(saved, saved.contains("\"two-letter-code\":\"CY\""));
        assertTrue(saved, saved.contains("\"contactEmail\":\"ada@example.com\"") && saved.contains("\"contactPhone\":\"905321234567\""));
        String purchase = sent.get("/hotel/purchase");
        assertTrue(purchase, purchase.contains("\"beginTransactionCode\":\"" + checkout.getOrderCode() + "\"")
                && purchase.replace(" ", "").contains("\"number\":\"4111111111111111\"") && purchase.contains("\"expiration\":\"12/30\""));
        assertTrue("no alert", waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView) != null));
        assertEquals("The card was declined.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView)).getText().toString());

        // Paid once payments are approved: the result shows the booking the stand-in kept
        TravelBackend.approvePayments(true);
        // the guest line's template is the app's own (the texts another test class stored may name it; an empty one falls back)
        for (LocalizationTextEntity text : app.session.localizationTextResponse) {
            if ("hotel_reservation_tickets_two_traveller_text".equals(text.key)) {
                text.value = "";
                ((LocalizationTextDao) AppDb.getInstance(app).localizationTextDao()).insertAll(text);
            }
        }
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(waitUntil(() -> (checkout.binding).purchaseButtonPelvoVel.isEnabled()));
        // the total, the price detail's total and the pay button, as the purchase is tapped
        PelvoVelBinding paying = checkout.binding;
        List<String> totals = Arrays.asList(paying.totalPriceCheckout.getText().toString(), paying.totalPricePriceDetailContent.getText().toString(),
                paying.purchasePriceCheckoutTextView.getText().toString());
        PhoneScreen.tap("the purchase button", checkout.binding.purchaseButtonPelvoVel);
        HotelPaymentResultActivity result = shown(HotelPaymentResultActivity.class, checkoutScreen);
        View booking = result.getWindow().getDecorView();
        shows("the booked hotel", booking, () -> HotelScreens.shows(booking, "Seaside Palm Hotel"));
        // the guests of the two rooms, counted
        assertTrue(texts(booking).toString(), texts(booking).stream().anyMatch(text -> text.endsWith("(4 guests)")));
        assertTrue(sent.get("/hotel/getbookingdetail"), sent.get("/hotel/getbookingdetail").contains("\"bkgNumber\":\"" + checkout.getOrderCode() + "\""));
        // a card payment: the result does not say that the stay is paid at the hotel
        assertFalse(all(result, HotelPaymentResultFragment.class).get(0).getSuccessDetailBinding().payHotelLayout.isShown());
        // the amounts: the stay's total, struck through, ten times the coupon's discount, with the three installments'
        // fee (3 % of the nine paid)
        HotelPaymentResultViewModel paid = all(result, HotelPaymentResultFragment.class).get(0).getHotelPaymentResultViewModel();
        assertEquals(paid.getCouponDiscountAmount() * (10 + 9 * 0.03), paid.getTotalPriceWithInstallment(), 0.05);
        // and the "Amount you pay" row shows what was paid, the price less the coupon's ten percent with the fee
        String amountPaid = CurrencyFormatter.formatWithSymbolRounded(paid.getCouponDiscountAmount() * 9 * 1.03);
        assertEquals(amountPaid, all(result, HotelPaymentResultFragment.class).get(0).getPriceDetailBinding().payablePriceTextView.getText().toString());
        // which the checkout's total, its price detail's total and its pay button showed
        assertEquals(Arrays.asList(amountPaid, amountPaid, amountPaid), totals);
        // the price card's total opens its breakdown, and a tap on the card keeps the coupon line that the checkout applied
        PriceDetailBinding price = all(result, HotelPaymentResultFragment.class).get(0).getPriceDetailBinding();
        assertFalse(price.priceDetailContainer.isShown());
        PhoneScreen.tap("the price card's total", price.totalPriceShowDetail);
        assertTrue(price.priceDetailContainer.isShown());
        // its coupon row shows the coupon's amount, its total row the amount paid
        assertEquals("-" + CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(paid.getCouponDiscountAmount()), price.voucherCouponPriceDetailContent.getText().toString());
        assertEquals(amountPaid, price.totalPricePriceDetailContent.getText().toString());
        assertTrue(price.voucherCouponPriceDetailContent.isShown() && price.totalPricePriceDetailContent.length() > 0);
        PhoneScreen.tap("the price card", price.hotelVoucherCouponContainer);
        assertTrue(price.hotelVoucherCouponContainer.isShown());
        HotelScreens.assertNoCrash();
    }

    /**
     * On the stand-ins: the Kordon Bay Resort offers Masterpass, so its checkout asks Masterpass for the
     * member's account and shows its Masterpass card page and box; a card typed in Masterpass's fields with the box ticked is added
     * with its SMS code and listed, and, chosen, pays the booking at Masterpass: a payment that Masterpass declines shows its failure
     * and leaves the purchase to be tapped again; once approved, the bank's SMS code verified, the payment's page opens
     * (DoPaymentWithSavedCardEvent), and its end opens the result of the booking charged.
     */
    @Test
    public void aMembersCardAddedToMasterpassPaysTheBooking() throws Exception {
        System.setProperty("cytavex.masterpass.publicKey", MasterpassBackend.PUBLIC_KEY);
        MasterpassBackend cards = new MasterpassBackend();
        List<String> masterpassAsked = new java.util.concurrent.CopyOnWriteArrayList<>();
        LocalBackend.masterpass().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                masterpassAsked.add(request.getPath() + " " + request.getBody().clone().readUtf8());
                return cards.dispatch(request);
            }
        });
        CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        Gson gson = new Gson();
        // the stand-in's parameters (the hotel payment's pages, the banks' logos), as the splash loads them
        for (com.google.gson.JsonElement group : ask("client/getparameters", "{}").getAsJsonArray()) {
            app.session.parametersList.add(gson.fromJson(group, Parameters.class));
        }
        // the member signed in, and the resort's first room offered for a stay that the stand-in searched, chosen on its detail
        app.session.updateToken(ask("membership/login", "{\"email\":\"member@cytavex.test\",\"password\":\"member123\"}").getAsJsonObject().get("data").getAsString());
        app.session.updateUser(gson.fromJson("{\"email\":\"member@cytavex.test\",\"phone\":\"905551112233\"}", com.cytavex.androidside.domain.entity.User.class));
        com.google.gson.JsonObject stay = ask("hotel/searchavailability", "{\"checkInDate\":\"" + LocalDate.now().plusDays(20) + "\",\"checkOutDate\":\""
                + LocalDate.now().plusDays(22) + "\",\"searchTermItem\":{\"hotelId\":\"4003\"},\"multipleRoomParams\":[{\"adult\":1,\"child\":[]}]}").getAsJsonObject();
        app.session.hotelSearchId = stay.get("searchId").getAsString();
        app.session.searchExpireOn = stay.get("searchExpireOn").getAsString();
        app.session.hotelFacilities = new ArrayList<>();
        app.session.hotelThemes = new ArrayList<>();
        app.session.searchAvabilityResponse = gson.fromJson(stay, com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel.class);
        app.session.selectedHotelOffersViewModel = new app.favorite.HotelOfferRoomSelection();
        app.hotel.detail.HotelDetailViewModel detail = (app.hotel.detail.HotelDetailViewModel) new app.hotel.detail.HotelDetailViewModelFactory(app)
                .create(app.hotel.detail.HotelDetailViewModel.class);
        detail.initialize(app.session, gson.fromJson("{\"id\":\"4003\",\"name\":\"Kordon Bay Resort\"}", com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel.class), false);
        com.google.gson.JsonElement offer = ask("hotel/getoffersv2", "{\"productId\":\"4003\",\"searchId\":\"" + app.session.hotelSearchId + "\"}")
                .getAsJsonObject().getAsJsonArray("rooms").get(0).getAsJsonObject().getAsJsonArray("offers").get(0);
        detail.onSelectRoom(gson.fromJson(offer, com.cytavex.androidside.domain.model.hotel.HotelOfferModel.class), app.localStorage);
        PelvoVelFragment checkout = (PelvoVelFragment) Robolectric.buildActivity(PelvoVelActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.hotel_checkout_container);
        PelvoVelBinding screen = checkout.binding;
        assertTrue("asked: " + backend.paths(), waitUntil(() -> checkout.getOrderCode() != null && !all(checkout, HotelPassengerFormFragment.class).isEmpty()
                && all(checkout, HotelPassengerFormFragment.class).get(0).binding != null && !all(checkout, app.payment.HotelCreditCardFragment.class).isEmpty()
                && screen.masterpassContainer.isShown()));
        assertTrue(masterpassAsked.toString(), masterpassAsked.get(0).contains("AccountKey=905551112233"));

        // The card typed in Masterpass's fields (as the keyboard gives them) and the box ticked: the card is added, its SMS code asked
        app.binding.CreditCardBinding3 card = all(checkout, app.payment.HotelCreditCardFragment.class).get(0).binding;
        card.creditCardMasterpassInputLayout.getInputEditText().onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("5456165456165454", 1);
        type(card.expDateInputLayout.getInputEditText(), "1230");
        card.cvcMasterpassInputLayout.getInputEditText().onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("123", 1);
        PhoneScreen.tap("the add-to-Masterpass box", screen.masterpassAddCardCheckBox);
        assertTrue("Masterpass asked: " + masterpassAsked, waitUntil(() -> ShadowDialog.getLatestDialog() instanceof app.dialog2.MasterpassOtpDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog added = ShadowDialog.getLatestDialog();
        ((app.dialog2.MasterpassOtpDialog) added).binding.masterpassOtpEditText.append("123456");
        PhoneScreen.tap("the SMS code's OK button", ((app.dialog2.MasterpassOtpDialog) added).binding.dialogOkButton);
        // then listed, and chosen
        assertTrue("Masterpass asked: " + masterpassAsked, waitUntil(() -> app.session.selectedMasterpassCard != null
                && card.creditCardPaymentOptionRecyclerView.isShown()));
        assertEquals("545616******5454", app.session.selectedMasterpassCard.getMaskedCardNumber());

        // A coupon applied and taken off by its remove row: the room's price is the total again, and what is paid below
        String full = screen.totalPriceCheckout.getText().toString();
        app.session.localizationTextResponse.removeIf(text -> "voucher_code_remove_label".equals(text.key));
        screen.hotelVoucherCodeText.setText("SUMMER10");
        PhoneScreen.tap("the coupon's apply button", screen.hotelVoucherCodeButton);
        assertTrue(full, waitUntil(() -> screen.hotelVoucherCodeDeleteContainer.isShown() && !full.equals(screen.totalPriceCheckout.getText().toString())));
        assertEquals("Voucher code remove: SUMMER10", screen.hotelVoucherCodeDeleteText.getText().toString());
        PhoneScreen.tap("the coupon's remove button", screen.hotelVoucherCodeDeleteButton);
        assertTrue(waitUntil(() -> full.equals(screen.totalPriceCheckout.getText().toString()) && screen.hotelVoucherCode.isShown()));

        // The guest, the contact and the terms; paid by the saved card at Masterpass, whose bank asks its SMS code
        CheckoutPassengerFormBinding guest = all(checkout, HotelPassengerFormFragment.class).get(0).binding;
        guest.userNameCheckout.getInputEditText().setText("Deniz");
        guest.userSurnameCheckout.getInputEditText().setText("Yilmaz");
        guest.genderFemaleRadioButton.setChecked(true);
        guest.notTcCheckBox.setChecked(true);
        PelvoVelPassengerFragment contact = all(checkout, PelvoVelPassengerFragment.class).get(0);
        contact.binding.emailAddressCheckout.getInputEditText().setText("member@cytavex.test");
        contact.setUserPhoneCodeValue("+90");
        contact.setUserPhoneNationalCode("TR");
        contact.binding.phoneNumberCheckout.getInputEditText().setText("5551112233");
        screen.termsAndConditionsCheckBox.setChecked(true);
        // Masterpass declines the payment: its failure shows, the progress is gone and the purchase can be tapped again
        PhoneScreen.tap("the purchase button", screen.purchaseButtonPelvoVel);
        assertTrue("Masterpass asked: " + masterpassAsked, waitUntil(() -> ShadowDialog.getLatestDialog() != added
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView) != null));
        assertEquals("The payment was declined.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView)).getText().toString());
        assertTrue("the failure alone shows", ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing)
                .allMatch(shown -> shown == ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(waitUntil(() -> screen.purchaseButtonPelvoVel.isEnabled()));
        TravelBackend.approvePayments(true);
        PhoneScreen.tap("the purchase button", screen.purchaseButtonPelvoVel);
        assertTrue("Masterpass asked: " + masterpassAsked, waitUntil(() -> ShadowDialog.getLatestDialog() != added
                && ShadowDialog.getLatestDialog() instanceof app.dialog2.MasterpassOtpDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(sent.get("/hotel/purchase"), sent.get("/hotel/purchase").contains("\"type\":\"Masterpass\"") && !sent.get("/hotel/purchase").contains("couponCode"));
        String paid = masterpassAsked.stream().filter(asked -> asked.startsWith("/api/v2/payment/")).findFirst().orElse("");
        long cents = Math.round(app.session.selectedHotelOffer.getPrice().amount * 100);
        assertTrue(paid, paid.contains("\"amount\":\"" + cents + "\"") && paid.contains("\"orderNo\":\"" + checkout.getOrderCode() + "\""));
        app.binding.MasterpassOtpDialogBinding bankCode = ((app.dialog2.MasterpassOtpDialog) ShadowDialog.getLatestDialog()).binding;
        // the new payment's code dialog shows no earlier refusal
        assertEquals("", bankCode.masterpassOtpMessageTextView.getText().toString());
        bankCode.masterpassOtpEditText.append("654321");
        PhoneScreen.tap("the bank code's OK button", bankCode.dialogOkButton);

        // The payment verified, its page opens with the payment's token and number; its end opens the booking's result
        assertTrue("Masterpass asked: " + masterpassAsked, waitUntil(() -> checkout.getAlertDialog() != null && checkout.getAlertDialog().binding != null
                && String.valueOf(shadowOf(checkout.getAlertDialog().binding.hotelPayment3dSecureWebView).getLastLoadedUrl())
                .matches("http://localhost/hotel/\\?token=mp-[0-9]+&referenceNo=rr-[0-9]+&activityId=.+")));
        android.webkit.WebView page = checkout.getAlertDialog().binding.hotelPayment3dSecureWebView;
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://localhost/hotel/success", null);
        HotelPaymentResultActivity result = shown(HotelPaymentResultActivity.class, checkout.requireActivity());
        shows("the booked hotel", result.getWindow().getDecorView(), () -> HotelScreens.shows(result.getWindow().getDecorView(), "Kordon Bay Resort"));
        HotelScreens.assertNoCrash();
    }

    /** What the stand-in answers the path (its envelope's data), asked as the app asks it from this device. */
    private com.google.gson.JsonElement ask(String path, String data) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.server.url("/" + path)).header("device-id", "d-1")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), "{\"data\":" + data + "}")).build();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject().get("data");
        }
    }

    /** Types the text into the field one character at a time, as a keyboard does. */
    private static void type(android.widget.EditText field, String text) {
        for (char typed : text.toCharArray()) {
            field.getText().append(typed);
        }
    }

    /** A finger's swipe from right to left across the middle of the view (a horizontal list scrolls on). */
    private static void swipeLeft(View view) {
        PhoneScreen.assertReachable("the strip", view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float from = at[0] + view.getWidth() * 0.8f;
        float to = at[0] + view.getWidth() * 0.2f;
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 30, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 400, android.view.MotionEvent.ACTION_UP, to, y, 0));
        PhoneScreen.frames(view);
    }

    /** Waits until the screen shows what the condition asks; fails with the screens' crash on the way, else names the texts shown. */
    private static void shows(String what, View root, java.util.function.BooleanSupplier condition) throws InterruptedException {
        if (!waitUntil(condition)) {
            HotelScreens.assertNoCrash();
            throw new AssertionError(what + " not shown; shown: " + texts(root));
        }
    }

    /** Runs the main looper, its clock going on as a device's would (the screens' delayed work runs), until the condition holds, for up to 10 s. */
    private static boolean waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Opens the screen that the screen started last (its answers held until it is set up). */
    private <A extends Activity> A shown(Class<A> type, Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName())));
        screenUp = new CountDownLatch(1);
        try {
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } finally {
            screenUp.countDown();
        }
    }

    /** The fragment of this type under the screen or fragment, once it has its view. */
    private static <F extends Fragment> F under(Object parent, Class<F> type) throws Exception {
        assertTrue(type.getSimpleName(), waitUntil(() -> !all(parent, type).isEmpty() && all(parent, type).get(0).getView() != null));
        return all(parent, type).get(0);
    }

    private static <F extends Fragment> List<F> all(Object parent, Class<F> type) {
        List<F> found = new ArrayList<>();
        List<Fragment> children = parent instanceof Fragment ? ((Fragment) parent).getChildFragmentManager().getFragments()
                : ((androidx.fragment.app.FragmentActivity) parent).getSupportFragmentManager().getFragments();
        for (Fragment child : children) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            } else if (child.isAdded()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    /** The row of the location sheet's list that shows the term, or -1. */
    private static int rowOf(HotelLocationDialog sheet, String name) {
        List<?> rows = sheet.getHotelSearchLocationAdapter() == null ? new ArrayList<>() : sheet.getHotelSearchLocationAdapter().dataList;
        for (int row = 0; row < rows.size(); row++) {
            SearchTerm term = ((HotelSearchItem) rows.get(row)).searchTerm;
            if (term != null && name.equals(term.name)) {
                return row;
            }
        }
        return -1;
    }

    /** The enabled day of the date sheet's calendar for the date. */
    private static View day(View view, LocalDate date) {
        if (view.getTag() instanceof Day && view.isEnabled()) {
            Calendar day = ((Day) view.getTag()).toCalendar();
            if (day.get(Calendar.YEAR) == date.getYear() && day.get(Calendar.MONTH) + 1 == date.getMonthValue()
                    && day.get(Calendar.DAY_OF_MONTH) == date.getDayOfMonth()) {
                return view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i), date);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view under the root that shows the text (a comment's ends with its paragraph's breaks), or null. */
    private static View shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText() + (view.getWidth() > 0 ? "" : "(unlaid)"));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Whether the first view stands above the second on the page. */
    private static boolean above(View first, View second) {
        int[] firstAt = new int[2];
        int[] secondAt = new int[2];
        first.getLocationOnScreen(firstAt);
        second.getLocationOnScreen(secondAt);
        return firstAt[1] < secondAt[1];
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
