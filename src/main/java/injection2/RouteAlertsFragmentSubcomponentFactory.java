package injection2;

/**
 * Subcomponent factory type of an alerts screen injector (dagger-android AndroidInjector.Factory).
 */
public interface RouteAlertsFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
