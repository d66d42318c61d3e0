/*
 * Payment event carrying one purchase total as a double. equals uses Double.compare, so NaN equals
 * NaN while 0.0 and -0.0 differ, and hashCode folds the 64-bit pattern into 32 bits the way
 * Double.hashCode does, which keeps the two consistent.
 */
package app.hotel.checkout;

public final class HotelPayLaterCouponDeleteEvent extends PaymentEvent {
    private final double purchaseTotalPrice;

    public HotelPayLaterCouponDeleteEvent(double d) {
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
        if (!(object instanceof HotelPayLaterCouponDeleteEvent)) {
            return false;
        }
        object = (HotelPayLaterCouponDeleteEvent)object;
        return Double.compare(this.purchaseTotalPrice, ((HotelPayLaterCouponDeleteEvent) object).purchaseTotalPrice) == 0;
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.purchaseTotalPrice);
        // XORs the high half of the bits into the low half. Example: 1.0 has bits
        // 0x3FF0000000000000, and the fold leaves 0x3FF00000 = 1072693248.
        return (int) (bits ^ bits >>> 32);
    }

    public String toString() {
        return "HotelPayLaterCouponDelete(purchaseTotalPrice=" + this.purchaseTotalPrice + ")";
    }
}
