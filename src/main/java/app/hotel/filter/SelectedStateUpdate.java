/*
 * Coroutine block that mirrors a Boolean selected flag onto a filter layout. invoke uses create to
 * copy the captured layout and filter view into a new instance and store the flag. invokeSuspend
 * then sets the layout's selected state and recolors its textViewfilterInfo label.
 */
package app.hotel.filter;

import kotlin.Unit;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class SelectedStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelFilterView filterView;
    public final ConstraintLayout layout;
    /**
     * create fills this in from the incoming Boolean, and unboxing a null value throws there.
     */
    public boolean selected;

    public SelectedStateUpdate(ConstraintLayout constraintLayout, HotelFilterView hotelFilterView, Continuation continuation) {
        super(2, continuation);
        this.layout = constraintLayout;
        this.filterView = hotelFilterView;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((SelectedStateUpdate) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectedStateUpdate selectedStateUpdate = new SelectedStateUpdate(this.layout, this.filterView, completion);
        selectedStateUpdate.selected = (Boolean) value;
        return selectedStateUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean selected = this.selected;
        ConstraintLayout constraintLayout = this.layout;
        // setSelected drives any selected-state drawables inside the layout. The label color is
        // set by hand from the filter view: true picks readSelectedColor and false picks
        // readUnSelectedColor.
        constraintLayout.setSelected(selected);
        ((TextView) constraintLayout.findViewById(R.id.textViewfilterInfo)).setTextColor(selected ? HotelFilterView.readSelectedColor(this.filterView) : HotelFilterView.readUnSelectedColor(this.filterView));
        return Unit.INSTANCE;
    }
}
