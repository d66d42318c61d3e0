package app.web;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface FerryJourneyListActivityFactory extends dagger.android.AndroidInjector.Factory {
}
