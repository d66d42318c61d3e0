/*
 * Creates the injector for a HotelReservationDetailActivity. create casts its argument and checks
 * it for null, then builds a HotelReservationDetailSubcomponent from the stored application
 * component, a new HotelReservationDetailModule and LoadingModule, and the activity.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;

import app.loading.LoadingModule;
import app.ui.modules.HotelReservationDetailInjectorFactory;
import app.ui.modules.HotelReservationDetailModule;

public final class HotelReservationDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent applicationComponent;

    public HotelReservationDetailActivitySubcomponentFactory(AppComponent appComponent) {
        this.applicationComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        HotelReservationDetailActivity hotelReservationDetailActivity = (HotelReservationDetailActivity) obj;
        // Called only so that a null argument throws NullPointerException here, before the
        // subcomponent is built.
        hotelReservationDetailActivity.getClass();
        return new HotelReservationDetailSubcomponent(this.applicationComponent, new HotelReservationDetailModule(), new LoadingModule(), hotelReservationDetailActivity);
    }
}
