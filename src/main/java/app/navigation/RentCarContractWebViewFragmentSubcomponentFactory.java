package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarContractWebViewFragment: an
 * AndroidInjector.Factory whose factory method is a() (see dagger.android.b_2).
 */
public interface RentCarContractWebViewFragmentSubcomponentFactory extends dagger.android.b_2 {
}
