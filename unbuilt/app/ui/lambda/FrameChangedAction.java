/*
 * Keeps a Modifier, a frame value and two flag words so that ResultKt.line can be called again
 * with the same arguments each time the composer invokes this callback.
 */
package app.ui.lambda;

import kotlin.Unit;
import runtime.ChangedFlags;
import runtime.Composer;

import modifiers.Modifier;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
/** Composable callback that re-invokes ResultKt.line with the captured arguments. */
public final class FrameChangedAction implements Function2 {
    public final Modifier state;
    public final long frame;
    public final int changedFlags, flags;
    public FrameChangedAction(Modifier l, long frame, int changed, int f) {
        this.state = l; this.frame = frame; this.changedFlags = changed; this.flags = f;
    }
    @Override
    public final Object invoke(Object cmp, Object budget) {
        Composer co = (Composer) cmp;
        ((Integer) budget).intValue();
        // Sets the lowest bit of the captured changed flags and passes the result through
        // ChangedFlags.update; flags is forwarded untouched.
        int changed = ChangedFlags.update((int) changedFlags | 1);
        ResultKt.line(state, frame, co, changed, flags);
        return Unit.INSTANCE;
    }
}
