package app.ui.modules;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface CancellationDialogFactory extends dagger.android.AndroidInjector.Factory {
}
