/*
 * Text watcher that copies a number typed into one of a FilterRangeSlider's two fields onto the
 * matching thumb. After each edit, mode 0 checks the text against the slider's minimum and the
 * upper thumb, and any other mode checks it against the lower thumb and the slider's maximum. A
 * value inside those bounds replaces one entry of the slider's value list, and the list goes back
 * through FilterRangeSlider.applyValues. The before and during callbacks reach only empty
 * handlers.
 */
package app.ui.filter;

import kotlin.collections.CollectionsKt;
import android.text.Editable;
import android.text.TextWatcher;

import com.cytavex.androidside.car.ui.custom.FilterRangeSlider;

import java.util.List;

import text.StringUtils2;

public final class RangeSliderTextWatcher implements TextWatcher {
    // 0: lower value field, otherwise upper value field
    public final int mode;
    public final FilterRangeSlider slider;

    public RangeSliderTextWatcher(FilterRangeSlider filterRangeSlider, int mode) {
        this.mode = mode;
        this.slider = filterRangeSlider;
    }

    /**
     * Takes the slider as a parameter rather than reading the field, so the same logic serves
     * whichever slider the watcher was built with.
     */
    private final void handleLowerValueChange(final FilterRangeSlider thisRef, final Editable s) {
        String str;
        // Returns early while the slider reports that text changes are to be ignored, so edits
        // made then never move a thumb.
        if (FilterRangeSlider.isIgnoreTextChanges(thisRef)) {
            return;
        }
        if (s == null || (str = s.toString()) == null) {
            str = "";
        }
        // Copies the values into a mutable list so that index 0 can be replaced; get(1) below
        // needs the slider to hold at least two values.
        List<Float> values = CollectionsKt.toMutableList(FilterRangeSlider.getViewBinding(thisRef).rangeSlider.getValues());
        float valueFrom = FilterRangeSlider.getViewBinding(thisRef).rangeSlider.getValueFrom();
        if (!StringUtils2.isBlank(str)) {
            try {
                // Integer.parseInt rejects decimals such as "12.5" and out-of-range text; the
                // NumberFormatException is caught below and only printed, leaving the slider
                // unchanged.
                float value = Integer.parseInt(str);
                // Both bounds are strict: with valueFrom 0 and the upper thumb at 100, typing 40
                // moves the lower thumb to 40, while 0 or 100 leaves it where it was.
                if (value > valueFrom && value < values.get(1).floatValue()) {
                    values.set(0, Float.valueOf(value));
                    FilterRangeSlider.applyValues(thisRef, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final void handleAfterChange(final FilterRangeSlider thisRef, final Editable s) {
        String str = "";
        if (FilterRangeSlider.isIgnoreTextChanges(thisRef)) {
            return;
        }
        if (s == null || (str = s.toString()) == null) {
            str = "";
        }
        List<Float> values = CollectionsKt.toMutableList(FilterRangeSlider.getViewBinding(thisRef).rangeSlider.getValues());
        float valueTo = FilterRangeSlider.getViewBinding(thisRef).rangeSlider.getValueTo();
        if (!StringUtils2.isBlank(str)) {
            try {
                float value = Integer.parseInt(str);
                // Mirror of the lower check: with the lower thumb at 20 and valueTo 500, typing
                // 300 sets index 1, while 20 or 500 changes nothing.
                if (value > values.get(0).floatValue() && value < valueTo) {
                    values.set(1, Float.valueOf(value));
                    FilterRangeSlider.applyValues(thisRef, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The four handlers below have empty bodies, so the before and during callbacks have no
     * effect.
     */
    private final void handleCountChange(final int start, final int before, final int count, final CharSequence s) {
    }

    private final void handleEndChange(final int start, final int before, final int count, final CharSequence s) {
    }

    private final void handleStartChange(final int start, final int before, final int count, final CharSequence s) {
    }

    private final void handleReplaceChange(final int start, final int before, final int count, final CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // afterTextChanged is the only callback that acts; it runs once per edit with the final
        // text.
        switch (this.mode) {
            case 0:
                handleLowerValueChange(this.slider, editable);
                return;
            default:
                handleAfterChange(this.slider, editable);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Both branches call the same empty handler, passing count and after into the slots named
        // before and count.
        switch (this.mode) {
            case 0:
                handleStartChange(start, count, after, charSequence);
                return;
            default:
                handleStartChange(start, count, after, charSequence);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                handleEndChange(start, before, count, charSequence);
                return;
            default:
                handleEndChange(start, before, count, charSequence);
                return;
        }
    }
}
