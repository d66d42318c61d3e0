/*
 * Dagger member-injection helpers that write the two view-model factories straight into
 * FindFerryJourneyFragment's fields. The class is abstract, and its two static setters do the
 * work.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import androidx.lifecycle.ViewModelProvider;

import app.location.search.LocationSearchViewModelFactory;

import dagger.MembersInjector;

public abstract class FerryJourneyMembersInjector implements MembersInjector<FindFerryJourneyFragment> {
    public static void injectJourneyViewModelFactory(FindFerryJourneyFragment instance, LocationSearchViewModelFactory journeyViewModelFactory) {
        instance.journeyViewModelFactory = journeyViewModelFactory;
    }

    /**
     * Fills the generic ViewModelProvider.Factory field, separate from the location-search factory
     * set above.
     */
    public static void injectViewModelFactory(FindFerryJourneyFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
