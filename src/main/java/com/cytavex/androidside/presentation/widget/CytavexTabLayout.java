/*
 * Tab bar that, when linked to a ViewPager, gives each tab a custom view with a text label and an
 * optional icon. A text size may come from an XML attribute and is then applied to every label.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;

public class CytavexTabLayout extends TabLayout {

    public int customTextSize;

    public CytavexTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // -1 marks that no custom size was given, so the inflated layout's text size is kept.
        customTextSize = -1;

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexTabLayout, 0, 0);
            try {
                // Index 0 is the first attribute of the styleable. recycle runs in finally, so the
                // array is released even if reading fails.
                customTextSize = typedArray.getDimensionPixelSize(0, -1);
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        // With no pager or no adapter, the tabs stay as the superclass set them up.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            View rootView = View.inflate(getContext(), R.layout.layout_tab, null);
            CytavexTextView textView = rootView.findViewById(R.id.TextView_Text);
            CytavexImageView imageView = rootView.findViewById(R.id.ImageView_Icon);

            if (customTextSize != -1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, customTextSize);
            }
            textView.setText(adapter.getPageTitle(i));

            // Icons come only from a TabPagerAdapter. An icon id of 0 means that page has no icon,
            // and the image is hidden.
            if (adapter instanceof TabPagerAdapter) {
                if (((TabPagerAdapter) adapter).getIconResId(i) == 0) {
                    imageView.setVisibility(GONE);
                } else {
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageResource(((TabPagerAdapter) adapter).getIconResId(i));
                }
            } else {
                imageView.setVisibility(GONE);
            }

            // Relies on the superclass having created one tab per page, so getTabAt(i) matches
            // page i.
            getTabAt(i).setCustomView(rootView);
        }
    }
}
