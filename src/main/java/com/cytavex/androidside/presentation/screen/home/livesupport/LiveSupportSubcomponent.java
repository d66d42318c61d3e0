package com.cytavex.androidside.presentation.screen.home.livesupport;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Dagger factory that builds the injector for a live-support instance.
 */
public interface LiveSupportSubcomponent extends AndroidInjector.Factory {

    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
