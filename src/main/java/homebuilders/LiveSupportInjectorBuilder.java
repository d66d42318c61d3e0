package homebuilders;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface LiveSupportInjectorBuilder extends dagger.android.AndroidInjector.Factory {
}
