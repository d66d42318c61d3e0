/*
 * Immutable holder for the billing-to-firm section's view state: three integer visibility values
 * and whether the billing-to-firm box is checked. A change is made by building a new state, not by
 * mutating this one; copyWithBillingToFirmCheckBoxChecked carries the three visibilities over
 * unchanged. equals and hashCode both cover all four fields, so two states with the same values
 * count as the same and can be compared to skip redundant updates.
 */
package app.hotel.checkout;

public final class BillInfoUiState {
    private final int billingToFirmCheckBoxVisibility;
    private final int billingToFirmTextViewVisibility;
    private final int journeyBillingAddressLayoutVisibility;
    private final boolean billingToFirmCheckBoxChecked;

    public BillInfoUiState() {
        this(0);
    }

    public BillInfoUiState(int n) {
        // Default state: visibilities 0, 0 and 8, with the box unchecked; the no-argument
        // constructor reaches the same values through this one.
        this(0, 0, 8, false);
    }

    public BillInfoUiState(final int billingToFirmCheckBoxVisibility, final int billingToFirmTextViewVisibility, final int journeyBillingAddressLayoutVisibility, final boolean billingToFirmCheckBoxChecked) {
        this.billingToFirmCheckBoxVisibility = billingToFirmCheckBoxVisibility;
        this.billingToFirmTextViewVisibility = billingToFirmTextViewVisibility;
        this.journeyBillingAddressLayoutVisibility = journeyBillingAddressLayoutVisibility;
        this.billingToFirmCheckBoxChecked = billingToFirmCheckBoxChecked;
    }

    public final int getBillingToFirmCheckBoxVisibility() {
        return this.billingToFirmCheckBoxVisibility;
    }

    public final int getBillingToFirmTextViewVisibility() {
        return this.billingToFirmTextViewVisibility;
    }

    public final int getJourneyBillingAddressLayoutVisibility() {
        return this.journeyBillingAddressLayoutVisibility;
    }

    public final boolean getBillingToFirmCheckBoxChecked() {
        return this.billingToFirmCheckBoxChecked;
    }

    // Copies the state, replacing only the checked flag.
    public static BillInfoUiState copyWithBillingToFirmCheckBoxChecked(BillInfoUiState billInfoUiState, boolean bl) {
        // Static rather than an instance method, so the state to copy is passed in and must be
        // non-null, or the first field read throws NullPointerException.
        int n = billInfoUiState.billingToFirmCheckBoxVisibility;
        int n2 = billInfoUiState.billingToFirmTextViewVisibility;
        int n3 = billInfoUiState.journeyBillingAddressLayoutVisibility;
        return new BillInfoUiState(n, n2, n3, bl);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillInfoUiState)) {
            return false;
        }
        // After the cast, the private fields of the other state can be read directly; the fields
        // are compared in declaration order and the first mismatch returns false.
        object = (BillInfoUiState)object;

        if (this.billingToFirmCheckBoxVisibility != ((BillInfoUiState) object).billingToFirmCheckBoxVisibility) {
            return false;
        }
        if (this.billingToFirmTextViewVisibility != ((BillInfoUiState) object).billingToFirmTextViewVisibility) {
            return false;
        }
        if (this.journeyBillingAddressLayoutVisibility != ((BillInfoUiState) object).journeyBillingAddressLayoutVisibility) {
            return false;
        }
        return this.billingToFirmCheckBoxChecked == ((BillInfoUiState) object).billingToFirmCheckBoxChecked;
    }

    public int hashCode() {
        // Folds the fields with the usual 31 multiplier; the checked flag then adds 1 when true
        // and 0 when false. Example: visibilities 0, 0, 8 unchecked give ((0*31+0)*31+8)*31 = 248,
        // plus 0 = 248; the same state checked hashes to 249.
        int n = ((this.billingToFirmCheckBoxVisibility * 31 + this.billingToFirmTextViewVisibility) * 31 + this.journeyBillingAddressLayoutVisibility) * 31;
        boolean bl = this.billingToFirmCheckBoxChecked;
        int n2 = bl ? 1 : 0;
        if (bl) {
            n2 = 1;
        }
        return n + n2;
    }

    public String toString() {
        // The label starts with BillInfoBindingUiState, not the class name, so log searches must
        // use that text.
        return "BillInfoBindingUiState(billingToFirmCheckBoxVisibility=" + this.billingToFirmCheckBoxVisibility + ", billingToFirmTextViewVisibility=" + this.billingToFirmTextViewVisibility + ", journeyBillingAddressLayoutVisibility=" + this.journeyBillingAddressLayoutVisibility + ", billingToFirmCheckBoxChecked=" + this.billingToFirmCheckBoxChecked + ")";
    }
}
