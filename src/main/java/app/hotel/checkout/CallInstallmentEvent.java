/*
 * Payment event whose single flag is set to true by its only constructor, so every instance holds
 * the same value: equals holds between any two instances, hashCode is always 1, and toString
 * always prints CallHotelInstallment(isCallInstallment=true).
 */
package app.hotel.checkout;

public final class CallInstallmentEvent extends PaymentEvent {
    private final boolean isCallInstallment;

    public CallInstallmentEvent() {
        super(0);
        this.isCallInstallment = true;
    }

    public final boolean isCallInstallment() {
        return this.isCallInstallment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallInstallmentEvent)) {
            return false;
        }
        object = (CallInstallmentEvent)object;
        return this.isCallInstallment == ((CallInstallmentEvent) object).isCallInstallment;
    }

    public int hashCode() {
        boolean bl = this.isCallInstallment;
        int n = bl ? 1 : 0;
        if (bl) {
            n = 1;
        }
        return n;
    }

    public String toString() {
        return "CallHotelInstallment(isCallInstallment=" + this.isCallInstallment + ")";
    }
}
