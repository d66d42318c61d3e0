package injection2;

/**
 * Subcomponent factory type of an alerts screen injector (dagger-android AndroidInjector.Factory).
 */
public interface AlertsFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
