/*
 * Keeps one Bouncy Castle JCA provider in a static field, creating it when the getter is first
 * called and returning that stored instance on later calls.
 */
package app.crypto.provider;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleProviderHolder {

    private static Provider bouncyCastleProvider;

    private BouncyCastleProviderHolder() {
    }

    // Creates the provider lazily on first use.
    public static Provider getBouncyCastleProvider() {
        if (bouncyCastleProvider == null) {
            bouncyCastleProvider = new BouncyCastleProvider();
        }
        return bouncyCastleProvider;
    }
}
