/*
 * Runs one of many small deferred actions, chosen by the integer kind, on whatever thread executes
 * it. The target and payload fields are untyped, and run() casts them to the types that kind
 * needs, so a mismatched pair fails with a ClassCastException only when the action runs. The
 * actions include several paths: handing a finished future's outcome to a SessionAgent through
 * DoneFutures.getDone; completing or chaining task results through continuations; calling
 * listeners inside their holder's lock; starting list item change animations; following HTTP
 * redirects before forwarding a link; and handling a sign-in connection result. Any kind without
 * its own case stores target into a ValueHolder payload.
 */
package app.tasks2;

import app.draw.CampaignDetailClickListener;

import app.fonts.CampaignViewModel;

import app.analytics.AutoScrollState;
import app.analytics.MeasurementCallback;
import app.analytics.MeasurementResult;

import app.measurement.SessionAgent;

import app.continuations.AnalyticsEvent;
import app.continuations.LocationPickerFragment;
import app.continuations.ContinuationCoroutine;
import app.continuations.CarListToMapAction;
import app.continuations.CarListToSortAction;
import app.continuations.CampaignObserver;
import app.continuations.SuccessDispatcher;
import app.continuations.FailureListener;
import app.continuations.TaskExecutor;
import app.continuations.DirectExecutors;

import app.error.ThrowableSource;

import app.dialog.BaseFragment;

import app.base.ToStringHelper;

import app.results.ResultSink;

import app.callbacks.SuccessCallback;

import app.threads.SafeRunner;

import app.holders.ValueHolder;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.URLUtil;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.j_2;
import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.l_2;
import androidx.recyclerview.widget.n_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cytavex.androidside.presentation.activity.ToggleActivity;
import com.squareup.picasso.Transformation;
import com.useinsider.insider.E0;
import com.useinsider.insider.InsiderUser;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderAmplificationService;
import com.useinsider.insider.P0_2;
import com.useinsider.insider.T0_2;
import com.useinsider.insider.U_2;
import com.useinsider.insider.Y_2;
import com.useinsider.insider.Z_2;
import com.useinsider.insider.c0_2;
import com.useinsider.insider.p;
import com.useinsider.insider.q_2;
import com.useinsider.insider.t0_2;
import com.useinsider.insider.x0_2;

import apiclient.ApiConnection;
import apiclient.SignInCoordinator;
import apiclient.ValsanixReportExistFlowBlock;

import app.util.Checks;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tracking.TaskTracker;

public final class ActivityRunnable implements Runnable {
    /**
     * Picks the branch in run() and toString(); values 0 to 28 have their own case, and every
     * other value falls through to the ValueHolder assignment.
     */
    public final int kind;
    /**
     * Its required type depends on kind, e.g. a SessionAgent for 0, a Callable for 12 or a
     * RuntimeException for 15.
     */
    public final Object target;
    /**
     * Also typed by kind; for kinds 5 and 14 it must be a Boolean, and a null one throws a
     * NullPointerException on unboxing.
     */
    public final Object payload;

    /**
     * Arguments come in the order kind, target, payload; the other constructor takes payload
     * first, so swapped arguments compile but break the casts in run().
     */
    public ActivityRunnable(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by kind 9: the listener is read and called inside one synchronized block, so no other
     * holder of the same lock can change it between the null check and the call.
     */
    private final void notifyFailure() {
        synchronized (ContinuationCoroutine.getLock((ContinuationCoroutine) this.target)) {
            if (ContinuationCoroutine.getListener((ContinuationCoroutine) this.target) != null) {
                FailureListener listener = ContinuationCoroutine.getListener((ContinuationCoroutine) this.target);
                Exception exception = ((CampaignObserver) this.payload).getException();
                Checks.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    /**
     * Used by kind 10: the same locked check-then-call as notifyFailure, handing the payload
     * task's result to the CarListToMapAction listener.
     */
    private final void notifySuccess() {
        synchronized (CarListToMapAction.getLock((CarListToMapAction) this.target)) {
            if (CarListToMapAction.getListener((CarListToMapAction) this.target) != null) {
                CarListToMapAction.getListener((CarListToMapAction) this.target).onSuccess(((CampaignObserver) this.payload).getResult());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Declared outside the switch so the redirect loop of kind 18 can still disconnect it
        // after an exception.
        HttpURLConnection httpURLConnection = null;
        switch (this.kind) {
            case 0:
                SessionAgent sessionAgent = (SessionAgent) this.target;
                CallbackFuture callbackFuture = (CallbackFuture) this.payload;

                // An error reported directly by the future takes priority, and getDone is then
                // never called.
                if (callbackFuture instanceof ThrowableSource) {
                    Throwable error = ((ThrowableSource) callbackFuture).getError();

                    if (error != null) {
                        sessionAgent.onFailure(error);
                        return;
                    }
                }
                // An ExecutionException is unwrapped so the agent sees the original cause, while
                // Errors and RuntimeExceptions from the read are passed on unchanged.
                try {
                    DoneFutures.getDone(callbackFuture);
                } catch (ExecutionException eex) {
                    sessionAgent.onFailure(eex.getCause());
                    return;
                } catch (Error | RuntimeException failure) {
                    sessionAgent.onFailure(failure);
                    return;
                }
                sessionAgent.onSuccess();
                return;
            case 1:
                // The payload is the draw listener being removed, so after this no further draw
                // callbacks reach it from this view's observer.
                TaskTracker.getInstance().markDrawn();
                ((CampaignDetailClickListener) this.target).state.finished = true;
                ((CampaignDetailClickListener) this.target).view.getViewTreeObserver().removeOnDrawListener((CampaignDetailClickListener) this.payload);
                ((CampaignDetailClickListener) this.target).state.pending.clear();
                return;
            case 2:
                ((CampaignViewModel) this.payload).applyTypeface((Typeface) this.target);
                return;
            case 3:
                ((Consumer) this.payload).accept(this.target);
                return;
            case 4:
                MeasurementResult measurement = (MeasurementResult) this.payload;
                // The measurement's own service processes it before any transport sees it.
                measurement.getService().process(measurement);
                Iterator processors = AutoScrollState.getProcessors((AutoScrollState) this.target).iterator();
                if (processors.hasNext()) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.f(processors);
                }
                // Both checks run after processing, so a call from the main thread or an
                // unsubmitted measurement fails only after the service has handled it.
                Checks.checkNotMainThread("deliver should be called from worker thread");
                Checks.checkArgument("Measurement must be submitted", measurement.isSubmitted());

                List transports = measurement.getTransports();
                if (!transports.isEmpty()) {
                    // Callbacks are deduplicated by URI, so two callbacks with equal URIs produce
                    // one delivery, to whichever comes first in the list.
                    HashSet hashSet = new HashSet();
                    Iterator it = transports.iterator();
                    while (it.hasNext()) {
                        MeasurementCallback callback = (MeasurementCallback) it.next();
                        Uri uri = callback.getUri();
                        // Each destination receives the measurement only once
                        if (!hashSet.contains(uri)) {
                            hashSet.add(uri);
                            callback.deliver(measurement);
                        }
                    }
                }
                return;
            case 5:
                BaseFragment fragment = (BaseFragment) this.target;
                // True clears the search and false refreshes the fragment.
                if (((Boolean) ((Boolean) this.payload)).booleanValue()) {
                    fragment.clearSearch();
                } else {
                    fragment.onRefresh();
                }
                return;
            case 6:
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.target;
                CampaignObserver sourceTask = (CampaignObserver) this.payload;

                // A canceled source cancels the result task without running the continuation at
                // all.
                if (sourceTask.isCanceled()) {
                    AnalyticsEvent.getResultTask(analyticsEvent).cancel();
                } else {
                    Object result;
                    try {
                        // The continuation receives the whole source task, not its result, so a
                        // failed source reaches it as a task rather than as an exception.
                        result = AnalyticsEvent.getContinuation(analyticsEvent).apply(sourceTask);
                    } catch (RuntimeExecutionException eex) {
                        if (eex.getCause() instanceof Exception) {
                            AnalyticsEvent.getResultTask(analyticsEvent).setException((Exception) eex.getCause());
                        } else {
                            AnalyticsEvent.getResultTask(analyticsEvent).setException(eex);
                        }
                        return;
                    } catch (Exception eex) {
                        AnalyticsEvent.getResultTask(analyticsEvent).setException(eex);
                        return;
                    }
                    // Reached only when apply returned normally; a null result is stored as it is.
                    AnalyticsEvent.getResultTask(analyticsEvent).setResult(result);
                }
                return;
            case 7:
                LocationPickerFragment extension = (LocationPickerFragment) this.target;
                Task continuationTask;
                try {
                    // Unlike kind 6, there is no cancel check before the continuation runs, and
                    // the continuation must return a Task.
                    continuationTask = (Task) LocationPickerFragment.getContinuation(extension).apply((CampaignObserver) this.payload);
                } catch (RuntimeExecutionException eex) {
                    if (eex.getCause() instanceof Exception) {
                        LocationPickerFragment.getResultTask(extension).setException((Exception) eex.getCause());
                    } else {
                        LocationPickerFragment.getResultTask(extension).setException(eex);
                    }
                    return;
                } catch (Exception eex) {
                    LocationPickerFragment.getResultTask(extension).setException(eex);
                    return;
                }

                // A null Task becomes a NullPointerException delivered to onFailure, so nothing is
                // thrown out of run().
                if (continuationTask == null) {
                    extension.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // One direct executor is shared by all three calls on the returned Task.
                    TaskExecutor executor = DirectExecutors.executor;
                    continuationTask.e(executor, extension);
                    continuationTask.d(executor, extension);
                    continuationTask.a(executor, extension);
                }
                return;
            case 8:
                // The same locked check-then-call as notifyFailure, but the whole completed task
                // goes to onComplete.
                synchronized (SuccessDispatcher.getLock((SuccessDispatcher) this.target)) {
                    if (SuccessDispatcher.getListener((SuccessDispatcher) this.target) != null) {
                        SuccessDispatcher.getListener((SuccessDispatcher) this.target).onComplete((CampaignObserver) this.payload);
                    }
                }
                return;
            case 9:
                notifyFailure();
                return;
            case 10:
                notifySuccess();
                return;
            case 11:
                CarListToSortAction successContinuation = (CarListToSortAction) this.target;
                Task nextTask;
                try {
                    // The continuation gets the source result, not the task. Exceptions from
                    // getting that result or from apply are routed: RuntimeExecutionException to
                    // onFailure with its Exception cause when it has one, CancellationException to
                    // onCanceled, and any other Exception to onFailure.
                    nextTask = CarListToSortAction.getContinuation(successContinuation).apply(((CampaignObserver) this.payload).getResult());
                } catch (RuntimeExecutionException eex) {
                    if (eex.getCause() instanceof Exception) {
                        successContinuation.onFailure((Exception) eex.getCause());
                    } else {
                        successContinuation.onFailure(eex);
                    }
                    return;
                } catch (CancellationException cex) {
                    successContinuation.onCanceled();
                    return;
                } catch (Exception eex) {
                    successContinuation.onFailure(eex);
                    return;
                }

                // A null next task fails the continuation the same way as kind 7.
                if (nextTask == null) {
                    successContinuation.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor = DirectExecutors.executor;
                    nextTask.e(executor, successContinuation);
                    nextTask.d(executor, successContinuation);
                    nextTask.a(executor, successContinuation);
                }
                return;
            case 12:
                CampaignObserver resultTask = (CampaignObserver) this.payload;
                // The payload task is completed either way: Exceptions are stored directly, and
                // other Throwables such as Errors are wrapped in a RuntimeException so that
                // setException still receives an Exception.
                try {
                    resultTask.setResult(((Callable) this.target).call());
                } catch (Exception eex) {
                    resultTask.setException(eex);
                } catch (Throwable throwable) {
                    resultTask.setException(new RuntimeException(throwable));
                }
                return;
            case 13:
                n_2 itemAnimator = (n_2) this.target;
                ArrayList pendingAnimationsList = (ArrayList) this.payload;

                // Each change slides the old view by (toX - fromX, toY - fromY) while it fades to
                // alpha 0, and returns the new view to translation 0 and alpha 1; e.g. fromX 0 and
                // toX 40 move the old view 40 pixels right.
                for (l_2 changeInfo : (ArrayList<l_2>) pendingAnimationsList) {
                    ArrayList mPendingChanges = itemAnimator.h;
                    // Either holder may be null, and then only the other side animates.
                    View changeInfoOldHolderItemView = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
                    View changeInfoNewHolderItemView = changeInfo.newHolder != null ? changeInfo.newHolder.itemView : null;
                    if (changeInfoOldHolderItemView != null) {
                        final ViewPropertyAnimator oldViewAnim = changeInfoOldHolderItemView.animate().setDuration(
                                itemAnimator.m());
                        mPendingChanges.add(changeInfo.oldHolder);
                        oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
                        oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
                        oldViewAnim.alpha(0).setListener(new j_2(itemAnimator, changeInfo, oldViewAnim, changeInfoOldHolderItemView)).start();
                    }

                    if (changeInfoNewHolderItemView != null) {
                        final ViewPropertyAnimator newViewAnimation = changeInfoNewHolderItemView.animate();
                        mPendingChanges.add(changeInfo.newHolder);
                        newViewAnimation.translationX(0).translationY(0).setDuration(itemAnimator.m()).alpha(
                                1).setListener(new k_2(itemAnimator, changeInfo, newViewAnimation, changeInfoNewHolderItemView)).start();
                    }
                }

                // The batch list is emptied and then removed from d once every animation in it has
                // started.
                pendingAnimationsList.clear();
                itemAnimator.d.remove(pendingAnimationsList);
                return;
            case 14:
                ToggleActivity activity = (ToggleActivity) this.target;
                // True calls onEnabled and false calls onDisabled.
                if (((Boolean) this.payload).booleanValue()) {
                    activity.onEnabled();
                } else {
                    activity.onDisabled();
                }
                return;
            case 15:
                RuntimeException runtimeException = (RuntimeException) this.target;
                Transformation state = (Transformation) this.payload;
                // The exception is rethrown on the running thread, with the key in the message;
                // e.g. key "blur" gives "Transformation blur crashed with exception.".
                throw new RuntimeException("Transformation " + state.key() + " crashed with exception.", runtimeException);
            case 16:
                String key = (String) this.target;
                try {
                    ContextWrapper cw = new ContextWrapper((Context) this.payload);
                    // getDir creates the directory when it is absent, so the check below finds a
                    // directory whenever creation succeeded.
                    File folder = cw.getDir("interactive_push-" + key, Context.MODE_PRIVATE);

                    if (folder.isDirectory()) {
                        P0_2.C(folder);
                        // File.delete removes only an empty directory, so the call before it has
                        // to leave the folder empty for this to succeed.
                        folder.delete();

                        T0_2.f("push", "Image saved for Interactive Push has been deleted.",
                                "{ 'folder_id': '" + key + "'}", "DeleteInteractiveReceiver-onReceive");
                    }
                } catch (Exception ee) {
                    // Any failure, including a null Context, is reported through putException and
                    // not thrown.
                    Insider.Instance.putException(ee);
                }
                return;
            case 17:
                InsiderAmplificationService amplificationService = (InsiderAmplificationService) this.target;
                (new c0_2(amplificationService.getApplicationContext())).b(Insider.Instance.getCurrentUser());
                P0_2.w(Z_2.insiderAmplificationServiceRunAndReschedule, 4);
                // Passing true as wantsReschedule asks the system job scheduler to run this job
                // again under its backoff policy.
                amplificationService.jobFinished((JobParameters) this.payload, true);
                return;
            case 18:
                q_2 sessionStartedEventManager = (q_2) this.target;
                String resolvedUrl = (String) this.payload;
                // Counts the redirects already followed.
                int index = 0;
                // Follows redirects, at most five hops
                while (index < 5) {
                    try {
                        // Each hop opens a fresh connection with a 5000 ms connect timeout and a
                        // 5000 ms read timeout.
                        httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(resolvedUrl).openConnection());
                        httpURLConnection.setConnectTimeout(5000);
                        httpURLConnection.setReadTimeout(5000);

                        httpURLConnection.setRequestMethod("GET");

                        httpURLConnection.connect();

                        // An error status makes getInputStream throw, which ends the loop through
                        // the catch with resolvedUrl unchanged. A Location header, if present,
                        // replaces resolvedUrl before the status is checked.
                        httpURLConnection.getInputStream();
                        if (httpURLConnection.getHeaderField("Location") != null) {
                            resolvedUrl = httpURLConnection.getHeaderField("Location");
                        }

                        // Only 301 and 302 continue the loop; e.g. a 302 pointing to B makes the
                        // next pass request B, while any other status stops with the latest
                        // resolvedUrl.
                        boolean isResolvedUrl = (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM ||
                                httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP);
                        httpURLConnection.disconnect();
                        if (isResolvedUrl) {
                            index++;
                            continue;
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                    }
                    // Any failure disconnects and stops following, and resolvedUrl keeps the last
                    // value reached.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    break;
                }

                // Stops without any report when the final URL isn't valid by URLUtil's rules.
                if (!URLUtil.isValidUrl(resolvedUrl)) {
                    return;
                }

                // Only links carrying isIns=1 are passed on
                try {
                    boolean isInsiderLink = false;
                    // getQuery is null for a URL without a query, so the split throws and the
                    // error goes to y. Worked example: a=2&isIns=1 splits into a=2 and isIns=1,
                    // and the second pair matches, while isIns=1=2 has three parts and does not
                    // match.
                    for (String parameter : new URL(resolvedUrl).getQuery().split("&")) {
                        String[] pair = parameter.split("=");
                        if (pair.length == 2 && pair[0].equals("isIns") && pair[1].equals("1")) {
                            isInsiderLink = true;
                            break;
                        }
                    }
                    if (!isInsiderLink) {
                        return;
                    }
                } catch (Exception e) {
                    sessionStartedEventManager.y(e);
                    return;
                }
                // Only a link that passed both checks above gets here.
                q_2.f0(sessionStartedEventManager).z(resolvedUrl);
                return;
            case 19:
                Intent intent = (Intent) this.payload;
                p owner = (p) this.target;

                try {
                    // Acts only when the intent has a test_inapp extra and m0 returns a non-null
                    // value; failures go to y on owner.a.
                    if (intent.hasExtra("test_inapp") && q_2.m0(owner.a) != null) {
                        x0_2 inAppManager = q_2.O(owner.a);
                        String stringExtra = intent.getStringExtra("test_inapp");
                        inAppManager.e(q_2.m0(owner.a), stringExtra);
                    }
                } catch (Exception e) {
                    owner.a.y(e);
                }
                return;
            case 20:
                c0_2 c0_2v = (c0_2) this.target;

                try {
                    // The request body carries partner, the user's d() value as insider_id, and a
                    // udid.
                    JSONObject v = new JSONObject();
                    v.put("partner", U_2.b);
                    v.put("insider_id", ((InsiderUser) this.payload).d());
                    v.put("udid", E0.Q(c0_2.a(c0_2v)));

                    String amplificationBaseUrl = E0.f(c0_2.a(c0_2v), "insider_custom_endpoint", "insider_custom_amplification", "insider_amplification");

                    String result = E0.h(amplificationBaseUrl, v, c0_2.a(c0_2v), false, Y_2.AMPLIFICATION);

                    // A null or empty response does nothing. Otherwise the response is parsed as a
                    // JSON array and each element is handled in order with a one-second pause
                    // after it, so three elements take at least three seconds.
                    if (result != null && result.length() != 0) {
                        JSONArray resultJSONArray = new JSONArray(result);
                        for (int i = 0; i < resultJSONArray.length(); ++i) {
                            HashMap query = E0.i((JSONObject) resultJSONArray.get(i));

                            E0.t(c0_2.a(c0_2v), query, true);

                            Thread.sleep(1000);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a malformed array or an interrupted sleep, stops the
                    // loop and is reported here; elements already handled stay handled.
                    Insider.Instance.putException(e);
                }

                return;
            case 21:
                c0_2 nowInUTC = (c0_2) this.target;
                JSONArray jsonArray = (JSONArray) this.payload;
                try {
                    P0_2.w(Z_2.insiderLogService, 4, jsonArray.toString());
                    String str = E0.V(c0_2.a(nowInUTC), "insider_logging");

                    // The payload array goes under logs next to partner_name; failures are
                    // reported and never thrown.
                    JSONObject jo = new JSONObject().put(
                            "partner_name", U_2.b).put("logs", jsonArray);
                    E0.h(str, jo, c0_2.a(nowInUTC), false, Y_2.LOGGING);
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                }
                return;
            case 22:
                ((t0_2) this.target).t(this.payload, "event");
                return;
            case 23:
                q_2 eventManager = (q_2) this.payload;

                try {
                    // A null target throws on toString, and that exception is reported through
                    // putException.
                    String q = this.target.toString();
                    eventManager.o(eventManager.l0(), q);
                } catch (Exception ee) {
                    Insider.Instance.putException(ee);
                }

                return;
            case 24:
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;

                // The connection is looked up by this coordinator's key; if none is registered,
                // the result is dropped.
                ApiConnection apiConnection = (ApiConnection) apiclient.ApiManager.getConnections(signInCoordinator.manager).get(SignInCoordinator.getApiKey(signInCoordinator));
                if (apiConnection == null) {
                    return;
                }

                // When U0() is false, the connection's failure callback receives the original
                // result.
                if (!connectionResult.U0()) {
                    apiConnection.onConnectionFailed(connectionResult, null);
                    return;
                }
                // Set before either branch below, so it stays set even when getting the remote
                // service later fails.
                SignInCoordinator.setConnected(signInCoordinator);

                if (SignInCoordinator.getManager(signInCoordinator).requiresSignIn()) {
                    signInCoordinator.dispatchSignInResponse();
                    return;
                }

                try {
                    SignInCoordinator.getManager(signInCoordinator).getRemoteService(null, SignInCoordinator.getManager(signInCoordinator).getScopes());
                    return;
                } catch (SecurityException s) {
                    // A SecurityException is logged, then the manager is disconnected and the
                    // connection is failed with a new ConnectionResult(10).
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", s);
                    SignInCoordinator.getManager(signInCoordinator).disconnect("Failed to get service from broker.");
                    apiConnection.onConnectionFailed(new ConnectionResult(10), null);
                    return;
                }
            case 25:
                ValsanixReportExistFlowBlock.onSignInResult((ValsanixReportExistFlowBlock) this.target, (zak) this.payload);
                return;
            case 26:
                ((ResultSink) this.target).deliver(this.payload);
                return;
            case 27:
                ((SuccessCallback) this.target).success(this.payload);
                return;
            case 28:
                SafeRunner safeRunner = (SafeRunner) this.target;

                // When enabled, any network use on the current thread is a fatal violation; the
                // policy applies to the whole thread and is not limited to this call.
                if (safeRunner.enabled) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build()
                    );
                }
                // Any Throwable from the payload, Errors included, goes to the handler instead of
                // propagating.
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable throwable) {
                    safeRunner.handler.handle(throwable);
                }
                return;
            default:
                // Overwrites whatever value the holder had before.
                ValueHolder holder = (ValueHolder) this.payload;
                holder.value = this.target;
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom string, naming this class with the agent as its single value;
        // every other kind uses Object's default.
        switch (this.kind) {
            case 0:
                ToStringHelper helper = new ToStringHelper(ActivityRunnable.class.getSimpleName());
                SessionAgent agent = (SessionAgent) this.target;
                helper.addHolder().value = agent;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes payload first; apart from that it sets the same three fields as the other constructor.
     */
    public ActivityRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
