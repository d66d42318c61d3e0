package session;

import app.localstorage.SharedPrefsStorage;

import com.cytavex.androidside.data.common.CytavexSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the CytavexSession from local storage (AppComponent keeps one instance).
 */
public final class ObiletSessionFactory implements Factory<CytavexSession> {
    private final Provider<SharedPrefsStorage> localStorageProvider;

    public ObiletSessionFactory(Provider<SharedPrefsStorage> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public CytavexSession get() {
        return new CytavexSession(localStorageProvider.get());
    }
}
