/*
 * Payment event carrying the available payment options and whether pay-later is offered. The third
 * flag is fixed at false by the only constructor, so it never tells two instances apart, yet
 * equals, hashCode and toString still include it. The options list is stored as passed, without a
 * copy.
 */
package app.hotel.checkout;

import com.cytavex.androidside.domain.entity.PaymentOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HotelPaymentOptionsEvent extends PaymentEvent {
    private final boolean hasPayLater;
    private final List<PaymentOption> paymentOptions;
    private final boolean isCallInstallment;

    public HotelPaymentOptionsEvent(final boolean hasPayLater, final List<PaymentOption> paymentOptions) {
        super(0);
        // A null options list is rejected here; an empty list is accepted.
        Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
        this.hasPayLater = hasPayLater;
        this.paymentOptions = paymentOptions;
        this.isCallInstallment = false;
    }

    public final boolean getHasPayLater() {
        return this.hasPayLater;
    }

    public final List<PaymentOption> getPaymentOptions() {
        return this.paymentOptions;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HotelPaymentOptionsEvent)) {
            return false;
        }
        object = (HotelPaymentOptionsEvent)object;
        if (this.hasPayLater != ((HotelPaymentOptionsEvent) object).hasPayLater) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentOptions, ((HotelPaymentOptionsEvent) object).paymentOptions)) {
            return false;
        }
        return this.isCallInstallment == ((HotelPaymentOptionsEvent) object).isCallInstallment;
    }

    public int hashCode() {
        boolean bl = this.hasPayLater;
        int n = bl ? 1 : 0;
        bl = this.isCallInstallment;
        int n2 = bl ? 1 : 0;
        // Each boolean counts as 1 or 0. Example: pay-later true with an empty list, whose List
        // hash is 1, gives (1*31+1)*31+0 = 992; with pay-later false it gives (0*31+1)*31+0 = 31.
        return ((n * 31 + this.paymentOptions.hashCode()) * 31 + n2);
    }

    public String toString() {
        return "HotelPaymentOptionsFragment(hasPayLater=" + this.hasPayLater + ", paymentOptions=" + this.paymentOptions + ", isCallInstallment=" + this.isCallInstallment + ")";
    }

    /** Whether the payment options form refreshes its saved cards (HotelPaymentStateObserver); false as no constructor sets it. */
    public final boolean isCallInstallment() {
        return this.isCallInstallment;
    }
}
