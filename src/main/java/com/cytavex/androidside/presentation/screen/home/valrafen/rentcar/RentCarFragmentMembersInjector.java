/*
 * Assigns the two injected factories, the rent-car location view model factory and the general
 * ViewModelProvider factory, to a RentCarSearchFragment's fields; each static method sets exactly
 * one field and does nothing else.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import androidx.lifecycle.ViewModelProvider;

import app.location.search.LocationSearchViewModelFactory;

import dagger.MembersInjector;

public abstract class RentCarFragmentMembersInjector implements MembersInjector {
    public static void injectRentCarViewModelFactory(RentCarSearchFragment instance, LocationSearchViewModelFactory rentCarViewModelFactory) {
        instance.rentCarViewModelFactory = rentCarViewModelFactory;
    }

    public static void injectViewModelFactory(RentCarSearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
