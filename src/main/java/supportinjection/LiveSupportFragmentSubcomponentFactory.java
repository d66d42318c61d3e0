package supportinjection;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface LiveSupportFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
