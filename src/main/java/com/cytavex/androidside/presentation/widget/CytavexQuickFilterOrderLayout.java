/*
 * A sort chooser that slides open and shut by animating the width of its order container. The
 * first layout pass measures the full row and hides the sort options. The second pass measures the
 * lone default button and animates down to it. applyOrderState then maps an expand state and a
 * sort type to one of three widths (collapsedWidth, initialWidth or targetWidth) and to a
 * QuickFilterVisibilityHandler attached to the 400 ms animation. Taps on the sort buttons go to
 * QuickFilterClickListener with one index per button, and the duration button is wired only in
 * compact mode.
 */
package com.cytavex.androidside.presentation.widget;

import signal.UpsellSignal;

import app.seat.ui.AnimatorEndDispatcher;
import app.seat.ui.AnimatorUpdateDispatcher;
import app.seat.ui.QuickFilterClickListener;
import app.seat.ui.QuickFilterOrderState;
import app.seat.ui.QuickFilterVisibilityHandler;

import app.currency2.FlightTextUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import com.cytavex.androidside.R;
import com.cytavex.androidside.R;

import app.filter2.FilterConstants;

public class CytavexQuickFilterOrderLayout extends FrameLayout {
    public static final int ZERO = 0;
    public final UpsellSignal collapseSubject;
    public final UpsellSignal orderSubject;
    public int currentWidth;
    /**
     * True only when the attribute equals 2. Any other value, or no attributes at all, leaves it
     * false.
     */
    public boolean compactMode;
    /**
     * The defaultSortContainer width plus 5 px, measured on the second layout pass. It is the
     * target when a sort type is chosen in a non-collapsed state.
     */
    public float targetWidth;
    /**
     * The order container width from the first layout pass. Outside compact mode the duration
     * button and the last spacer are subtracted.
     */
    public int collapsedWidth;
    /**
     * Counts onLayout calls. Only the values 1 and 2 trigger any work.
     */
    public int layoutPassCount;
    /**
     * The defaultSortContainer width from the second layout pass.
     */
    public float initialWidth;
    /**
     * Created as collapsed with no sort type. This class writes it only in the constructor.
     */
    public final QuickFilterOrderState orderState;
    public final LinearLayout orderContainer;
    public final CytavexTextView orderLabel;
    public final LinearLayout priceSortContainer;
    public final CytavexTextView priceLabel;
    public final CytavexImageView priceSortIcon;
    public final LinearLayout timeSortContainer;
    public final CytavexTextView timeLabel;
    public final CytavexImageView timeSortIcon;
    public final LinearLayout durationSortContainer;
    public final CytavexTextView durationLabel;
    public final CytavexImageView durationSortIcon;
    public final CytavexImageView defaultSortIcon;
    public final LinearLayout defaultSortContainer;
    public final Space spacer1;
    public final Space spacer2;
    public final Space spacer3;

    public CytavexQuickFilterOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexQuickFilterOrderLayout, 0, 0);
            try {
                // Index 0 defaults to 1, so a missing value means non-compact.
                int count = typedArray.getInteger(0, 1);
                this.compactMode = count == 2;
            } finally {
                typedArray.recycle();
            }
        }

        int state = FilterConstants.ORDER_STATE_COLLAPSED;
        int orderType = FilterConstants.ORDER_TYPE_NONE;
        QuickFilterOrderState orderState = new QuickFilterOrderState();
        orderState.state = state;
        orderState.orderType = orderType;
        this.orderState = orderState;

        collapseSubject = new UpsellSignal();
        orderSubject = new UpsellSignal();

        View view = inflate(getContext(), R.layout.cytavex_quick_filter_order_layout, this);

        orderContainer = view.findViewById(R.id.order_container);
        defaultSortContainer = view.findViewById(R.id.default_sort_container);
        orderLabel = view.findViewById(R.id.order_text);
        defaultSortIcon = view.findViewById(R.id.sort_default_icon);
        priceSortContainer = view.findViewById(R.id.sort_price_container);
        priceSortIcon = view.findViewById(R.id.sort_price_icon);
        timeSortContainer = view.findViewById(R.id.sort_time_container);
        timeSortIcon = view.findViewById(R.id.sort_time_icon);
        durationSortContainer = view.findViewById(R.id.sort_duration_container);
        durationSortIcon = view.findViewById(R.id.sort_duration_icon);
        spacer1 = view.findViewById(R.id.spacer1);
        spacer2 = view.findViewById(R.id.spacer2);
        spacer3 = view.findViewById(R.id.spacer3);
        priceLabel = view.findViewById(R.id.sort_price_text);
        timeLabel = view.findViewById(R.id.sort_time_text);
        durationLabel = view.findViewById(R.id.sort_duration_text);
        // Each label comes from a translation key rendered as HTML.
        orderLabel.setText(FlightTextUtils.getLocalizedHtml("quick_filter_order"));
        priceLabel.setText(FlightTextUtils.getLocalizedHtml("quick_filter_order_by_price"));
        timeLabel.setText(FlightTextUtils.getLocalizedHtml("quick_filter_order_by_time"));
        durationLabel.setText(FlightTextUtils.getLocalizedHtml("quick_filter_order_by_duration"));
        // Each button gets its own listener index: 0 for default, 1 for price, 2 for time, and 3
        // for duration below.
        defaultSortContainer.setOnClickListener(new QuickFilterClickListener(this, 0));
        priceSortContainer.setOnClickListener(new QuickFilterClickListener(this, 1));
        timeSortContainer.setOnClickListener(new QuickFilterClickListener(this, 2));

        if (compactMode) {
            // Outside compact mode the duration button gets no click listener, and its width is
            // also left out of collapsedWidth.
            durationSortContainer.setOnClickListener(new QuickFilterClickListener(this, 3));
        }
    }

    public final void animateWidth(int width, View view, int duration, QuickFilterVisibilityHandler quickFilterVisibilityHandler) {
        // Animates from currentWidth to width. The update listener is built with this layout and
        // the target view. The end listener gets the handler, which is null for the second layout
        // pass.
        ValueAnimator animator = ValueAnimator.ofInt(currentWidth, width);
        AnimatorUpdateDispatcher dispatcher = new AnimatorUpdateDispatcher(this, 0, view);
        animator.addUpdateListener(dispatcher);
        AnimatorEndDispatcher dispatcher2 = new AnimatorEndDispatcher(0, quickFilterVisibilityHandler);
        animator.addListener(dispatcher2);
        // The duration is in milliseconds.
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * All three target widths are 0 until both layout passes have run, so an earlier call animates
     * the container to 0.
     */
    public final void applyOrderState(int state, int orderType) {
        // In the collapsed state, no sort type targets collapsedWidth and a sort type targets
        // initialWidth, with handler indices 3 and 4 to 6. In any other state, no sort type
        // targets initialWidth (handler 7) and a sort type targets targetWidth (handlers 0 to 2).
        // An orderType matching none of the four starts no animation.
        if (state == FilterConstants.ORDER_STATE_COLLAPSED) {
            if (orderType == FilterConstants.ORDER_TYPE_NONE) {
                int width = collapsedWidth;
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 3);
                animateWidth(width, orderContainer, 400, quickFilterVisibilityHandler);
            } else if (orderType == FilterConstants.ORDER_TYPE_BY_PRICE) {
                int round = Math.round(initialWidth);
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 4);
                animateWidth(round, orderContainer, 400, quickFilterVisibilityHandler);
            } else if (orderType == FilterConstants.ORDER_TYPE_BY_TIME) {
                int round = Math.round(initialWidth);
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 5);
                animateWidth(round, orderContainer, 400, quickFilterVisibilityHandler);
            } else if (orderType == FilterConstants.ORDER_TYPE_BY_DURATION) {
                int round = Math.round(initialWidth);
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 6);
                animateWidth(round, orderContainer, 400, quickFilterVisibilityHandler);
            }
        } else {
            // Reached for any state other than ORDER_STATE_COLLAPSED. For example, with a 120 px
            // default button, price sort animates to a targetWidth of 125.
            if (orderType == FilterConstants.ORDER_TYPE_NONE) {
                int round = Math.round(initialWidth);
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 7);
                animateWidth(round, orderContainer, 400, quickFilterVisibilityHandler);
            } else if (orderType == FilterConstants.ORDER_TYPE_BY_PRICE) {
                int round = Math.round(targetWidth);
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 0);
                animateWidth(round, orderContainer, 400, quickFilterVisibilityHandler);
            } else if (orderType == FilterConstants.ORDER_TYPE_BY_TIME) {
                int round = Math.round(targetWidth);
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 1);
                animateWidth(round, orderContainer, 400, quickFilterVisibilityHandler);
            } else if (orderType == FilterConstants.ORDER_TYPE_BY_DURATION) {
                int round = Math.round(targetWidth);
                QuickFilterVisibilityHandler quickFilterVisibilityHandler = new QuickFilterVisibilityHandler(this, 2);
                animateWidth(round, orderContainer, 400, quickFilterVisibilityHandler);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first, so the child widths read below reflect this layout.
        super.onLayout(changed, left, top, right, bottom);

        // First pass: measure the collapsed width and hide the sort options
        if (++layoutPassCount == 1) {
            // Runs while every sort option is still visible, so the container spans the whole row.
            // Outside compact mode, a 400 px container with a 10 px spacer3 and a 90 px duration
            // button gives a collapsedWidth of 300. currentWidth starts there.
            if (compactMode) {
                collapsedWidth = orderContainer.getWidth();
            } else {
                collapsedWidth = orderContainer.getWidth() - spacer3.getWidth() - durationSortContainer.getWidth();
            }
            currentWidth = collapsedWidth;
            orderLabel.setVisibility(View.VISIBLE);
            defaultSortIcon.setImageResource(R.drawable.ic_default_sort_icon);
            priceSortContainer.setVisibility(View.GONE);
            priceSortIcon.setVisibility(View.GONE);
            timeSortContainer.setVisibility(View.GONE);
            timeSortIcon.setVisibility(View.GONE);
            durationSortContainer.setVisibility(View.GONE);
            durationSortIcon.setVisibility(View.GONE);
        }

        // Second pass: shrink to the default sort button
        if (layoutPassCount == 2) {
            // Hiding the options in pass 1 triggers another layout, so here the default button is
            // measured on its own. The 100 ms shrink has no end handler, and later passes do
            // nothing.
            initialWidth = defaultSortContainer.getWidth();
            targetWidth = defaultSortContainer.getWidth() + 5;
            int width = Math.round(initialWidth);
            animateWidth(width, orderContainer, 100, null);
        }
    }
}
