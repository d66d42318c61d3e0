/*
 * Coroutine block that shows or hides a whole ConstraintLayout from a Boolean. invoke uses create
 * to build a new instance holding the value, and then invokeSuspend applies it once.
 */
package app.hotel.filter;

import android.view.View;
import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class LayoutVisibilityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConstraintLayout layout;
    /**
     * Only the copy made by create sets this flag. The Boolean is unboxed there, so a null value
     * throws.
     */
    public boolean visible;

    public LayoutVisibilityUpdate(ConstraintLayout constraintLayout, Continuation continuation) {
        super(2, continuation);
        this.layout = constraintLayout;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((LayoutVisibilityUpdate) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LayoutVisibilityUpdate layoutVisibilityUpdate = new LayoutVisibilityUpdate(this.layout, completion);
        layoutVisibilityUpdate.visible = (Boolean) value;
        return layoutVisibilityUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result. invoke always passes Unit, so this check passes on a direct
        // call.
        ResultKt.throwOnFailure(result);
        // False uses GONE rather than INVISIBLE, so the hidden layout takes up no space.
        this.layout.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
