/*
 * Dagger Factory that forwards each get call to AppModule.provideLocale. There is no null check
 * here, so a null Locale from that method is passed on unchanged.
 */
package app.di.core;

import dagger.internal.Factory;
public final class LocaleFactory implements Factory {
  private final AppModule module;

  public LocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return module.provideLocale();
  }
}
