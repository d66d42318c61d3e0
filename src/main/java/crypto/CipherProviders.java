/*
 * Extends CryptoProviders with three role-specific Provider slots. Each getter returns its own
 * slot when it is non-null, and otherwise falls back to the shared provider from getProvider().
 */
package crypto;

import java.security.Provider;

public final class CipherProviders extends CryptoProviders {
    private Provider ceProv = null;
    private Provider keProv = null;
    private Provider macProv = null;

    public CipherProviders() {
        super(0);
    }

    public final Provider getKeProvider() {
        return this.keProv != null ? this.keProv : getProvider();
    }

    public final Provider getCeProvider() {
        return this.ceProv != null ? this.ceProv : getProvider();
    }

    public final Provider getMacProvider() {
        return this.macProv != null ? this.macProv : getProvider();
    }
}
