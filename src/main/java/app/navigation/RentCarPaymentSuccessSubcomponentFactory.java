package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentCarPaymentSuccessFragment: an
 * AndroidInjector.Factory whose factory method is a() (see dagger.android.b_2).
 */
public interface RentCarPaymentSuccessSubcomponentFactory extends dagger.android.b_2 {
}
