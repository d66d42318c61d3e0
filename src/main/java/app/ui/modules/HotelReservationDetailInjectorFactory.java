package app.ui.modules;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface HotelReservationDetailInjectorFactory extends dagger.android.AndroidInjector.Factory {
}
