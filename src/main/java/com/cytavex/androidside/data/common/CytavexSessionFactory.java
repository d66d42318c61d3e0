package com.cytavex.androidside.data.common;

import app.localstorage.SharedPrefsStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the CytavexSession over the app's local storage (the dependency graph keeps one,
 * double-checked, for the whole app).
 */
public final class CytavexSessionFactory implements Factory<CytavexSession> {
    private final Provider<SharedPrefsStorage> localStorageProvider;

    public CytavexSessionFactory(Provider<SharedPrefsStorage> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public CytavexSession get() {
        return new CytavexSession(localStorageProvider.get());
    }
}
