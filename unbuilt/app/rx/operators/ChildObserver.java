/*
 * Serves three parent operators through one observer class chosen by kind: 0 for an A_2 parent, 1
 * for a V3_2 parent, and any other kind for an a4_2 parent. The done flag lets only the first
 * terminal signal reach the parent. A later error goes to a_2.b, and later completions or items
 * are dropped. Each parent is signalled by writing its fields and then calling its own method, so
 * the order of those writes is fixed.
 */
package app.rx.operators;

import Ci.A_2;
import Ci.V3_2;
import Ci.a4_2;

import Ii.j_2;

import Ki.c_2;

import Li.a_2;

import java.util.concurrent.atomic.AtomicReference;

import vi.d_2;

public final class ChildObserver extends c_2 {
    public boolean done;
    public final int kind;
    /**
     * Its concrete type must match kind; a mismatch throws ClassCastException at the first signal.
     */
    public final Object parent;

    public ChildObserver(int i, Object obj) {
        this.kind = i;
        this.parent = obj;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    ((A_2) this.parent).f();
                    break;
                } else {
                    return;
                }
            case 1:
                if (!this.done) {
                    this.done = true;
                    V3_2 signalParent = (V3_2) this.parent;
                    // Disposes what the parent holds in d and sets i true before calling a.
                    d_2.a(signalParent.d);
                    signalParent.i = true;
                    signalParent.a();
                    break;
                } else {
                    return;
                }
            default:
                if (!this.done) {
                    this.done = true;
                    a4_2 queueParent = (a4_2) this.parent;
                    // Disposes the parent's i first, then sets j and calls b.
                    queueParent.i.dispose();
                    queueParent.j = true;
                    queueParent.b();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                if (this.done) {
                    a_2.b(th);
                    return;
                }
                this.done = true;
                ((A_2) this.parent).onError(th);
                return;
            case 1:
                if (this.done) {
                    a_2.b(th);
                    return;
                }
                this.done = true;
                V3_2 signalParent = (V3_2) this.parent;
                d_2.a(signalParent.d);
                // j_2.a decides whether the error is taken into the parent's g field. When it
                // returns false, the error goes to a_2.b and the parent is not signalled.
                if (j_2.a(signalParent.g, th)) {
                    signalParent.i = true;
                    signalParent.a();
                    return;
                }
                a_2.b(th);
                return;
            default:
                if (this.done) {
                    a_2.b(th);
                    return;
                }
                this.done = true;
                a4_2 queueParent = (a4_2) this.parent;
                queueParent.i.dispose();
                // Same rule as kind 1, but the error goes into the parent's f field, and i is
                // disposed even when j_2.a refuses it.
                if (j_2.a(queueParent.f, th)) {
                    queueParent.j = true;
                    queueParent.b();
                    return;
                }
                a_2.b(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, the first item acts as completion: the observer disposes itself and
                // calls f. Later items and completion are then ignored.
                if (!this.done) {
                    this.done = true;
                    dispose();
                    ((A_2) this.parent).f();
                    return;
                }
                return;
            case 1:
                // Kind 1 never sets done on items, so each item before a terminal signal calls b.
                if (!this.done) {
                    ((V3_2) this.parent).b();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    // The first item ends this child: it disposes itself, detaches from the
                    // parent's c reference, offers a4_2.m to the parent's e queue and calls b.
                    this.done = true;
                    dispose();
                    a4_2 queueParent = (a4_2) this.parent;
                    AtomicReference atomicReference = queueParent.c;
                    // Clears the reference only while it still points at this observer.
                    while (!atomicReference.compareAndSet(this, null) && atomicReference.get() == this) {
                    }
                    // a4_2.m is static, so every child offers the same object.
                    queueParent.e.offer(a4_2.m);
                    queueParent.b();
                    return;
                }
                return;
        }
    }
}
