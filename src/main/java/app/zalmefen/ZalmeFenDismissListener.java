/*
 * Handles dialog dismissal on ZalmeFenActivity: variant 0 delegates to the activity's Masterpass
 * dismiss handler, and every other variant unticks the Masterpass add-card checkbox.
 */
package app.zalmefen;

import android.content.DialogInterface;

import app.binding.CheckoutBinding;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ZalmeFenDismissListener implements DialogInterface.OnDismissListener {
    // Selects which of the bundled dismiss handlers this instance runs.
    public final int variant;
    public final ZalmeFenActivity activity;

    public ZalmeFenDismissListener(ZalmeFenActivity zalmeFenActivity, int i) {
        this.variant = i;
        this.activity = zalmeFenActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                ZalmeFenActivity.onMasterpassDialogDismissed(this.activity);
                return;
            // Throws if the activity or its binding is null. If the box was ticked,
            // setChecked(false) also fires that checkbox's own change listener.
            default:
                ZalmeFenActivity zalmeFenActivity = this.activity;
                Intrinsics.checkNotNullParameter(zalmeFenActivity, "this$0");
                androidx.viewbinding.ViewBinding viewBinding = zalmeFenActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((CheckoutBinding) viewBinding).masterpassAddCardCheckBox.setChecked(false);
                return;
        }
    }
}
