package app.lazylist.content;

import W.H1_2;
import W.t0_2;

import androidx.compose.foundation.lazy.layout.N_2;

import java.util.List;

import S.i_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Reads a value from the held state; kind selects how the value is read.
public final class LazyValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final t0_2 state;

    public LazyValueSupplier(t0_2 state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        t0_2 state = this.state;
        // Kind 0 wraps the held function, 1 reads a list, 2 a boolean, 3 an i_2 value; any other
        // kind runs the held Function0 and returns its N_2 result.
        switch (i) {
            case 0:
                return new LazyItemWrapper((Function1) state.getValue());
            case 1:
                // Only this kind tolerates a null state, returning null instead of reading it.
                H1_2 nullableState = (H1_2) state;
                if (nullableState != null) {
                    return (List) nullableState.getValue();
                }
                return null;
            case 2:
                // Throws NullPointerException if the held Boolean is null.
                return Boolean.valueOf(((Boolean) state.getValue()).booleanValue());
            case 3:
                return (i_2) state.getValue();
            default:
                return (N_2) ((Function0) state.getValue()).invoke();
        }
    }
}
