/*
 * Shows a titled two-thumb range slider with two text fields that mirror its lower and upper
 * values as whole numbers. Dragging calls onValueChange, which rewrites both fields. Touch start
 * and touch stop bracket a drag with the mIgnoreTextChanges flag. Only touch stop and setValues
 * report the truncated values to the listener given to setOnValueChangeListener. The static
 * helpers give the separate text watcher and focus listener classes access to the binding, the
 * flag and the value setter. setup sets range, selection, title and km-limit mode; in that mode an
 * upper value at the slider maximum shows a localized limitless label.
 */
package com.cytavex.androidside.car.ui.custom;

import androidx.viewbinding.ViewBindings;
import com.cytavex.androidside.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.binding.FilterRangeSliderBinding2;
import app.currency2.FlightTextUtils;
import app.ui.filter.RangeSliderFocusListener;
import app.ui.filter.RangeSliderTextWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterRangeSlider extends LinearLayout implements RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener {
    /**
     * Assigned once in the constructor. Every other member reads its views through it, so none of
     * them can work if the constructor threw.
     */
    private FilterRangeSliderBinding2 mViewBinding;
    /**
     * Receives a list of Integer values truncated from the slider's floats, e.g. [10.9, 250.0]
     * arrives as [10, 250]. It stays null until setOnValueChangeListener, and while null nothing
     * is reported.
     */
    private Function1 mOnValueChangedListener;
    /**
     * Unit shown after the numbers. It starts empty and is put back on the upper field whenever
     * the limitless label is not shown.
     */
    private String mSuffix;

    /**
     * True while setup runs and between touch start and touch stop; other classes read it through
     * isIgnoringTextChanges.
     */
    private boolean mIgnoreTextChanges;
    /**
     * Turns on the limitless display for the upper value; only setup sets it.
     */
    private boolean mIsKmLimit;

    public FilterRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mSuffix = "";
        Intrinsics.checkNotNullParameter(context, "context");
        super.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.filter_range_slider2, this);
        int id = R.id.edittext_highest;
        // Each lookup first stores its id in id. If any lookup returns null, control falls through
        // to the throw below, which names that exact missing view; e.g. a layout without
        // range_slider reports range_slider.
        TextInputEditText lowestEditText = (TextInputEditText) ViewBindings.findChildViewById(this, R.id.edittext_highest);
        if (lowestEditText != null) {
            id = R.id.edittext_lowest;
            TextInputEditText highestEditText = (TextInputEditText) ViewBindings.findChildViewById(this, R.id.edittext_lowest);
            if (highestEditText != null) {
                id = R.id.range_slider;
                RangeSlider slider = (RangeSlider) ViewBindings.findChildViewById(this, R.id.range_slider);
                if (slider != null) {
                    id = R.id.text_input_layout_highest;
                    TextInputLayout lowestLayout = (TextInputLayout) ViewBindings.findChildViewById(this, R.id.text_input_layout_highest);
                    if (lowestLayout != null) {
                        id = R.id.text_input_layout_lowest;
                        TextInputLayout highestLayout = (TextInputLayout) ViewBindings.findChildViewById(this, R.id.text_input_layout_lowest);
                        if (highestLayout != null) {
                            id = R.id.text_view_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.text_view_title);
                            if (textView != null) {
                                this.mViewBinding = new FilterRangeSliderBinding2(
                                    this,
                                    lowestEditText,
                                    highestEditText,
                                    slider,
                                    lowestLayout,
                                    highestLayout,
                                    textView);
                                // Registering this view as change and touch listener drives the
                                // field mirroring and the drag bracketing. setValues detaches and
                                // reattaches exactly these two registrations.
                                this.mViewBinding.rangeSlider.addOnChangeListener(this);
                                this.mViewBinding.rangeSlider.addOnSliderTouchListener(this);
                                this.mIgnoreTextChanges = false;
                                TextView edittextLowest = this.mViewBinding.edittextLowest;
                                Intrinsics.checkNotNullExpressionValue(edittextLowest, "edittextLowest");
                                // Each field gets its own watcher and focus listener, told apart
                                // by the 0 or 1 argument.
                                edittextLowest.addTextChangedListener(new RangeSliderTextWatcher(this, 0));
                                this.mViewBinding.edittextLowest.setOnFocusChangeListener(new RangeSliderFocusListener(this, 0));
                                TextView edittextHighest = this.mViewBinding.edittextHighest;
                                Intrinsics.checkNotNullExpressionValue(edittextHighest, "edittextHighest");
                                edittextHighest.addTextChangedListener(new RangeSliderTextWatcher(this, 1));
                                this.mViewBinding.edittextHighest.setOnFocusChangeListener(new RangeSliderFocusListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its full resource name for the
        // message.
        String resourceName = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When focus is lost, overwrites the upper field from the slider's second value, using the
     * same limitless rule as onValueChange; gaining focus does nothing. Example: with values
     * [20.0, 300.0], valueTo 300 and km-limit on, the field shows the limitless label with no
     * suffix; with km-limit off it shows 300 and the suffix.
     */
    public static void onHighestFocusChange(FilterRangeSlider slider, boolean hasFocus) {
        if (!hasFocus) {
            List<Float> values = slider.mViewBinding.rangeSlider.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
            if (slider.mIsKmLimit) {
                Float floatValue = values.get(1);
                float valueTo = slider.mViewBinding.rangeSlider.getValueTo();
                // The unboxed Float is compared to valueTo exactly, so only a thumb sitting
                // precisely on the maximum counts as limitless.
                if (floatValue != null && floatValue == valueTo) {
                    slider.mViewBinding.textInputLayoutHighest.setSuffixText("");
                    slider.mViewBinding.edittextHighest.setText(FlightTextUtils.getLocalizedHtml("rent_car_filter_distance_limitless"));
                    return;
                }
            }
            slider.mViewBinding.textInputLayoutHighest.setSuffixText(slider.mSuffix);
            // Casting to int truncates toward zero, so 99.9 is shown as 99.
            slider.mViewBinding.edittextHighest.setText(
                String.valueOf((int) ((Number) values.get(1)).floatValue()));
        }
    }

    /**
     * Lower-field counterpart of onHighestFocusChange, with no limitless case. When focus is lost,
     * the field is rewritten from the slider's first value.
     */
    public static void onLowestFocusChange(FilterRangeSlider slider, boolean hasFocus) {
        if (!hasFocus) {
            List<Float> values = slider.mViewBinding.rangeSlider.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
            slider.mViewBinding.edittextLowest.setText(
                String.valueOf((int) ((Number) values.get(0)).floatValue()));
        }
    }

    public static final boolean isIgnoringTextChanges(FilterRangeSlider filterRangeSlider) {
        return filterRangeSlider.mIgnoreTextChanges;
    }

    public static final FilterRangeSliderBinding2 getBinding(FilterRangeSlider filterRangeSlider) {
        return filterRangeSlider.mViewBinding;
    }

    /**
     * Java overload resolution picks this variant for ArrayList arguments and the List variant
     * below for other lists; both end in setValues.
     */
    public static final void applyValues(FilterRangeSlider filterRangeSlider, ArrayList arrayList) {
        filterRangeSlider.setValues(arrayList);
    }

    /** The names app.ui.filter.RangeSliderTextWatcher / RangeSliderFocusListener call. */
    public static void updateLowestValue(FilterRangeSlider slider, boolean hasFocus) {
        onLowestFocusChange(slider, hasFocus);
    }

    public static void updateHighestValue(FilterRangeSlider slider, boolean hasFocus) {
        onHighestFocusChange(slider, hasFocus);
    }

    public static final boolean isIgnoreTextChanges(FilterRangeSlider filterRangeSlider) {
        return isIgnoringTextChanges(filterRangeSlider);
    }

    public static final FilterRangeSliderBinding2 getViewBinding(FilterRangeSlider filterRangeSlider) {
        return getBinding(filterRangeSlider);
    }

    public static final void applyValues(FilterRangeSlider filterRangeSlider, List values) {
        filterRangeSlider.setValues(values);
    }

    // Sets the values without notifying this view's own slider listeners.
    private void setValues(List<Float> list) {
        // Both listeners are removed before the update and re-added after it, so onValueChange
        // does not rewrite the text fields for this change and they keep their current text.
        this.mViewBinding.rangeSlider.removeOnChangeListener(this);
        this.mViewBinding.rangeSlider.removeOnSliderTouchListener(this);
        this.mViewBinding.rangeSlider.setValues(list);
        // Unlike a drag, a programmatic update is reported at once, using the values the slider
        // holds after setValues, truncated to int.
        Function1 mOnValueChangedListener = this.mOnValueChangedListener;
        if (mOnValueChangedListener != null) {
            List<Float> values = this.mViewBinding.rangeSlider.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
            List listFloat = values;
            // collectionSizeOrDefault returns the list size here, used only as the initial
            // capacity.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listFloat, 10));
            for (Object o : listFloat) {
                float v = (Float) o;
                arrayList.add((int) v);
            }
            mOnValueChangedListener.invoke(arrayList);
        }
        this.mViewBinding.rangeSlider.addOnChangeListener(this);
        this.mViewBinding.rangeSlider.addOnSliderTouchListener(this);
    }

    /**
     * End of a drag: reports the final values truncated to int, then clears the flag raised by
     * onStartTrackingTouch so isIgnoringTextChanges reports false again.
     */
    @Override
    public final void onStopTrackingTouch(RangeSlider baseSlider) {
        RangeSlider slider = baseSlider;
        Function1 mOnValueChangedListener = this.mOnValueChangedListener;
        if (mOnValueChangedListener != null) {
            List<Float> values = slider.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
            List listFloat = values;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listFloat, 10));
            for (Object o : listFloat) {
                float v = (Float) o;
                arrayList.add((int) v);
            }
            mOnValueChangedListener.invoke(arrayList);
        }
        this.mIgnoreTextChanges = false;
    }

    /**
     * Configures the slider in one pass with the flag raised, so the field writes here count as
     * programmatic. Example: setup(0, 1000, 100, 1000, title, true) selects [100, 1000] and shows
     * the limitless label instead of 1000, because the upper selection equals valueTo. With
     * isKmLimit false, the field shows 1000 and the suffix.
     */
    public final void setup(int valueFrom, int valueTo, int selectedFrom, int selectedTo, String title, boolean isKmLimit) {
        this.mIgnoreTextChanges = true;
        this.mViewBinding.textViewTitle.setText(title);
        // The range is set before the selection, which is expected to lie inside it.
        this.mViewBinding.rangeSlider.setValueFrom(valueFrom);
        this.mViewBinding.rangeSlider.setValueTo(valueTo);
        this.mViewBinding.rangeSlider.setValues(
            java.util.Arrays.asList(new Float[]{Float.valueOf(selectedFrom), Float.valueOf(selectedTo)}));
        this.mViewBinding.edittextLowest.setText(String.valueOf(selectedFrom));
        // mIsKmLimit is assigned after setValues, so any onValueChange run during that call still
        // used the previous mode. The writes below then decide the final field text.
        this.mIsKmLimit = isKmLimit;
        // This compares the int arguments, not the slider's floats.
        if (isKmLimit && valueTo == selectedTo) {
            this.mViewBinding.edittextHighest.setText(FlightTextUtils.getLocalizedHtml("rent_car_filter_distance_limitless"));
            this.mViewBinding.textInputLayoutHighest.setSuffixText("");
        } else {
            this.mViewBinding.edittextHighest.setText(String.valueOf(selectedTo));
            this.mViewBinding.textInputLayoutHighest.setSuffixText(this.mSuffix);
        }
        this.mIgnoreTextChanges = false;
    }

    @Override
    public final void onValueChange(RangeSlider baseSlider, float value, boolean fromUser) {
        RangeSlider slider = baseSlider;
        List<Float> values = slider.getValues();
        Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
        // The lower field has no limitless form and keeps its suffix.
        this.mViewBinding.edittextLowest.setText(String.valueOf((int) ((Number) values.get(0)).floatValue()));
        if (this.mIsKmLimit) {
            Float floatValue = values.get(1);
            float valueTo = slider.getValueTo();
            if (floatValue != null && floatValue == valueTo) {
                this.mViewBinding.textInputLayoutHighest.setSuffixText("");
                this.mViewBinding.edittextHighest.setText(FlightTextUtils.getLocalizedHtml("rent_car_filter_distance_limitless"));
                return;
            }
        }
        this.mViewBinding.textInputLayoutHighest.setSuffixText(this.mSuffix);
        this.mViewBinding.edittextHighest.setText(
            String.valueOf((int) ((Number) values.get(1)).floatValue()));
    }

    /**
     * Replaces any earlier listener; a null argument throws through the Kotlin null check.
     */
    public final void setOnValueChangeListener(Function1 onValueChangeListener) {
        Intrinsics.checkNotNullParameter(onValueChangeListener, "onValueChangeListener");
        this.mOnValueChangedListener = onValueChangeListener;
    }

    /**
     * Applies the suffix to both fields at once and stores it for later updates. This also sets it
     * on the upper field while the limitless label is showing; the next update of that field
     * decides again.
     */
    public final void setSuffixText(String suffix) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.mViewBinding.textInputLayoutLowest.setSuffixText(suffix);
        this.mViewBinding.textInputLayoutHighest.setSuffixText(suffix);
        this.mSuffix = suffix;
    }

    /**
     * Raises the flag for the length of the drag; onStopTrackingTouch clears it.
     */
    @Override
    public final void onStartTrackingTouch(RangeSlider baseSlider) {
        RangeSlider slider = baseSlider;
        this.mIgnoreTextChanges = true;
    }
}
