/*
 * Coroutine block that refreshes the filter-count badge from an int. Each invoke uses create to
 * copy the captured layout and filter view into a new instance, stores the incoming number in
 * count, and then runs invokeSuspend once to write the badge's text, color and visibility.
 */
package app.hotel.filter;

import android.view.View;
import kotlin.Unit;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class CountBadgeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelFilterView filterView;
    public final ConstraintLayout layout;
    /**
     * Only the copy made by create sets this value, so the instance built by the constructor keeps
     * 0. The value is cast to Number first, so a null value throws there.
     */
    public int count;

    public CountBadgeUpdate(ConstraintLayout constraintLayout, HotelFilterView hotelFilterView, Continuation continuation) {
        super(2, continuation);
        this.layout = constraintLayout;
        this.filterView = hotelFilterView;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        int count = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        return ((CountBadgeUpdate) create(Integer.valueOf(count), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CountBadgeUpdate countBadgeUpdate = new CountBadgeUpdate(this.layout, this.filterView, completion);
        countBadgeUpdate.count = ((Number) value).intValue();
        return countBadgeUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure. invoke always passes Unit, so a direct call
        // goes straight through.
        ResultKt.throwOnFailure(result);
        int count = this.count;
        // The badge is looked up on every run, so the layout must contain textviewFilterCount.
        // Otherwise findViewById gives null and setText throws.
        TextView textView = (TextView) this.layout.findViewById(R.id.textviewFilterCount);
        textView.setText(String.valueOf(count));
        textView.setTextColor(HotelFilterView.readSelectedColor(this.filterView));
        // The text is written even for zero, but then the badge is hidden. Count 0 gives GONE,
        // while count 3 shows "3" in the selected color.
        textView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
