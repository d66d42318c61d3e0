package app.ui.modules;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory, whose
 * method the app names a()).
 */
public interface MembershipLoginFragmentSubcomponentFactory extends dagger.android.b_2 {
}
