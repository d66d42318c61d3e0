/*
 * Dagger provider methods for an app-wide Locale and a LoggingConfig. Both are marked @Singleton,
 * so a singleton-scoped component builds each of them once.
 */
package app.di.core;

import androidx.core.os.LocaleListCompat;

import dagger.Provides;

import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import logging.LoggingConfig;
import logging.LoggingConfigs;

public final class AppModule {
    @Provides
    @Singleton
    public final Locale provideLocale() {
        LocaleListCompat localesList = LocaleListCompat.d();
        // When f() returns true, the list is dropped and the method returns null instead of
        // reading an entry. Otherwise c(0) supplies the returned Locale.
        if (localesList.f()) {
            localesList = null;
        }
        if (localesList != null) {
            return localesList.c(0);
        }
        return null;
    }

    @Provides
    @Singleton
    public final LoggingConfig provideLoggingConfig(@Named("enableLogging") boolean enableLogging) {
        // The flag is whatever the binding named enableLogging supplies.
        return LoggingConfigs.create(enableLogging);
    }
}
