package homebuilders;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory, whose
 * method the app names a()).
 */
public interface HotelPaymentResultInjectorBuilder extends dagger.android.b_2 {
}
