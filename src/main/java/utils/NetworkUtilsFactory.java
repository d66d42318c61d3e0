/*
 * A Dagger factory that asks its context provider on every get, so each call yields a fresh
 * NetworkUtils.
 */
package utils;

import android.content.Context;

import app.currency2.NetworkUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds a NetworkUtils over the application context for each request. */
public final class NetworkUtilsFactory implements Factory<NetworkUtils> {
    private final Provider<Context> contextProvider;

    public NetworkUtilsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is cached here, so two calls give two separate instances.
     */
    @Override
    public NetworkUtils get() {
        return new NetworkUtils(contextProvider.get());
    }
}
