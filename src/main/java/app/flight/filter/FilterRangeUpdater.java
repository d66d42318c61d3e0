/*
 * Handles each value from the manager's filter-cleared stream. The value must be a Boolean, and
 * only true moves both thumbs back to the bounds captured when the subscription was made; false is
 * ignored. Setting values in code does not reach onStopTrackingTouch, so the fragment's filter
 * model is not updated.
 */
package app.flight.filter;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Resets the duration slider to its full range when the filters are cleared.
 */
public final class FilterRangeUpdater extends Lambda implements Function1 {
    public final DurationFilterFragment owner;
    public final double minValue;
    public final double maxValue;

    public FilterRangeUpdater(DurationFilterFragment durationFilterFragment, double d, double d2) {
        super(1);
        this.owner = durationFilterFragment;
        this.minValue = d;
        this.maxValue = d2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.owner.binding.rangeSlider.setValues(Float.valueOf((float) this.minValue), Float.valueOf((float) this.maxValue));
        }
        return Unit.INSTANCE;
    }
}
