package rentcar;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCar3DSecureBottomSheetFragment: an
 * AndroidInjector.Factory.
 */
public interface RentCar3DSecureFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
