// The kinds of ValsanixRetryRunnable that are collectors of library code (Stripe PaymentSheet, Link,
// Google Pay, address element, Compose, kotlinx.coroutines' onEach and sharing start), not of the app,
// as decompiled. The served libraries carry their own and the app never constructs ValsanixRetryRunnable
// with these kinds; they name library internals under obfuscated names, so this copy stays out of the
// build.
package app.favorite

import Qh.E1_2
import Tf.Q_2
import W.n1_2
import W.p0_2
import W.t0_2
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.paymentsheet.PaymentOptionResult
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import javax.inject.Provider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import qh.U_2
import qh.W_2
import qh.X_2
import vj.d0_2
import vj.q0_2

/**
 * The a method dispatches on stateId and casts target and payload to whatever that kind needs, so
 * pairing a kind with the wrong objects fails with ClassCastException at the first cast.
 */
class LibraryValsanixRetryRunnableCases(
    @JvmField val target: Any?,
    @JvmField val stateId: Int,
    @JvmField val payload: Any?,
) : vj.g_2<Any?> {

    /**
     * Builds kind 16 from a downstream collector and an action; the action must also be an Xi.j_2,
     * or the cast here throws.
     */
    constructor(downstream: vj.g_2<Any?>, action: kotlin.jvm.functions.Function2<*, *, *>) : this(downstream, 16, action as Xi.j_2)

    override suspend fun a(value: Any?) {
        when (this.stateId) {
            2 -> {
                val currentEntitlement = (value as o0.f_2).o()
                val result = this.target as x.d_2
                // The M.O_2 branch is taken only when both Q_2.y checks pass and the h values of
                // the old and new entries differ; otherwise the else branch runs.
                if (Q_2.y((result.i() as o0.f_2).o()) && Q_2.y(currentEntitlement) && o0.f_2.h((result.i() as o0.f_2).o()) != o0.f_2.h(currentEntitlement)) {
                    ph.h_2.s(this.payload as sj.H_2, null, null, M.O_2(result, currentEntitlement, null), 3)
                } else {
                    // The continuation goes to result.l, which either returns at once or suspends
                    // this call until it resumes it.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        result.l(continuation, o0.f_2(currentEntitlement))
                    }
                }
            }
            3 -> {
                val result = value as B.k_2
                val context = this.payload as sj.H_2
                val activity = this.target as S.x_2
                // B.q_2 and B.o_2 both reach g with their a() value; every other result type apart
                // from B.p goes to h along with the payload.
                if (result is B.p) {
                    activity.e(result)
                } else if (result is B.q_2) {
                    activity.g(result.a())
                } else if (result is B.o_2) {
                    activity.g(result.a())
                } else {
                    activity.h(result, context)
                }
            }
            4 -> {
                val result = value as B.k_2
                val activity = this.target as S.A_2
                // Only B.r_2 results consult M0: when it is true W0 takes the result, otherwise
                // the object from O0 does; every other result goes to P0 with the payload.
                if (result is B.r_2) {
                    if (S.A_2.M0(activity)) {
                        activity.W0(result)
                    } else {
                        S.A_2.O0(activity).a(result)
                    }
                } else {
                    val context = this.payload as sj.H_2
                    S.A_2.P0(activity, result, context)
                }
            }
            5 -> {
                // A null task skips both calls, so nothing is launched and u().G() is never
                // reached.
                val task = value as Task<*>?
                if (task != null) {
                    (this.target as ActivityResultLauncher<Task<*>>).launch(task, null)
                    (this.payload as GooglePayLauncherActivity).u().G()
                }
            }
            6 -> {
                finishWithPaymentOption(value as PaymentOptionResult)
            }
            7 -> {
                finishWithPaymentSheet(value as PaymentSheetResult)
            }
            8 -> {
                val result = value as Ri.r_2<*, *>
                val data = this.target as com.stripe.android.paymentsheet.addresselement.p
                val address = result.a() as AddressDetails?
                val isConfirmed = (result.b() as Boolean?) ?: false
                // A null address takes its map from Si.U_2.d() rather than from Vg.a_2.b.
                val map = if (address != null) Vg.a_2.b(address, null) else Si.U_2.d()
                val bootstrapper = com.stripe.android.paymentsheet.addresselement.p.v(data)
                val component = (this.payload as Provider<*>).get() as Vg.C_2
                val scope = data.viewModelScope
                val analyticsRequestFactory = component as ch.m_2
                analyticsRequestFactory.f(scope)
                analyticsRequestFactory.e(null)
                analyticsRequestFactory.c("")
                analyticsRequestFactory.d(null)
                analyticsRequestFactory.b(
                    com.stripe.android.paymentsheet.addresselement.p.p(
                        data,
                        !isConfirmed && address?.a()?.c() == null
                    )
                )
                analyticsRequestFactory.a(map)
                // The request is built only after all six setters have run, and it is then handed
                // to q with a null first argument.
                val request = analyticsRequestFactory.g().a()
                (bootstrapper as q0_2<Any?>).q(null, request)
            }
            9 -> {
                val downstream = this.target as vj.g_2<Any?>
                val account = value as LinkAccount
                val flowOrController = this.payload as Wf.s_2
                // The account is mapped through the payload's d, and only the mapped value goes
                // downstream.
                val mapped = flowOrController.d(account)
                downstream.a(mapped)
            }
            10 -> {
                val downstream = this.target as vj.g_2<Any?>
                val mapped = (this.payload as (Any?) -> Any?).invoke(value)
                downstream.a(mapped)
            }
            11 -> {
                val downstream = this.target as vj.g_2<Any?>
                val entry = value as E1_2
                // When the payload state's d() is false every entry is forwarded as true; only
                // when it is true does entry.isValid decide.
                val isValid = if (((this.payload as kg.i_2).G().value as kg.d_2).d()) entry.isValid else true
                downstream.a(isValid)
            }
            12 -> {
                val normalObject = value as androidx.activity.c_2
                (this.target as t0_2<Boolean>).value = true
                val progressState = this.payload as p0_2
                val any = normalObject.a()
                (progressState as n1_2).n(any)
            }
            13 -> {
                val selection: W_2 = (value as X_2).d()
                val match = if (selection is U_2) selection else null
                // Nothing happens unless the selection is a U_2 with a non-null key whose lookup
                // yields a Ug.w_2.
                if (match != null) {
                    val key = match.b()
                    if (key != null) {
                        val lookup = this.target as Ug.j_2
                        val host = this.payload as rh.e_2
                        val found = lookup.h(key)
                        if (found is Ug.w_2) {
                            host.I().e(found.a(), true)
                        }
                    }
                }
            }
            15 -> {
                // Records the failure before rethrowing it.
                try {
                    (this.target as vj.g_2<Any?>).a(value)
                } catch (e: Throwable) {
                    (this.payload as gj.K_2<Any?>).element = e
                    // The throwable is stored in the payload's element before it propagates, so
                    // the downstream failure can still be read after the catch.
                    throw e
                }
            }
            16 -> {
                // Runs the action on the value before passing it on.
                val downstream = this.target as vj.g_2<Any?>
                val action = this.payload as Xi.j_2
                // The continuation is the action's second argument, so it runs as a suspend call;
                // value reaches downstream only after it returns, and never if it throws.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (action as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(value, continuation)
                }
                downstream.a(value)
            }
            else -> {
                // Every stateId not matched above, including 0, 1 and 14, lands here, and value
                // must be a Number.
                startOnce((value as Number).toInt())
            }
        }
    }

    /** Emits the start command the first time the subscriber count becomes positive. */
    suspend fun startOnce(count: Int) {
        // Counts 0, 2, 1 give one START: 0 returns here, 2 sets the flag and emits, and 1 finds
        // the flag already set.
        if (count <= 0) {
            return
        }
        val started = this.target as gj.G_2
        if (started.element) {
            return
        }
        // The flag is set before emitting, so a reentrant or failing emit cannot cause a second
        // START.
        started.element = true
        (this.payload as vj.g_2<Any?>).a(d0_2.START)
    }

    suspend fun finishWithPaymentOption(result: PaymentOptionResult) {
        val paymentOptionsActivity: Activity = this.target as PaymentOptionsActivity
        // Setting the result before finish keeps it attached to the closing activity, with the
        // result itself stored under extra_activity_result.
        paymentOptionsActivity.setResult(
            result.a(),
            Intent().putExtras(
                h7.b_2.m(Ri.r_2("extra_activity_result", result))
            )
        )
        val closeHandler = this.payload as Rh.r_2
        closeHandler.e()
        (this.target as PaymentOptionsActivity).l().J().b()
        (this.target as PaymentOptionsActivity).finish()
    }

    suspend fun finishWithPaymentSheet(result: PaymentSheetResult) {
        (this.target as PaymentSheetActivity).y(result)
        val closeHandler = this.payload as Rh.r_2
        closeHandler.e()
        (this.target as PaymentSheetActivity).l().J().b()
        (this.target as PaymentSheetActivity).finish()
    }
}
