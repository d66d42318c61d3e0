/*
 * Caches one long stored in the owner's SharedPreferences under a fixed key. getValue reads it
 * lazily on its first call, falling back to the default, and keeps it in memory. setValue writes
 * through with apply and updates the cached field.
 */
package app.measurement;

import android.content.SharedPreferences;
import util.Checks;

public final class CachedLongPref {
    private boolean cacheLoaded;
    private long cachedValue;
    private final PreferenceOwner prefsStore;
    private final String key;
    private final long defaultValue;

    public CachedLongPref(PreferenceOwner preferenceOwner, String key, long defaultValue) {
        this.prefsStore = preferenceOwner;
        Checks.validate(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // Only the first call reads preferences, so later calls return the cached field even if
        // the stored value is changed outside this object.
        if (!this.cacheLoaded) {
            this.cacheLoaded = true;
            PreferenceOwner preferenceOwner = this.prefsStore;
            long fallback = this.defaultValue;
            SharedPreferences sharedPreferences = preferenceOwner.getPreferences();
            this.cachedValue = sharedPreferences.getLong(this.key, fallback);
        }
        return this.cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences sharedPreferences = this.prefsStore.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(this.key, value);
        editor.apply();
        // cacheLoaded is left unchanged here, so a later first getValue still reads the key back;
        // apply has already updated the in-memory preferences by then.
        this.cachedValue = value;
    }
}
