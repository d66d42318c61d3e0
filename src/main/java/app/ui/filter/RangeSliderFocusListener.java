/*
 * Focus listener that forwards each focus change of a slider's text field to FilterRangeSlider:
 * mode 0 sends it to updateLowestValue and any other mode to updateHighestValue, with the slider
 * and the new focus state.
 */
package app.ui.filter;

import android.view.View;

import com.cytavex.androidside.car.ui.custom.FilterRangeSlider;

public final class RangeSliderFocusListener implements View.OnFocusChangeListener {
    // 0: lower value field, otherwise upper value field
    public final int mode;
    public final FilterRangeSlider slider;

    public RangeSliderFocusListener(FilterRangeSlider filterRangeSlider, int mode) {
        this.mode = mode;
        this.slider = filterRangeSlider;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                FilterRangeSlider.updateLowestValue(this.slider, hasFocus);
                return;
            // Any mode other than 0, not only 1, selects the upper field.
            default:
                FilterRangeSlider.updateHighestValue(this.slider, hasFocus);
                return;
        }
    }
}
