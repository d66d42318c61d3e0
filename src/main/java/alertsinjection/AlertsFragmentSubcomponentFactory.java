package alertsinjection;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory, whose
 * method the app names a()).
 */
public interface AlertsFragmentSubcomponentFactory extends dagger.android.b_2 {
}
