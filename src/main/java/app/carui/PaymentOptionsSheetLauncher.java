/*
 * Supplies two actions for the checkout fragment, chosen by mode. One opens a dialog with the
 * car's payment options, and the other fetches the fragment's argument bundle. The two modes
 * return different types, Unit and Bundle, so a caller must cast the result to match the mode.
 */
package app.carui;

import android.os.Bundle;

import com.google.gson.Gson;
import com.cytavex.androidside.car.data.model.InstallmentModel;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;

import androidx.core.os.BundleKt;
import app.common.model.IntentKeys;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Map;

/**
 * Opens the installment options dialog (mode 0) or returns the fragment's arguments (other modes).
 */
public final class PaymentOptionsSheetLauncher extends Lambda implements Function0 {

    public final int mode;
    public final RentCarCheckoutFragment fragment;

    public PaymentOptionsSheetLauncher(RentCarCheckoutFragment fragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Map<String, List<InstallmentModel>> paymentOptions =
                        this.fragment.getArgs().getCarDetailData().getPaymentOptions();
                // A null or empty options map shows nothing, and Unit is still returned.
                if (paymentOptions != null && !paymentOptions.isEmpty()) {
                    InstallmentOptionsDialogFragment dialog = new InstallmentOptionsDialogFragment();
                    // The map reaches the dialog as a JSON string under the payment options key,
                    // and the dialog is shown on the activity's fragment manager without a tag.
                    String json = new Gson().toJson(paymentOptions);
                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    dialog.setArguments(BundleKt.bundleOf(new Pair(IntentKeys.PAYMENT_OPTIONS, json)));
                    dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), null);
                }
                return Unit.INSTANCE;

            default:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A fragment without arguments raises an IllegalStateException instead of
                // returning null.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
