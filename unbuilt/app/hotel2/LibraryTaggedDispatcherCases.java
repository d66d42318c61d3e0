/*
 * Holds a type number and a target object, both fixed by the constructor, and implements five
 * callback interfaces whose methods each cast target to the class they need. accept and
 * handleEvent pick a callback by type, execute runs one event-store or scheduling step by type,
 * and apply and create ignore type. apply groups cursor rows into the HashMap held as target, and
 * execute with type 2 reads the dropped-event table inside a transaction. If the type and target
 * don't match the method invoked, that method fails with ClassCastException when it runs.
 */
package app.hotel2;

import synchronization.GuardedAction;

import metrics.EventDropAccumulator;
import metrics.EventDropResult;

import scheduling.CountdownRunnable;
import scheduling.EventFlusher;

import persistence.CursorFunction;
import persistence.EventStore;
import persistence.EventStoreBase;
import persistence.EventStoreSource;
import persistence.LogEntry;

import launcher.DeferredAction;
import launcher.DialogTextProvider;

import events.CampaignObserver;
import events.EventHandler;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.galribex.PaymentResultCallback;
import app.callbacks.DispatchLambda;
import app.callbacks2.MasterpassResultHandler;
import app.campaign3.CampaignResultCallback;

import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import io.reactivex.functions.Consumer;

/**
 * The cases of app.hotel2.TaggedDispatcher that the app never builds: the Consumer kinds (0, 6, 7,
 * 15-28; no caller constructs them), and the library lambdas the code shrinker had merged into it
 * (DataTransport event-store cursor/transaction steps, scheduling, okhttp EventListener.Factory,
 * a ScheduledFuture cancel). Kept out of the build (set-exclude.txt), like the other Library*Cases files.
 */
final class LibraryTaggedDispatcherCases implements Consumer, GuardedAction, EventListener.Factory, CursorFunction, EventHandler {
    /**
     * accept, execute and handleEvent read this on every call, and any value a switch does not
     * list falls to that switch's default branch.
     */
    public final int type;
    public final Object target;

    /**
     * Nothing here checks that the type matches the target's class; a mismatch shows up only when
     * a method casts target.
     */
    LibraryTaggedDispatcherCases(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }


    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        // Types 0, 6 and 7 route to hotel, campaign and payment callbacks; every other value casts
        // target to the Masterpass handler, so a wrong type fails with ClassCastException.
        switch (i) {
            // The incoming value is forwarded unchanged to whichever callback the type selects.
            case 0:
                ((HotelViewModelCallback) obj2).invoke(obj);
                return;
            case 6:
                ((CampaignResultCallback) obj2).invoke(obj);
                return;
            case 7: {
                PaymentResultCallback callback = (PaymentResultCallback) obj2;
                int version = GalriBexActivity.version;
                callback.invoke(obj);
                return;
            }
            case 15:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 16:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 17:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 18:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 19:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 20:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 21:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 22:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 23:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 24:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 25:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 26:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 27:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            case 28:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
            default:
                ((MasterpassResultHandler) obj2).invoke(obj);
                return;
        }
    }

    /**
     * Groups rows by the long in column 0, adding a LogEntry built from columns 1 and 2 to that
     * key's set. For example, rows (5,a,x), (5,b,y) and (7,a,x) yield {5: {(a,x), (b,y)}, 7:
     * {(a,x)}}. Both get and put box the key to Long, so lookups match the stored keys. Whether
     * duplicate rows collapse depends on LogEntry's equals and hashCode. The result goes into the
     * target map, the method always returns null, and it does not close the cursor.
     */
    @Override
    public final Object apply(Object obj) {
        HashMap target = (HashMap) this.target;
        Cursor cursor = (Cursor) obj;
        int i = EventStore.version;
        // An empty cursor leaves the map untouched.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) target.get(j);
            if (set == null) {
                set = new HashSet();
                target.put(j, set);
            }
            set.add(new LogEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Each Call gets the listener that Util.a derives from that call and the shared target
     * listener.
     */
    @Override
    public final EventListener create(Call call) {
        EventListener eventListener = (EventListener) this.target;
        return Util.a(eventListener, call);
    }

    /**
     * Type 2 returns an EventDropResult and type 3 returns the event count. Type 4 and every other
     * type run one step and return null.
     */
    @Override
    public final Object execute() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Reads the dropped-event counts inside one transaction. The cursor is closed before
            // the transaction is marked successful, and endTransaction always runs, so a failed
            // query rolls back instead of leaving the transaction open.
            case 2: {
                EventStore store = (EventStore) ((EventStoreBase) obj);
                int version = EventDropResult.version;
                EventDropAccumulator accumulator = new EventDropAccumulator();
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                EventDropResult result;
                try {
                    // The query has no placeholders, so it takes an empty argument array.
                    Cursor cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]);
                    try {
                        // collectDrops fills map and accumulator from the rows and builds the
                        // result, and it must finish before the cursor is closed below.
                        result = EventStore.collectDrops(store, map, accumulator, cursor);
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            // This result is returned without a transaction, unlike the read in type 2.
            case 3:
                final EventStore eventStore = (EventStore) ((EventStoreSource) obj);
                return eventStore.countEvents();
            case 4:
                EventFlusher.flush((EventFlusher) obj);
                return null;
            // Any type other than 2, 3 or 4, for example 5, runs the countdown step.
            default:
                CountdownRunnable.run((CountdownRunnable) obj);
                return null;
        }
    }

    @Override
    public final void handleEvent(CampaignObserver campaignObserver) {
        switch (this.type) {
            // Type 12 starts the intent held as target, and type 13 runs the deferred action held
            // as target.
            case 12:
                DialogTextProvider.startIntent((Intent) this.target);
                return;
            case 13:
                ((DeferredAction) this.target).run();
                return;
            // Any type other than 12 or 13 cancels the scheduled task without interrupting it if
            // it is already running.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

}
