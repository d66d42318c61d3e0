package app.injection5;

import app.billinginfo.injection.BillingInfoDetailActivityModule;
import app.billinginfo.injection.BillingInfoDetailSubcomponentFactory;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;

/**
 * Creates a new detail activity injector with new module instances for every activity it injects.
 */
public final class BillingInfoDetailInjectorFactory implements BillingInfoDetailSubcomponentFactory {
    public final AppComponent component;

    public BillingInfoDetailInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // app.billinginfo.injection.BillingInfoDetailSubcomponentFactory
    public final dagger.android.c_2 a(Object obj) {
        BillingInfoDetailActivity billingInfoDetailActivity = (BillingInfoDetailActivity) obj;
        // The getClass call rejects a null activity before the injector is built.
        billingInfoDetailActivity.getClass();
        return new BillingInfoDetailActivityInjector(this.component, new BillingInfoDetailActivityModule(), new LoadingModule(), billingInfoDetailActivity);
    }
}
