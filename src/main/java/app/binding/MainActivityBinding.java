/*
 * Holds a coordinator layout root with five views: a bottom navigation view, a border view, a
 * second coordinator layout, a pager and a frame container, all given through the constructor with
 * no lookup of its own. getRoot returns the root as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class MainActivityBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final CytavexBottomNavigationView mainNavigationView;

    public final View mainNavigationViewBorder;

    /**
     * Same CoordinatorLayout type as rootView but a separate field; whether both name one object
     * depends only on what the caller passes.
     */
    public final CoordinatorLayout mainRootLayout;

    public final CytavexViewPager mainViewPager;

    public final FrameLayout tokenErrorContainer;

    public MainActivityBinding(
            CoordinatorLayout rootView,
            CytavexBottomNavigationView mainNavigationView,
            View mainNavigationViewBorder,
            CoordinatorLayout mainRootLayout,
            CytavexViewPager mainViewPager,
            FrameLayout tokenErrorContainer) {
        this.rootView = rootView;
        this.mainNavigationView = mainNavigationView;
        this.mainNavigationViewBorder = mainNavigationViewBorder;
        this.mainRootLayout = mainRootLayout;
        this.mainViewPager = mainViewPager;
        this.tokenErrorContainer = tokenErrorContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
