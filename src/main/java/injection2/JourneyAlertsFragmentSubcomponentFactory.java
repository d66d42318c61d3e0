package injection2;

/**
 * Subcomponent factory type of an alerts screen injector (dagger-android AndroidInjector.Factory,
 * whose method the app names a()).
 */
public interface JourneyAlertsFragmentSubcomponentFactory extends dagger.android.b_2 {
}
