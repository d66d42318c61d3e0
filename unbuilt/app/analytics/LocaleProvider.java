/*
 * Listens for system locale-change broadcasts and, each time an observer is added, submits a task
 * for that observer.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LocaleProvider extends BaseProvider {
    public static final int DEFAULT_CODE = 0;

    public LocaleProvider() {
        Context ctx = AppContextHolder.getContext();
        IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        BroadcastReceiver receiver = new receivers.CallbackReceiver(9, this);
        // Without a context the receiver is never registered, so locale changes go unseen.
        // Construction still succeeds and only logs an error.
        if (ctx != null) {
            ctx.registerReceiver(receiver, filter);
        } else {
            LogUtil.log(6, "LocaleProvider", "Context is null when initializing.");
        }
    }

    @Override
    public final void addObserver(Listener observer) {
        super.addObserver(observer);
        // Runs after the base registration, so the observer is already registered when the task is
        // submitted.
        submit(new ChangeTicketClickListener(observer, 0));
    }
}
