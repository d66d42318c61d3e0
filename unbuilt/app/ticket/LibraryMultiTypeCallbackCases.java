// The part of MultiTypeCallback that is Firebase's component factory (o7.g_2, kind 2: the library-version
// component that app/libversion's LibraryComponents registers), not the app's, as decompiled: the served
// library carries its own, so this copy stays out of the build.
package app.ticket;

import o7.g_2;
import o7.x_2;

final class LibraryMultiTypeCallbackCases implements g_2 {
    public Object target;

    @Override
    public final Object getTarget(x_2 response) {
        // Ignores the response and always returns the stored target.
        return target;
    }
}
