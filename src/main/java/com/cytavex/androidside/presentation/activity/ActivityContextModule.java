/*
 * Dagger factory for the Context binding. Each get() takes the activity from the provider and
 * passes it to ActivityModule.provideContext, which returns that activity itself.
 */
package com.cytavex.androidside.presentation.activity;

import android.content.Context;

import javax.inject.Provider;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ActivityContextModule implements Factory {
  private final ActivityModule module;
  private final Provider<CytavexActivity> activityProvider;

  public ActivityContextModule(
      ActivityModule module,
      Provider provider) {
    this.module = module;
    activityProvider = provider;
  }

  @Override
  public final Object get() {
    Context provided = module.provideContext(activityProvider.get());
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
