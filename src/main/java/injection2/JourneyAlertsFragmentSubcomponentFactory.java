package injection2;

/**
 * Subcomponent factory type of an alerts screen injector (dagger-android AndroidInjector.Factory).
 */
public interface JourneyAlertsFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
