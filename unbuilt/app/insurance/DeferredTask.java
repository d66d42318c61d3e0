package app.insurance;

import android.widget.FrameLayout;

import com.useinsider.insider.E0;
import com.useinsider.insider.Insider;
import com.useinsider.insider.h_2;
import com.useinsider.insider.t0_2;

/**
 * A Runnable whose body is chosen by kind. Note that the constructor takes extra before payload,
 * unlike the field order.
 */
public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object target;

    public final boolean payload;

    public final Object extra;

    public DeferredTask(int kind, Object target, Object extra, boolean payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseFragment f = (BaseFragment) target;
                // For kind 0, nothing happens when payload is true. Otherwise extra must be a
                // non-null Boolean, and it chooses clearing the search over refreshing.
                if (!payload) {
                    boolean s = (boolean) extra;
                    if (s) {
                        f.clearSearch();
                    } else {
                        f.onRefresh();
                    }
                }
                return;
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
