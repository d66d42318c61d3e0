package com.cytavex.androidside.presentation.screen.shared;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory).
 */
public interface FlightForecastFragmentFactory extends dagger.android.AndroidInjector.Factory {
}
