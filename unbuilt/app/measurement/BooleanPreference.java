/*
 * Caches one boolean stored in the owner's SharedPreferences under a non-empty key. It reads the
 * value lazily on the first getValue call and writes it through on setValue.
 */
package app.measurement;

import android.content.SharedPreferences;

public final class BooleanPreference {
    private final boolean defaultValue;
    private final String key;
    private final PreferenceOwner owner;
    private boolean value;
    private boolean loaded;

    public BooleanPreference(PreferenceOwner owner, String key, boolean defaultValue) {
        this.owner = owner;
        i5.Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        // The cache is updated without setting loaded, so a first getValue after this still
        // rereads preferences, which apply has already updated in memory.
        this.value = value;
    }
}
