/*
 * Contract for querying a content provider by URI and then releasing it.
 */
package app.fonts;

import android.database.Cursor;
import android.net.Uri;

public interface QueryProvider {
    void close();

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
