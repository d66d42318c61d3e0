package rentcar;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCar3DSecureBottomSheetFragment: an
 * AndroidInjector.Factory whose factory method is a() (see dagger.android.b_2).
 */
public interface RentCar3DSecureFragmentSubcomponentFactory extends dagger.android.b_2 {
}
