/*
 * Dispatches invoke to one branch chosen by the constructor's kind, casting p1, p2 and the
 * captured target to that branch's types, so a mismatched kind fails with ClassCastException. Many
 * branches take a Composer and an Int, and several pass the composer, with W.J0_2.a(1) in place of
 * that Int, to a method of the target. Kinds 15, 16 and 20 take a Set of changed objects: 15 adds
 * qualifying elements through invalidations.d under a lock and then resumes a continuation, 16
 * passes the set on once an element qualifies, and 20 hands it to an observer. Others compute a
 * Pair of anchors and a value, a combined Modifier or a Boolean.
 */
package app.callback

import H.y1_2
import N.R1_2
import N.X1_2
import N.Y1_2
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.compat.BundleParcelables
import app.currency2.DateExtensions
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.dateoption.adapter.FlightJourneyListAdapter
import app.flight.journey2.AlternativeDateType
import app.hotel.HotelDetailFragment
import app.hotel.HotelFavoriteFragment
import app.hotel.list.MinimizableAdapter
import app.hotel.map.HotelAnalyticsEvent
import app.loading.AlertPresenterImpl
import app.pricing2.FilterItem
import com.cytavex.androidside.car.data.model.Data
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment
import com.cytavex.androidside.domain.model.Price
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity
import java.util.Calendar
import kotlin.jvm.internal.Lambda

// The kinds of ActionLambda that are lambdas of library code (Compose runtime and UI,
// gestures), not of the app, as decompiled. The libraries carry their own and the app never
// builds the lambda with these kinds; they name library internals under obfuscated names, so
// this copy stays out of the build (set-exclude.txt).
internal class LibraryActionLambdaCases(private val kind: Int, private val target: Any?) {
    /**
     * Each branch returns its own result or throws; every kind without its own branch, such as 1,
     * 2, 4 or 17, falls to the else branch at the end.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Both numbers are converted to Float, so any Number subtype is accepted for the
                // delta and the velocity.
                val delta = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val node = target as DragGestureNode
                // Passes the node's coroutine scope and a new Log3 holding the node, delta and
                // velocity to ph.h_2.s; whatever s returns is dropped and the branch reports true.
                ph.h_2.s(
                    node.coroutineScope(),
                    null,
                    null,
                    Log3(node, delta, velocity, null),
                    3,
                )
                return true
            }
            3 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                // The Int in p2 was cast and discarded above, so a non-Number p2 still throws, and
                // the call gets W.J0_2.a(1) rather than the caller's value.
                C.n_2.a(
                    target as Modifier,
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
            5 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = content as W.q_2
                // B0 with a fixed key runs before the target's a and G(false) after it, both on
                // the same W.q_2 cast of the composer; a's result, not Unit, is what this branch
                // returns.
                composerImpl.B0(-1451087197)
                val result =
                    (target as H.L0_2).a(composerImpl)
                composerImpl.G(false)
                return result
            }
            6 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                H.e0_2.c(
                    target as M.d0_2,
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
            7 -> {
                // p1 is only type-checked; the offset comes from o() on p2 and goes to the
                // target's e.
                p1 as B0.w_2
                val offset = (p2 as o0.f_2).o()
                (target as H.O0_2).e(offset)
                return Unit
            }
            8 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                (target as y1_2).a(
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
            9 -> {
                val canvas = p1 as p0.y_2
                val layer = p2 as s0.f_2
                val coordinator = target as H0.G0_2
                // O0 receives the opposite of the u0().v0() check: when it is true, f1().f is
                // first called with the coordinator, K0() and a LoadingListener built from the
                // coordinator, canvas and layer, then O0 gets false; otherwise O0 gets true at
                // once.
                if (coordinator.u0().v0()) {
                    coordinator.f1().f(
                        coordinator,
                        H0.G0_2.K0(),
                        LoadingListener(coordinator, canvas, layer, 5),
                    )
                    H0.G0_2.O0(coordinator, false)
                } else {
                    H0.G0_2.O0(coordinator, true)
                }
                return Unit
            }
            10 -> {
                val content = p1 as Composer
                // Calls the target's a with 0 unless the low two bits of p2 equal 2 and b0()
                // returns true, in which case s0() runs instead; for example p2 = 3 always reaches
                // a, while p2 = 2 or 6 reaches s0() when b0() holds.
                if (((p2 as Number).toInt() and 3) != 2 ||
                    !(
                        content as W.q_2
                    ).b0()
                ) {
                    (target as I0.a_2).a(content, 0)
                } else {
                    (content as W.q_2).s0()
                }
                return Unit
            }
            11 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                (target as ComposeView).a(
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
            12 -> {
                // previousValue and the modifier derived from p2 feed an R1_2, which is run
                // against a fresh N.L0_2; the anchors are built from what b() then returns on it.
                val previousValue = (p1 as c1.s_2).e()
                val modifier = c1.b_2.g((p2 as c1.b_2).l())
                val scaffoldState = target as X1_2
                val contentColor =
                    R1_2(modifier, scaffoldState, previousValue)
                val content = N.L0_2()
                contentColor.invoke(content)
                val window = content.b()
                val anchors = N.s1_2(window)
                // maxShown is true when scaffoldState.c().g().c() is positive; in that case the
                // current value d() is re-chosen even if anchors.d accepts it.
                val maxShown =
                    scaffoldState.c().g().c() > 0
                var newValue = scaffoldState.d()
                // A new value is picked only when maxShown holds or anchors.d rejects d();
                // otherwise d() is kept as it is.
                if (maxShown || !anchors.d(newValue)) {
                    newValue =
                        when (scaffoldState.f()) {
                            Y1_2.Hidden -> {
                                Y1_2.Hidden
                            }
                            Y1_2.HalfExpanded,
                            Y1_2.Expanded,
                            -> {
                                // For HalfExpanded or Expanded from f(), HalfExpanded is tried
                                // first, then Expanded, then Hidden: if anchors.d accepts only
                                // Expanded the result is Expanded, and if it accepts neither the
                                // result is Hidden, even when f() was Expanded.
                                Y1_2.HalfExpanded.takeIf(anchors::d)
                                    ?: Y1_2.Expanded.takeIf(anchors::d)
                                    ?: Y1_2.Hidden
                            }
                        }
                }
                // The built anchors and the chosen value go back to the caller together as one
                // Pair.
                return Pair(anchors, newValue)
            }
            13 -> {
                val rect1 = p1 as RectF
                val rect2 = p2 as RectF
                // Each RectF passes through Tf.Q_2.L first, and the target's a result is returned
                // unchanged.
                return (target as Q0.N0_2).a(
                    Tf.Q_2.L(rect1),
                    Tf.Q_2.L(rect2),
                )
            }
            14 -> {
                val content = p1 as Composer
                // Only the case where the low two bits of p2 equal 2 and b0() is true returns
                // normally, after s0(); any other input throws NullPointerException.
                if (((p2 as Number).toInt() and 3) == 2 &&
                    (
                        content as W.q_2
                    ).b0()
                ) {
                    content.s0()
                    return Unit
                }
                throw NullPointerException()
            }
            15 -> {
                val changed = p1 as Set<*>
                p2 as g0.l_2
                val recomposer = target as W.U0_2
                val continuation =
                    synchronized(W.U0_2.B(recomposer)) {
                        // W.O0_2 values compare by declaration order, so any state declared at or
                        // after Idle passes; a state before Idle skips the changes and makes the
                        // block yield null.
                        if (((W.U0_2.E(recomposer) as vj.q0_2).value as W.O0_2) >= W.O0_2.Idle) {
                            val invalidations = W.U0_2.A(recomposer)
                            // A Y.g_2 set is read through the elements and metadata arrays of g()
                            // instead of its iterator; any other set takes the plain loop further
                            // down.
                            if (changed is Y.g_2) {
                                val scatterSet = changed.g()
                                val elements = scatterSet.elements
                                val metadata = scatterSet.metadata
                                // Each metadata Long packs eight one-byte slots, so word i covers
                                // elements i*8 to i*8+7; lastIndex is size - 2, so a one-word
                                // metadata array skips the walk entirely.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var slot = metadata[i]
                                        // Groups of eight slots without any element are skipped
                                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                            // count is 8 for every word before lastIndex and 7 at
                                            // lastIndex, because (i - lastIndex).inv() is negative
                                            // only when i equals lastIndex; with three words, word
                                            // 0 yields elements 0 to 7 and word 1 elements 8 to
                                            // 14, after which the loop stops.
                                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // Only slot bytes below 128 are taken as holding an
                                                // element; shifting the slot right by 8 brings the
                                                // next byte into the low position.
                                                if ((slot and 0xffL) < 128L) {
                                                    val element = elements[(i shl 3) + j]
                                                    // A g0.H_2 element is added only if its c(1) returns
                                                    // true, while any other element is added
                                                    // unconditionally through invalidations.d.
                                                    if (element is g0.H_2) {
                                                        if (element.c(1)) {
                                                            invalidations.d(element)
                                                        }
                                                    } else {
                                                        invalidations.d(element)
                                                    }
                                                }
                                                slot = slot shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                            } else {
                                for (element in changed) {
                                    if (element is g0.H_2 && !element.c(1)) {
                                        continue
                                    }
                                    invalidations.d(element)
                                }
                            }
                            recomposer.Q()
                        } else {
                            null
                        }
                    }
                // Resumption with Unit happens after the synchronized block has released its lock;
                // when the state check failed the value is null and nothing is resumed.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            16 -> {
                val changed = p1 as Set<*>
                p2 as g0.l_2
                // Forwards the whole set to the target's o at most once, on the first element that
                // is not a g0.H_2 or whose c(4) returns true; if no element qualifies nothing is
                // forwarded.
                if (changed is Y.g_2) {
                    val scatterSet = changed.g()
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Groups of eight slots without any element are skipped
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Same word walk as kind 15: eight slots per word before lastIndex
                                // and seven at it, stopping after that last word.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The branch returns right after the first forward, so
                                        // later elements are never examined.
                                        if (element !is g0.H_2) {
                                            (target as uj.e_2).o(changed)
                                            return Unit
                                        }
                                        if (element.c(4)) {
                                            (target as uj.e_2).o(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // An empty plain set returns at once without touching the target.
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    if (element !is g0.H_2 ||
                        element.c(4)
                    ) {
                        (target as uj.e_2).o(changed)
                        return Unit
                    }
                }
                return Unit
            }
            20 -> {
                val changed = p1 as Set<*>
                p2 as g0.l_2
                val observer = target as g0.D_2
                // The changed set goes to D_2.a first; D_2.g runs only when D_2.b then reports
                // true for the same observer.
                g0.D_2.a(observer, changed)
                if (g0.D_2.b(observer)) {
                    g0.D_2.g(observer)
                }
                return Unit
            }
            21 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                (target as h1.x_2).a(
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
            22 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                (target as h1.I_2).a(
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
            23 -> {
                val state = p1 as Modifier
                var current: Modifier = p2 as Modifier.Element
                val composer = target as Composer
                // Works as a fold step: state is the modifier built so far and current the next
                // element; an i0.m_2 element is replaced by its l() factory's result, invoked with
                // the Modifier companion, the composer and 0 and then passed through Ri.V_2.F,
                // while any other element is appended as is.
                if (current is i0.m_2) {
                    val factory = current.l() as Function3<Modifier, Composer, Int, Modifier>
                    current =
                        Ri.V_2.F(
                            composer,
                            factory.invoke(
                                Modifier,
                                composer,
                                0,
                            ),
                        )
                }
                // then puts current after state, so folding keeps the elements in their original
                // order.
                return state.then(current)
            }
            24 -> {
                val content = p1 as Composer
                (p2 as Number).toInt()
                m2.l_2.a(
                    target as m2.m_2,
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
            28 -> {
                val initialState = p1 as w.I_2
                val currentState = p2 as w.I_2
                val postExit =
                    w.I_2.PostExit
                // True only when both the initial and the current state are PostExit and the
                // target's b().d() is false; any other combination gives false.
                return initialState == postExit &&
                    currentState == postExit &&
                    !(target as androidx.compose.animation.g_2).b().d()
            }
            else -> {
                // Every kind not matched above lands here, so such a kind needs a Composer in p1
                // and an x.S_2 target.
                val content = p1 as Composer
                (p2 as Number).toInt()
                (target as x.S_2).g(
                    content,
                    W.J0_2.a(1),
                )
                return Unit
            }
        }
        return null
    }
}
