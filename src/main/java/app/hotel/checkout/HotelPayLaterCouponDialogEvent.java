/*
 * Payment event holding the purchase total for the pay-later coupon dialog, immutable once built.
 * It compares totals through Double.compare and hashes the raw bit pattern, so equal events always
 * share a hash, and two NaN totals are equal.
 */
package app.hotel.checkout;

public final class HotelPayLaterCouponDialogEvent extends PaymentEvent {
    private final double purchaseTotalPrice;

    public HotelPayLaterCouponDialogEvent(double d) {
        super(0);
        this.purchaseTotalPrice = d;
    }

    public final double getPurchaseTotalPrice() {
        return this.purchaseTotalPrice;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HotelPayLaterCouponDialogEvent)) {
            return false;
        }
        object = (HotelPayLaterCouponDialogEvent)object;
        return Double.compare(this.purchaseTotalPrice, ((HotelPayLaterCouponDialogEvent) object).purchaseTotalPrice) == 0;
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.purchaseTotalPrice);
        // Same fold as Double.hashCode: a total of 1.0 gives 1072693248, the high 32 bits XORed
        // into the low 32.
        return (int) (bits ^ bits >>> 32);
    }

    public String toString() {
        return "HotelPayLaterCouponDialog(purchaseTotalPrice=" + this.purchaseTotalPrice + ")";
    }
}
