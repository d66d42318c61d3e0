/*
 * Factory for the live support injector: create forwards the instance to createInjector, which
 * throws UnsupportedOperationException unless an implementation overrides it.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface LiveSupportSubcomponent extends AndroidInjector.Factory {

    @Override
    default AndroidInjector create(@BindsInstance Object instance) { return createInjector(instance); }
    /** LiveSupportInjector's name for create. */
    default AndroidInjector createInjector(Object instance) { throw new UnsupportedOperationException(); }
}
