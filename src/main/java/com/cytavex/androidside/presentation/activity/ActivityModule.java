/*
 * Dagger module that binds Context to the CytavexActivity being injected, unchanged.
 */
package com.cytavex.androidside.presentation.activity;

import android.content.Context;

import dagger.Provides;

public abstract class ActivityModule {

    @Provides
    public Context provideContext(CytavexActivity activity) {
        return activity;
    }
}
