/*
 * Captures the full argument list of a call to Q6.c_2.i so the call can be replayed later with a
 * different composer. When invoked with a composer and a changed integer, it ignores the integer,
 * derives two flag words from the stored ones through J0_2.a, and calls Q6.c_2.i with every stored
 * value in the same order.
 */
package app.lazylist.content;

import A.d0_2;

import C.l0_2;

import W.J0_2;
import W.m_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Re-invokes the content with the captured arguments and updated flags.
public final class CarListToMapAction extends Lambda implements Function2 {
    public final i0.c_2 arrangement;
    public final i0.d_2 alignment;
    public final int changedFlags;
    public final d0_2 contentPadding;
    public final int defaultFlags;
    public final int flags;
    public final boolean isVertical;
    public final LazyItemProvider itemProvider;
    public final C.c_2 layoutConstraints;
    public final l0_2 measurePolicy;
    public final C.f_2 overscroll;
    public final Function1 onPlaced;
    public final boolean reverseLayout;
    public final i0.r_2 scrollState;

    public CarListToMapAction(i0.r_2 scrollState, LazyItemProvider itemProvider, l0_2 measurePolicy, boolean reverseLayout, d0_2 contentPadding, boolean isVertical, i0.c_2 arrangement, C.f_2 overscroll, i0.d_2 alignment, C.c_2 layoutConstraints, Function1 onPlaced, int flags, int changedFlags, int defaultFlags) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.scrollState = scrollState;
        this.itemProvider = itemProvider;
        this.measurePolicy = measurePolicy;
        this.reverseLayout = reverseLayout;
        this.contentPadding = contentPadding;
        this.isVertical = isVertical;
        this.arrangement = arrangement;
        this.overscroll = overscroll;
        this.alignment = alignment;
        this.layoutConstraints = layoutConstraints;
        this.onPlaced = onPlaced;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be an m_2, or the cast fails with ClassCastException.
        m_2 composer = (m_2) obj;
        ((Number) changed).intValue();
        // OR with 1 sets the lowest bit whatever its stored state, so flags 6 becomes 7 and flags
        // 7 stays 7 before J0_2.a runs; changedFlags gets no such bit, and defaultFlags is
        // forwarded as stored.
        int updatedFlags = J0_2.a(this.flags | 1);
        int updatedChangedFlags = J0_2.a(this.changedFlags);
        Q6.c_2.i(this.scrollState, this.itemProvider, this.measurePolicy, this.reverseLayout, this.contentPadding, this.isVertical, this.arrangement, this.overscroll, this.alignment, this.layoutConstraints, this.onPlaced, composer, updatedFlags, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
