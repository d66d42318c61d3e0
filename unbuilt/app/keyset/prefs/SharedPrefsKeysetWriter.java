/*
 * Saves a serialized keyset as an encoded string in Android SharedPreferences, using either a
 * named file or the app's default preferences. Each write method turns its argument into bytes and
 * encodes them with CancelReasonItem.encode. It then stores the result under keysetName and
 * commits synchronously. A failed commit becomes an IOException.
 */
package app.keyset.prefs;

import keyset.CarListToFilterAction;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import keysetdata.LeaderPassengerFilter;
import io.reactivex.SingleSource;
import encoding.CancelReasonItem;

import java.io.IOException;

public final class SharedPrefsKeysetWriter implements CarListToFilterAction {

    /**
     * Preference key for the keyset. A null name is rejected in the constructor.
     */
    private final String keysetName;

    /**
     * Created once in the constructor and reused by every write, so each write overwrites the same
     * key.
     */
    private final SharedPreferences.Editor editor;

    public SharedPrefsKeysetWriter(Context context, String keysetName, String prefFileName) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;
        // The application context is used so the writer does not hold on to a shorter-lived
        // context.
        Context applicationContext = context.getApplicationContext();
        // Without a file name the app's default preferences are used.
        if (prefFileName == null) {
            this.editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is Context.MODE_PRIVATE, which keeps the file private to the app.
            this.editor = applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
    }

    @Override
    public final void writeKeyset(LeaderPassengerFilter leaderPassengerFilter) throws IOException {
        // commit blocks until the write finishes and returns false on failure, which is turned
        // into an IOException here.
        if (!this.editor.putString(this.keysetName, CancelReasonItem.encode(leaderPassengerFilter.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public final void writeKeysetSource(SingleSource singleSource) throws IOException {
        if (!this.editor.putString(this.keysetName, CancelReasonItem.encode(singleSource.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
