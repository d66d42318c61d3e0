package app.callbacks2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Callback of MasterpassViewModel's requests; kind picks the branch of MasterpassResultHandler
 * (start, success or error of each request).
 */
public final class PermissionChecker extends Lambda implements Function1 {
    private final MasterpassResultHandler handler;

    public PermissionChecker(MasterpassViewModel viewModel, int kind) {
        super(1);
        this.handler = new MasterpassResultHandler(viewModel, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.handler.invoke(obj);
    }
}
