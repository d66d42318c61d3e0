/*
 * Creates the injector for a HotelPaymentResultActivity: create casts the given object, builds a
 * new HotelListActivity binding module and LoadingModule, and passes them with the parent
 * AppComponent to a new HotelPaymentResultActivitySubcomponentImpl.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;

import app.di.activity.HotelListActivity;
import app.loading.LoadingModule;

public final class HotelPaymentResultSubcomponentBuilder implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public HotelPaymentResultSubcomponentBuilder(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        HotelPaymentResultActivity paymentResultActivity = (HotelPaymentResultActivity) obj;
        // getClass() serves as a null check, so a null argument fails with NullPointerException
        // before any module is built.
        paymentResultActivity.getClass();
        HotelListActivity bindingModule = new HotelListActivity();
        LoadingModule loadingModule = new LoadingModule();
        AppComponent appComponent = this.component;
        return new HotelPaymentResultActivitySubcomponentImpl(appComponent, bindingModule, loadingModule, paymentResultActivity);
    }
}
