/*
 * Adapts an f5.m_2 to ClientCallbacks: tasks are handed to it for execution, and its looper is
 * reported as this one's.
 */
package apiclient;

import android.os.Looper;

public final class LooperExecutor extends ClientCallbacks {
    private final f5.m_2 builder;

    public LooperExecutor(f5.m_2 builder) {
        this.builder = builder;
    }

    @Override  // apiclient.ClientCallbacks
    public final com.google.android.gms.common.api.internal.a_2 execute(c5.j_2 task) {
        // zak() runs on the task before the task is handed over, and the same task is returned to
        // the caller.
        task.zak();
        builder.a.z(builder, task);
        return task;
    }

    @Override  // apiclient.ClientCallbacks
    public final Looper getLooper() {
        return builder.f();
    }
}
