/*
 * Assigns the fragment's package-private viewModelFactory field, which must happen before
 * onViewReady hands it to ViewModelProvider.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import app.location.search.LocationSearchViewModelFactory;

import dagger.MembersInjector;

public abstract class ValraFenLocationFragmentInjector implements MembersInjector<LocationPickerFragment> {

    public static void injectViewModelFactory(LocationPickerFragment instance, LocationSearchViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
