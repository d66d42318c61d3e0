/*
 * Produces a FirebaseAnalytics instance on each get by passing the Context from contextProvider to
 * the module's provideFirebaseAnalytics, and rejects a null result.
 */
package app.injection5;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(AppModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    FirebaseAnalytics analytics = module.provideFirebaseAnalytics(contextProvider.get());
    // No result is cached, so each get asks the module again; a null return throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    return analytics;
  }
}
