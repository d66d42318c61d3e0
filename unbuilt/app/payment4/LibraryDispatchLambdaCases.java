/*
 * A single invoke(Object) dispatches on kind to small library callbacks. These include list
 * lookups by index, a coroutine completion, a database statement hand-off, a transition chosen
 * from stored start and end values, draw calls, an interaction event, named property records, and
 * factories that register state and return a C.H0_2 or L0_2 handle. owner and captured hold each
 * callback's inputs and are cast according to the kind, so they must be filled with types that
 * match it.
 */
package app.payment4;

import I0.F1_2;
import app.lambdas.ItemSelector;
import app.nav.screens.ScreenSelector;
import W.H1_2;
import p0.f0_2;
import w.w0_2;
import w.x0_2;
import x.G0_2;
import x.H0_2;
import x.J0_2;
import x.K0_2;
import x.L0_2;
import x.M0_2;
import x.S_2;
import x.V0_2;
import app.overscroll.i0_2;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// The kinds of app.payment4.DispatchLambda that are lambdas of library code (Compose animation,
// layout, draw and interaction internals, coroutine completion, Room, screen/item selectors of
// Compose lists), not of the app, as decompiled: kinds 0, 2, 5, 6, 9-19 and the (Function2, V0_2)
// constructor. The served libraries carry their own and the app never builds DispatchLambda with
// these kinds; they name library internals under obfuscated names, so this copy stays out of the
// build (set-exclude.txt).
final class LibraryDispatchLambdaCases {
    int kind;
    Object owner;
    Object captured;

    /**
     * This constructor fixes kind 11, so such an instance runs the callback that passes converted
     * item values to the Function2 in owner.
     */
    LibraryDispatchLambdaCases(Function2 onValue, V0_2 converter) {
        this.kind = 11;
        this.owner = (Lambda) onValue;
        this.captured = converter;
    }

    Object invoke(Object value) {
        switch (this.kind) {
            // Kinds 0 and 2 read value as a list index and pass that element of captured to the
            // selector in owner. For example, 1 picks the second element, and an index outside the
            // list throws.
            case 0: {
                int index = ((Number) value).intValue();
                return ((ScreenSelector) this.owner).invoke(((List) this.captured).get(index));
            }
            case 2: {
                int idx = ((Number) value).intValue();
                return ((ItemSelector) this.owner).invoke(((List) this.captured).get(idx));
            }
            // On completion, a null error passes captured's P() to b, a CancellationException
            // calls c, and any other throwable goes to d.
            case 5: {
                Throwable error = (Throwable) value;
                i1.g_2 outer = (i1.g_2) this.owner;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        outer.c();
                    } else {
                        outer.d(error);
                    }
                } else {
                    outer.b(((sj.P_2) this.captured).P());
                }
                return Unit.INSTANCE;
            }
            // Asks db for a statement built from v2.j_2.b(session), hands it back to the session
            // through a, and then returns what the captured Function1 makes of it.
            case 6: {
                z2.h_2 db = (z2.h_2) value;
                Intrinsics.checkNotNullParameter(db, "db");
                v2.j_2 session = (v2.j_2) this.owner;
                androidx.sqlite.db.SupportSQLiteStatement result = db.v(v2.j_2.b(session));
                v2.j_2.a(session, result);
                return ((Function1) this.captured).invoke(result);
            }
            case 9: {
                H0_2 key = (H0_2) value;
                androidx.compose.animation.c_2 scope = (androidx.compose.animation.c_2) this.owner;
                // Start and end values are looked up in scope.f() under the key's a and c. A
                // missing entry falls back to c1.s_2.a(), so an unknown start key still yields a
                // transition from that default.
                H1_2 startState = (H1_2) scope.f().b(key.a());
                long startColor;
                if (startState != null) {
                    startColor = ((c1.s_2) startState.getValue()).e();
                } else {
                    c1.s_2.Companion.getClass();
                    startColor = c1.s_2.a();
                }
                H1_2 endState = (H1_2) scope.f().b(key.c());
                long endColor;
                if (endState != null) {
                    endColor = ((c1.s_2) endState.getValue()).e();
                } else {
                    c1.s_2.Companion.getClass();
                    endColor = c1.s_2.a();
                }
                w.m_2 holder = (w.m_2) this.captured;
                x.I_2 transition;
                w0_2 scheme = (w0_2) holder.l().getValue();
                if (scheme != null) {
                    transition = ((x0_2) scheme).a(startColor, endColor);
                    if (transition != null) {
                        return transition;
                    }
                }
                // No scheme or no resolved transition: use the fallback.
                transition = ph.h_2.x(7, null);
                return transition;
            }
            // Kinds 10, 13 and 15 first register captured with owner (through e, c and b), and
            // kind 14 registers nothing. Each then returns a C.H0_2 tagged 11, 12, 13 or 14 that
            // keeps both objects.
            case 10: {
                W.T_2 resource = (W.T_2) value;
                S_2 outer = (S_2) this.owner;
                x.O_2 state = (x.O_2) this.captured;
                outer.e(state);

                return new C.H0_2(outer, 11, state);
            }
            case 11: {
                x.l_2 itemctx = (x.l_2) value;
                Function2 lambda = (Function2) (Lambda) this.owner;
                // The item's e() is the first argument, and the converter's function applied to
                // the item's g() is the second.
                lambda.invoke(itemctx.e(),
                        ((x.W0_2) (V0_2) this.captured).a().invoke(itemctx.g()));
                return Unit.INSTANCE;
            }
            case 12: {
                W.T_2 resource = (W.T_2) value;
                CoroutineScope scope = (CoroutineScope) this.owner;
                // Passes the scope, CoroutineStart.UNDISPATCHED and a K0_2 over captured to
                // ph.h_2.s, and then returns a new L0_2.
                ph.h_2.s(scope, null, CoroutineStart.UNDISPATCHED, new K0_2((M0_2) this.captured, null), 1);

                return new L0_2();
            }
            case 13: {
                W.T_2 item = (W.T_2) value;
                M0_2 state = (M0_2) this.owner;
                M0_2 other = (M0_2) this.captured;
                state.c(other);

                return new C.H0_2(state, 12, other);
            }
            case 14: {
                W.T_2 item = (W.T_2) value;
                M0_2 state = (M0_2) this.owner;
                G0_2 captured = (G0_2) this.captured;

                return new C.H0_2(state, 13, captured);
            }
            case 15: {
                W.T_2 resource = (W.T_2) value;
                M0_2 state = (M0_2) this.owner;
                J0_2 captured = (J0_2) this.captured;
                state.b(captured);

                return new C.H0_2(state, 14, captured);
            }
            // Kinds 16 and 17 both call b() on the scope before drawing through r0.g_2.f with the
            // same trailing arguments. Kind 16 takes the first argument from owner's b(), while
            // kind 17 passes owner as it is.
            case 16: {
                H0.O_2 scope = (H0.O_2) (r0.d_2) value;
                scope.b();
                r0.g_2.f(scope, ((f0_2) this.owner).b(), (p0.w_2) this.captured, 0.0f, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                H0.O_2 drawScope = (H0.O_2) (r0.d_2) value;
                drawScope.b();
                r0.g_2.f(drawScope, (p0.l_2) this.owner, (p0.w_2) this.captured, 0.0f, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable throwable = (Throwable) value;
                B.m_2 holder = (B.m_2) this.owner;
                B.k_2 event = (B.k_2) this.captured;
                ((B.n_2) holder).c(event);
                return Unit.INSTANCE;
            }
            // Records the name "indication", then adds owner under "interactionSource" and
            // captured under "indication" on the receiver's a().
            case 19: {
                F1_2 dispatcher = (F1_2) value;
                dispatcher.b("indication");
                dispatcher.a().b((B.l_2) this.owner, "interactionSource");
                dispatcher.a().b((i0_2) this.captured, "indication");
                return Unit.INSTANCE;
            }
            // Kinds 1, 3, 4, 7 and 8, and any other kind without a case, return Unit.INSTANCE
            // without reading owner or captured.
            default:
                return Unit.INSTANCE;
        }
    }
}
