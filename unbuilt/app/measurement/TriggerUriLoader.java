/*
 * Callable that prunes old trigger URIs for an app and returns the rows that remain. After
 * initializing the core and checking its thread, it returns an empty list when the triggerUris
 * flag is off for the app or the app id is null. Otherwise it first deletes, for each source and
 * timestamp pair in the bundle, the rows of that source stamped at or before that timestamp. It
 * then reads every remaining row for the app, ordered by rowid, into zzna objects. A failed query
 * is logged and yields an empty list.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.B6_2;
import com.google.android.gms.measurement.internal.zzna;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class TriggerUriLoader implements Callable {
    private final zzo appInfo;
    private final Bundle uriBundle;
    private final AppDataHelper service;

    public TriggerUriLoader(AppDataHelper appDataHelper, zzo appInfo, Bundle bundle) {
        this.appInfo = appInfo;
        this.uriBundle = bundle;
        this.service = appDataHelper;
    }

    @Override
    public final Object call() {
        AppDataHelper appDataHelper = this.service;
        AppDataHelper.getCore(appDataHelper).ensureInitialized();
        AppMeasurementCore core = AppDataHelper.getCore(appDataHelper);
        zzo appInfo = this.appInfo;
        Bundle bundle = this.uriBundle;
        core.getEventLogger().checkThread();
        B6_2.a();
        if (!core.getConfig().isEnabled(appInfo.zza, ClientFlags.triggerUris)) {
            return new ArrayList();
        }
        if (appInfo.zza == null) {
            return new ArrayList();
        }
        if (bundle != null) {
            int[] intArray = bundle.getIntArray("uriSources");
            long[] longArray = bundle.getLongArray("uriTimestamps");
            // Pruning is optional. A null bundle or missing uriSources goes straight to the read.
            // A missing timestamp array, or one whose length differs from the sources array, logs
            // an error and also skips pruning.
            if (intArray != null) {
                if (longArray != null && longArray.length == intArray.length) {
                    for (int i = 0; i < intArray.length; i++) {
                        DatabaseHelper helper = core.getDatabase();
                        String appId = appInfo.zza;
                        int source = intArray[i];
                        long timestampMillis = longArray[i];
                        i5.Checks.checkNotEmpty(appId);
                        helper.checkThread();
                        helper.checkInitialized();
                        try {
                            SQLiteDatabase db = helper.getWritableDatabase();
                            // Each pair deletes rows of that source stamped at or before the given
                            // time. For example, source 2 with 1000 removes the source-2 rows
                            // stamped 1000 or earlier. A failed delete is logged and the loop goes
                            // on to the next pair.
                            int delete = db.delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{appId, String.valueOf(source), String.valueOf(timestampMillis)});
                            ((AppComponent) helper.component).getLogger().debug().logWithThreeValues("Pruned " + delete + " trigger URIs. appId, source, timestamp", appId, Integer.valueOf(source), Long.valueOf(timestampMillis));
                        } catch (SQLiteException e) {
                            ((AppComponent) helper.component).getLogger().error().logWithTwoValues("Error pruning trigger URIs. appId", Logger.wrap(appId), e);
                        }
                    }
                } else {
                    core.getLogger().error().log("Uri sources and timestamps do not match");
                }
            }
        }
        DatabaseHelper helper = core.getDatabase();
        String appId = appInfo.zza;
        i5.Checks.checkNotEmpty(appId);
        helper.checkThread();
        helper.checkInitialized();
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            try {
                cursor = helper.getWritableDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                if (cursor.moveToFirst()) {
                    do {
                        String string = cursor.getString(0);
                        // A null trigger_uri becomes an empty string. Column 2 is the source and
                        // column 1 the timestamp, following the order of the projection.
                        if (string == null) {
                            string = "";
                        }
                        arrayList.add(new zzna(cursor.getInt(2), string, cursor.getLong(1)));
                    } while (cursor.moveToNext());
                }
                // The cursor is closed here because this return skips the cleanup further down.
                cursor.close();
                return arrayList;
            } catch (SQLiteException e) {
                ((AppComponent) helper.component).getLogger().error().logWithTwoValues("Error querying trigger uris. appId", Logger.wrap(appId), e);
            }
        } catch (Throwable th) {
            // Any other throwable closes the cursor, if one was opened, before it propagates.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        // Reached only after a logged SQLiteException. The cursor is closed and the immutable
        // shared empty list is returned instead of the partly filled one.
        if (cursor != null) {
            cursor.close();
        }
        return Collections.EMPTY_LIST;
    }
}
