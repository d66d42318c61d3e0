package com.cytavex.androidside.presentation.screen.home.livesupport;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Dagger factory that builds the injector for a live-support instance.
 */
public interface LiveSupportSubcomponent extends AndroidInjector.Factory {

    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return createInjector(instance); }
    /** LiveSupportInjector's name for create. */
    default AndroidInjector createInjector(Object instance) { return a(instance); }
    /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
    default dagger.android.c_2 a(Object instance) { throw new UnsupportedOperationException(); }
}
