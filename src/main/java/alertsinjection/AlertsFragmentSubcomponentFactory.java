package alertsinjection;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface AlertsFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
