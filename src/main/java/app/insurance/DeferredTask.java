/*
 * Defers a refresh-or-clear decision for a BaseFragment to a later run, for example when posted to
 * a Handler. Kind 0 is the only case with a body; any other kind returns at once.
 */
package app.insurance;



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
                // A true payload suppresses the call entirely, as the loading flag does in
                // subscribeToEvents.
                if (!payload) {
                    // extra must be a Boolean: true clears the search and false triggers a
                    // refresh. A null extra throws NullPointerException when unboxed.
                    boolean s = (boolean) extra;
                    if (s) {
                        f.clearSearch();
                    } else {
                        f.onRefresh();
                    }
                }
                return;
            default:
                // The other kinds are the Insider SDK's own view set-up (LibraryDeferredTaskCases, out of the build).
                return;
        }
    }
}
