package com.cytavex.androidside.presentation.screen.hotel.activity;

import android.os.Bundle;

import app.bus.payment.ZalmeFenViewModel;
import app.payment.flow.FlightCheckoutViewModel;
import app.hotel.PelvoVelFragment;
import hotel.callback.HotelPaymentViewModel;
import signal.UpsellSignal;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * The hotel checkout (opened from the hotel detail's room choice): it hosts the checkout screen
 * (guests, contact, billing, voucher and payment), which works on the offer the session holds.
 */
public class PelvoVelActivity extends CytavexActivity<PelvoVelActivityBinding> {

    @Override
    public int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public PelvoVelActivityBinding inflateBinding() {
        return PelvoVelActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On a restore the fragment manager brings the checkout back by itself.
        if (bundle == null) {
            replaceFragment(R.id.hotel_checkout_container, new PelvoVelFragment(), false);
        }
    }

    /** The checkout's view model, as the card form (HotelPaymentCreditCardFragment) asks it for installments. */
    public HotelPaymentViewModel hotelDetailViewModel;

    /**
     * The checkout's payment view model, as the older guest form (HotelPaymentPassengerFragment)
     * reads its country list from it; null until the checkout screen hands it over.
     */
    public ZalmeFenViewModel zalmeFenViewModel;

    /**
     * The payment view model that saves a logged-in user's billing information, as the older
     * billing form (PelvoVelBillingInfoFragment) reads it; null until the checkout hands it over.
     */
    public FlightCheckoutViewModel obdeVikViewModel;

    /** Whether a guest of the older guest form is not a Turkish citizen (true when its box is ticked). */
    public final UpsellSignal<Boolean> hasForeignTravellerSignal = UpsellSignal.create();

    /** The extra cost of the card form's chosen installment over the room price (0 once cleared). */
    public final UpsellSignal<Double> updateInstallmentPriceSignal = UpsellSignal.create();

    /** The payment of this checkout that waits on its 3-D Secure page. */
    private final PaymentData paymentData = new PaymentData();

    public PaymentData getPaymentData() {
        return paymentData;
    }

    /**
     * The checkout's payment between the purchase and its 3-D Secure result: paymentResult is the
     * order code of the purchase sent to the bank page, null while no purchase waits on it.
     */
    public static final class PaymentData {
        private String paymentResult;

        public String getPaymentResult() {
            return paymentResult;
        }

        public void setPaymentResult(String paymentResult) {
            this.paymentResult = paymentResult;
        }
    }

    /** The Masterpass state the hotel card screen (app.payment.HotelCreditCardFragment) shares with this checkout. */
    public final masterpass.MasterpassManager masterpassManager = new masterpass.MasterpassManager();
}
