package app.car.detail;

import app.favorite.ValsanixRetryRunnable;

/** Continuation state for the Valsanix report check of {@link ValsanixRetryRunnable}. */
public final class ValsanixCheckContinuation extends Xi.c_2 {
    /**
     * Fields carry state across suspension points of ValsanixRetryRunnable.checkReport.
     */
    public ValsanixRetryRunnable savedRunnable;
    public int label;
    public final ValsanixRetryRunnable repository;
    public Object result;

    public ValsanixCheckContinuation(ValsanixRetryRunnable valsanixRetryRunnable, Vi.g_2 continuation) {
        super(continuation);
        this.repository = valsanixRetryRunnable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so checkReport continues from the saved label and does not
        // start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkReport(null, this);
    }
}
