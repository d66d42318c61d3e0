/*
 * Packs several three-argument callbacks into one Function3 class. The kind picks a branch, and
 * captured holds the receiver that each branch casts and uses. Kinds 2 to 5 forward the arguments
 * to static helpers together with the captured object. Kind 0 builds a ContinuationHandler around
 * the second argument. Every other kind, including the 6 used by ContinuationWrapper, passes the
 * first argument as a Throwable to a captured ChallengeCallback.
 */
package app.continuation;

import Cj.f_2;
import Cj.j_2;

import Ih.m0_2;

import Mf.D_2;

import kotlin.Unit;

import com.stripe.android.paymentsheet.state.CustomerState;

import java.util.List;

public final class CapturingFunction3 implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public CapturingFunction3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public final Object captured;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (this.kind) {
            case 0: {
                final f_2 lock = (f_2) this.captured;
                // Returns a new function rather than Unit; ContinuationHandler kind 0 later calls
                // h on this lock with obj2.
                return new ContinuationHandler(lock, 0, obj2);
            }
            case 1: {
                final j_2 target = (j_2) this.captured;
                // All three arguments are ignored; the branch only calls c on the target.
                target.c();
                return Unit.INSTANCE;
            }
            case 2:
                return m0_2.D(((m0_2) this.captured), ((String) obj), ((List) obj2), ((tg.g_2) obj3));
            case 3:
                return com.stripe.android.customersheet.a_2.r(((com.stripe.android.customersheet.a_2) this.captured),
                        ((com.stripe.android.customersheet.b_2) obj), ((D_2) obj2), ((Boolean) obj3));
            case 4:
                return com.stripe.android.paymentsheet.d_2.d0(((com.stripe.android.paymentsheet.d_2) this.captured),
                        ((Boolean) obj), ((String) obj2), ((Boolean) obj3));
            case 5:
                return rh.f_2.a(((rh.f_2) this.captured), ((CustomerState) obj), ((Boolean) obj2), ((Boolean) obj3));
            default: {
                final ChallengeCallback callback = ((ChallengeCallback) this.captured);
                final Throwable throwable = ((Throwable) obj);
                // The callback's result is discarded, and Unit is returned instead.
                callback.invoke(throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
