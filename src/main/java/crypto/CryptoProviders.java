/*
 * Keeps one shared Provider that callers set and read back, which is null until setProvider runs,
 * and also hands out a SecureRandom.
 */
package crypto;

import java.security.Provider;
import java.security.SecureRandom;

public class CryptoProviders {
    private SecureRandom rnd = null;
    private Provider prov = null;

    public CryptoProviders() {
        this(0);
    }

    // The int argument is not used.
    public CryptoProviders(int i) {}

    public final void setProvider(Provider provider) {
        this.prov = provider;
    }

    public final Provider getProvider() {
        return this.prov;
    }

    public final SecureRandom getSecureRandom() {
        // rnd is private and has no setter, so every call returns a newly built SecureRandom.
        return this.rnd != null ? this.rnd : new SecureRandom();
    }
}
