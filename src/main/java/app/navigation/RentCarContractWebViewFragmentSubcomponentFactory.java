package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarContractWebViewFragment: an
 * AndroidInjector.Factory.
 */
public interface RentCarContractWebViewFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
