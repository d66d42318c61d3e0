package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import divider.HorizontalDividerBuilder;
import divider.HorizontalDividerDecoration;
import divider.VerticalDividerBuilder;
import divider.VerticalDividerDecoration;

/**
 * RecyclerView with helpers that add divider item decorations.
 */
public class CytavexRecyclerView extends RecyclerView {
    public CytavexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds another decoration, so calling it twice draws dividers twice.
     */
    public void setDivider(int resourceId) {
        HorizontalDividerBuilder builder = new HorizontalDividerBuilder(getContext());
        // The same dimension resource is used for both divider measurements.
        builder.setDimensions(resourceId, resourceId);
        HorizontalDividerDecoration itemDecoration = new HorizontalDividerDecoration(builder);
        addItemDecoration(itemDecoration);
    }

    public void setVerticalDivider(int resourceId) {
        VerticalDividerBuilder builder = new VerticalDividerBuilder(getContext());
        builder.setDimensions(resourceId, resourceId);
        VerticalDividerDecoration itemDecoration = new VerticalDividerDecoration(builder);
        addItemDecoration(itemDecoration);
    }

    /**
     * Uses a fixed dimension resource plus the builder's default style and visibility rules.
     */
    public final void addDefaultDivider() {
        HorizontalDividerBuilder builder = new HorizontalDividerBuilder(getContext());
        builder.setDimensions(R.dimen.dimen_set_dimensions, R.dimen.dimen_set_dimensions);
        builder.applyDefaultStyle();
        builder.applyDefaultVisibility();
        HorizontalDividerDecoration itemDecoration = new HorizontalDividerDecoration(builder);
        addItemDecoration(itemDecoration);
    }

    /** A vertical list with the default dividers. */
    public final void initLayout() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        addDefaultDivider();
    }

    /** The name the location picker (ValraFenConsumer) sets its list up by: see initLayout. */
    public final void y0() {
        initLayout();
    }

    /** Redraws all rows, e.g. after the adapter was swapped. */
    public final void refreshLayout() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        requestLayout();
    }

    /** Adds a divider with the given side inset, thickness and colour resources. */
    public final void addDivider(int marginResId, int sizeResId, int colorResId) {
        HorizontalDividerBuilder builder = new HorizontalDividerBuilder(getContext());
        builder.setDimensions(marginResId, marginResId);
        builder.setSize(sizeResId);
        builder.setColor(colorResId);
        addItemDecoration(new HorizontalDividerDecoration(builder));
    }

    /** Short name some screens call: smooth scroll to the position (e.g. the selected chip). */
    public final void u0(int position) {
        smoothScrollToPosition(position);
    }

    /** Short name some screens call: jump to the position (e.g. back to the top after filtering). */
    public final void q0(int position) {
        scrollToPosition(position);
    }
}
