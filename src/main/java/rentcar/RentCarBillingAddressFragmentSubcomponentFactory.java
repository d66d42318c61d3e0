package rentcar;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarBillingAddressBottomSheetFragment: an
 * AndroidInjector.Factory.
 */
public interface RentCarBillingAddressFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
