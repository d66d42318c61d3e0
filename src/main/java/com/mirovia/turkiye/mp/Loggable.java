/*
 * Singleton that forwards log strings to the host's MasterPass.logs callback, and drops them when
 * no callback is set.
 */
package com.mirovia.turkiye.mp;

import com.mirovia.turkiye.MasterPass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class Loggable {
    public static final int $stable = 0;
    public static final Loggable INSTANCE = new Loggable();

    private Loggable() {
    }

    public final void pushLog(String log) {
        Intrinsics.checkNotNullParameter(log, "log");

        MasterPass.Companion companion = MasterPass.Companion;
        companion.getClass();
        // The verbosity flag is compared, but the result does not gate forwarding.
        Intrinsics.areEqual(MasterPass.logVerbose, Boolean.TRUE);
        // Reads the static once, so the null check and the call use the same reference even if it
        // is reassigned meanwhile.
        Function1 function1 = MasterPass.logs;
        if (function1 != null) {
            function1.invoke(log);
        }
    }
}
