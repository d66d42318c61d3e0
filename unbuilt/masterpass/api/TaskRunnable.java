/*
 * Bundles three arguments with a numeric selector so a call can be deferred and later carried out
 * by run, through anything that accepts a Runnable. Each case casts target, payload and extra to
 * the types its action expects. The constructor's caller must therefore pass objects that match
 * the chosen kind. A mismatch surfaces only as a ClassCastException when run executes, not at
 * construction.
 */
package masterpass.api;

import S1.q_2;
import S1.w_2;

import S7.h_2;

import a6.g_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.J0_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.y0_2;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;

import car.filters.ui.FilterScrollPadding;

import g8.f_2;

import gj.I_2;

import i8.G_2;
import i8.i_2;
import i8.o_2;
import i8.y_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import k8.k_2;

import u7.Q_2;
import u7.n_2;

// Runs one of several deferred actions; kind selects the action and how the three values are used.
public final class TaskRunnable implements Runnable {
    /**
     * Usually the object whose method is invoked; kind 5 ignores it.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;

    public final int kind;
    /**
     * Parameter order is target, payload, extra, unlike the field order; swapping the last two
     * arguments breaks the casts in run.
     */
    public TaskRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Kinds 0 to 13 each have a case; any other value falls to default, which adjusts filter
        // scroll padding.
        switch (this.kind) {
            case 0:
                // Hands the 3D request and its emitter to the helper's static validate3D.
                MasterpassApiHelper.validate3D((MasterpassApiHelper)this.target, (MasterpassValidateTransaction3DRequest)this.payload, (MasterpassResponseEmitter)this.extra);
                break;
            case 1:
                w_2.b((w_2)this.target, (q_2)this.payload, (ThreadPoolExecutor)this.extra);
                break;
            case 2: {
                h_2 service = (h_2)this.target;
                Intent intent = (Intent)this.payload;
                g_2 completion = (g_2)this.extra;
                try {
                    service.c(intent);
                } finally {
                    // Placing this in finally means completion.c runs even when service.c throws;
                    // that exception still propagates after it.
                    completion.c(null);
                }
                break;
            }
            case 3: {
                ViewGroup container = (ViewGroup)this.target;
                View view = (View)this.payload;
                androidx.fragment.app.c_2 effect = (androidx.fragment.app.c_2)this.extra;
                // Ends the view's transition first, so the container stops holding the view for
                // animation before the effect is passed on.
                container.endViewTransition(view);
                effect.h().a().e(effect);
                break;
            }
            case 4:
                l_2.h((J0_2)this.target, (J0_2)this.payload, (l_2)this.extra);
                break;
            case 5:
                // Uses only extra and payload; target is never read here.
                y0_2.j((Rect)this.extra, (View)this.payload);
                break;
            case 6: {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler)this.target;
                LoginClient.Request request = (LoginClient.Request)this.payload;
                Bundle values = (Bundle)this.extra;
                try {
                    handler.o(request, values);
                    // Reached only if o returns normally; a FacebookException instead reaches v
                    // with null values and the exception.
                    handler.v(request, values, null);
                } catch (FacebookException e) {
                    handler.v(request, null, e);
                }
                break;
            }
            case 7: {
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler)this.target;
                LoginClient.Request request = (LoginClient.Request)this.payload;
                Bundle values = (Bundle)this.extra;
                try {
                    handler.o(request, values);
                    handler.w(request, values);
                } catch (FacebookServiceException e) {
                    FacebookRequestError error = e.a();
                    handler.v(request, error.e(), error.c(), String.valueOf(error.b()));
                } catch (FacebookException e) {
                    handler.v(request, null, e.getMessage(), null);
                }
                break;
            }
            case 8:
                SessionManager.b((SessionManager)this.target, (Context)this.payload, (PerfSession)this.extra);
                break;
            case 9: {
                f_2 transport = (f_2)this.target;
                o_2 metric = (o_2)this.payload;
                i_2 state = (i_2)this.extra;
                // Cases 9 to 11 differ only in which static y_2 method receives the metric; each
                // uses a fresh builder, calls m, then gives the builder and state to the
                // transport.
                y_2.a_2 builder = y_2.F();
                builder.m();
                y_2.A((y_2)builder.a, metric);
                transport.j(builder, state);
                break;
            }
            case 10: {
                f_2 transport = (f_2)this.target;
                G_2 metric = (G_2)this.payload;
                i_2 state = (i_2)this.extra;
                y_2.a_2 builder = y_2.F();
                builder.m();
                y_2.B((y_2)builder.a, metric);
                transport.j(builder, state);
                break;
            }
            case 11: {
                f_2 transport = (f_2)this.target;
                i8.q_2 metric = (i8.q_2)this.payload;
                i_2 state = (i_2)this.extra;
                y_2.a_2 builder = y_2.F();
                builder.m();
                y_2.C((y_2)builder.a, metric);
                transport.j(builder, state);
                break;
            }
            case 12: {
                k_2 owner = (k_2)this.target;
                String key = (String)this.payload;
                l8.g_2 value = (l8.g_2)this.extra;
                // Forwards key and value to the owner's a field; no result is returned or checked.
                owner.a.a(key, value);
                break;
            }
            case 13: {
                n_2 callable = (n_2)this.target;
                Executor executor = (Executor)this.payload;
                g_2 completion = (g_2)this.extra;
                try {
                    ((Task)callable.call()).f(executor, new Q_2(2, completion));
                } catch (Exception e) {
                    // Any exception from call, including a failed cast of its result to Task, goes
                    // to completion.b instead of escaping run; on success, completion is wrapped
                    // in the Q_2 given to f.
                    completion.b(e);
                }
                break;
            }
            default:
                // Fallback for every unmatched kind, so a wrong kind ends here and usually fails
                // its casts.
                FilterScrollPadding.adjustPadding((FilterScrollPadding)this.target, (I_2)this.payload, (I_2)this.extra);
                break;
        }

    }
}
