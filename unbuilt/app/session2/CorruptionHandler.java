/*
 * Single-argument function for a DataStore CorruptionException: it logs a warning naming the
 * current process, attaches the exception, and returns a new Q1.b_2 built from true and 1.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

public final class CorruptionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final CorruptionHandler INSTANCE = new CorruptionHandler();

    public CorruptionHandler() {
        // The 1 given to Lambda is the function's arity.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of another type throws ClassCastException; a null argument is rejected by
        // the check on the next line.
        CorruptionException ex = (CorruptionException) obj;
        Intrinsics.checkNotNullParameter(ex, "ex");
        ProcessInfoProvider.INSTANCE.getClass();
        Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + ProcessInfoProvider.getProcessName() + '.', ex);
        return new Q1.b_2(true, 1);
    }
}
