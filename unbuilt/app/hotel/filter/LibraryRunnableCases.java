/*
 * Runs a stored payload according to its kind number. The run switch casts payload to the type
 * each case expects and invokes one action on it, so the kind and the payload's class must match
 * or the cast throws. The constructor stores type 13 with an Intent as payload. Cases 7 and 10
 * first ask crashguard.CrashGuard whether the target class is disabled. They then route any
 * Throwable from their call to CrashGuard.report, so run returns normally.
 */
package app.hotel.filter;

import messaging.IntentProcessor;
import android.content.Intent;
import android.util.Log;
import com.facebook.GraphRequest;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

// H: library runnables (Firebase messaging, Facebook Graph/device auth, activity fully-drawn, Compose focus, Material button, Masterpass NFC, ...; kinds 2-4, 6-19, 21-28, default) split out of app.hotel.filter.ActionRunnable; the app builds kinds 0, 1, 5, 20
final class LibraryRunnableCases {

    // Constructor para messaging.IntentHandler::handleIntent (case 13)
    public ActionRunnable(messaging.IntentHandler unused, Intent intent) {
        // The stored 13 is the kind whose case casts payload to Intent, so the two fields have to
        // stay in step.
        this.type = 13;
        this.payload = intent;
    }

    // cases of public final void run() (library kinds of app.hotel.filter.ActionRunnable)
    void cases33() {
        switch (kind) {
            case 2:
                actions.ActionDispatcher.dispatch((actions.ActionDispatcher) payload);
                break;
            case 3:
                screen.ScrollableHost.scrollTo((screen.ScrollableHost) payload);
                break;
            case 4:
                screen.ScreenController.dismiss((screen.ScreenController) payload);
                break;
            case 6:
                ((refresh.Refresher) payload).refresh();
                break;
            case 7:
                reporting.Reason reason = (reporting.Reason) payload;
                reporting.ReasonLogger logger = reporting.ReasonLogger.INSTANCE;
                // The call runs only when CrashGuard has not disabled ReasonLogger. Any Throwable,
                // a failed null check included, is reported against that class and goes no
                // further.
                if (!crashguard.CrashGuard.isDisabled(reporting.ReasonLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        reporting.ReasonLogger.logReason(reason);
                    } catch (Throwable error) {
                        crashguard.CrashGuard.report(error, reporting.ReasonLogger.class);
                    }
                }
                break;
            case 8:
                progress.ProgressHelper.dismiss((progress.ProgressHelper) payload);
                break;
            case 9:
                graph.GraphRequestHelper.execute((GraphRequest) payload);
                break;
            case 10:
                tokens.TokenRefresher tokenRefresher = (tokens.TokenRefresher) payload;
                tokens.TokenRefresher.Companion refresherCompanion = tokens.TokenRefresher.Companion;
                // This uses the same guard as case 7, applied to TokenRefresher: a failed refresh
                // is reported and swallowed.
                if (!crashguard.CrashGuard.isDisabled(tokens.TokenRefresher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tokenRefresher, "this$0");
                        tokenRefresher.refresh();
                    } catch (Throwable error) {
                        crashguard.CrashGuard.report(error, tokens.TokenRefresher.class);
                    }
                }
                break;
            case 11:
                binding.ViewBinder.bind((binding.ViewBinder) payload);
                break;
            case 12:
                broadcast.Broadcaster.broadcast((broadcast.Broadcaster) payload);
                break;
            case 13:
                messaging.IntentHandler.handleIntent((Intent) payload);
                break;
            case 14:
                messaging.JobHandler.handleJob((messaging.JobHandler) payload);
                break;
            case 15:
                IntentProcessor intentProcessor = (IntentProcessor) payload;
                // The warning names the intent's action. finish is then called anyway, which ends
                // the processor even though, as the message says, the work ran too long.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentProcessor.intent.getAction() + " finishing.");
                intentProcessor.finish();
                break;
            case 16:
                ((com.mirovia.turkiye.services.NfcServices.Companion) null).a((com.mirovia.turkiye.listener.MpNfcListener) payload);
                break;
            case 17:
                ((androidx.compose.ui.focus.e_2) payload).d();
                break;
            case 18:
                scheduling.WorkScheduler.enqueue((scheduling.WorkScheduler) payload);
                break;
            case 19:
                events.EventDispatcher.dispatch((events.EventDispatcher) payload);
                break;
            case 21:
                ((androidx.activity.ComponentActivity) payload).invalidateMenu();
                break;
            case 22:
                androidx.activity.l_2 fullyDrawnTask = (androidx.activity.l_2) payload;
                // The stored Runnable runs at most once. It is set to null after running, so a
                // later run of this case finds null and does nothing.
                Runnable runnable = fullyDrawnTask.b;
                if (runnable != null) {
                    runnable.run();
                    fullyDrawnTask.b = null;
                }
                break;
            case 23:
                androidx.activity.m_2.a((androidx.activity.m_2) payload);
                break;
            case 24:
                androidx.activity.FullyDrawnReporter.a((androidx.activity.FullyDrawnReporter) payload);
                break;
            case 25:
                androidx.lifecycle.V_2.a((androidx.lifecycle.V_2) payload);
                break;
            case 26:
                results.Flusher.flush((results.Flusher) payload);
                break;
            case 27:
                results.ResultHolder resultHolder = (results.ResultHolder) payload;
                results.Defaults defaults = results.Defaults.INSTANCE;
                results.Converter converter = results.Converter.INSTANCE;
                // The held value goes through Converter.convert, and the converted result is
                // handed to the sink's accept.
                resultHolder.sink.accept(results.Converter.convert(resultHolder.value));
                break;
            case 28:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) payload;
                DeviceAuthDialog.Companion companion = DeviceAuthDialog.Companion;
                // A null dialog fails this check with an exception before i0 is called. Unlike
                // cases 7 and 10, there is no CrashGuard wrapping, so the exception leaves run.
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.i0();
                break;
            // Every kind without a case, including 0, 1, 5 and 20, lands here and treats payload
            // as a MaterialButton.
            default:
                MaterialButton.a((MaterialButton) payload);
                break;
        }
    }

}
