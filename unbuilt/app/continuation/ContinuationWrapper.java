/*
 * Wraps a continuation n_2 and forwards nearly every call to it unchanged. The two Unit resume
 * paths, c and u, also record this wrapper's owner in the f_2.e() holder for owner_holder. c
 * records it before resuming, while u records it only when H returns a non-null token. Both paths
 * hand cont a callback built from owner_holder and this wrapper. The onSuspend argument they
 * receive is not used.
 */
package app.continuation;

import Cj.f_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sj.A_2;
import sj.V0_2;
import sj.m_2;
import sj.n_2;

import xj.v_2;
import xj.x_2;

public final class ContinuationWrapper implements m_2, V0_2 {
    public final f_2 owner_holder;
    public final n_2 cont;
    public final Object owner;

    public ContinuationWrapper(f_2 owner_holder, n_2 cont) {
        this.owner_holder = owner_holder;
        this.cont = cont;
        // owner is final and set only here, so every write of it into the holder stores null.
        this.owner = null;
    }

    @Override
    public void v(A_2 token, Unit value) {
        cont.v(token, value);
    }

    @Override
    public void A(Object token) {
        cont.A(token);
    }

    @Override
    public void c(Object value, kotlin.jvm.functions.Function3 onSuspend) {
        Unit unit = (Unit) value;
        f_2.e().set(this.owner_holder, this.owner);
        n_2 cont = this.cont;
        // Resumes in the continuation's own resumeMode; the callback is CapturingFunction3 kind 6
        // wrapping a ChallengeCallback, which receives a Throwable.
        cont.F(unit, cont.resumeMode, new CapturingFunction3(6, new ChallengeCallback(this.owner_holder, 0, this)));
    }

    @Override
    public void a(v_2 state, int resumeMode) {
        cont.a(state, resumeMode);
    }

    @Override
    public x_2 u(Object value, kotlin.jvm.functions.Function3 onSuspend) {
        Unit unit = (Unit) value;
        // The handler is ContinuationHandler kind 1, which writes the same owner into the holder
        // and then calls h on owner_holder.
        x_2 token = cont.H(unit, new ContinuationHandler(this.owner_holder, 1, this));
        // The holder is written only when H returns a token; on null it is left as it was, and
        // null is returned to the caller.
        if (token != null) {
            f_2.e().set(owner_holder, this.owner);
        }
        return token;
    }

    @Override
    public void resumeWith(Object result) {
        cont.resumeWith(result);
    }

    @Override
    public void q(Function1 handler) {
        cont.q(handler);
    }


    @Override
    public x_2 r(Throwable exception) {
        return cont.r(exception);
    }

    @Override
    public Vi.m_2 getContext() {
        return cont.getContext();
    }

    @Override
    public boolean z(Throwable cause) {
        return cont.z(cause);
    }
}
