/*
 * Coroutine block that shows or hides the textViewfilterInfo label inside a layout from a Boolean.
 * invoke uses create to make a new instance holding the value and runs invokeSuspend once.
 */
package app.hotel.filter;

import android.view.View;
import kotlin.Unit;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class TextVisibilityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConstraintLayout layout;
    /**
     * Only the copy made by create sets this flag, so the constructor's own instance keeps false.
     */
    public boolean visible;

    public TextVisibilityUpdate(ConstraintLayout constraintLayout, Continuation continuation) {
        super(2, continuation);
        this.layout = constraintLayout;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((TextVisibilityUpdate) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TextVisibilityUpdate textVisibilityUpdate = new TextVisibilityUpdate(this.layout, completion);
        textVisibilityUpdate.visible = (Boolean) value;
        return textVisibilityUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the label changes, and the layout's own visibility is left alone. The layout must
        // contain that id, or findViewById gives null.
        boolean visible = this.visible;
        ((TextView) this.layout.findViewById(R.id.textViewfilterInfo)).setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
