/*
 * Routes checkbox changes on the ZalmeFenActivity checkout screen to one of three handlers chosen
 * by variant. Variant 0 handles the permission checkbox inline, 1 forwards to the activity's
 * Masterpass handler, and any other value goes to the insurance handler.
 */
package app.zalmefen;

import android.widget.CompoundButton;

import app.binding.CheckoutBinding;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the bundled checkbox handlers this instance runs.
    public final int variant;
    public final ZalmeFenActivity activity;

    public PermissionCheckListener(ZalmeFenActivity zalmeFenActivity, int i) {
        this.variant = i;
        this.activity = zalmeFenActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.variant;
        ZalmeFenActivity zalmeFenActivity = this.activity;
        switch (i) {
            // On every change the terms checkbox's selected state is cleared. The new checked
            // state is then logged as both an analytics and a tracking event under the same
            // category and action, with labels that differ only by selected or not selected.
            case 0:
                // Throws if the activity or the button is null; the binding must also be set, so
                // the view has to be bound before this listener fires.
                Intrinsics.checkNotNullParameter(zalmeFenActivity, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                androidx.viewbinding.ViewBinding viewBinding = zalmeFenActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((CheckoutBinding) viewBinding).termsAndConditionsCheckBox.setSelected(false);
                if (z) {
                    zalmeFenActivity.sendAnalyticsEvent("Bus Checkout", "Permission Approvals", "permission checkbox selected");
                    zalmeFenActivity.sendTrackingEvent("Bus Checkout", "Permission Approvals", "permission checkbox selected");
                    return;
                }
                zalmeFenActivity.sendAnalyticsEvent("Bus Checkout", "Permission Approvals", "permission checkbox not selected");
                zalmeFenActivity.sendTrackingEvent("Bus Checkout", "Permission Approvals", "permission checkbox not selected");
                return;
            case 1:
                ZalmeFenActivity.onMasterpassCheckedChanged(zalmeFenActivity, compoundButton, z);
                return;
            // Every variant other than 0 and 1 lands here.
            default:
                ZalmeFenActivity.onInsuranceCheckedChanged(zalmeFenActivity, compoundButton, z);
                return;
        }
    }
}
