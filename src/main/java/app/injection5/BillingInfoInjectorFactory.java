package app.injection5;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one billing information list screen (BillingInfoActivity), with new module objects for each instance.
 */
public final class BillingInfoInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public BillingInfoInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        BillingInfoActivity activity = (BillingInfoActivity) instance;
        // A null instance throws here, before any injector is built.
        activity.getClass();
        return new BillingInfoActivityInjector(this.component, new InjectableActivity(), new LoadingModule(), activity);
    }
}
