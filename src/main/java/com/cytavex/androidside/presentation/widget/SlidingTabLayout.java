/*
 * Builds one TextView per MenuItem inside a horizontal LinearLayout, each with an equal share of
 * the width. Which tab is chosen is held only in the views' selected flag. markSelected sets that
 * flag and scrolls the tab toward the centre. With a pager attached, a tap only changes the page,
 * and the pager's page-selected callback then runs select, which marks the tab and tells the
 * listener. Without a pager, a tap calls select directly. setItems rebuilds every tab view.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import tabs.MenuItem;

/**
 * A horizontally scrolling strip of tabs (icon above title, a "new" badge in the title) that
 * follows a ViewPager: tapping a tab shows its page, and paging selects its tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Told the position of each tab the user or the pager selects. */
    public interface OnSelectedTabListener {
        void onTabSelected(int position);
    }

    /**
     * The only child of the scroll view; it holds all the tab views.
     */
    private final LinearLayout tabStrip;
    private final List<MenuItem> items = new ArrayList<>();
    private ViewPager viewPager;
    private OnSelectedTabListener onSelectedTabListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the view's width when the tabs are narrower, so the weighted tabs
        // share that width.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the tabs; the selection follows the pager if one is attached. */
    public void setItems(List<MenuItem> menuItems) {
        items.clear();
        if (menuItems != null) {
            items.addAll(menuItems);
        }
        tabStrip.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Zero width with weight 1 gives each tab an equal share of the strip.
            tabStrip.addView(createTabView(items.get(i), i), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Marks the tab without telling the listener.
        markSelected(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private View createTabView(MenuItem item, int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        // 8dp in pixels; for example, a density of 2.75 gives 22 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setText(item.isNew ? item.title + " •" : item.title);
        if (item.iconResId != 0) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, item.iconResId, 0, 0);
        }
        // The position is fixed when the view is made; it stays correct because setItems rebuilds
        // all tabs together.
        tab.setOnClickListener(v -> handleTabClick(this, position));
        return tab;
    }

    /** Shows the page of the tab at position and marks the tab. */
    public static void handleTabClick(SlidingTabLayout layout, int position) {
        if (layout.viewPager != null) {
            // The pager's page-change callback, added in setupWithViewPager, then marks the tab
            // and notifies the listener.
            layout.viewPager.setCurrentItem(position);
        } else {
            layout.select(position);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Aligns the marked tab with the pager's current page; the listener is not told.
        markSelected(pager.getCurrentItem());
    }

    public void setOnSelectedTabListener(OnSelectedTabListener listener) {
        onSelectedTabListener = listener;
    }

    private void select(int position) {
        markSelected(position);
        if (onSelectedTabListener != null) {
            onSelectedTabListener.onTabSelected(position);
        }
    }

    private void markSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        // getChildAt gives null for a position with no tab, such as 0 with an empty strip, and
        // then nothing scrolls.
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            // Scrolls so the tab's centre meets the view's centre. For example, with width 1080
            // and a tab at left 900 with width 200, the scroll goes to 900 - 440 = 460.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
