/*
 * Keeps typed references to a tab layout, toolbar, view pager and a RelativeLayout container, all
 * under a RelativeLayout root that getRoot returns. The constructor stores each reference
 * unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class AlertsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout alertsFragmentContainer;

    @NonNull
    public final CytavexTabLayout alertsTabLayout;

    @NonNull
    public final CytavexToolbar alertsToolbar;

    @NonNull
    public final CytavexViewPager alertsViewPager;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * rootView and alertsFragmentContainer are both RelativeLayout, so swapping the first two
     * arguments compiles, and getRoot would then return the container instead of the root.
     */
    public AlertsBinding(@NonNull RelativeLayout rootView,
                         @NonNull RelativeLayout alertsFragmentContainer,
                         @NonNull CytavexTabLayout alertsTabLayout,
                         @NonNull CytavexToolbar alertsToolbar,
                         @NonNull CytavexViewPager alertsViewPager) {
        this.rootView = rootView;
        this.alertsFragmentContainer = alertsFragmentContainer;
        this.alertsTabLayout = alertsTabLayout;
        this.alertsToolbar = alertsToolbar;
        this.alertsViewPager = alertsViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
