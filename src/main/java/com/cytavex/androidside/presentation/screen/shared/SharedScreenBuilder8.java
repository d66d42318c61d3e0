/*
 * Dagger factory that builds an AndroidInjector and binds the given instance into the created
 * component.
 */
package com.cytavex.androidside.presentation.screen.shared;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface SharedScreenBuilder8 extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
}
