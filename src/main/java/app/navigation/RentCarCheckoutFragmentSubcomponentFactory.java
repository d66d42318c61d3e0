package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarCheckoutFragment: an
 * AndroidInjector.Factory.
 */
public interface RentCarCheckoutFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
