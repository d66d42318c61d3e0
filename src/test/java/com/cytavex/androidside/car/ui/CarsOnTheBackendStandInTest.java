package com.cytavex.androidside.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarCheckoutBinding;
import app.car.detail.RentCarDetailViewModel;
import app.carui.InstallmentOptionsDialogFragment;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import backend.TravelBackend;

import extensions.ViewExtensions;

import com.cytavex.androidside.BuildConfig;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.CarDetailResponseModel;
import com.cytavex.androidside.car.data.model.Data;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;
import com.cytavex.androidside.car.ui.detail.comments.RentCarCommentsDialogFragment;
import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the backend stand-in that ./run.sh starts (stubs/backend), on the phone's screen: the list's map button
 * opens the offices' map, a car's office comments open from its detail, a coupon of the data takes its discount off, an
 * extra is paid at the office, the card's installments are listed at checkout (and the office's card programs'), and the
 * paid car's success screen shows the reservation; the list stands cheapest first, a car's details open, a car paid in
 * installments is charged their total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CarsOnTheBackendStandInTest {
    private static final MockWebServer SERVER = new MockWebServer();

    @BeforeClass
    public static void startTheStandIn() throws Exception {
        SERVER.setDispatcher(new TravelBackend());
        SERVER.start();
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, SERVER.url("/").toString());
    }

    @AfterClass
    public static void stopTheStandIn() throws Exception {
        SERVER.shutdown();
    }

    /** The vendor's comment count opens the comments of the car's office. */
    @Test
    public void theDetailsCommentCountOpensTheOfficesComments() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(activity, 1);
        View count = detail.requireView().findViewById(R.id.tv_vendor_comment_count);
        assertTrue(LocalBackend.waitFor(() -> count.hasOnClickListeners()));
        PhoneScreen.tap("the vendor's comment count", count);
        RentCarCommentsDialogFragment comments = (RentCarCommentsDialogFragment) RentCarFlow.shown(activity);
        RecyclerView list = comments.requireView().findViewById(R.id.rv_car_Comments);
        // the score header and the office's two comments
        assertTrue(LocalBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
    }

    /** A coupon of the stand-in typed at the detail (its field opened by the voucher button) takes its percent off the rental. */
    @Test
    public void aCouponTypedAtTheDetailTakesItsDiscountOff() throws Exception {
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(RentCarFlow.start(), 1);
        RentCarDetailViewModel offer = RentCarDetailFragment.getRentCarDetailViewModel(detail);
        assertTrue(LocalBackend.waitFor(() -> offer.getCarDetail() != null));
        PhoneScreen.tap("the voucher button", detail.requireView().findViewById(R.id.iv_voucher_code_button));
        ((TextView) detail.requireView().findViewById(R.id.car_detail_voucher_code_text)).setText("car10");
        PhoneScreen.tap("the voucher's apply", detail.requireView().findViewById(R.id.car_detail_voucher_code_button));
        View applied = detail.requireView().findViewById(R.id.ll_voucher_code_price_container);
        assertTrue(LocalBackend.waitFor(() -> applied.getTag() != null));
        assertEquals(Math.round(offer.getCarDetail().getTotalPrice() * 10) / 100.0, ((Data) applied.getTag()).getDiscountAmount(), 0.001);
    }

    /** The card typed at checkout lists its installments. */
    @Test
    public void theCardsInstallmentsAreListedAtCheckout() throws Exception {
        RentCarCheckoutFragment checkout = RentCarFlow.toCheckout(RentCarFlow.start(), 1);
        CarCheckoutBinding form = RentCarFlow.fill(checkout);
        assertTrue(LocalBackend.waitFor(() -> form.rentCarInstallmentLayout.findViewById(R.id.first_view) != null));
        // an option reads its check beside its title, then its amounts; only the chosen one shows its check
        View single = form.rentCarInstallmentLayout.findViewById(R.id.first_view);
        PhoneScreen.frames(single);
        assertTrue(((View) single.findViewById(R.id.selected_title_installment_selection).getParent()).getBottom() <= single.findViewById(R.id.main_price_installment_selection_text).getTop());
        assertEquals(View.VISIBLE, single.findViewById(R.id.check_image_installment_selection).getVisibility());
        assertEquals(View.INVISIBLE, form.rentCarInstallmentLayout.findViewById(R.id.second_view).findViewById(R.id.check_image_installment_selection).getVisibility());
    }

    /**
     * A car paid with a coupon opens the success screen, whose content stands on the screen: the rental's fee before the
     * coupon, the coupon's discount, the office's address under the rental company.
     */
    @Test
    public void thePaidCarsSuccessScreenShowsTheReservation() throws Exception {
        RentCarFlow.paymentSettings();
        TravelBackend.approvePayments(true);
        RentCarActivity activity = RentCarFlow.start();
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(activity, 1);
        RentCarDetailViewModel offer = RentCarDetailFragment.getRentCarDetailViewModel(detail);
        assertTrue(LocalBackend.waitFor(() -> offer.getCarDetail() != null));
        PhoneScreen.tap("the voucher button", detail.requireView().findViewById(R.id.iv_voucher_code_button));
        ((TextView) detail.requireView().findViewById(R.id.car_detail_voucher_code_text)).setText("car10");
        PhoneScreen.tap("the voucher's apply", detail.requireView().findViewById(R.id.car_detail_voucher_code_button));
        View applied = detail.requireView().findViewById(R.id.ll_voucher_code_price_container);
        assertTrue(LocalBackend.waitFor(() -> applied.getTag() != null));
        double rental = offer.getCarDetail().getTotalPrice();
        double discount = ((Data) applied.getTag()).getDiscountAmount();
        RentCarCheckoutFragment checkout = RentCarFlow.continueToCheckout(activity, detail);
        // the checkout's discount row reads the coupon's code apart from its amount
        PhoneScreen.frames(checkout.requireView());
        assertTrue(checkout.requireBinding().txtCarRentVoucherCodePrice.getLeft() > checkout.requireBinding().textViewCouponCodeActive.getRight());
        RentCarFlow.fillAndPay(checkout);
        assertTrue(LocalBackend.waitFor(() -> RentCarFlow.shown(activity) instanceof RentCar3DSecureBottomSheetFragment));
        WebView bank = ((RentCar3DSecureBottomSheetFragment) RentCarFlow.shown(activity)).getBinding().payment3dSecureWebView;
        shadowOf(bank).getWebViewClient().onPageFinished(bank, "https://pay.example/ok");
        assertTrue(LocalBackend.waitFor(() -> RentCarFlow.shown(activity) instanceof RentCarPaymentSuccessFragment));
        View screen = RentCarFlow.shown(activity).requireView();
        View car = screen.findViewById(R.id.tv_car_brand_and_model);
        assertTrue(LocalBackend.waitFor(() -> "Fiat Egea".contentEquals(((TextView) car).getText())));
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, 720, screen.getMeasuredHeight());
        assertTrue("the car stands at " + car.getTop(), car.getTop() < 1480);
        // the card's rows: the rental's fee before the coupon, then the coupon's discount
        RecyclerView card = screen.findViewById(R.id.rv_pay_at_card_prices);
        PhoneScreen.frames(card);
        assertEquals(ViewExtensions.formatPrice(rental) + " " + ViewExtensions.formatPrice(discount),
                ((TextView) card.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_price)).getText() + " "
                + ((TextView) card.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_price)).getText());
        assertEquals("Larnaca International Airport, Arrivals Hall, 7130 Larnaca", text(RentCarFlow.shown(activity), R.id.txt_vendor_location_name));
        // the rental company's header reads its title
        assertEquals(screen.getContext().getString(R.string.car_detail_rentfirm_header), text(RentCarFlow.shown(activity), R.id.txt_vendor_header_text));
    }

    /**
     * The list's first answer stands in its default order, the lowest price first (the data lists the dearer car first), and a
     * car's details button opens its details: its seats, then the data's.
     */
    @Test
    public void theListStandsCheapestFirstAndACarsDetailsOpen() throws Exception {
        RecyclerView cars = RentCarFlow.shown(RentCarFlow.start()).requireView().findViewById(R.id.recycler_view_car_list);
        assertTrue(LocalBackend.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 3));
        PhoneScreen.frames(cars);
        View row = cars.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Fiat Egea", ((TextView) row.findViewById(R.id.text_view_name)).getText().toString());
        PhoneScreen.tap("the car's details button", row.findViewById(R.id.button_details));
        RecyclerView details = row.findViewById(R.id.recycler_view_details);
        PhoneScreen.frames(details);
        assertEquals(4, details.getChildCount());
        assertEquals("5 seats", ((TextView) details.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view)).getText().toString());
    }

    /** The checkout's "installments by card" lists the card programs that the car's office takes, each with its installments. */
    @Test
    public void installmentsByCardListTheOfficesCardPrograms() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        RentCarCheckoutFragment checkout = RentCarFlow.toCheckout(activity, 1);
        PhoneScreen.tap("installments by card", checkout.requireView().findViewById(R.id.installment_selection_cards_text));
        shadowOf(Looper.getMainLooper()).idle();
        InstallmentOptionsDialogFragment programs = (InstallmentOptionsDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof InstallmentOptionsDialogFragment).findFirst().orElse(null);
        RecyclerView list = programs.getBinding().installmentOptionsRecyclerView;
        PhoneScreen.frames(list);
        assertEquals(2, list.getChildCount());
        // a program tapped lists its installments: the data's three counts
        PhoneScreen.tap("the first card program", list.getChildAt(0).findViewById(R.id.bank_name_container));
        PhoneScreen.frames(list);
        assertEquals(3, ((RecyclerView) list.getChildAt(0).findViewById(R.id.installment_detail_item_recycler_view)).getChildCount());
    }

    /**
     * A car paid in 3 installments: the checkout's card line and pay button read their total, their fee listed under the
     * rental; the stand-in charges that total, and the success screen lists the fee.
     */
    @Test
    public void aCarPaidInInstallmentsIsChargedTheirTotal() throws Exception {
        RentCarFlow.paymentSettings();
        TravelBackend.approvePayments(true);
        RentCarActivity activity = RentCarFlow.start();
        RentCarCheckoutFragment checkout = RentCarFlow.toCheckout(activity, 1);
        CarCheckoutBinding form = RentCarFlow.fill(checkout);
        assertTrue(LocalBackend.waitFor(() -> form.rentCarInstallmentLayout.findViewById(R.id.second_view) != null));
        PhoneScreen.tap("the 3 installments", form.rentCarInstallmentLayout.findViewById(R.id.second_view));
        double rental = checkout.getArgs().getCarDetailData().getTotalPrice();
        double total = form.rentCarInstallmentLayout.getSelectedInstallment().getInstallmentTotalAmount();
        assertTrue(total > rental);
        assertEquals(ViewExtensions.formatPrice(total), form.txtMoneyPayFromCreditCard.getText() + "");
        assertEquals(ViewExtensions.formatPrice(total), form.purchasePriceCheckoutTextView.getText() + "");
        assertEquals(2, form.rvMoneyTakenFromCard.getAdapter().getItemCount());
        PhoneScreen.tap("the terms box", form.checkBoxTerms);
        PhoneScreen.tap("the purchase button", form.purchaseButton);
        assertTrue(LocalBackend.waitFor(() -> RentCarFlow.shown(activity) instanceof RentCar3DSecureBottomSheetFragment));
        WebView bank = ((RentCar3DSecureBottomSheetFragment) RentCarFlow.shown(activity)).getBinding().payment3dSecureWebView;
        shadowOf(bank).getWebViewClient().onPageFinished(bank, "https://pay.example/ok");
        assertTrue(LocalBackend.waitFor(() -> RentCarFlow.shown(activity) instanceof RentCarPaymentSuccessFragment));
        Fragment success = RentCarFlow.shown(activity);
        assertTrue(LocalBackend.waitFor(() -> ViewExtensions.formatPrice(total).equals(text(success, R.id.txt_money_pay_from_credit_card))));
        RecyclerView card = success.requireView().findViewById(R.id.rv_pay_at_card_prices);
        PhoneScreen.frames(card);
        assertEquals(ViewExtensions.formatPrice(total - rental), ((TextView) card.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_price)).getText() + "");
    }

    /** The stand-in answers the places of the cars' offices, so the list shows its map button, which opens the map. */
    @Test
    public void theListsMapButtonOpensTheOfficesOnTheMap() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        View map = RentCarFlow.shown(activity).requireView().findViewById(R.id.frame_layout_map);
        assertTrue("no map button", LocalBackend.waitFor(() -> map.getVisibility() == View.VISIBLE));
        PhoneScreen.tap("the list's map button", map);
        assertEquals(R.id.carListMapFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
    }

    /**
     * An extra added at the detail is paid at the office: it reaches the office amount and the total, not the card's
     * amount, and the paid car's card charge is the rental alone, the extra listed at the office.
     */
    @Test
    public void anAddedExtraIsPaidAtTheOffice() throws Exception {
        RentCarFlow.paymentSettings();
        TravelBackend.approvePayments(true);
        RentCarActivity activity = RentCarFlow.start();
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(activity, 1);
        RecyclerView extras = detail.requireView().findViewById(R.id.rv_additional_products_recycler);
        assertTrue(LocalBackend.waitFor(() -> extras.getAdapter() != null && extras.getAdapter().getItemCount() == 2));
        PhoneScreen.frames(extras);
        PhoneScreen.tap("the child seat's add button", extras.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_remove_extra));
        CarDetailResponseModel offer = RentCarDetailFragment.getRentCarDetailViewModel(detail).getCarDetail();
        double rental = offer.getTotalPrice();
        double seat = offer.getExtras().get(0).getPrice();
        assertEquals(ViewExtensions.formatPrice(rental), text(detail, R.id.txt_money_pay_from_credit_card));
        assertEquals(ViewExtensions.formatPrice(seat), text(detail, R.id.txt_car_detail_pay_at_office_total_price));
        assertEquals(ViewExtensions.formatPrice(rental + seat), text(detail, R.id.txt_total_price_text));
        // the seat's unit stands beside its price (the data prices it by the day), the office's amounts under their label
        View seatRow = extras.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("/ day", ((TextView) seatRow.findViewById(R.id.text_view_per_day_or_rental)).getText().toString());
        assertTrue(seatRow.findViewById(R.id.text_view_per_day_or_rental).getLeft() > seatRow.findViewById(R.id.txt_extra_price).getRight());
        assertEquals(detail.getString(R.string.rent_car_price_pay_at_office), text(detail, R.id.car_detail_pay_at_office_header_text));

        RentCarCheckoutFragment checkout = RentCarFlow.continueToCheckout(activity, detail);
        // the pay button reads what the card pays: the rental, the extra left to the office
        assertEquals(ViewExtensions.formatPrice(rental), checkout.requireBinding().purchasePriceCheckoutTextView.getText().toString());
        RentCarFlow.fillAndPay(checkout);
        assertTrue(LocalBackend.waitFor(() -> RentCarFlow.shown(activity) instanceof RentCar3DSecureBottomSheetFragment));
        WebView bank = ((RentCar3DSecureBottomSheetFragment) RentCarFlow.shown(activity)).getBinding().payment3dSecureWebView;
        shadowOf(bank).getWebViewClient().onPageFinished(bank, "https://pay.example/ok");
        assertTrue(LocalBackend.waitFor(() -> RentCarFlow.shown(activity) instanceof RentCarPaymentSuccessFragment));
        Fragment success = RentCarFlow.shown(activity);
        assertTrue(LocalBackend.waitFor(() -> ViewExtensions.formatPrice(seat).equals(text(success, R.id.txt_car_detail_pay_at_office_total_price))));
        assertEquals(ViewExtensions.formatPrice(rental), text(success, R.id.txt_money_pay_from_credit_card));
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
        TravelBackend.approvePayments(false);
    }
}
