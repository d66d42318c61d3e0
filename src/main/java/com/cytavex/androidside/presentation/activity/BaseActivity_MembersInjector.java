package com.cytavex.androidside.presentation.activity;

import app.main.viewmodel.HomeViewModelFactory;

/**
 * The members injector of CytavexActivity under the name some activity injectors call it by;
 * it sets the home view model factory like ActivityInjectorHelper.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static void injectViewModelFactory(CytavexActivity activity, HomeViewModelFactory homeViewModelFactory) {
        ActivityInjectorHelper.injectViewModelFactory(activity, homeViewModelFactory);
    }
}
