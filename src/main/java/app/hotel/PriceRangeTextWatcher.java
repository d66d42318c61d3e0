/*
 * Keeps the hotel filter's price range slider in step with its two price text fields. Action 0
 * watches the highest-price field and any other value watches the lowest-price field. After each
 * edit the text is trimmed and parsed by CurrencyFormatter.parseIntegerTr. When the number lies in
 * the allowed range, it is written into a copy of the slider's two values, which is then set back.
 * Nothing happens while the fragment reports that text changes are ignored, and blank or
 * out-of-range input leaves the slider unchanged.
 */
package app.hotel;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Collection;
import java.util.List;

import app.currency2.CurrencyFormatter;
import app.hotel.filter.PriceFilterMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PriceRangeTextWatcher implements TextWatcher {
    public final int action;
    public final HotelFilterFragment fragment;

    public PriceRangeTextWatcher(HotelFilterFragment hotelFilterFragment, int i) {
        this.action = i;
        this.fragment = hotelFilterFragment;
    }

    private final void beforeHighestTextChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onHighestTextChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeLowestTextChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onLowestTextChanged(int i, int i1, int i2, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                HotelFilterFragment hotelFilterFragment = this.fragment;
                if (!hotelFilterFragment.isIgnoreTextChanges()) {
                    String obj;
                    // A null Editable is treated as empty text, which the blank check below then
                    // skips.
                    if (editable == null || (obj = editable.toString()) == null) {
                        obj = "";
                    }
                    List<Float> values = hotelFilterFragment.binding.rangeSlider.getValues();
                    Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
                    // getValues is copied into a mutable list so one thumb can be replaced; index
                    // 0 is the low thumb and index 1 the high thumb.
                    List mutableList = CollectionsKt.toMutableList((Collection) values);
                    if (!StringsKt.isBlank(obj)) {
                        // The cursor position in the highest field is saved to the filter helper
                        // before the number is parsed and the slider changes.
                        hotelFilterFragment.getFiltersUtil().setCursorHighPriceSelectionPosition(hotelFilterFragment.binding.titleHotelAvarageHighestEdittext.getSelectionStart());
                        float parseTurkishInt = CurrencyFormatter.parseIntegerTr(StringsKt.trim(obj).toString());
                        Object lowest = mutableList.get(0);
                        Intrinsics.checkNotNullExpressionValue(lowest, "get(...)");
                        // The new maximum must be strictly above the current minimum and at most
                        // the graph maximum. With thumbs at [100, 500] and a graph maximum of
                        // 1000, typing 800 gives [100, 800], while 100 or 1200 change nothing.
                        if (parseTurkishInt > ((Number) lowest).floatValue() && parseTurkishInt <= hotelFilterFragment.getFiltersUtil().getGraphMaxValue()) {
                            // The change mode is set before setValues, so it is already in place
                            // when the slider updates.
                            hotelFilterFragment.setPriceChangeType(PriceFilterMode.HIGHEST_MANUEL);
                            mutableList.set(1, Float.valueOf(parseTurkishInt));
                            hotelFilterFragment.binding.rangeSlider.setValues(mutableList);
                            break;
                        }
                    }
                }
                break;
            default:
                HotelFilterFragment hotelFilterFragment2 = this.fragment;
                if (!hotelFilterFragment2.isIgnoreTextChanges()) {
                    String obj3;
                    if (editable == null || (obj3 = editable.toString()) == null) {
                        obj3 = "";
                    }
                    List<Float> values2 = hotelFilterFragment2.binding.rangeSlider.getValues();
                    Intrinsics.checkNotNullExpressionValue(values2, "getValues(...)");
                    List mutableList2 = CollectionsKt.toMutableList((Collection) values2);
                    if (!StringsKt.isBlank(obj3)) {
                        hotelFilterFragment2.getFiltersUtil().setCursorLowPriceSelectionPosition(hotelFilterFragment2.binding.titleHotelAvarageLowestEdittext.getSelectionStart());
                        float parseTurkishInt2 = CurrencyFormatter.parseIntegerTr(StringsKt.trim(obj3).toString());
                        // The new minimum must be at least the graph minimum and strictly below
                        // the current maximum. With thumbs at [100, 500] and a graph minimum of
                        // 50, typing 200 gives [200, 500], while 40 or 500 change nothing.
                        if (parseTurkishInt2 >= hotelFilterFragment2.getFiltersUtil().getGraphMinValue()) {
                            Object highest = mutableList2.get(1);
                            Intrinsics.checkNotNullExpressionValue(highest, "get(...)");
                            if (parseTurkishInt2 < ((Number) highest).floatValue()) {
                                hotelFilterFragment2.setPriceChangeType(PriceFilterMode.LOWEST_MANUEL);
                                mutableList2.set(0, Float.valueOf(parseTurkishInt2));
                                hotelFilterFragment2.binding.rangeSlider.setValues(mutableList2);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int action = this.action;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int action = this.action;
    }
}
