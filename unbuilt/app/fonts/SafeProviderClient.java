/*
 * Runs the same query path as ProviderClientWrapper over an unstable ContentProviderClient
 * acquired per URI, but close picks the most specific way to shut the client down.
 */
package app.fonts;

import common.ExecutorUtils;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ExecutorService;

public final class SafeProviderClient implements QueryProvider {
    private final ContentProviderClient mClient;

    public SafeProviderClient(Uri uri, Context context) {
        this.mClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override // app.fonts.QueryProvider
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if (this.mClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?"; a null client or a RemoteException, which is
            // logged, yields a null cursor.
            return this.mClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override // app.fonts.QueryProvider
    public void close() {
        try {
            ContentProviderClient contentProviderClient = this.mClient;
            if (contentProviderClient != null) {
                // Tried in order: AutoCloseable close, then ExecutorUtils.closeExecutor for an
                // ExecutorService, then release; each branch returns, so only one runs.
                if (contentProviderClient instanceof AutoCloseable) {
                    ((AutoCloseable) contentProviderClient).close();
                    return;
                }
                if (contentProviderClient instanceof ExecutorService) {
                    ExecutorUtils.closeExecutor((ExecutorService) contentProviderClient);
                    return;
                }
                contentProviderClient.release();
            }
        } catch (Throwable thrown) {
            // Anything thrown while closing, checked or not, reaches the caller unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
