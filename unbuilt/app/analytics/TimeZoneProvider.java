/*
 * Provider that listens for system time-zone change broadcasts and queues a
 * ChangeTicketClickListener task for each new subscriber.
 */
package app.analytics;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import app.receiver.TimeZoneReceiver;

public final class TimeZoneProvider extends BaseProvider {
    public static final int u;

    static {
        u = 0;
    }

    public TimeZoneProvider() {
        TimeZoneReceiver receiver = new TimeZoneReceiver(11, this);
        Context context = AppContextHolder.getContext();
        IntentFilter filter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");

        // Without a context no receiver is registered, so the provider only logs an error and is
        // never told of changes.
        if (context != null) {
            context.registerReceiver(receiver, filter);

        } else {
            LogUtil.log(Log.ERROR, "TimeZoneProvider", "Context is null when initializing.");
        }
    }

    @Override
    public final void subscribe(Listener listener) {
        // super.subscribe runs first, so the task is posted only after the base class has handled
        // the listener.
        super.subscribe(listener);
        post(new ChangeTicketClickListener(listener, 1));
    }
}
