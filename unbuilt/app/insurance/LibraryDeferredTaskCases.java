package app.insurance;

import android.widget.FrameLayout;

import com.useinsider.insider.E0;
import com.useinsider.insider.Insider;
import com.useinsider.insider.h_2;
import com.useinsider.insider.t0_2;

// Cases split out of app.insurance.DeferredTask that the app never builds: the Insider SDK's own
// in-app view set-up (t0_2, E0, h_2 name its internals). Kept as decompiled, out of the build.
final class LibraryDeferredTaskCases implements Runnable {
    int kind;
    Object target;

    @Override
    public final void run() {
        switch (kind) {
            default:
                t0_2 sdk = (t0_2) target;
                // Any exception thrown while the Insider view is being set up is reported to
                // Insider rather than propagated, so the posting thread keeps running.
                try {
                    // The layout steps run only when F() is true, and they run in the order
                    // written. The params computed first are handed to the final call.
                    if (sdk.F()) {
                        t0_2.p(sdk, E0.a(t0_2.z(sdk)));
                        t0_2.H(sdk);
                        FrameLayout.LayoutParams layoutParams = t0_2.I(sdk);
                        t0_2.J(sdk);
                        t0_2.K(sdk);
                        t0_2.L(sdk);
                        t0_2.M(sdk);
                        t0_2.O(sdk);
                        t0_2.P(sdk);
                        t0_2.q(sdk, layoutParams, new h_2(6, this));
                    }
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                }
                return;
        }
    }
}
