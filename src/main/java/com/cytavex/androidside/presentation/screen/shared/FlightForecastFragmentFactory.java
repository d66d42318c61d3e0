package com.cytavex.androidside.presentation.screen.shared;

/**
 * Subcomponent factory type of a screen injector (dagger-android AndroidInjector.Factory, whose
 * method the app names a()).
 */
public interface FlightForecastFragmentFactory extends dagger.android.b_2 {
}
