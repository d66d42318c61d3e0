/*
 * Each run performs one small job chosen by the integer kind, using two untyped arguments. A
 * caller sets kind, firstArg and secondArg, then calls cases117. Each case casts the two arguments
 * to the types it needs, so if kind and the argument types disagree, the run fails with a
 * ClassCastException. Most cases forward to a static helper. Several wrap their work in a
 * CrashGuard check: a class already flagged as crashing is skipped, and any throwable goes to
 * CrashGuard instead of escaping. Kinds 1, 2, 9, 20 and 21 have no case of their own and fall to
 * the default branch.
 */
package app.tasks;

import app.graph.GraphRequest;
import app.graph.RequestBatch;
import app.graph.RequestCallback;
import app.graph.RequestDispatcher;
import app.graph.RequestItem;
import app.graph.SdkContext;
import app.appevents.AppEvent;
import app.appevents.AppEventProcessor;
import app.appevents.EventHelper;
import app.appevents.EventLogger;
import app.appevents.EventPayload;
import app.appevents.EventRecord;
import app.appevents.EventSender;
import app.appevents.EventSettings;
import app.eventcache.EventCache;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsResult;
import app.analytics.AnalyticsWorker;
import app.startup.SdkInitializer;
import app.shimmer.ShimmerCompanion;
import app.callbacks.CompletionCallback;
import app.viewtracking.EditTextWatcher;
import app.collections.ArrayExtensions;
import app.collections.ListExtensions;
import app.logging.ActivityLogger;
import app.work.TaskResult;
import app.strictmode.StrictModeListener;
import app.customevents.CustomEventLogger;
import app.customevents.CustomEventSender;
import app.customevents.CustomEventType;
import app.crash.CrashGuard;
import app.perf.PerfMetric;
import kotlin.jvm.internal.Intrinsics;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.J0_2;
import androidx.fragment.app.L0_2;
import androidx.fragment.app.strictmode.Violation;
import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
// H: library runnables (Facebook SDK app events/login/initializer, Firebase messaging/perf, GMS job scheduler, AndroidX fragment/appcompat/lifecycle internals, Adjust SDK; kinds 0, 3-8, 10-19, 22-28, default) split out of app.tasks.ChatDialogTask; the app builds kinds 1, 2, 9, 20, 21
final class LibraryChatTaskCases {

    /**
     * Selects the case in cases117. Any value without its own case, including negative ones, runs
     * the default branch.
     */
    int kind;
    /**
     * First argument of the chosen case, whose type depends on kind: for example a Context for
     * kind 6 and a String for kinds 11, 13, 17, 18 and 22.
     */
    Object firstArg;
    /**
     * Second argument of the chosen case; like firstArg, it is cast to whatever type the selected
     * case expects.
     */
    Object secondArg;

    // cases of public final void run() (H: library runnables (Facebook SDK app events/login/initializer, Firebase messaging/perf, GMS job scheduler, AndroidX fragment/appcompat/lifecycle internals, Adjust SDK; kinds 0, 3-8, 10-19, 22-28, default) split out of app.tasks.ChatDialogTask; the app builds kinds 1, 2, 9, 20, 21)
    void cases117() {
        switch (kind) {
            case 0:
                // Kind 0 hands both arguments to the helper unchanged and checks neither for null.
                SdkInitializerHelper.initialize(
                        (SdkInitializerHelper) this.firstArg,
                        (CountDownLatch) this.secondArg);
                return;

            case 3: {
                // The batch is checked before any callback runs, so a null batch fails before any
                // callback has fired.
                Intrinsics.checkNotNullParameter((RequestBatch) this.secondArg, "$requests");
                // Each pair couples a callback with the request it completes. All callbacks are
                // notified in list order before any request of the batch is dispatched.
                for (Pair pair : (ArrayList<Pair>) this.firstArg) {
                    RequestCallback callback = (RequestCallback) pair.first;
                    Object second = pair.second;
                    // A null second element throws here, which aborts the remaining callbacks and
                    // skips the dispatch loop entirely.
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    callback.onCompleted((GraphRequest) second);
                }
                // Every request item is dispatched with its refresh result, token and permission
                // sets, plus the batch itself, only after all callbacks above have returned.
                for (RequestItem requestItem : (List<RequestItem>) ((RequestBatch) this.secondArg).getRequests()) {
                    RequestDispatcher.dispatch(requestItem.refreshResult, requestItem.accessToken, requestItem.callback, requestItem.permissionsFetched, requestItem.permissions, requestItem.declinedPermissions, requestItem.expiredPermissions, (RequestBatch) this.secondArg);
                }
                return;
            }

            case 4:
                AppEventProcessor.addEvent((EventRecord) this.firstArg, (AppEvent) this.secondArg);
                return;

            case 5: {
                EventRecord eventRecord = (EventRecord) this.firstArg;
                EventSettings eventSettings = (EventSettings) this.secondArg;
                AppEventProcessor appEventProcessor = AppEventProcessor.INSTANCE;
                // If the processor class is flagged as crashing, the event is dropped silently.
                // Otherwise any throwable from handling goes to CrashGuard and is not rethrown.
                if (CrashGuard.isCrashing(AppEventProcessor.class)) {
                    return;
                }
                try {
                    EventHelper.handleEvent(eventRecord, eventSettings);
                    return;
                } catch (Throwable th) {
                    CrashGuard.handleCrash(th, AppEventProcessor.class);
                    return;
                }
            }

            case 6: {
                // Records which optional SDK kits are on the classpath and logs an event when that set changes.
                Context context = (Context) this.firstArg;
                EventLogger eventLogger = (EventLogger) this.secondArg;
                Bundle bundle = new Bundle();
                // Bit i of bitmask is set when the i-th class name loads, and the same index picks
                // the matching preference key from the parallel array. The two arrays must
                // therefore keep the same order and length.
                int bitmask = 0;
                int index = 0;
                for (String className : new String[]{"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"}) {
                    int nextIndex = index + 1;
                    String prefKey = new String[]{"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"}[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(prefKey, 1);
                        // Example: if only the first two classes load, bitmask ends as 1 | 2 = 3,
                        // and the bundle holds core_lib_included and login_lib_included, each set
                        // to 1.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException unused) {
                    }
                    // This check becomes true on the last of the eleven names (index 10, nextIndex
                    // 11). The stored mask is therefore compared only after every class has been
                    // probed.
                    if (nextIndex > 10) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        // The event is logged and the mask saved only when the mask differs from
                        // the stored one, and an absent stored value reads as 0. A first run with
                        // no kits present therefore logs nothing.
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                            eventLogger.logEvent("fb_sdk_initialize", bundle);
                            return;
                        }
                        return;
                    }
                    index = nextIndex;
                }
                return;
            }

            case 7: {
                View view = (View) this.firstArg;
                EditTextWatcher editTextWatcher = (EditTextWatcher) this.secondArg;
                // Tracking starts only for EditText views and is skipped while EditTextWatcher is
                // flagged as crashing. Other views are ignored, and any failure is routed to
                // CrashGuard.
                if (!CrashGuard.isCrashing(EditTextWatcher.class)) {
                    try {
                        if (view instanceof EditText) {
                            editTextWatcher.startTracking(view);
                        }
                    } catch (Throwable th) {
                        CrashGuard.handleCrash(th, EditTextWatcher.class);
                    }
                }
                return;
            }

            case 8: {
                JobService service = (JobInfoSchedulerService) this.firstArg;
                JobParameters parameters = (JobParameters) this.secondArg;
                // Passing false to jobFinished tells the platform the job does not need to be
                // rescheduled.
                service.jobFinished(parameters, false);
                return;
            }

            case 10: {
                Integer eventId = (Integer) this.firstArg;
                List list = (List) this.secondArg;
                Intrinsics.checkNotNullParameter(list, "$processedEvents");
                // Events are cached only when their id is not already among the stored ids, so a
                // repeated id does not store the list a second time.
                if (!ArrayExtensions.contains(EventCache.getStoredIds(), eventId)) {
                    EventCache.cacheAndStoreEvents(eventId, list);
                }
                return;
            }

            case 11: {
                String eventName = (String) this.firstArg;
                Bundle params = (Bundle) this.secondArg;
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // This uses the same guard pattern as kind 5. The sender is built from the
                // SDK-wide context rather than from either argument.
                if (CrashGuard.isCrashing(AnalyticsLogger.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(eventName, "$eventName");
                    Context context = SdkContext.getContext();
                    new EventSender(context).send(eventName, params);
                    return;
                } catch (Throwable th) {
                    CrashGuard.handleCrash(th, AnalyticsLogger.class);
                    return;
                }
            }

            case 12:
                AnalyticsWorker.postEventsToServer((AnalyticsWorker) this.firstArg, (AnalyticsResult) this.secondArg);
                return;

            case 13:
                AnalyticsWorker.runJob((String) this.firstArg, (AnalyticsWorker) this.secondArg);
                return;

            case 14: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.firstArg;
                CompletionCallback completion = (CompletionCallback) this.secondArg;
                try {
                    // Either the result or the exception reaches the completion callback, never
                    // both. Only Exception is caught, so an Error still propagates out of the run.
                    completion.setResult(messaging.g());
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }

            case 15: {
                TaskResult taskResult = (TaskResult) this.firstArg;
                CompletionCallback completion = (CompletionCallback) this.secondArg;
                try {
                    // Delivery works as in kind 14, except that the value comes from
                    // taskResult.call().
                    completion.setResult(taskResult.call());
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }

            case 16:
                ActivityLogger.enqueueLoggingEvent((ActivityLogger) this.firstArg, (EventPayload) this.secondArg);
                return;

            case 17: {
                String fragmentName = (String) this.firstArg;
                Violation violation = (Violation) this.secondArg;
                StrictModeListener strictModeListener = StrictModeListener.INSTANCE;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is logged with the fragment name and then thrown, so this run ends
                // with the exception propagating to whatever executes the task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }

            case 18: {
                String applicationId = (String) this.firstArg;
                AppEvent event = (AppEvent) this.secondArg;
                CustomEventLogger customEventLogger = CustomEventLogger.INSTANCE;
                // There are two nested guards. A failure while sending is reported against
                // CustomEventSender and never reaches the outer catch, which covers only the null
                // checks and list building. If the sender is flagged as crashing, the event is
                // dropped without error.
                if (CrashGuard.isCrashing(CustomEventLogger.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                    Intrinsics.checkNotNullParameter(event, "$event");
                    CustomEventSender customEventSender = CustomEventSender.INSTANCE;
                    // The single event is wrapped in a one-element list before it is handed to
                    // sendEvents.
                    List events = ListExtensions.listOf(event);
                    if (!CrashGuard.isCrashing(CustomEventSender.class)) {
                        try {
                            customEventSender.sendEvents(CustomEventType.CUSTOM_APP_EVENTS, applicationId, events);
                        } catch (Throwable th) {
                            CrashGuard.handleCrash(th, CustomEventSender.class);
                        }
                    }
                    return;
                } catch (Throwable th) {
                    CrashGuard.handleCrash(th, CustomEventLogger.class);
                    return;
                }
            }

            case 19:
                SdkInitializer.initialize(
                        (SdkInitializer) this.firstArg,
                        (Context) this.secondArg);
                return;

            case 22: {
                String predictedEvent = (String) this.firstArg;
                String buttonText = (String) this.secondArg;
                // Only buttonText is null-checked; predictedEvent goes to showShimmer as it is,
                // together with an empty float array.
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                float[] dense = new float[0];
                ShimmerCompanion.showShimmer(predictedEvent, buttonText, dense);
                return;
            }

            case 23: {
                androidx.appcompat.app.q_2 executor = (androidx.appcompat.app.q_2) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                try {
                    runnable.run();
                } finally {
                    // This call sits in finally, so executor.a() runs whether or not the runnable
                    // throws, and any exception still propagates afterwards.
                    executor.a();
                }
                return;
            }

            case 24: {
                L0_2 controller = (androidx.fragment.app.n_2) this.firstArg;
                J0_2 operation = (J0_2) this.secondArg;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                controller.c(operation);
                return;
            }

            case 25: {
                androidx.fragment.app.l_2 effect = (androidx.fragment.app.l_2) this.firstArg;
                ViewGroup container = (ViewGroup) this.secondArg;
                Intrinsics.checkNotNullParameter(effect, "this$0");
                Intrinsics.checkNotNullParameter(container, "$container");
                // For each entry of effect.o(), the view of operation.h() is passed with the
                // container to operation.g().a. Entries whose view is null are skipped.
                for (androidx.fragment.app.m_2 info : (List<androidx.fragment.app.m_2>) effect.o()) {
                    J0_2 operation = info.a();
                    View view = operation.h().getView();
                    if (view != null) {
                        operation.g().a(view, container);
                    }
                }
                return;
            }

            case 26:
                androidx.lifecycle.o_2 callbackHandler = (androidx.lifecycle.o_2) this.firstArg;
                Runnable onBackPressed = (Runnable) this.secondArg;
                Intrinsics.checkNotNullParameter(callbackHandler, "this$0");
                Intrinsics.checkNotNullParameter(onBackPressed, "$runnable");
                callbackHandler.c(onBackPressed);
                return;

            case 27:
                AppStartTrace.b((AppStartTrace) this.firstArg, (PerfMetric.Builder) this.secondArg);
                return;

            case 28:
                // Unlike the other cases, secondArg is passed first and firstArg second.
                ActivityHandler.U((AdjustThirdPartySharing) this.secondArg, (ActivityHandler) this.firstArg);
                return;

            // Besides the kinds listed above, any kind above 28 lands here. It assumes firstArg is
            // an ActivityHandler and secondArg an AdjustConfig.
            default:
                ActivityHandler.g((ActivityHandler) this.firstArg, (AdjustConfig) this.secondArg);
                return;
        }
    }

}
