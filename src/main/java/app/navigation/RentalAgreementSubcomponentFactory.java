package app.navigation;

/**
 * The subcomponent factory type the activity's dagger module binds for RentalAgreementFragment: an
 * AndroidInjector.Factory.
 */
public interface RentalAgreementSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
