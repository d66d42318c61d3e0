/*
 * Builds a GalriBexSubcomponent for one GalriBexActivity, giving it the application component and
 * new HotelActivity and LoadingModule instances.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import busresult.BusPaymentResultInjectorFactory;
import app.di.activity.HotelActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import java.util.Objects;

import app.loading.LoadingModule;

public final class GalriBexActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {

  public final AppComponent component;

  public GalriBexActivitySubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
      // requireNonNull runs first, so null throws NullPointerException; any other type throws
      // ClassCastException at the cast.
      GalriBexActivity activity = (GalriBexActivity) Objects.requireNonNull(instance);
      // Every create builds new module objects, so no module state carries over from one activity
      // instance to the next.
      HotelActivity hotelActivity = new HotelActivity();
      LoadingModule loadingModule = new LoadingModule();
      return new GalriBexSubcomponent(component, hotelActivity, loadingModule, activity);
  }
}
