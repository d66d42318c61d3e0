package rentcar;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarBillingAddressBottomSheetFragment: an
 * AndroidInjector.Factory whose factory method is a() (see dagger.android.b_2).
 */
public interface RentCarBillingAddressFragmentSubcomponentFactory extends dagger.android.b_2 {
}
