/*
 * A tappable "other filters" entry. A click anywhere on its inflated view goes through
 * ClickDispatcher. emitFilterClick pushes 0 on the subject that callers get from
 * getFilterClickSubject. showCount swaps the icon for a number once the count is non-zero.
 */
package com.cytavex.androidside.presentation.widget;

import signal.UpsellSignal;

import app.journeylist.holder.ClickDispatcher;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavex.androidside.R;

public class CytavexQuickFilterOtherFiltersLayout extends FrameLayout {
    private final UpsellSignal filterClickSubject;
    public final CytavexTextView countView;
    public final CytavexImageView iconView;

    public CytavexQuickFilterOtherFiltersLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        filterClickSubject = new UpsellSignal();

        View view = inflate(getContext(), R.layout.cytavex_quick_filter_other_filters_layout, this);

        countView = view.findViewById(R.id.filter_count);
        iconView = view.findViewById(R.id.other_filters_icon);
        CytavexTextView labelText = view.findViewById(R.id.other_filters_text);
        labelText.setText(FlightTextUtils.getLocalizedHtml("quick_filter_order_other_filter"));

        view.setOnClickListener(new ClickDispatcher(6, this));
    }

    public static void emitFilterClick(CytavexQuickFilterOtherFiltersLayout layout) {
        // Emits the constant 0, so subscribers learn only that a click happened.
        layout.filterClickSubject.onNext(0);
    }

    public final UpsellSignal getFilterClickSubject() {
        return filterClickSubject;
    }

    public final void showCount(int count) {
        // Zero hides the count and shows the icon. Any other value, negatives included, is shown
        // as text, so 3 shows "3". requestLayout runs in both cases because the visible child
        // changes.
        if (count == 0) {
            countView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        } else {
            countView.setText(String.valueOf(count));
            countView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        }
        requestLayout();
    }
}
