// Stand-in for Fabric (io.fabric.sdk.android.Fabric), the crash-reporting kits' host that no registry
// serves: with(context, kits...) keeps the kits it is given; nothing is reported.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {
    private static List<Object> kits = Collections.emptyList();

    private Fabric() {
    }

    public static synchronized void with(Context context, Object... kits) {
        Fabric.kits = Collections.unmodifiableList(Arrays.asList(kits));
    }

    public static synchronized List<Object> getKits() {
        return kits;
    }
}
