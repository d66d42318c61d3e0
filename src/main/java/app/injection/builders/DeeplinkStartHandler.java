/*
 * A Kotlin one-argument function that, when given Boolean TRUE, starts a short DeeplinkTimer that
 * later switches a ValraFenFragment to a search tab. The branch fixed at construction becomes the
 * timer's tab index plus one, so branches 0, 1, 2 and 3 give tabs 1, 2, 3 and 4. The started timer
 * is stored on the fragment through setTimer2 for branches 0 and 1 and through setTimer3
 * otherwise. FALSE or null does nothing, and every call returns Unit.
 */
package app.injection.builders;

import kotlin.Unit;
import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeeplinkStartHandler extends Lambda implements Function1 {
    public final int branch;
    public final ValraFenFragment fragment;

    public DeeplinkStartHandler(ValraFenFragment valraFenFragment, int branch) {
        // Arity 1 is declared to the Kotlin Lambda base class, matching Function1.
        super(1);
        this.branch = branch;
        this.fragment = valraFenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final ValraFenFragment valraFenFragment = this.fragment;
        switch (this.branch) {
            case 0:
                // areEqual accepts null and treats it as not TRUE, but a non-null argument that is
                // not a Boolean fails the cast with ClassCastException.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    DeeplinkTimer deeplinkTimer = new DeeplinkTimer(valraFenFragment, 1);
                    deeplinkTimer.start();
                    ValraFenFragment.setTimer2(valraFenFragment, deeplinkTimer);
                }
                return Unit.INSTANCE;
            case 1:
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    DeeplinkTimer deeplinkTimer = new DeeplinkTimer(valraFenFragment, 2);
                    deeplinkTimer.start();
                    ValraFenFragment.setTimer2(valraFenFragment, deeplinkTimer);
                }
                return Unit.INSTANCE;
            case 2:
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    DeeplinkTimer deeplinkTimer = new DeeplinkTimer(valraFenFragment, 3);
                    deeplinkTimer.start();
                    ValraFenFragment.setTimer3(valraFenFragment, deeplinkTimer);
                }
                return Unit.INSTANCE;
            // The default branch covers branch 3 and any value outside 0 to 2; all of them start a
            // timer for tab 4.
            default:
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    DeeplinkTimer deeplinkTimer = new DeeplinkTimer(valraFenFragment, 4);
                    deeplinkTimer.start();
                    ValraFenFragment.setTimer3(valraFenFragment, deeplinkTimer);
                }
                return Unit.INSTANCE;
        }
    }
}
