/*
 * Returns a new BillingInfoDetailActivityInjector for each BillingInfoDetailActivity, pairing the
 * application component with new InjectableActivity and LoadingModule instances.
 */
package app.injection5;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;

public final class BillingInfoDetailInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public BillingInfoDetailInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // A wrong argument type throws ClassCastException here; null passes the cast but throws
        // NullPointerException at getClass() below.
        BillingInfoDetailActivity billingInfoDetailActivity = (BillingInfoDetailActivity) obj;
        billingInfoDetailActivity.getClass();
        return new BillingInfoDetailActivityInjector(this.component, new InjectableActivity(), new LoadingModule(), billingInfoDetailActivity);
    }
}
