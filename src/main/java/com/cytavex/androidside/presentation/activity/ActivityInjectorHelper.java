/*
 * Sets the injected HomeViewModelFactory on a CytavexActivity. This works because viewModelFactory
 * is package-private and this helper shares its package.
 */
package com.cytavex.androidside.presentation.activity;

import app.main.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;

public abstract class ActivityInjectorHelper implements MembersInjector<CytavexActivity> {
    public static void injectViewModelFactory(CytavexActivity cytavexActivity, HomeViewModelFactory homeViewModelFactory) {
        cytavexActivity.viewModelFactory = homeViewModelFactory;
    }
}
