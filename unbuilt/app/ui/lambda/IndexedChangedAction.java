/*
 * Keeps a Modifier and two flag words so that a composable can be called again. The selector is
 * supplied by the caller at construction rather than fixed by a separate constructor.
 */
package app.ui.lambda;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import runtime.ChangedFlags;
import runtime.Composer;

import modifiers.Modifier;

import kotlin.jvm.functions.Function2;
/** Composable callback; selector 0 re-invokes ResultKt.box, any other value ViewModelKt.render. */
public final class IndexedChangedAction implements Function2 {
    public final int selector;
    public final Modifier state;
    public final int changedFlags, flags;
    /**
     * The selector is the last constructor argument; any value other than 0 reaches the default
     * branch.
     */
    public IndexedChangedAction(Modifier l, int changed, int f, int selector) {
        this.selector = selector; this.state = l; this.changedFlags = changed; this.flags = f;
    }
    @Override
    public final Object invoke(Object cmp, Object budget) {
        Composer co = (Composer) cmp;
        ((Integer) budget).intValue();
        switch (this.selector) {
            case 0: {
                // Both branches set the lowest bit of changedFlags before ChangedFlags.update and
                // pass flags unchanged.
                int changed = ChangedFlags.update((int) changedFlags | 1);
                ResultKt.box(state, co, changed, flags);
                break;
            }
            default: {
                int changed = ChangedFlags.update((int) changedFlags | 1);
                ViewModelKt.render(state, co, changed, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
