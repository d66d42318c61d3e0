/*
 * Keeps the two labels of a range slider in step with its thumbs on every value change, whether or
 * not the user caused it. Type 0 treats the owner as a DurationFilterFragment and shows each thumb
 * rounded to one decimal. Any other type treats it as a PriceFilterFragment and shows whole
 * numbers. The owner must match the type, or the cast fails.
 */
package app.flight.filter;

import android.widget.TextView;

import app.insurance.BaseFragment;

import com.google.android.material.slider.RangeSlider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RangeSliderChangeListener implements RangeSlider.OnChangeListener {
    public final int type;

    public final BaseFragment owner;
    public final String unit;

    public RangeSliderChangeListener(BaseFragment baseFragment, String str, int i) {
        this.type = i;
        this.owner = baseFragment;
        this.unit = str;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        switch (this.type) {
            case 0:
                DurationFilterFragment durationFilterFragment = (DurationFilterFragment) this.owner;
                List<Float> values = slider.getValues();
                Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
                // Index 0 is the lower thumb and index 1 the upper; a thumb dragged to 3.46 shows
                // as "3.5" plus the unit.
                durationFilterFragment.binding.textViewMin.setText(DurationFilterFragment.roundToOneDecimal((double) values.get(0).floatValue()) + " " + this.unit);
                durationFilterFragment.binding.textViewMax.setText(DurationFilterFragment.roundToOneDecimal((double) values.get(1).floatValue()) + " " + this.unit);
                return;
            default:
                PriceFilterFragment priceFilterFragment = (PriceFilterFragment) this.owner;
                List<Float> values2 = slider.getValues();
                TextView textView = priceFilterFragment.binding.textViewMin;
                // intValue truncates, so a thumb at 149.9 shows as 149.
                int iIntValue = values2.get(0).intValue();
                String str = this.unit;
                textView.setText(iIntValue + " " + str);
                priceFilterFragment.binding.textViewMax.setText(values2.get(1).intValue() + " " + str);
                return;
        }
    }
}
