package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarPaymentSuccessFragment: an
 * AndroidInjector.Factory.
 */
public interface RentCarPaymentSuccessSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
