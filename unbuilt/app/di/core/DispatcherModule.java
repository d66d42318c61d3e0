/*
 * Provides an IO and a default coroutine dispatcher to the injection graph. IoDispatcherFactory
 * and DefaultDispatcherFactory call these methods and reject a null result before handing it on.
 */
package app.di.core;

import kotlin.coroutines.CoroutineContext;
import dagger.Provides;

import kotlinx.coroutines.Dispatchers;
import internal.DefaultDispatchers;

import javax.inject.Singleton;

import scheduler.IoDispatcher;

/**
 * Both methods return a CoroutineContext. Reading Dispatchers.INSTANCE forces that class to
 * initialize first.
 */
public final class DispatcherModule {
    @Provides
    @Singleton
    public final CoroutineContext provideIoDispatcher() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Returns the shared static instance rather than building a new one.
        return IoDispatcher.INSTANCE;
    }

    @Provides
    @Singleton
    public final CoroutineContext provideDispatcher() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return DefaultDispatchers.dispatcher;
    }
}
