package com.cytavex.androidside.presentation.screen.shared;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Dagger factory binding the supplied instance into its injector.
 */
public interface SharedScreenBuilder8 extends AndroidInjector.Factory {
    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return a(instance); }
    /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
    default dagger.android.c_2 a(Object instance) { throw new UnsupportedOperationException(); }
}
