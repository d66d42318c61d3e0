/*
 * Passes the first item on, then drops items until a timer on the worker runs run and clears
 * throttled. The class extends AtomicReference to hold the pending timer's disposable. Each
 * emitted item disposes the previous timer and installs a new one through d_2.c. Terminal signals
 * go downstream once, guarded by done, and then dispose the worker.
 */
package app.rx.operators;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import pi.x_2;

import si.b_2;

import Li.a_2;

import vi.d_2;

import Ki.e_2;

import pi.t_2;

public final class ThrottleObserver extends AtomicReference implements t_2, b_2, Runnable {
    private static final long serialVersionUID = 786994795061867455L;
    public b_2 upstream;
    public final e_2 downstream;
    public final long timeout;
    public boolean done;
    public final TimeUnit unit;
    public final x_2.a_2 worker;
    /**
     * Volatile because run is invoked by the worker, possibly on another thread than onNext.
     */
    public volatile boolean throttled;

    public ThrottleObserver(e_2 observer, long timeout, TimeUnit unit, x_2.a_2 worker) {
        this.downstream = observer;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            this.downstream.onComplete();
            this.worker.dispose();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (done) {
            // An error arriving after termination is routed to a_2.b instead of downstream.
            a_2.b(throwable);
        } else {
            done = true;
            this.downstream.onError(throwable);
            this.worker.dispose();
        }
    }

    @Override
    public final void onNext(Object element) {
        if (!throttled && !done) {
            throttled = true;
            this.downstream.onNext(element);
            b_2 disposable = (b_2) this.get();
            if (disposable != null) {
                disposable.dispose();
            }
            // Example: with timeout 500 and MILLISECONDS, an item at 0 ms is emitted and items
            // until the timer fires near 500 ms are dropped. The next item after that is emitted
            // and starts a new window.
            d_2.c(this, this.worker.a(this, timeout, this.unit));
        }
    }

    @Override
    public final void onSubscribe(b_2 disposable) {
        // Upstream is stored and this observer is handed downstream as its disposable only when
        // d_2.f approves.
        if (d_2.f(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void run() {
        throttled = false;
    }
}
