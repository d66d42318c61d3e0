package app.ui.injection;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface NotLoginDialogFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
