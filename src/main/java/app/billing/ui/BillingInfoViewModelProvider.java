/*
 * Zero-argument Kotlin callback bound to the billing-information activity that returns one of
 * three view-model building blocks, picked by the selector. Each call reads the activity afresh,
 * so it sees values set after construction.
 */
package app.billing.ui;

import Be.BillingInfoViewModelFactory;

import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillingInfoViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final BillingInfoActivity activity;

    public BillingInfoViewModelProvider(BillingInfoActivity billingInfoActivity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = billingInfoActivity;
    }

    @Override
    public final Object invoke() {
        // supplies the factory, the store or the creation extras of the activity's view model
        switch (this.selector) {
            case 0:
                BillingInfoViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                // The factory field must be injected before the first call. If it is still null
                // this throws UninitializedPropertyAccessException, and the throw null is never
                // reached.
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
