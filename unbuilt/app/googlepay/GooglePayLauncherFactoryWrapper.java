/*
 * Adapts a delegate launcher factory to the GooglePayLauncherFactory type. createLauncher passes
 * its scope, config, completion action, result launcher and card brand filter to the delegate's a
 * method in the same order and returns the result unchanged.
 */
package app.googlepay;

import androidx.activity.result.ActivityResultLauncher;

import app.coroutines.LauncherScope;
import app.tasks.CompletionAction;

import com.stripe.android.CardBrandFilter;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher$Config;

public final class GooglePayLauncherFactoryWrapper implements GooglePayLauncherFactory {
    private final com.stripe.android.googlepaylauncher.k_2 delegateFactory;

    public GooglePayLauncherFactoryWrapper(com.stripe.android.googlepaylauncher.k_2 delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public final com.stripe.android.googlepaylauncher.g_2 createLauncher(LauncherScope lifecycleScope, GooglePayPaymentMethodLauncher$Config config, CompletionAction integration, ActivityResultLauncher activityResultLauncher, CardBrandFilter cardBrandFilter) {
        return this.delegateFactory.a(lifecycleScope, config, integration, activityResultLauncher, cardBrandFilter);
    }
}
