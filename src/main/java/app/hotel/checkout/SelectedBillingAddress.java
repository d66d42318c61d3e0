/*
 * A PaymentEvent wrapping one BillingInformation. Unlike most events here, its constructor does
 * not null-check the argument, and equals compares that single field.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

import com.cytavex.androidside.domain.entity.BillingInformation;

public final class SelectedBillingAddress extends PaymentEvent {
    private final BillingInformation billingInformation;

    public SelectedBillingAddress(BillingInformation billingInformation) {
        super(0);
        // Stored as given, with no null check and no copy.
        this.billingInformation = billingInformation;
    }

    public final BillingInformation getBillingInformation() {
        return this.billingInformation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedBillingAddress)) {
            return false;
        }
        SelectedBillingAddress selectedBillingAddress = (SelectedBillingAddress) other;
        // Compared through Intrinsics.areEqual, which equals also uses for nullable fields elsewhere.
        return Intrinsics.areEqual(this.billingInformation, selectedBillingAddress.billingInformation);
    }

    public int hashCode() {
        // Uses only billingInformation's own hash, the same single field that equals compares.
        return this.billingInformation.hashCode();
    }

    public String toString() {
        BillingInformation billingInformation = this.billingInformation;
        return "SelectedBillingAddress(billingInformation=" + billingInformation + ")";
    }
}
