/*
 * Holds an immutable snapshot of the checkout payment area: a reservation flag, visibility codes
 * for the installment, purchase, reservation and currency-warning views, three SpannableString
 * texts and two plain strings. New states come from the eleven-argument constructor, from the
 * default constructors, or from copy, which merges an existing state with replacement values under
 * an eleven-bit mask. equals, hashCode and toString cover the same eleven fields in declaration
 * order, so they must be kept in step when a field is added.
 */
package app.hotel.checkout;

import android.text.SpannableString;
import java.util.Objects;

/**
 * All fields are final, and the getters return the stored SpannableString objects themselves, so a
 * caller that adds spans to a returned text changes it for every holder of that state.
 */
public final class InstallmentUiState {
    /**
     * Bit 1 of the copy mask covers this flag, and hashCode folds it in as 1 for true and 0 for
     * false.
     */
    private final boolean isReservationActive;
    private final int installmentOptionsInfoImageViewVisibility;
    private final int installmentOptionsTextViewVisibility;
    /**
     * equals compares the three SpannableString fields through Objects.equals, so equality here
     * rests on SpannableString's own equals.
     */
    private final SpannableString termsAndConditionsTextViewText;
    private final SpannableString installmentOptionsTextViewText;
    private final SpannableString smsAndMailPermissionTextViewText;
    private final int purchaseButtonPelvoVelVisibility;
    private final int reservationButtonPelvoVelVisibility;
    private final String purchasePriceCheckoutTextViewText;
    private final String currencyWarningTextViewText;
    private final int currencyWarningTextViewVisibility;

    /**
     * Delegates to the int constructor, whose argument is ignored, so every call gives the same
     * default state.
     */
    public InstallmentUiState() {
        this(0);
    }

    /**
     * Stores each argument as given, with no null check. The five text fields must be non-null for
     * hashCode to succeed.
     */
    public InstallmentUiState(boolean isReservationActive, int installmentOptionsInfoImageViewVisibility, int installmentOptionsTextViewVisibility, SpannableString termsAndConditionsTextViewText, SpannableString installmentOptionsTextViewText, SpannableString smsAndMailPermissionTextViewText, int purchaseButtonPelvoVelVisibility, int reservationButtonPelvoVelVisibility, String purchasePriceCheckoutTextViewText, String currencyWarningTextViewText, int currencyWarningTextViewVisibility) {
        this.isReservationActive = isReservationActive;
        this.installmentOptionsInfoImageViewVisibility = installmentOptionsInfoImageViewVisibility;
        this.installmentOptionsTextViewVisibility = installmentOptionsTextViewVisibility;
        this.termsAndConditionsTextViewText = termsAndConditionsTextViewText;
        this.installmentOptionsTextViewText = installmentOptionsTextViewText;
        this.smsAndMailPermissionTextViewText = smsAndMailPermissionTextViewText;
        this.purchaseButtonPelvoVelVisibility = purchaseButtonPelvoVelVisibility;
        this.reservationButtonPelvoVelVisibility = reservationButtonPelvoVelVisibility;
        this.purchasePriceCheckoutTextViewText = purchasePriceCheckoutTextViewText;
        this.currencyWarningTextViewText = currencyWarningTextViewText;
        this.currencyWarningTextViewVisibility = currencyWarningTextViewVisibility;
    }

    // Each set bit of mask keeps the corresponding value of state instead of the given argument.
    public static InstallmentUiState copy(InstallmentUiState state, boolean isReservationActive, int installmentOptionsInfoImageViewVisibility, int installmentOptionsTextViewVisibility, SpannableString termsAndConditionsTextViewText, SpannableString installmentOptionsTextViewText, SpannableString smsAndMailPermissionTextViewText, int purchaseButtonPelvoVelVisibility, int reservationButtonPelvoVelVisibility, String purchasePriceCheckoutTextViewText, String currencyWarningTextViewText, int currencyWarningTextViewVisibility, int mask) {
        // Example: mask 1024 keeps only currencyWarningTextViewVisibility from state, so a new
        // warning text can be supplied while the visibility stays as it was. Mask 2047, with all
        // eleven bits set, reproduces state, and mask 0 ignores it. Bits from 2048 up have no
        // effect here.
        return new InstallmentUiState(
                (mask & 1) != 0 ? state.isReservationActive : isReservationActive,
                (mask & 2) != 0 ? state.installmentOptionsInfoImageViewVisibility : installmentOptionsInfoImageViewVisibility,
                (mask & 4) != 0 ? state.installmentOptionsTextViewVisibility : installmentOptionsTextViewVisibility,
                (mask & 8) != 0 ? state.termsAndConditionsTextViewText : termsAndConditionsTextViewText,
                (mask & 16) != 0 ? state.installmentOptionsTextViewText : installmentOptionsTextViewText,
                (mask & 32) != 0 ? state.smsAndMailPermissionTextViewText : smsAndMailPermissionTextViewText,
                (mask & 64) != 0 ? state.purchaseButtonPelvoVelVisibility : purchaseButtonPelvoVelVisibility,
                (mask & 128) != 0 ? state.reservationButtonPelvoVelVisibility : reservationButtonPelvoVelVisibility,
                (mask & 256) != 0 ? state.purchasePriceCheckoutTextViewText : purchasePriceCheckoutTextViewText,
                (mask & 512) != 0 ? state.currencyWarningTextViewText : currencyWarningTextViewText,
                (mask & 1024) != 0 ? state.currencyWarningTextViewVisibility : currencyWarningTextViewVisibility);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit that skips the field comparisons for the same object.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(obj instanceof InstallmentUiState)) {
            return false;
        }
        InstallmentUiState installmentUiState = (InstallmentUiState) obj;
        // Compares the boolean and ints with == and the five texts with Objects.equals, stopping
        // at the first mismatch.
        return this.isReservationActive == installmentUiState.isReservationActive && this.installmentOptionsInfoImageViewVisibility == installmentUiState.installmentOptionsInfoImageViewVisibility && this.installmentOptionsTextViewVisibility == installmentUiState.installmentOptionsTextViewVisibility && Objects.equals(this.termsAndConditionsTextViewText, installmentUiState.termsAndConditionsTextViewText) && Objects.equals(this.installmentOptionsTextViewText, installmentUiState.installmentOptionsTextViewText) && Objects.equals(this.smsAndMailPermissionTextViewText, installmentUiState.smsAndMailPermissionTextViewText) && this.purchaseButtonPelvoVelVisibility == installmentUiState.purchaseButtonPelvoVelVisibility && this.reservationButtonPelvoVelVisibility == installmentUiState.reservationButtonPelvoVelVisibility && Objects.equals(this.purchasePriceCheckoutTextViewText, installmentUiState.purchasePriceCheckoutTextViewText) && Objects.equals(this.currencyWarningTextViewText, installmentUiState.currencyWarningTextViewText) && this.currencyWarningTextViewVisibility == installmentUiState.currencyWarningTextViewVisibility;
    }

    public final String getCurrencyWarningTextViewText() {
        return this.currencyWarningTextViewText;
    }

    public final int getCurrencyWarningTextViewVisibility() {
        return this.currencyWarningTextViewVisibility;
    }

    public final String getPurchasePriceCheckoutTextViewText() {
        return this.purchasePriceCheckoutTextViewText;
    }

    public final int getPurchaseButtonPelvoVelVisibility() {
        return this.purchaseButtonPelvoVelVisibility;
    }

    public final int getReservationButtonPelvoVelVisibility() {
        return this.reservationButtonPelvoVelVisibility;
    }

    public final SpannableString getSmsAndMailPermissionTextViewText() {
        return this.smsAndMailPermissionTextViewText;
    }

    public final SpannableString getTermsAndConditionsTextViewText() {
        return this.termsAndConditionsTextViewText;
    }

    @Override
    public final int hashCode() {
        // Seeds the result with 1 or 0, then applies result * 31 + value for each field. For the
        // default state this gives 0, then 0 * 31 + 8 = 8, then 8 * 31 + 8 = 256 before the first
        // text hash is folded in.
        int result = this.isReservationActive ? 1 : 0;
        result = result * 31 + this.installmentOptionsInfoImageViewVisibility;
        result = result * 31 + this.installmentOptionsTextViewVisibility;
        // Each text is dereferenced directly from here on, so a null text throws
        // NullPointerException even though equals accepts nulls.
        result = result * 31 + this.termsAndConditionsTextViewText.hashCode();
        result = result * 31 + this.installmentOptionsTextViewText.hashCode();
        result = result * 31 + this.smsAndMailPermissionTextViewText.hashCode();
        result = result * 31 + this.purchaseButtonPelvoVelVisibility;
        result = result * 31 + this.reservationButtonPelvoVelVisibility;
        result = result * 31 + this.purchasePriceCheckoutTextViewText.hashCode();
        result = result * 31 + this.currencyWarningTextViewText.hashCode();
        return result * 31 + this.currencyWarningTextViewVisibility;
    }

    public final boolean isReservationActive() {
        return this.isReservationActive;
    }

    @Override
    public final String toString() {
        // The SpannableString fields are cast to Object, so each is appended through its toString.
        return "InstallmentUiState(isReservationActive=" + this.isReservationActive + ", installmentOptionsInfoImageViewVisibility=" + this.installmentOptionsInfoImageViewVisibility + ", installmentOptionsTextViewVisibility=" + this.installmentOptionsTextViewVisibility + ", termsAndConditionsTextViewText=" + ((Object) this.termsAndConditionsTextViewText) + ", installmentOptionsTextViewText=" + ((Object) this.installmentOptionsTextViewText) + ", smsAndMailPermissionTextViewText=" + ((Object) this.smsAndMailPermissionTextViewText) + ", purchaseButtonPelvoVelVisibility=" + this.purchaseButtonPelvoVelVisibility + ", reservationButtonPelvoVelVisibility=" + this.reservationButtonPelvoVelVisibility + ", purchasePriceCheckoutTextViewText=" + this.purchasePriceCheckoutTextViewText + ", currencyWarningTextViewText=" + this.currencyWarningTextViewText + ", currencyWarningTextViewVisibility=" + this.currencyWarningTextViewVisibility + ")";
    }

    public InstallmentUiState(int i) {
        // The default has reservation off and every visibility at 8 except
        // purchaseButtonPelvoVelVisibility, which is 0. All texts start as new empty
        // SpannableStrings or empty Strings. The parameter i is never read.
        this(false, 8, 8, new SpannableString(""), new SpannableString(""), new SpannableString(""), 0, 8, "", "", 8);
    }
}
