package app.injection3;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory, whose
 * method the app names a()).
 */
public interface LiveSupportFragmentSubcomponentFactory extends dagger.android.b_2 {
}
