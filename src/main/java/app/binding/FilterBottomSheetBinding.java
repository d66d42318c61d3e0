/*
 * Inflates and binds the flight filter bottom sheet layout. inflate never attaches while
 * inflating; it adds the root to the parent itself only when asked, then hands the root to bind.
 * bind finds the four child views and throws if any is absent. The two-argument inflate always
 * leaves the view unattached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

/**
 * Views of the flight filter bottom sheet: close icon, the filter tabs and their pager, and the
 * clear-filters row.
 */
public final class FilterBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout filterClearLayout;
    public final CytavexImageView filterCloseImageView;
    public final CytavexTabLayout filterTabLayout;
    public final CytavexViewPager filterViewPager;

    public FilterBottomSheetBinding(LinearLayout rootView, LinearLayout filterClearLayout, CytavexImageView filterCloseImageView, CytavexTabLayout filterTabLayout, CytavexViewPager filterViewPager) {
        this.rootView = rootView;
        this.filterClearLayout = filterClearLayout;
        this.filterCloseImageView = filterCloseImageView;
        this.filterTabLayout = filterTabLayout;
        this.filterViewPager = filterViewPager;
    }

    public static FilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which bind needs for its LinearLayout cast; the parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing view throws, naming its id. */
    public static FilterBottomSheetBinding bind(View rootView) {
        LinearLayout filterClearLayout = rootView.findViewById(R.id.filter_clear_layout);
        CytavexImageView filterCloseImageView = rootView.findViewById(R.id.filter_close_image_view);
        CytavexTabLayout filterTabLayout = rootView.findViewById(R.id.filter_tab_layout);
        CytavexViewPager filterViewPager = rootView.findViewById(R.id.filter_view_pager);
        // The chain reports only the first missing view, in field order. For example, if both the
        // tab layout and the pager are absent, the message names filter_tab_layout. Zero means
        // every view was found, since Android resource ids are never zero.
        int missing = filterClearLayout == null ? R.id.filter_clear_layout
                : filterCloseImageView == null ? R.id.filter_close_image_view
                : filterTabLayout == null ? R.id.filter_tab_layout
                : filterViewPager == null ? R.id.filter_view_pager : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        // The cast assumes the filter_bottom_sheet root is a LinearLayout; any other root type
        // throws ClassCastException here.
        return new FilterBottomSheetBinding((LinearLayout) rootView, filterClearLayout, filterCloseImageView, filterTabLayout, filterViewPager);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
