/*
 * Wraps one unstable ContentProviderClient acquired for a URI at construction, runs queries
 * through it and releases it in close.
 */
package app.fonts;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

public final class ProviderClientWrapper implements QueryProvider {
    private final ContentProviderClient mClient;

    public ProviderClientWrapper(Uri uri, Context context) {
        // The client is null when no provider matches the URI; query then returns null and close
        // does nothing.
        this.mClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override // app.fonts.QueryProvider
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if (this.mClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs should hold one value; a
            // RemoteException is logged and yields null.
            return this.mClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override // app.fonts.QueryProvider
    public void close() {
        ContentProviderClient contentProviderClient = this.mClient;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }
}
