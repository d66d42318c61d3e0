/*
 * Immutable value holder for the next payment-method confirmation option; equality, hashing and
 * text form all come from that single field.
 */
package app.stripe.confirmation;

import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption;

import kotlin.jvm.internal.Intrinsics;
public final class LauncherArguments {
    public static final int $stable = 8;
    private final PaymentMethodConfirmationOption nextConfirmationOption;

    public LauncherArguments(PaymentMethodConfirmationOption nextConfirmationOption) {
        // Rejecting null here means hashCode can call the option directly without a null guard.
        Intrinsics.checkNotNullParameter(nextConfirmationOption, "nextConfirmationOption");
        this.nextConfirmationOption = nextConfirmationOption;
    }

    /**
     * Lets Kotlin destructuring read the stored option.
     */
    public final PaymentMethodConfirmationOption component1() {
        return this.nextConfirmationOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherArguments)) {
            return false;
        }
        LauncherArguments launcherArguments = (LauncherArguments) obj;
        // Two instances are equal exactly when their options are equal by the option's own equals.
        if (!Intrinsics.areEqual(this.nextConfirmationOption, launcherArguments.nextConfirmationOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nextConfirmationOption.hashCode();
    }

    @Override
    public final String toString() {
        return "LauncherArguments(nextConfirmationOption=" + this.nextConfirmationOption + ")";
    }
}
