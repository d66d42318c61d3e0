package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Written from its caller (app.home.RemoteConfigHandler, kind 14: the completion of the activation that a live
 * Remote Config update starts). The activated values are read where they are used next, so the completion has
 * nothing more to do.
 */
public final class IndexedListener implements OnCompleteListener {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }
}
